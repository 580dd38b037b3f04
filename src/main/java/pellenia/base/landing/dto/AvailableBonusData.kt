/*
 * Holds one bonus entry read from JSON. Each property is bound to a capitalized key through
 * @JsonProperty, and every property has a default, so a missing key leaves it null or zero.
 */
package pellenia.base.landing.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

import java.io.Serializable

/**
 * Every value stays a raw string, dates such as ValidTo included. The only exception is
 * BonusTypeId, which is numeric and becomes 0 when its key is absent. Serializable needs no extra
 * code here because every property type is already serializable.
 */
data class AvailableBonusData(

    @JsonProperty("BackgroundColor")
    val backgroundColor: String? = null,

    @JsonProperty("BonusCategory")
    val bonusCategory: String? = null,

    @JsonProperty("BonusName")
    val bonusName: String? = null,

    @JsonProperty("BonusType")
    val bonusType: String? = null,

    @JsonProperty("BonusTypeId")
    val bonusTypeId: Int = 0,

    @JsonProperty("DarkColor")
    val darkColor: String? = null,

    @JsonProperty("Icon")
    val icon: String? = null,

    @JsonProperty("Identifier")
    val identifier: String? = null,

    @JsonProperty("ScreenLink")
    val screenLink: String? = null,

    @JsonProperty("TemplateTitle")
    val templateTitle: String? = null,

    @JsonProperty("ValidTo")
    val validTo: String? = null,

    @JsonProperty("ValidToString")
    val validToString: String? = null,

    @JsonProperty("BonusValue")
    val bonusValue: String? = null,

    @JsonProperty("ParamStr")
    val paramStr: String? = null

) : JsonData, Serializable
