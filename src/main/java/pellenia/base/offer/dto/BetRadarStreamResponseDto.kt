/*
 * A response holding one optional url read from the JSON key url. A missing key leaves it null.
 */
package pellenia.base.offer.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class BetRadarStreamResponseDto(
    @JsonProperty("url")
    val url: String? = null
): JsonData
