/*
 * Describes one menu entry mapped from JSON with nullable destination, icon, title and type
 * strings; as a plain class rather than a data class, two instances compare equal only when they
 * are the same object.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * JSON keys beyond these four are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MenuItemDto(
    @JsonProperty("destination") val destination: String? = null,
    @JsonProperty("icon") val icon: String? = null,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("type") val type: String? = null,
) : JsonData
