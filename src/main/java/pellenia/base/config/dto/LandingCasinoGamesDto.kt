/*
 * Holds the landing casino games module settings, with optional new and popular sub-modules.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class LandingCasinoGamesDto(
    @JsonProperty("allowed") val allowed: Boolean = false,
    @JsonProperty("order")   val order: Int = 0,
    @JsonProperty("new")     val new: ModuleAllowedDto? = null,
    @JsonProperty("popular") val popular: ModuleAllowedDto? = null,
) : JsonData {
    /**
     * True when allowed and new or popular is non-null and allowed; for example, allowed with only
     * popular allowed gives true.
     */
    val allowedAndValid: Boolean
        get() = allowed && (
            (new     != null && new.allowed == true) ||
            (popular != null && popular.allowed == true)
        )
}
