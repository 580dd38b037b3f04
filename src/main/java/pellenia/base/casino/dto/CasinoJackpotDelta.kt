/*
 * Carries one jackpot's new amount keyed by its code; Amount defaults to 0.0 when absent.
 */
package pellenia.base.casino.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class CasinoJackpotDelta(
    @JsonProperty("JackpotCode") val jackpotCode: String? = null,
    @JsonProperty("Amount") val amount: Double = 0.0
) : JsonData
