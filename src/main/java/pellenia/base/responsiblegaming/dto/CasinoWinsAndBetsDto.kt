/*
 * Maps a JSON response whose "Result" object holds the current month's and the total bet and win
 * amounts, each kept as a nullable Double.
 */
package pellenia.base.responsiblegaming.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.json.JsonData

class CasinoWinsAndBetsDto(
        @JsonProperty("Result")
        val result: WinsAndBets? = null
) : ApiBaseResponse(), JsonData {

    /**
     * Unlike Limits, these parameters have no default values, so every Kotlin constructor call
     * must pass all four, even when a value is null.
     */
    data class WinsAndBets(
            @JsonProperty("ActualMonthBet")
            val actualMonthBet: Double?,
            @JsonProperty("ActualMonthWin")
            val actualMonthWin: Double?,
            @JsonProperty("TotalBet")
            val totalBet: Double?,
            @JsonProperty("TotalWin")
            val totalWin: Double?
    ) : JsonData
}
