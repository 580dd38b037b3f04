/*
 * Holds one ApiHistoryTicket as a mutable event payload. The constructor sets it, and the setter
 * can later replace it with another ticket or with null.
 */
package pellenia.base.history.event;

import pellenia.base.api.dto.history.ticket.ApiHistoryTicket;

public class SimpleTicketDetailResponseEvent {
    private ApiHistoryTicket ticket;

    public SimpleTicketDetailResponseEvent(ApiHistoryTicket ticket) {
        this.ticket = ticket;
    }

    public ApiHistoryTicket getTicket() {
        return ticket;
    }

    public void setTicket(ApiHistoryTicket ticket) {
        this.ticket = ticket;
    }
}
