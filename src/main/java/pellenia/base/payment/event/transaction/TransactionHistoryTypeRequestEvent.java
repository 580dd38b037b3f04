package pellenia.base.payment.event.transaction;

/**
 * Asks for the client's money transactions of one type (a TransactionHistoryType name: all,
 * deposit, withdrawal, bonuses) between two dates in the filter's day format.
 */
public class TransactionHistoryTypeRequestEvent {

    private final String type;
    private final String from;
    private final String to;

    public TransactionHistoryTypeRequestEvent(String type, String from, String to) {
        this.type = type;
        this.from = from;
        this.to = to;
    }

    public String getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
