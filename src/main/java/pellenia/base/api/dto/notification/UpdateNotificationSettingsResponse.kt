/*
 * Maps a result envelope with capitalized JSON keys: an error code, description and localized
 * text, the IsSuccessed flag as isSuccess, a status string and an integer result.
 */
package pellenia.base.api.dto.notification

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

class UpdateNotificationSettingsResponse(
    @JsonProperty("ErrorCode") val errorCode: Int,
    @JsonProperty("ErrorDescription") val errorDescription: String?,
    @JsonProperty("ErrorLocalized") val errorLocalized: String?,
    @JsonProperty("IsSuccessed") val isSuccess: Boolean,
    @JsonProperty("ResponseStatus") val status: String?,
    @JsonProperty("Result") val result: Int
) : JsonData
