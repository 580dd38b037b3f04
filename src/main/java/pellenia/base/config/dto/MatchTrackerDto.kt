/*
 * Maps the match tracker settings from JSON: an allowed flag and an optional url that defaults to
 * null.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class MatchTrackerDto(
    @JsonProperty("allowed") val allowed: Boolean = false,
    @JsonProperty("url") val url: String? = null,
) : JsonData
