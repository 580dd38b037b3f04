/*
 * Describes one fast link whose destination, icon and title are all nullable, plus an inline flag
 * that defaults to false when not given.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class FastLinkItemDto(
    @JsonProperty("destination")
    val destination: String? = null,
    @JsonProperty("icon")
    val icon: String? = null,
    @JsonProperty("inline")
    val inline: Boolean = false,
    @JsonProperty("title")
    val title: String? = null
) : JsonData
