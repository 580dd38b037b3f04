/*
 * Describes one tab bar entry with a title, content, and separate icons for the normal and active
 * states, each defaulting to null.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class TabBarItemDto(
    @param:JsonProperty("activeIcon")
    val activeIcon: String? = null,

    @param:JsonProperty("content")
    val content: String? = null,

    @param:JsonProperty("icon")
    val icon: String? = null,

    @param:JsonProperty("title")
    val title: String? = null
) : JsonData
