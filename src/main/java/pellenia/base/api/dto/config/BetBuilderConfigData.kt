/*
 * Holds a mutable enable flag, false by default, and a nullable version string.
 */
package pellenia.base.api.dto.config

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class BetBuilderConfigData(
    @JsonProperty("enable")
    var enable: Boolean = false,

    @JsonProperty("version")
    val version: String? = null

) : JsonData { }
