/*
 * Wraps an optional device id, serialized under the JSON key deviceId.
 */
package pellenia.base.api.dto.login

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class LogoutRequest (
    @JsonProperty("deviceId") val deviceId: String? = null
): JsonData
