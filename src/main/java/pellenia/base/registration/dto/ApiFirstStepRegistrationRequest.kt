/*
 * Holds the first registration step's fields as nullable, mutable properties that Jackson maps to
 * and from JSON under each @JsonProperty name. A field stays null when its key is missing.
 */
package pellenia.base.registration.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import pellenia.base.api.ApiData
import pellenia.base.api.serializers.DateDeSerializer
import pellenia.base.api.serializers.DateSerializer
import java.io.Serializable
import java.util.Date

class ApiFirstStepRegistrationRequest : ApiData, Serializable {

    @JsonProperty("email")
    var email: String? = null

    @JsonProperty("mobilePrefix")
    var mobilePrefix: String? = null

    @JsonProperty("mobilePhone")
    var mobilePhone: String? = null

    /**
     * The project's own serializer pair converts the date in both directions.
     */
    @JsonDeserialize(using = DateDeSerializer::class)
    @JsonSerialize(using = DateSerializer::class)
    @JsonProperty("dateOfBirth")
    var dateOfBirth: Date? = null

    /**
     * The Kotlin name differs from the JSON key, so code reads id while clients send
     * identificationNumber.
     */
    @JsonProperty("identificationNumber")
    var id: String? = null

    @JsonProperty("scoutCode")
    var scoutCode: String? = null

    @JsonProperty("gdprApproval")
    var gdprApproval: String? = null

}
