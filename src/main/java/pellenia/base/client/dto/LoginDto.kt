package pellenia.base.client.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * The client's login credentials, as typed in and as stored for auto-login; all-default arguments
 * give it the no-argument constructor Jackson reads it back with. Same keys as OldLoginDto,
 * without the old remember flag.
 */
data class LoginDto(
    @JsonProperty("login") var login: String? = null,
    @JsonProperty("password") var password: String? = null
) : JsonData {

    /**
     * For logs; the password is not written out.
     */
    override fun toString(): String = "LoginDto(login=$login, password set=${password != null})"
}
