/*
 * Immutable event holding a single message string for the result of removing a bank account.
 */
package pellenia.base.payment.event.account;

public class RemoveBankAccountResponseEvent {

    private final String message;

    public RemoveBankAccountResponseEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
