/*
 * Holds one bonus record as Jackson reads it from JSON. Each @JsonProperty ties a JSON key to a
 * Kotlin property whose name can differ from it, such as "BonusHeader" to desc or "RecordOrder" to
 * order. Keys come in both PascalCase and camelCase, and some dates come under two keys, such as
 * StartDateString and startDate; these fill separate fields and are not merged here. As a data
 * class it gets value equality and copy.
 */
package pellenia.base.api.dto.client.bonus

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.ApiData

import java.io.Serializable

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor. Any key
 * missing from the payload leaves its field null, or false for the three Boolean flags. Jackson
 * matches keys case-sensitively by default, so "isSportboxBonus" must arrive with a lowercase
 * first letter.
 */
data class BonusData(
    @JsonProperty("Identifier")
    val identifier: String? = null,
    @JsonProperty("BonusTitle")
    val title: String? = null,
    @JsonProperty("BonusName")
    val name: String? = null,
    @JsonProperty("BonusHeader")
    val desc: String? = null,
    @JsonProperty("BonusImageUrl")
    val bonusImageUrl:String? = null,
    @JsonProperty("StartDateString")
    val from: String? = null,
    @JsonProperty("EndDateString")
    val to: String? = null,
    @JsonProperty("Category")
    val category: String? = null,
    @JsonProperty("Chart")
    val chart: String? = null,
    @JsonProperty("BonusType")
    val type: String? = null,
    @JsonProperty("Param")
    val param: String? = null,
    @JsonProperty("ParamMobile")
    val paramMobile: String? = null,
    @JsonProperty("IsCasinoBonus")
    val isCasinoBonus: Boolean = false,
    @JsonProperty("isSportboxBonus")
    val isSportboxBonus: Boolean = false,
    @JsonProperty("isOnlineBonus")
    val isOnlineBonus: Boolean = false,
    @JsonProperty("RecordOrder")
    val order: Int? = null,
    @JsonProperty("LoggedClientRecordOrder")
    val orderLogged: Int? = null,
    @JsonProperty("bonusID")
    val bonusID: Int? = null,
    @JsonProperty("startDate")
    val startDate: String? = null,
    @JsonProperty("endDate")
    val endDate: String? = null,
    @JsonProperty("sportboxTermsAndConditionsImageUrl")
    val sportboxTermsAndConditionsImageUrl: String? = null,
    @JsonProperty("sportboxBonusImageUrl")
    val sportboxBonusImageUrl: String? = null,
    @JsonProperty("languageID")
    val languageID: String? = null,
    @JsonProperty("platform")
    val platform: String? = null,
    @JsonProperty("bonusKey")
    val bonusKey: String? = null,
    @JsonProperty("status")
    val status: String? = null,
    @JsonProperty("bonusCount")
    val bonusCount: Int? = null,
    @JsonProperty("templateKey")
    val templateKey: String? = null,
    @JsonProperty("templateTitle")
    val templateTitle: String? = null,
    @JsonProperty("backgroundColor")
    val backgroundColor: String? = null,
    @JsonProperty("darkColor")
    val darkColor: String? = null,
    @JsonProperty("icon")
    val icon: String? = null,
    @JsonProperty("screenLink")
    val screenLink: String? = null
) : ApiData, Serializable
