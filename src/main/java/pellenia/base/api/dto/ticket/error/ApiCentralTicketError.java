/*
 * Holds ticket error messages read from the JSON key "ticket". Through JsonData, Jackson binds the
 * field directly and skips unknown keys.
 */
package pellenia.base.api.dto.ticket.error;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

import java.util.List;

public class ApiCentralTicketError implements JsonData {

    @JsonProperty("ticket")
    public List<ApiErrorMessage> ticketErrors;

    public List<ApiErrorMessage> getTicketErrors() {
        return ticketErrors;
    }
}
