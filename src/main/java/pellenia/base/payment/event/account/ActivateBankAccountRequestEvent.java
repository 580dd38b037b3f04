package pellenia.base.payment.event.account;

public class ActivateBankAccountRequestEvent {

    /**
     * The id of the deactivated bank account to activate again.
     */
    private final Long id;

    public ActivateBankAccountRequestEvent(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
