/*
 * Holds one page of ticket history as bound from JSON: the ticket list, per-key counts and a total
 * ticket count. The type field carries no @JsonProperty and is filled in through setType.
 */
package pellenia.base.api.dto.history.ticket;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;
import pellenia.base.history.enums.HistoryTicketType;

import java.util.LinkedHashMap;
import java.util.List;

public class ApiClientTicketHistory implements JsonData {

    @JsonProperty("tickets")
    public List<ApiHistoryTicket> apiTickets;

    /**
     * LinkedHashMap keeps keys in the order Jackson inserts them, so iterating the counts follows
     * the payload's key order.
     */
    @JsonProperty("counts")
    public LinkedHashMap<String, Integer> apiCounts;

    @JsonProperty("ticketCount")
    public Integer ticketCount;

    public HistoryTicketType type;

    /**
     * Returns this, so the type can be set in the same expression that produces the object.
     */
    public ApiClientTicketHistory setType(HistoryTicketType type) {
        this.type = type;
        return this;
    }

    public List<ApiHistoryTicket> getApiTickets() {
        return apiTickets;
    }

    public void setApiTickets(final List<ApiHistoryTicket> apiTickets) {
        this.apiTickets = apiTickets;
    }

    public LinkedHashMap<String, Integer> getApiCounts() {
        return apiCounts;
    }

    public void setApiCounts(final LinkedHashMap<String, Integer> apiCounts) {
        this.apiCounts = apiCounts;
    }

    public HistoryTicketType getType() {
        return type;
    }
}
