package pellenia.base.registration.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData
import java.io.Serializable

/**
 * Registration step setting the new client's password.
 */
data class ApiSetPasswordRequest(
        @JsonProperty("password")
        var password: String?
) : JsonData, Serializable
