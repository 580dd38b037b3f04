/*
 * Holds the top-betting landing settings mapped from JSON: a master allowed flag, an order value,
 * and three optional sections that each carry their own allowed flag.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class LandingTopBettingDto(
    @JsonProperty("allowed") val allowed: Boolean = false,
    @JsonProperty("order") val order: Int = 0,
    @JsonProperty("live") val live: ModuleAllowedDto? = null,
    @JsonProperty("overall") val overall: ModuleAllowedDto? = null,
    @JsonProperty("today") val today: ModuleAllowedDto? = null,
) : JsonData {
    /**
     * True only when the master flag is on and at least one section is present and allowed; a null
     * section counts as off, so allowed=true with all three sections null gives false.
     */
    val allowedAndValid: Boolean get() = allowed && (today?.allowed == true || live?.allowed == true || overall?.allowed == true)
}
