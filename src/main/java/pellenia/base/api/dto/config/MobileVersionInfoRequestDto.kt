/*
 * Carries platform, version and versionType for a mobile version info request.
 */
package pellenia.base.api.dto.config

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

/**
 * Every field defaults to null, so callers can build the request with any subset of named
 * arguments.
 */
data class MobileVersionInfoRequestDto(
    @JsonProperty("platform") val platform: String? = null,
    @JsonProperty("version") val version: String? = null,
    @JsonProperty("versionType") val versionType: String? = null,
) : JsonData
