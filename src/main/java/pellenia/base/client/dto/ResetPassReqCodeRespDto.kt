/*
 * Response to a reset-code request, carrying only a phone number under the key "phone".
 */
package pellenia.base.client.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ResetPassReqCodeRespDto(
    @JsonProperty(value = "phone") val phone: String? = null
) : JsonData
