package pellenia.base.api.dto.client.phone;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

/**
 * Request body confirming a phone number with the code received by SMS.
 */
public class ApiSmsCodeConfirm implements JsonData {
    @JsonProperty("smsCode")
    private String smsCode;

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
