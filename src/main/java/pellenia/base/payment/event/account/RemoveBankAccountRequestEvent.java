/*
 * Immutable event identifying the account to remove by a String id, unlike deactivation's Long.
 */
package pellenia.base.payment.event.account;

public class RemoveBankAccountRequestEvent {

    private final String id;

    public RemoveBankAccountRequestEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
