/*
 * Response to removing a profile image; it has the same status fields as the fetch response but no
 * result.
 */
package pellenia.base.client.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * Defaults are code 0, not successful, and null texts.
 */
data class RemoveProfileImageResponse (
    @JsonProperty(value = "ErrorCode") val errorCode: Int = 0,
    @JsonProperty(value = "ErrorDescription") val errorDescription: String? = null,
    @JsonProperty(value = "IsSuccessed") val isSuccessed: Boolean = false,
    @JsonProperty(value = "ResponseStatus") val responseStatus: String? = null
) : JsonData
