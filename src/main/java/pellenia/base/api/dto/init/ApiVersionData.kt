/*
 * Carries version, url and priority as strings taken from JSON; each constructor parameter
 * defaults to null.
 */
package pellenia.base.api.dto.init

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class ApiVersionData(
    @JsonProperty("version") val version: String? = null,
    @JsonProperty("url") val url: String? = null,
    @JsonProperty("priority") val priority: String? = null
) : JsonData
