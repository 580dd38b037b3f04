/*
 * String keys whose values match their own names, kept in an abstract class so subclasses such as
 * JAVATicketUrl inherit them unchanged.
 */
package pellenia.base.oldticket.constants;

/**
 * Being abstract, the class is never instantiated itself, and the constants are read statically
 * through it or a subclass.
 */
public abstract class BaseTicketUrl {
    public static final String SPORTBOX_GUID = "SPORTBOX_GUID";
    public static final String GUID = "GUID";
    public static final String AUTHKEY = "AUTHKEY";
    public static final String TYPE = "TYPE";
    public static final String LANG = "LANG";
    public static final String TICKET_ID = "TICKET_ID";
    public static final String ODDID = "ODDID";
    public static final String VALUE = "VALUE";
    public static final String RATECHANGETYPE = "RATECHANGETYPE";
    public static final String TICKETREF = "TICKETREF";
    public static final String SOURCE = "SOURCE";
    public static final String COMBID = "COMBID";
    public static final String CLIENTID = "CLIENTID";
    public static final String FREEBETCLIENTID = "FREEBETCLIENTID";
    public static final String IS_PUBLIC = "IS_PUBLIC";
    public static final String IMEI = "IMEI";

    public static final String TICKET_CODE = "TICKET_CODE";
    public static final String TICKET_CODE_PIN = "TICKET_CODE_PIN";
}
