/*
 * Holds no fields; the event's type alone carries the request.
 */
package pellenia.base.payment.event.withdrawal;

/**
 * Cancel previous withdrawal
 */
public class TransactionWithdrawalCancelRequest {
    public TransactionWithdrawalCancelRequest() {
    }
}
