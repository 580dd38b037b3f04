/*
 * Wraps the single optional full-refresh section of bet-slip creation settings, which is null when
 * absent.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class BetSlipCreatingDto(
    @JsonProperty("fullRefresh")
    val fullRefresh: BetSlipCreatingFullRefreshDto? = null,
) : JsonData
