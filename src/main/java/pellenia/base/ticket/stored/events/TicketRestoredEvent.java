/*
 * Carries no data, so receivers learn what happened from its type alone.
 */
package pellenia.base.ticket.stored.events;

public class TicketRestoredEvent {
}
