/*
 * Carries a nullable token string bound to the JSON key "token".
 */
package pellenia.base.offer.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class QuickbetTokenDto(
        @JsonProperty("token") val token: String? = null
) : JsonData
