/*
 * Request body for resetting a password with credentials, an SMS code and a new password, each
 * defaulting to null.
 */
package pellenia.base.client.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ResetPasswordDto(
    @JsonProperty(value = "credentials") val credentials: String? = null,
    @JsonProperty(value = "smsCode") val smsCode: String? = null,
    @JsonProperty(value = "newPassword") val newPassword: String? = null
) : JsonData
