/*
 * Wraps the VIP bonus object from the JSON "Result" field in the base response.
 */
package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.dto.app.ApiBaseResponse

data class ApiVipBonusResponse(
        @JsonProperty("Result") val result: VipBonusData?) : ApiBaseResponse()
