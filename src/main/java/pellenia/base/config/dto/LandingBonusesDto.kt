/*
 * Holds the landing bonuses module settings, with optional betting and casino sub-modules.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class LandingBonusesDto(
    @JsonProperty("allowed") val allowed: Boolean = false,
    @JsonProperty("betting") val betting: ModuleAllowedDto? = null,
    @JsonProperty("casino")  val casino: ModuleAllowedDto? = null,
    @JsonProperty("order")   val order: Int = 0,
) : JsonData {
    /**
     * True when allowed and betting or casino is non-null and allowed; a null sub-module counts as
     * off.
     */
    val allowedAndValid: Boolean
        get() = allowed && (
            (betting != null && betting.allowed == true) ||
            (casino  != null && casino.allowed  == true)
        )
}
