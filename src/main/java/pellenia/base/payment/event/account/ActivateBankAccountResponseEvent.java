/*
 * Immutable event object carrying a single message string for a bank account activation result.
 */
package pellenia.base.payment.event.account;

public class ActivateBankAccountResponseEvent {

    private final String message;

    public ActivateBankAccountResponseEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
