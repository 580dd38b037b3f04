/*
 * Holds three responsible-gaming switches bound from JSON; each absent key falls back to false, so
 * a switch is off unless set true.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ResponsibleGamingDto(
    @JsonProperty("bettingAllowed") val bettingAllowed: Boolean = false,
    @JsonProperty("casinoAllowed") val casinoAllowed: Boolean = false,
    @JsonProperty("modalAllowed") val modalAllowed: Boolean = false,
) : JsonData
