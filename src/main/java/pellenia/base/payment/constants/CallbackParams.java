/*
 * Shared string key constants; lookups must match these values exactly, including case, since some
 * keys are lowercase and others uppercase.
 */
package pellenia.base.payment.constants;

public class CallbackParams {

    public static final String RES = "res";
    public static final String MESSAGE = "message";
    public static final String SIGN = "sign";
    public static final String ID = "id";
    public static final String URL = "URL";
    public static final String POST_DATA = "POST_DATA";
    public static final String CARDNO = "CARDNO";
}
