/*
 * Wraps the coded bonuses from the JSON "Result" array in the shared base response type.
 */
package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.dto.app.ApiBaseResponse

data class ApiCodedBonusResponse(
        @JsonProperty("Result") val result: List<CodedBonusData>?) : ApiBaseResponse()
