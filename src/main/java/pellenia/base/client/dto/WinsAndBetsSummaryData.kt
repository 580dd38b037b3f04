/*
 * Carries casino and online bet and win figures in a nested Result. The outer class also extends
 * ApiBaseResponse, so it inherits whatever that base declares.
 */
package pellenia.base.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.json.JsonData

/**
 * Being open, it can be subclassed; result defaults to null when no Result object is supplied.
 */
open class WinsAndBetsSummaryData(
    @JsonProperty("Result") val result: Result? = null,
) : ApiBaseResponse(), JsonData {
    /**
     * Every amount is a Double defaulting to 0.0. Each channel has a current-month bet and win
     * pair and a total bet and win pair.
     */
    data class Result(
        @JsonProperty("CasinoActualMonthBet") val casinoActualMonthBet: Double = 0.0,
        @JsonProperty("CasinoActualMonthWin") val casinoActualMonthWin: Double = 0.0,
        @JsonProperty("CasinoTotalBet") val casinoTotalBet: Double = 0.0,
        @JsonProperty("CasinoTotalWin") val casinoTotalWin: Double = 0.0,
        @JsonProperty("OnlineActualMonthBet") val onlineActualMonthBet: Double = 0.0,
        @JsonProperty("OnlineActualMonthWin") val onlineActualMonthWin: Double = 0.0,
        @JsonProperty("OnlineTotalBet") val onlineTotalBet: Double = 0.0,
        @JsonProperty("OnlineTotalWin") val onlineTotalWin: Double = 0.0,
    ) : JsonData
}
