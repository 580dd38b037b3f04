/*
 * Holds a list of ApiHistoryTicket as an event payload, readable and replaceable through the
 * accessors.
 */
package pellenia.base.history.event;

import pellenia.base.api.dto.history.ticket.ApiHistoryTicket;

import java.util.List;

public class TicketHistoryOddsCombiResponseEvent {
    /**
     * The field is public as well as exposed by the getter and setter, so callers can also read or
     * reassign the list directly.
     */
    public List<ApiHistoryTicket> tickets;

    public TicketHistoryOddsCombiResponseEvent(List<ApiHistoryTicket> tickets) {
        this.tickets = tickets;
    }

    public List<ApiHistoryTicket> getTickets() {
        return tickets;
    }

    public void setTickets(List<ApiHistoryTicket> tickets) {
        this.tickets = tickets;
    }
}
