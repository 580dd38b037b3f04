/*
 * A request body carrying one optional url under the JSON key url. It is null by default.
 */
package pellenia.base.offer.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class BetGeniusStreamRequestDto(
    @JsonProperty("url")
    val url: String? = null
): JsonData
