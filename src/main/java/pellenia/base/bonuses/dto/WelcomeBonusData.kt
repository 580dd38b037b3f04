/*
 * Holds a welcome bonus state read from JSON: assignment and acceptance flags, a nested conditions
 * object with wager progress and bonus amounts, and a list of requirements. Each JSON key is bound
 * explicitly through @JsonProperty, and every class implements JsonData.
 */
package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * The two Boolean flags default to false when a Kotlin caller omits them, but conditions and
 * requirements have no default and must always be passed, even if only as null.
 */
data class WelcomeBonusData(
    @JsonProperty("assigned") val assigned: Boolean = false,
    @JsonProperty("conditionAccept") val conditionAccept: Boolean = false,
    @JsonProperty("conditions") val conditions: ConditionsObject?,
    @JsonProperty("requirements") val requirements: List<Requirement>?
) : JsonData {
    /**
     * The JSON key "data" fills the property value. description is a var, so it can change after
     * construction, unlike the other fields.
     */
    data class Requirement(
        @JsonProperty("data") val value: Int?,
        @JsonProperty("condition") val condition: Boolean = false,
        @JsonProperty("name") val name: String?,
        @JsonProperty("description") var description: String?
    ) : JsonData

    data class ConditionsObject(
        @JsonProperty("name") val Name: String?,
        @JsonProperty("description") val Description: String?,
        @JsonProperty("ActualPart") val ActualPart: Int?,
        @JsonProperty("ActualPartActualWagerDegrees") val ActualPartActualWagerDegrees: Int?,
        @JsonProperty("ActualPartRequiredWager") val ActualPartRequiredWager: Double?,
        @JsonProperty("ActualWagerDegrees") val ActualWagerDegrees: Int?,
        @JsonProperty("ActualWagger") val ActualWagger: Double?,
        @JsonProperty("ConditionAccountVerified") val ConditionAccountVerified: Int?,
        @JsonProperty("ConditionCountry") val ConditionCountry: Boolean = false,
        @JsonProperty("ConditionDepositCreated") val ConditionDepositCreated: Int?,
        @JsonProperty("ConditionWagger") val ConditionWagger: Double?,
        @JsonProperty("FullBonusAmount") val FullBonusAmount: Double?,
        @JsonProperty("IsConditionsOk") val IsConditionsOk: Boolean = false,
        @JsonProperty("IsFullBonusAssigned") val IsFullBonusAssigned: Boolean = false,
        @JsonProperty("PayededBonusCount") val PayededBonusCount: Int?,
        @JsonProperty("MaxPossibleValueOfWelcomeBonus") val MaxPossibleValueOfWelcomeBonus: Double?,
        @JsonProperty("RequestedBonusAmount") val RequestedBonusAmount: Double?,
        @JsonProperty("RequestedBonusCurrency") val RequestedBonusCurrency: String?,
        @JsonProperty("RequestedPartialBonusAmount") val RequestedPartialBonusAmount: Double?,
        @JsonProperty("RequiredPartialWagger") val RequiredPartialWagger: Double?,
        @JsonProperty("RequiredWagger") val RequiredWagger: Double?
    ) : JsonData
}
