/*
 * Holds offer display settings under the JSON keys named in its annotations; the four option
 * fields are nullable strings with no preset value.
 */
package pellenia.base.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateOfferSettingsDto(
    @JsonProperty("viewType") val viewType: String? = null,
    @JsonProperty("liveOption") val liveOption: String? = null,
    @JsonProperty("preMatchOption") val preMatchOption: String? = null,
    @JsonProperty("detailOption") val detailOption: String? = null,
    @JsonProperty("favouriteLeagueStatus") val favouriteLeagueStatus: Boolean = false,
    @JsonProperty("favouriteChanceStatus") val favouriteChanceStatus: Boolean = false
)
