package pellenia.base.history.event;

/**
 * Asks for the odds combinations of one placed ticket; answered by a
 * TicketHistoryOddsCombiResponseEvent.
 */
public class TicketHistoryOddsCombiRequestEvent {

    private final String ticketCode;

    public TicketHistoryOddsCombiRequestEvent(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public String getTicketCode() {
        return ticketCode;
    }
}
