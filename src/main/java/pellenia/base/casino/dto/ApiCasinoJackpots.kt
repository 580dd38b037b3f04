/*
 * Wraps a list of jackpots and a nested mobile URL; both default to null when missing.
 */
package pellenia.base.casino.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ApiCasinoJackpots(
    @JsonProperty("jackpots") val jackpots: ArrayList<ApiCasinoJackpot>? = null,
    @JsonProperty("url") val url: UrlData? = null
) : JsonData {
    data class UrlData(
        @JsonProperty("mobile") val mobile: String? = null
    ) : JsonData
}
