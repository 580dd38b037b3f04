/*
 * Immutable event carrying one message string describing the outcome of a bank account
 * deactivation.
 */
package pellenia.base.payment.event.account;

public class DeactivateBankAccountResponseEvent {

    private final String message;

    public DeactivateBankAccountResponseEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
