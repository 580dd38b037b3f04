/*
 * Groups a titled set of fast links, where links may be null as well as empty.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class FastLinkDto(
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("links")
    val links: List<FastLinkItemDto>? = null
) : JsonData
