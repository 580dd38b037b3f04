package pellenia.base.api.dto.payment.base;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

/**
 * The "payment" entry of an error body: the message to show to the client.
 */
public class ApiPaymentError implements JsonData {

    @JsonProperty("message")
    public String message;

    /** Amount and currency of the payment the error is about (e.g. a retail credit already used). */
    @JsonProperty("amount")
    public String amount;

    @JsonProperty("currency")
    public String currency;

    public String getMessage() {
        return message;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
