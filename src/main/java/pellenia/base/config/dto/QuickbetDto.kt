/*
 * Carries quickbet configuration from JSON; absent keys leave allowed false and languages and url
 * null.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class QuickbetDto(
    @JsonProperty("allowed") val allowed: Boolean = false,
    @JsonProperty("languages") val languages: List<String>? = null,
    @JsonProperty("url") val url: String? = null
)
