/*
 * Request body for changing a password, which pairs an SMS code with the old and new passwords.
 */
package pellenia.base.client.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ChangePasswordDto (
    @JsonProperty(value = "smsCode") val smsCode: String? = null,
    @JsonProperty(value = "oldPassword") val oldPassword: String? = null,
    @JsonProperty(value = "newPassword") val newPassword: String? = null
) : JsonData
