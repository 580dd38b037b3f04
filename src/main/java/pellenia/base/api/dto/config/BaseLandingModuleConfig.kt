/*
 * Marks a landing module enabled, false by default, with a nullable order value.
 */
package pellenia.base.api.dto.config

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class BaseLandingModuleConfig(
    @JsonProperty("enable")
    val enable: Boolean = false,

    @JsonProperty("order")
    val order: Int?
    ) : JsonData {}
