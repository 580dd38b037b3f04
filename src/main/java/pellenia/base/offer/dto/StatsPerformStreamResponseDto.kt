/*
 * Maps four snake_case JSON keys to nullable string properties, so any key may be absent;
 * expires_in stays text, not a number.
 */
package pellenia.base.offer.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class StatsPerformStreamResponseDto(
        @JsonProperty("access_token") val accessToken: String? = null,
        @JsonProperty("token_type") val tokenType: String? = null,
        @JsonProperty("uuid") val uuid: String? = null,
        @JsonProperty("expires_in") val expiresIn: String? = null
) : JsonData
