/*
 * Models a response whose Result carries a nullable CanWatch flag and three nullable counts
 * (Amount, DaysCount, TicketCount), each bound by Jackson to the capitalised JSON key above it.
 */
package pellenia.base.api.dto.client

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.json.JsonData

data class ApiCanWatchStream(
    @JsonProperty("Result")
    val result: Result
) : ApiBaseResponse(), JsonData {

    data class Result(
        @JsonProperty("Amount")
        val amount: Int?,
        @JsonProperty("CanWatch")
        val canWatch: Boolean?,
        @JsonProperty("DaysCount")
        val daysCount: Int?,
        @JsonProperty("TicketCount")
        val ticketCount: Int?
    ) : JsonData

}
