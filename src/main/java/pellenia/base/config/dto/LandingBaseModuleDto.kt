/*
 * Holds a landing module's allowed flag and order, which default to false and zero.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class LandingBaseModuleDto(
    @JsonProperty("allowed") val allowed: Boolean = false,
    @JsonProperty("order")   val order: Int = 0,
) : JsonData
