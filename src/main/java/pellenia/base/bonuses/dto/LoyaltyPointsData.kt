/*
 * Maps the capitalized JSON keys CanBePaid and Points onto nullable fields, so either may be
 * absent.
 */
package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class LoyaltyPointsData(
    @JsonProperty("CanBePaid")
    val canBePaid: Boolean?,

    @JsonProperty("Points")
    val points: Int?,
) : JsonData
