package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * Flags default to off and order to 0, so a missing or null section never counts as allowed, and
 * an empty object is never allowedAndValid.
 */
data class LandingMyAccountModuleDto(
    @JsonProperty("allowed") val allowed: Boolean = false,
    @JsonProperty("order") val order: Int = 0,
    @JsonProperty("betslips") val betslips: ModuleAllowedDto? = null,
    @JsonProperty("bonuses") val bonuses: ModuleAllowedDto? = null,
    @JsonProperty("casinoWins") val casinoWins: ModuleAllowedDto? = null,
) : JsonData {

    // Allowed only when the module itself and at least one of its sections are allowed
    val allowedAndValid: Boolean
        get() = allowed && (
                betslips?.allowed == true ||
                        bonuses?.allowed == true ||
                        casinoWins?.allowed == true
                )
}
