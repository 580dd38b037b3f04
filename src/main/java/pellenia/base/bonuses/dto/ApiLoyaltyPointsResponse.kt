/*
 * Wraps the loyalty points object from the JSON "Result" field in the shared base response type.
 */
package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.dto.app.ApiBaseResponse

data class ApiLoyaltyPointsResponse(
    @JsonProperty("Result") val result: LoyaltyPointsData?) : ApiBaseResponse()
