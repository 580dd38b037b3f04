/*
 * Holds the reply to the email-send request. Jackson fills the package-private fields from the
 * ErrorCode, ErrorDescription, IsSuccessed and ResponseStatus keys, and the getters only read them
 * back.
 */
package pellenia.base.ticket.stored.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.ApiData;

public class ApiStoredTicketViaEmailResponse implements ApiData {

    @JsonProperty("ErrorCode")
    String errorCode;
    @JsonProperty("ErrorDescription")
    String errorDescription;
    /**
     * As a primitive, this stays false when the key is missing from the JSON.
     */
    @JsonProperty("IsSuccessed")
    boolean isSuccessed;
    @JsonProperty("ResponseStatus")
    String responseStatus;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public boolean isSuccessed() {
        return isSuccessed;
    }

    public String getResponseStatus() {
        return responseStatus;
    }

}
