/*
 * Carries no data, so only its type can tell it apart from other events.
 */
package pellenia.base.history.event;

public class TicketHistoryCountRequestEvent {
}
