/*
 * Jackson-mapped model of a single freespin bonus, holding counts, balances, dates kept as raw
 * strings and a nested list of completion requirements that callers can search for the
 * amount-based entry.
 */
package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class FreespinData(
    @JsonProperty("acceptDate")
    val acceptDate: String?,
    @JsonProperty("bonusBalance")
    val bonusBalance: Double?,
    @JsonProperty("code")
    val code: String?,
    @JsonProperty("completionRequirements")
    val completionRequirements: List<FreespinComplReqirementData>?,
    @JsonProperty("expireDate")
    val expireDate: String?,
    @JsonProperty("givenAmount")
    val givenAmount: String?,
    @JsonProperty("givenFreespinCount")
    val givenFreespinCount: Int?,
    @JsonProperty("name")
    val name: String?,
    @JsonProperty("remainingFreespinCount")
    val remainingFreespinCount: Int?,
    @JsonProperty("remoteBonusCode")
    val remoteBonusCode: String?,
    @JsonProperty("removalDetails")
    val removalDetails: FreespinRemovalDetailsData?,
    @JsonProperty("termsAndConditionsUrl")
    val termsAndConditionsUrl: String?,
    @JsonProperty("type")
    val type: String?,
) : JsonData {
    /**
     * Returns the first requirement whose type equals "AMOUNT" exactly and case-sensitively;
     * yields null when the list is null, empty or has no such entry.
     */
    fun getAmountComplRequirements() =
        completionRequirements?.firstOrNull { it.type == "AMOUNT" }
}
