/*
 * Carries the list that TransactionHistoryHandlerImpl's task loaded to bus subscribers; the list
 * is kept as given, not copied, so changes to it show through getTransactions.
 */
package pellenia.base.payment.event.transaction;

import pellenia.base.api.dto.payment.transaction.ApiTransaction;

import java.util.List;

/**
 * The transactions the server returned for a TransactionHistoryTypeRequestEvent; never null.
 */
public class TransactionHistoryTypeResponseEvent {

    private final List<ApiTransaction> transactions;

    public TransactionHistoryTypeResponseEvent(List<ApiTransaction> transactions) {
        this.transactions = transactions;
    }

    public List<ApiTransaction> getTransactions() {
        return transactions;
    }

    @Override
    public String toString() {
        // Prints only the count, for example "transactions=3", not the entries themselves.
        return "TransactionHistoryTypeResponseEvent{transactions=" + transactions.size() + "}";
    }
}
