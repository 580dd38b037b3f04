/*
 * Reads an image upload reply whose JSON keys are capitalised; the annotations map them to
 * camel-case properties, and the code and flag default to 0 and false.
 */
package pellenia.base.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class UploadProfileImageResponse(
    @JsonProperty("ErrorCode") val errorCode: Int = 0,
    @JsonProperty("ErrorDescription") val errorDescription: String? = null,
    @JsonProperty("IsSuccessed") val isSuccessed: Boolean = false,
    @JsonProperty("ResponseStatus") val responseStatus: String? = null,
) : JsonData
