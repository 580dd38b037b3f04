package pellenia.base.api.dto.login

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

/**
 * Login body: the credentials and the id of the device logging in (the same deviceId logout
 * sends).
 */
data class LoginRequest (
    @JsonProperty("login") val login: String? = null,
    @JsonProperty("password") val password: String? = null,
    @JsonProperty("deviceId") val deviceId: String? = null
): JsonData
