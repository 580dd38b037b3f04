/*
 * Holds two JSON flags for whether bonuses apply to betting and to casino, both false by default.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class BonusesDto(
    @JsonProperty("allowedBetting")
    val allowedBetting: Boolean = false,

    @JsonProperty("allowedCasino")
    val allowedCasino: Boolean = false
) : JsonData
