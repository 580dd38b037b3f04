package pellenia.base.payment.event.freebets;

/**
 * List free bets event request
 */
public class ListFreeBetsRequestEvent {
    /**
     * Carries no data; the event type alone is the request.
     */
    public ListFreeBetsRequestEvent() {
    }
}
