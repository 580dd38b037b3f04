package pellenia.base.payment.event.withdrawal;

/**
 * Check the status for current withdrawal
 */
public class TransactionWithdrawalCheckRequest {
    /**
     * Carries no id, so the withdrawal to check is not named by this event.
     */
    public TransactionWithdrawalCheckRequest() {
    }
}
