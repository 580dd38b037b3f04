/*
 * Holds one non-null SMS code that has no default, and implements JsonData rather than ApiData.
 */
package pellenia.base.registration.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData
import java.io.Serializable

data class ApiSmsCodeRegistrationRequest(
        @JsonProperty("smsCode")
        var smsCode: String
) : JsonData, Serializable
