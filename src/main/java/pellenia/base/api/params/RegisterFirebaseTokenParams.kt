package pellenia.base.api.params

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * Body registering the device's Firebase messaging token, keyed by the app's device id.
 */
data class RegisterFirebaseTokenParams(
    @JsonProperty("deviceId") val deviceId: String,
    @JsonProperty("token") val token: String
) : JsonData
