/*
 * Collects the endpoint templates for ticket history, all built on BASE_URL. Brace placeholders
 * such as {PAGE}, {SIZE}, {uiState} and {ticketId} are filled in by a caller, and further
 * constants name those parameters.
 */
package pellenia.base.history.util;

import pellenia.base.constants.UrlParameters;

public class HistoryTicketUrl implements UrlParameters {
    public static final String BASE_URL = "https://m-api.sportsbook.example/native/android";

    /* ticket history by type */
    public static final String TICKET_HISTORY_BY_TYPE_URL = BASE_URL + "/client/tickets/history/{uiState}";

    /* ticket history by type, paged */
    public static final String TICKET_HISTORY_BY_TYPE_PAGE_URL = TICKET_HISTORY_BY_TYPE_URL + "?page={PAGE}&size={SIZE}";

    /**
     * Unpaged history endpoint; TICKET_HISTORY_URL appends the page and size query to it.
     */
    public static final String TICKET_HISTORY_DEFAULT_URL = BASE_URL + "/client/ticket/history";

    /* ticket history, paged */
    public static final String TICKET_HISTORY_URL = TICKET_HISTORY_DEFAULT_URL + "?page={PAGE}&size={SIZE}";

    public static final String TICKET_HISTORY_COUNT_URL = BASE_URL + "/client/tickets/history/count";

    public static final String TICKET_HISTORY_DETAIL_URL = BASE_URL + "/client/ticket/detail/{ticketId}";

    //QUERY parameters PATH
    public final static String PAGE = "PAGE";
    public final static String SIZE = "SIZE";
    public final static String FROM = "FROM";
    public final static String TO = "TO";
    public final static String UI_STATE = "UI_STATE";
    public final static String IS_FILTER = "IS_FILTER";
    /**
     * Its value matches the {ticketId} placeholder in the detail URL, including case.
     */
    public final static String TICKET_ID = "ticketId";
}
