/*
 * Holds a list of ApiHistoryTicket together with a HistoryTicketType as an event payload. The type
 * can be set at construction or later through the setter.
 */
package pellenia.base.history.event;

import pellenia.base.api.dto.history.ticket.ApiHistoryTicket;
import pellenia.base.history.enums.HistoryTicketType;

import java.util.List;

public class TicketHistoryTypeResponseEvent {
    private List<ApiHistoryTicket> tickets;
    private HistoryTicketType type;

    /**
     * Leaves type null, so getType returns null until setType is called.
     */
    public TicketHistoryTypeResponseEvent(List<ApiHistoryTicket> tickets) {
        this.tickets = tickets;
    }

    /**
     * Sets both fields in one step, so getType is non-null whenever a non-null type is passed.
     */
    public TicketHistoryTypeResponseEvent(List<ApiHistoryTicket> tickets, HistoryTicketType type) {
        this.tickets = tickets;
        this.type = type;
    }

    public List<ApiHistoryTicket> getTickets() {
        return tickets;
    }

    public void setTickets(List<ApiHistoryTicket> tickets) {
        this.tickets = tickets;
    }

    public HistoryTicketType getType() {
        return type;
    }

    public void setType(HistoryTicketType type) {
        this.type = type;
    }
}
