/*
 * Pairs a config object with a description, from keys "Config" and "Description"; both default to
 * null.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class GlobalConfigResultDto(
    @JsonProperty("Config")      val config:      GlobalConfig? = null,
    @JsonProperty("Description") val description: String? = null,
) : JsonData
