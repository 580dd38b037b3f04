/*
 * Bundles a phone number change with the password and SMS code, as JsonData and Java Serializable
 * so an instance can be written as a byte stream.
 */
package pellenia.base.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

import java.io.Serializable

data class UpdatePhoneNumberDto(
    @JsonProperty("phonePrefix") val phonePrefix: String? = null,
    @JsonProperty("phone") val phone: String? = null,
    @JsonProperty("password") val password: String? = null,
    @JsonProperty("smsCode") val smsCode: String? = null,
) : JsonData, Serializable
