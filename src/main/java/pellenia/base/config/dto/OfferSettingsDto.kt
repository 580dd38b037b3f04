/*
 * Groups the offer settings for several views, each a nested item object read under its own JSON
 * key.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

/**
 * All five entries default to null, so callers must handle a view whose settings object is
 * missing.
 */
data class OfferSettingsDto (
    @JsonProperty("detailView") val detailView: OfferSettingsItemDto? = null,
    @JsonProperty("favorites") val favorites: OfferSettingsItemDto? = null,
    @JsonProperty("liveListView") val liveListView: OfferSettingsItemDto? = null,
    @JsonProperty("oddsNaming") val oddsNaming: OfferSettingsItemDto? = null,
    @JsonProperty("prematchListView") val prematchListView: OfferSettingsItemDto? = null
):JsonData
