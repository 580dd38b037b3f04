/*
 * Groups the client's account settings, each read from JSON as an ApiClientItemProperty. Each
 * setting therefore carries its current value, its key, any allowed choices and whether it may
 * change. A setting missing from the JSON stays null, so callers must check each one before use.
 */
package pellenia.base.api.dto.client

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * Unlike ApiClientItemProperty, this is a plain class rather than a data class, so equals compares
 * identity and there is no copy.
 */
class ApiClientSetting(
        @JsonProperty("language")
        val language: ApiClientItemProperty? = null,
        @JsonProperty("currency")
        val currency: ApiClientItemProperty? = null,
        @JsonProperty("timeZone")
        val timeZone: ApiClientItemProperty? = null,
        @JsonProperty("sendNewsEmail")
        val sendNewsEmail: ApiClientItemProperty? = null,
        @JsonProperty("sendConfirmEmail")
        val sendConfirmEmail: ApiClientItemProperty? = null,
        @JsonProperty("sendNotifications")
        val sendNotifications: ApiClientItemProperty? = null,
        @JsonProperty("offerDetailOption")
        val offerDetailOption: ApiClientItemProperty? = null,
        @JsonProperty("offerFavouriteChanceStatus")
        val offerFavouriteChanceStatus: ApiClientItemProperty? = null,
        @JsonProperty("offerFavouriteLeagueStatus")
        val offerFavouriteLeagueStatus: ApiClientItemProperty? = null,
        @JsonProperty("offerLiveOption")
        val offerLiveOption: ApiClientItemProperty? = null,
        @JsonProperty("offerPreMatchOption")
        val offerPreMatchOption: ApiClientItemProperty? = null,
        @JsonProperty("offerViewType")
        val offerViewType: ApiClientItemProperty? = null
) : JsonData
