/*
 * Maps a ticket history JSON payload to its ticket count and list of user tickets.
 */
package pellenia.base.history.model

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class TicketsHistoryResponse(
    @JsonProperty("ticketCount")    val ticketCount: Int,
    @JsonProperty("tickets")        val tickets: List<UserTicket>
) : JsonData
