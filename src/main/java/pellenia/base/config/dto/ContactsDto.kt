/*
 * Holds one contact entry whose icon, link and name strings are each nullable and null when not
 * given.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ContactsDto(
    @JsonProperty("icon")
    val icon: String? = null,
    @JsonProperty("link")
    val link: String? = null,
    @JsonProperty("name")
    val name: String? = null
) : JsonData
