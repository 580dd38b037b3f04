package pellenia.base.api.dto.payment.deposit;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

/**
 * Request body creating a deposit: the payment method type and the amount.
 */
public class ApiDepositRequest implements JsonData {

    @JsonProperty("type")
    private final String type;

    @JsonProperty("amount")
    private final Double amount;

    public ApiDepositRequest(String type, Double amount) {
        this.type = type;
        this.amount = amount;
    }
}
