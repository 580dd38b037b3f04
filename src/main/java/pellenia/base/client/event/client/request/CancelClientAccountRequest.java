/*
 * Request object implementing JsonData, holding a reason code and a password; Jackson maps the
 * JSON keys reason and password onto the two public fields.
 */
package pellenia.base.client.event.client.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

public class CancelClientAccountRequest implements JsonData {

    @JsonProperty("reason")
    public String reasonCode;

    @JsonProperty("password")
    public String password;

    /**
     * No-argument constructor leaves both fields null, letting Jackson create the object before
     * filling fields.
     */
    public CancelClientAccountRequest() {
    }

    /**
     * The first argument goes into reasonCode, which is serialized under the key reason.
     */
    public CancelClientAccountRequest(String reason, String password) {
        this.reasonCode = reason;
        this.password = password;
    }

    /**
     * setReason and setReasonCode both write reasonCode, so either name updates the same field.
     */
    public void setReason(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getPassword() {
        return password;
    }
}
