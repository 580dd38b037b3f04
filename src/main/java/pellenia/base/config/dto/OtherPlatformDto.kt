/*
 * Describes one other platform with an allowed flag, false by default, and an optional link.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class OtherPlatformDto (
    @JsonProperty("allowed") val allowed: Boolean = false,
    @JsonProperty("link") val link: String? = null
):JsonData
