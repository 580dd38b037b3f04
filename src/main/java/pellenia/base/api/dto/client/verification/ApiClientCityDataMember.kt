/*
 * Pairs a city with its postal code as JSON-mapped strings, either of which may be null.
 */
package pellenia.base.api.dto.client.verification

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.ApiData

data class ApiClientCityDataMember (

    @JsonProperty("city")
    val city: String? = null,

    @JsonProperty("postalCode")
    val postalCode: String? = null

): ApiData
