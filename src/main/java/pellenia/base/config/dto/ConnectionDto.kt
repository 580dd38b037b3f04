/*
 * Holds one connection setting from JSON, an allowed flag defaulting to false and nullable store
 * and url strings defaulting to null.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ConnectionDto(
    @JsonProperty("allowed")
    val allowed: Boolean = false,

    @JsonProperty("store")
    val store: String? = null,

    @JsonProperty("url")
    val url: String? = null
) : JsonData
