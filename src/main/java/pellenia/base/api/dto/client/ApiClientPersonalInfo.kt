/*
 * Carries a client's personal details read from JSON by Jackson, and every field has a default, so
 * absent fields stay null or false. Gender is the only field typed as ApiClientItemProperty, so it
 * carries its own key, choices and change flag.
 */
package pellenia.base.api.dto.client

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ApiClientPersonalInfo(
    @JsonProperty("canBeChange")
    val canBeChange: Boolean = false,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("middleName")
    val middleName: String? = null,
    @JsonProperty("surname")
    val surname: String? = null,
    @JsonProperty("gender")
    val gender: ApiClientItemProperty? = null,
    @JsonProperty("email")
    val email: String? = null,
    @JsonProperty("birthDate")
    val birthDate: String? = null,
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("identificationNumber")
    val identificationNumber: String? = null
) : JsonData
