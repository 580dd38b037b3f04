/*
 * Derives three endpoint URLs by appending paths to NATIVE, so changing NATIVE moves them all
 * together.
 */
package pellenia.base.payment.constants;

public class PaymentUrl {
    public static final String NATIVE = "https://m-api-anroid.wagers.example/native/android";
    public static final String GENERATE_PAYMENT = NATIVE + "/payment/generate";
    public static final String CALLBACK_CONFIRM = NATIVE+"/paymentresult";
    public static final String LIST_PAYMENT_METHODS = NATIVE + "/payment/method";
    /**
     * Ends with a slash, so a file name can be appended directly.
     */
    public static final String PAYMENT_IMAGE_URL = "https://static.wagers.example/images/payment/";

}
