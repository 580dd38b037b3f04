/*
 * Wraps the single allowed flag that both landing DTOs use for their optional sections.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ModuleAllowedDto(
    @JsonProperty("allowed") val allowed: Boolean = false,
) : JsonData
