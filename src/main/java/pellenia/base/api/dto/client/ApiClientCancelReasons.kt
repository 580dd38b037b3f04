/*
 * Describes one cancel reason: a nullable code and content string, plus an id that defaults to
 * zero.
 */
package pellenia.base.api.dto.client

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ApiClientCancelReasons(
    @JsonProperty("code")
    val code: String? = null,
    @JsonProperty("content")
    val content: String? = null,
    @JsonProperty("id")
    val id: Int = 0
) : JsonData
