/*
 * Holds optional Long intervals for the close-to-live, live and prematch cases; each is null when
 * its key is missing.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class BetSlipCreatingFullRefreshIntervalsDto(
    @JsonProperty("closeToLive")
    val closeToLive: Long? = null,
    @JsonProperty("live")
    val live: Long? = null,
    @JsonProperty("prematch")
    val prematch: Long? = null,
) : JsonData
