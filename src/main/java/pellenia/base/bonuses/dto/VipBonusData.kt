/*
 * Maps two nullable bonus flags, a bonus value kept as a string and a YearMonth string from JSON.
 * Being Serializable lets instances be passed as serialized objects.
 */
package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData
import java.io.Serializable

data class VipBonusData(
    @JsonProperty("IsVipBonus")
    val isVipBonus: Boolean?,

    @JsonProperty("IsSpecialBonus")
    val isSpecialBonus: Boolean?,

    @JsonProperty("VipBonusValue")
    val vipBonusValue: String?,

    @JsonProperty("YearMonth")
    val yearMonth: String?,
) : JsonData, Serializable
