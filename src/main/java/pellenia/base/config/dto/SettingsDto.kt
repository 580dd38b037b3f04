/*
 * Holds settings switches bound from JSON, each false when absent, plus an optional nested offer
 * object that stays null unless present.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class SettingsDto(
    @JsonProperty("currency") val currency: Boolean = false,
    @JsonProperty("language") val language: Boolean = false,
    @JsonProperty("notifications") val notifications: Boolean = false,
    @JsonProperty("timezone") val timezone: Boolean = false,
    @JsonProperty("offer") val offer: OfferSettingsDto? = null
) : JsonData
