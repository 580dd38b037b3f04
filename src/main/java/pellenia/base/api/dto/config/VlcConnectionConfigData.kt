/*
 * Holds an enable flag, false by default, and an optional link, both read from JSON.
 */
package pellenia.base.api.dto.config

import com.fasterxml.jackson.annotation.JsonProperty

data class VlcConnectionConfigData(
    @JsonProperty("enable")
    val enable: Boolean = false,
    @JsonProperty("link")
    val link: String? = null
)
