/*
 * Maps the JSON field Result to a nullable token on top of ApiBaseResponse.
 */
package pellenia.base.casino.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.dto.app.ApiBaseResponse

data class ApiCasinoToken(
    @JsonProperty("Result") val token: String?
)  : ApiBaseResponse()
