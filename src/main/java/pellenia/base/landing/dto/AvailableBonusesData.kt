/*
 * Wraps a shared base response whose Result key carries the bonus list, left null when absent.
 */
package pellenia.base.landing.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.json.JsonData

data class AvailableBonusesData(

    @JsonProperty("Result")
    val result: List<AvailableBonusData>? = null

) : ApiBaseResponse(), JsonData
