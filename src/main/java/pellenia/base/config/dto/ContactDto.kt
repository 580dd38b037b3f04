/*
 * Holds contact settings, an allowed flag defaulting to false and a nullable list of ContactsDto
 * entries that is null, not empty, by default.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ContactDto(
    @JsonProperty("allowed")
    val allowed: Boolean = false,

    @JsonProperty("contacts")
    val contacts: List<ContactsDto>? = null
) : JsonData
