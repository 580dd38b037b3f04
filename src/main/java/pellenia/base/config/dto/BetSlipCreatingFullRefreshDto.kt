/*
 * Pairs an on/off flag, defaulting to false, with optional refresh intervals nested one level
 * further down.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class BetSlipCreatingFullRefreshDto(
    @JsonProperty("allowed")
    val allowed: Boolean = false,
    @JsonProperty("intervals")
    val intervals: BetSlipCreatingFullRefreshIntervalsDto? = null,
) : JsonData
