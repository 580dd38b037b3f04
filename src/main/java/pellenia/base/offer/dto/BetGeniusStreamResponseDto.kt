/*
 * The response model for a stream request, holding DRM data, an expiry, a token, a url, access
 * data, a fixture id and an exception text. Every field is nullable with a null default, so keys
 * absent from the JSON leave null rather than failing.
 */
package pellenia.base.offer.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class BetGeniusStreamResponseDto(
    @JsonProperty("drm")
    val drm: Drm? = null,
    @JsonProperty("expiresAt")
    val expiresAt: String? = null,
    @JsonProperty("token")
    val token: String? = null,
    @JsonProperty("url")
    val url: String? = null,
    @JsonProperty("accessData")
    val accessData: String? = null,
    @JsonProperty("fixtureId")
    val fixtureId: String? = null,
    @JsonProperty("exception")
    val exception: String? = null
): JsonData {
    data class Drm(
        @JsonProperty("fairplay")
        val dfairplaym: String? = null,
        @JsonProperty("fairplayCertificate")
        val fairplayCertificate: String? = null,
        @JsonProperty("playready")
        val playready: String? = null,
        @JsonProperty("widevine")
        val widevine: String? = null
    ): JsonData
}
