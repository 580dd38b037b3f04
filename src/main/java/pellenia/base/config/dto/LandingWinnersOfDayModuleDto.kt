/*
 * Holds the winners-of-day landing settings mapped from JSON: a master allowed flag, an order
 * value, and optional betting and casino sections.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class LandingWinnersOfDayModuleDto(
    @JsonProperty("allowed") val allowed: Boolean = false,
    @JsonProperty("order") val order: Int = 0,
    @JsonProperty("betting") val betting: ModuleAllowedDto? = null,
    @JsonProperty("casino") val casino: ModuleAllowedDto? = null,
) : JsonData {

    /**
     * Requires the master flag plus at least one allowed section; null sections count as off.
     */
    val allowedAndValid: Boolean get() = allowed && (betting?.allowed == true || casino?.allowed == true)
}
