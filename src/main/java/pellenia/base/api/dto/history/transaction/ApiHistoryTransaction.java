package pellenia.base.api.dto.history.transaction;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.dto.payment.transaction.ApiTransaction;
import pellenia.base.api.json.JsonData;

import java.util.List;

/**
 * The client's money transaction history ("history" of a response): its transactions, newest
 * first; null when the key is absent.
 */
public class ApiHistoryTransaction implements JsonData {

    @JsonProperty("transactions")
    public List<ApiTransaction> transactions;

    public List<ApiTransaction> getTransactions() {
        return transactions;
    }
}
