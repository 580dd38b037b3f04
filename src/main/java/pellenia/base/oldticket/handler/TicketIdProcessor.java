/*
 * Contract for a resettable generated auth id plus a separately stored GUID value.
 */
package pellenia.base.oldticket.handler;

public interface TicketIdProcessor {

    String getAUTH();

    void reset();

    String getGUID();

    void setGUID(String guid);
}
