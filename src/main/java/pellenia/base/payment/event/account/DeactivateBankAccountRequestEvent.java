/*
 * Immutable event naming the bank account to deactivate by a Long id, which may be null.
 */
package pellenia.base.payment.event.account;

public class DeactivateBankAccountRequestEvent {

    private final Long id;

    public DeactivateBankAccountRequestEvent(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
