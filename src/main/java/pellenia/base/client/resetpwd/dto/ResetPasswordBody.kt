/*
 * JSON body carrying a new password under the key password for reset calls.
 */
package pellenia.base.client.resetpwd.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class ResetPasswordBody(
        @JsonProperty("password")
        val password: String
)
