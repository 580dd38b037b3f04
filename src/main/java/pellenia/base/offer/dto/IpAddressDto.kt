/*
 * Holds an optional IP address read from the JSON key "ip".
 */
package pellenia.base.offer.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class IpAddressDto(
        @JsonProperty("ip") val ip: String? = null)
