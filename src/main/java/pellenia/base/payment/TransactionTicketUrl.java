/*
 * Constants: a base endpoint address and four parameter key strings.
 */
package pellenia.base.payment;

import pellenia.base.constants.UrlParameters;

public class TransactionTicketUrl implements UrlParameters{

    public static final String BASE_URL = "https://m-api.betting-host.example/native/android";
    /**
     * Camel case, unlike the upper-case keys below; callers must match each spelling exactly.
     */
    public static final String TICKET_ID = "ticketId";
    public static final String PAGE = "PAGE";
    public static final String SIZE = "SIZE";
    public static final String UI_STATE = "UI_STATE";
}
