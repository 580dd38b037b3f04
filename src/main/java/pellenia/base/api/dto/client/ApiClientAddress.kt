/*
 * Carries a street, city and postal code, each nullable. It also has a canBeChange flag that
 * defaults to false when the constructor is called without it.
 */
package pellenia.base.api.dto.client

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ApiClientAddress(
    @JsonProperty("canBeChange")
    val canBeChange: Boolean = false,
    @JsonProperty("street")
    val street: String? = null,
    @JsonProperty("city")
    val city: String? = null,
    @JsonProperty("postalCode")
    val postalCode: String? = null
) : JsonData
