/*
 * Immutable event carrying the Long id of the deposit transaction to check.
 */
package pellenia.base.payment.event.deposit;

public class TransactionDepositCheckRequest {

    private final Long id;

    public TransactionDepositCheckRequest(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
