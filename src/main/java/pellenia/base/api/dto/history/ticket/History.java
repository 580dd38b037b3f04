/*
 * Ticket status values; ApiHistoryTicket parcels them by ordinal, so constant order matters.
 */
package pellenia.base.api.dto.history.ticket;

public enum History {
    last, await, pend, won, lost, canceled, compensation, norisk, refused, closed, win
}
