package pellenia.base.ticket.stored.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.ApiData;

/**
 * Answer to a shortened-code request for a stored ticket: the short code (PIN) to share, or null
 * when none was issued.
 */
public class ApiStoredTicketPinResponse implements ApiData {

    @JsonProperty("Pin")
    String pin;

    public String getPin() {
        return pin;
    }
}
