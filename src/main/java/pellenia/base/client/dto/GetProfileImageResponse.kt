/*
 * Response to a profile image fetch: error and status fields plus a string result.
 */
package pellenia.base.client.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * The JSON keys are capitalized, unlike the Kotlin property names, so the annotations carry the
 * mapping.
 */
data class GetProfileImageResponse (
    @JsonProperty(value = "ErrorCode") val errorCode: Int = 0,
    @JsonProperty(value = "ErrorDescription") val errorDescription: String? = null,
    @JsonProperty(value = "IsSuccessed") val isSuccessed: Boolean = false,
    @JsonProperty(value = "ResponseStatus") val responseStatus: String? = null,
    @JsonProperty(value = "Result") val result: String? = null,
) : JsonData
