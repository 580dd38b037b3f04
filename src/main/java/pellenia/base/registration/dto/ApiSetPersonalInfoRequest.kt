/*
 * Holds a registration step's personal details as a Jackson-mapped data class. Every constructor
 * parameter has a default, so Kotlin also generates a no-argument constructor, and keys missing
 * from the JSON keep those defaults.
 */
package pellenia.base.registration.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.ApiData
import java.io.Serializable

/**
 * As a data class, equality, hashCode and toString use all fourteen properties. politicallyExposed
 * is the only non-nullable one and falls back to false when absent.
 */
data class ApiSetPersonalInfoRequest(
        @JsonProperty("name")
        var name: String? = null,

        @JsonProperty("surname")
        var surname: String? = null,

        @JsonProperty("middleName")
        var middleName: String? = null,

        @JsonProperty("address")
        var address: String? = null,

        @JsonProperty("city")
        var city: String? = null,

        @JsonProperty("postalCode")
        var postalCode: String? = null,

        @JsonProperty("phonePrefix")
        var phonePrefix: String? = null,

        @JsonProperty("phoneNumber")
        var phoneNumber: String? = null,

        @JsonProperty("gender")
        var gender: String? = null,

        @JsonProperty("country")
        var country: String? = null,

        @JsonProperty("promoCode")
        var promoCode: String? = null,

        @JsonProperty("politicallyExposed")
        var politicallyExposed: Boolean = false,

        @JsonProperty("title")
        var title: String? = null,

        @JsonProperty("citizenshipID")
        var citizenshipID: String? = null
) : ApiData, Serializable
