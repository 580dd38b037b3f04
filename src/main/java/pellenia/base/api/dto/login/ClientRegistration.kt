/*
 * Holds registration data as mutable nullable properties, each tied to its JSON key by
 * @JsonProperty. A caller creates the object empty and assigns the properties it has, and any it
 * leaves alone stay null. The password is held twice, as password and passwordVerify, and each is
 * assigned on its own.
 */
package pellenia.base.api.dto.login

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData
import java.util.Date

/**
 * Body of the legacy registration call, filled from the registration form by Field.mapRequest.
 */
class ClientRegistration : JsonData {
    @JsonProperty("login") var login: String? = null
    @JsonProperty("password") var password: String? = null
    @JsonProperty("passwordVerify") var passwordVerify: String? = null
    @JsonProperty("name") var name: String? = null
    @JsonProperty("surname") var surname: String? = null
    @JsonProperty("email") var email: String? = null
    @JsonProperty("mobileCode") var mobileCode: String? = null
    @JsonProperty("mobile") var mobile: String? = null
    @JsonProperty("gender") var gender: String? = null
    /**
     * The birth date is a java.util.Date rather than text, so its JSON form depends on how the
     * mapper that serializes this body writes dates.
     */
    @JsonProperty("born") var born: Date? = null
    @JsonProperty("city") var city: String? = null
    @JsonProperty("country") var country: String? = null
    @JsonProperty("currency") var currency: String? = null
    @JsonProperty("timeZone") var timeZone: String? = null
    @JsonProperty("scoutCode") var scoutCode: String? = null
}
