/*
 * Holds a list of ApiHistoryTicket as an event payload. The list reference is stored as passed,
 * with no copy, so later changes by the caller show through the getter.
 */
package pellenia.base.history.event;

import pellenia.base.api.dto.history.ticket.ApiHistoryTicket;

import java.util.List;

public class SimpleTicketHistoryResponseEvent {
    private List<ApiHistoryTicket> tickets;

    public SimpleTicketHistoryResponseEvent(List<ApiHistoryTicket> tickets) {
        this.tickets = tickets;
    }

    public List<ApiHistoryTicket> getTickets() {
        return tickets;
    }

    public void setTickets(List<ApiHistoryTicket> tickets) {
        this.tickets = tickets;
    }
}
