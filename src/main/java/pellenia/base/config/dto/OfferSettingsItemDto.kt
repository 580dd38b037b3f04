/*
 * Holds one offer setting: a string default, plus boolean flags for editing and for the chance and
 * league defaults.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class OfferSettingsItemDto(
    @JsonProperty("defaultValue") val defaultValue: String? = null,

    @JsonProperty("editable") val editable: Boolean = false,
    @JsonProperty("chanceDefaultValue") val chanceDefaultValue: Boolean = false,
    @JsonProperty("leagueDefaultValue") val leagueDefaultValue: Boolean = false,
    @JsonProperty("defaultNamingType") val defaultNamingType: String? = null

):JsonData
