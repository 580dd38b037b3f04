/*
 * Holds a live module's allowed flag and an optional list of quickbet entries, each read under its
 * JSON name.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class OfferLiveModuleDto (
    @JsonProperty("allowed") val allowed: Boolean = false,
    @JsonProperty("quickbetLink") val quickbetLink: List<OfferLiveQuickbetDto>? = null
)
