/*
 * Holds a profile configuration as one immutable value, with no logic of its own. Each named
 * profile field is an optional ProfileItemDto, and five Boolean flags cover the registration
 * choices and setting a password after verification. Every JsonProperty key is the same as its
 * Kotlin property name, so renaming a property changes only the Kotlin name and leaves the JSON
 * key as it is. The class implements JsonData.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * Every parameter has a default, so ProfileDto() with no arguments is valid in Kotlin. Items start
 * as null and flags as false, so code reading an item must handle null, and a flag that is not
 * supplied reads as false. As a data class it gets equals, hashCode and copy over all parameters,
 * so adding a field changes how equality works for every instance.
 */
data class ProfileDto(
    @JsonProperty("address") val address: ProfileItemDto? = null,
    @JsonProperty("buttonSkip") val buttonSkip: ProfileItemDto? = null,
    @JsonProperty("city") val city: ProfileItemDto? = null,
    @JsonProperty("dateOfBirth") val dateOfBirth: ProfileItemDto? = null,
    @JsonProperty("email") val email: ProfileItemDto? = null,
    @JsonProperty("emailActivation") val emailActivation: ProfileItemDto? = null,
    @JsonProperty("emailInformation") val emailInformation: ProfileItemDto? = null,
    @JsonProperty("emailPasswordSet") val emailPasswordSet: ProfileItemDto? = null,
    @JsonProperty("gamePlanPrivacyPolicy") val gamePlanPrivacyPolicy: ProfileItemDto? = null,
    @JsonProperty("gender") val gender: ProfileItemDto? = null,
    @JsonProperty("identificationNumber") val identificationNumber: ProfileItemDto? = null,
    @JsonProperty("marketingInfo") val marketingInfo: ProfileItemDto? = null,
    @JsonProperty("middleName") val middleName: ProfileItemDto? = null,
    @JsonProperty("mobile") val mobile: ProfileItemDto? = null,
    @JsonProperty("mobileCode") val mobileCode: ProfileItemDto? = null,
    @JsonProperty("modalVerifyRedirect") val modalVerifyRedirect: ProfileItemDto? = null,
    @JsonProperty("name") val name: ProfileItemDto? = null,
    @JsonProperty("nationality") val nationality: ProfileItemDto? = null,
    @JsonProperty("notification1") val notification1: ProfileItemDto? = null,
    @JsonProperty("notification3") val notification3: ProfileItemDto? = null,
    @JsonProperty("password") val password: ProfileItemDto? = null,
    @JsonProperty("politicallyExposed") val politicallyExposed: ProfileItemDto? = null,
    @JsonProperty("postcode") val postcode: ProfileItemDto? = null,
    @JsonProperty("promoCode") val promoCode: ProfileItemDto? = null,
    @JsonProperty("registrationAllowed") val registrationAllowed: Boolean = false,
    @JsonProperty("registrationSelectCurrency") val registrationSelectCurrency: Boolean = false,
    @JsonProperty("registrationSelectLanguage") val registrationSelectLanguage: Boolean = false,
    @JsonProperty("registrationSelectTimezone") val registrationSelectTimezone: Boolean = false,
    @JsonProperty("scoutCode") val scoutCode: ProfileItemDto? = null,
    @JsonProperty("setPasswordAfterVerification") val setPasswordAfterVerification: Boolean = false,
    @JsonProperty("surname") val surname: ProfileItemDto? = null,
    @JsonProperty("title") val title: ProfileItemDto? = null
) : JsonData
