/*
 * Binds the quickbet module's JSON settings. By default the module is not allowed, its order is 0,
 * and icon, image and isNew are null.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class LandingQuickbetModuleDto(
    @JsonProperty("allowed") val allowed: Boolean = false,
    @JsonProperty("icon") val icon: String? = null,
    @JsonProperty("image") val image: String? = null,
    @JsonProperty("isNew") val isNew: Boolean? = null,
    @JsonProperty("order") val order: Int = 0,
)
