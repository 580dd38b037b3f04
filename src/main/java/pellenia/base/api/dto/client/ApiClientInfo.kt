/*
 * Holds a client's account profile read from JSON, where each constructor property is bound by its
 * JsonProperty annotation to the key of the same name, and the class is passed on as ApiData.
 * Money amounts, dates and the time zone stay as strings, so no parsing or rounding happens here.
 */
package pellenia.base.api.dto.client

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.ApiData

/**
 * Every parameter has a default: null for nullable ones, false for flags and 0 for
 * verifiedDocumentCount. Kotlin therefore also generates a no-argument constructor. Only balance,
 * balanceDecimal, timeZoneInternalId and currency are var and can change after construction. As
 * data class properties they count in equals and hashCode, so changing one while the instance is a
 * key in a hash-based collection loses it.
 */
data class ApiClientInfo(
    @JsonProperty("login") val login: String? = null,
    @JsonProperty("balance") var balance: String? = null,
    @JsonProperty("balanceDecimal") var balanceDecimal: String? = null,
    @JsonProperty("casinoBalance") val casinoBalance: String? = null,
    @JsonProperty("gender") val gender: String? = null,
    @JsonProperty("verified") val verified: Boolean = false,
    @JsonProperty("secondaryVerified") val secondaryVerified: Boolean = false,
    @JsonProperty("verifiedDocumentCount") val verifiedDocumentCount: Int = 0,
    @JsonProperty("registrationCreated") val registrationCreated: String? = null,
    @JsonProperty("timeZone") val timeZone: String? = null,
    @JsonProperty("timeZoneInternalId") var timeZoneInternalId: Int? = null,
    @JsonProperty("casinoPlayReal") val casinoPlayReal: String? = null,
    @JsonProperty("bonusPoints") val bonusPoints: String? = null,
    @JsonProperty("currency") var currency: String? = null,
    @JsonProperty("country") val country: String? = null,
    @JsonProperty("actions") val actions: Map<Any, ApiClientAdditionalInfo>? = null,
    @JsonProperty("setting") val setting: ApiClientSetting? = null,
    @JsonProperty("address") val address: ApiClientAddress? = null,
    @JsonProperty("personalInfo") val personalInfo: ApiClientPersonalInfo? = null,
    @JsonProperty("phoneInfo") val phoneInfo: ApiClientPhoneNumberInfo? = null,
    @JsonProperty("politicallyExposed") val politicallyExposed: Boolean = false,
    @JsonProperty("isIdentificationNumberFilled") val isIdentificationNumberFilled: Boolean = false,
    @JsonProperty("identificationNumber") val identificationNumber: String? = null,
    @JsonProperty("casinoAllowed") val casinoAllowed: Boolean = false,
    @JsonProperty("casinoPolicyApproved") val casinoPolicyApproved: Boolean = false,
    @JsonProperty("gamblingProhibited") val gamblingProhibited: Boolean = false,
    @JsonProperty("clientCode") val clientCode: String? = null,
    @JsonProperty("playerId") val playerId: String? = null,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("surname") val surname: String? = null,
    @JsonProperty("status") val status: String? = null
) : ApiData
