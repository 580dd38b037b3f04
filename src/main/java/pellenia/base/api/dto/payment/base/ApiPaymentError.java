package pellenia.base.api.dto.payment.base;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

/**
 * The "payment" entry of an error body: the message to show to the client.
 */
public class ApiPaymentError implements JsonData {

    @JsonProperty("message")
    public String message;

    public String getMessage() {
        return message;
    }
}
