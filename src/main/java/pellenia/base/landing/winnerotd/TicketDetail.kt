/*
 * Jackson-mapped wrapper for a JSON response nested as data, then ticketHistory, then tickets.
 * Each level is a nullable var that starts as null, so a missing key leaves that level null and
 * readers must null-check each step.
 */
package pellenia.base.landing.winnerotd

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.dto.history.ticket.ApiHistoryTicket
import pellenia.base.api.json.JsonData

class TicketDetail : JsonData {
    @JsonProperty("data")
    var data: TicketData? = null

    class TicketData : JsonData {
        @JsonProperty("ticketHistory")
        var ticketHistory: TicketHistory? = null
    }

    class TicketHistory : JsonData {
        @JsonProperty("tickets")
        var tickets: List<ApiHistoryTicket>? = null
    }
}
