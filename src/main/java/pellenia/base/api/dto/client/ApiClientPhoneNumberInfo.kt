/*
 * Describes a client's phone number from JSON: prefix and number as strings, plus change and
 * verified flags that default to false.
 */
package pellenia.base.api.dto.client

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

class ApiClientPhoneNumberInfo(
        @JsonProperty("change")
        val change: Boolean = false,
        @JsonProperty("verified")
        val verified: Boolean = false,
        @JsonProperty("mobilePrefix")
        val mobilePrefix: String? = null,
        @JsonProperty("phone")
        val phone: String? = null
) : JsonData
