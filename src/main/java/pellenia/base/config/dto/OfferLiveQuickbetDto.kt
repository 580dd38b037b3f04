/*
 * Describes one quickbet entry whose fields are all nullable and default to null.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class OfferLiveQuickbetDto (
    @JsonProperty("icon") val icon: String? = null,
    @JsonProperty("image") val image: String? = null,
    @JsonProperty("isNew") val isNew: Boolean? = null,
    @JsonProperty("sportID") val sportID: Int? = null
)
