/*
 * Jackson-mapped response model that wraps one optional Result block, binding its capitalized JSON
 * keys to Kotlin properties that mostly carry a dropOut prefix.
 */
package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.json.JsonData

data class DropOutInfoDto(
    @JsonProperty("Result")
    val result: Result?
) : ApiBaseResponse(), JsonData {

    /**
     * Omitted constructor arguments default to null for the strings and false for the two Boolean
     * flags, which stay nullable, so callers must still handle null.
     */
    data class Result(
        @JsonProperty("DateFrom")
        val dropOutDateFrom: String? = null,
        @JsonProperty("DateFromString")
        val dropOutDateFromString: String? = null,
        @JsonProperty("DateTo")
        val dropOutDateTo: String? = null,
        @JsonProperty("DateToString")
        val dropOutDateToString: String? = null,
        @JsonProperty("Header")
        val dropOutHeader: String? = null,
        @JsonProperty("IsBettingInformation")
        val dropOutIsBetting: Boolean? = false,
        @JsonProperty("IsCasinoInformation")
        val dropOutIsCasino: Boolean? = false,
        @JsonProperty("Platform")
        val platform: String? = null,
        @JsonProperty("Text")
        val dropOutText: String? = null
    ) : JsonData
}
