/*
 * Ticket states named in lowercase, so text such as "approved" matches a constant directly.
 */
package pellenia.base.api.enums;

public enum TicketStatus {
    waiting_approval,
    approved,
    refused,
    canceled,
    closed,
    stored
}
