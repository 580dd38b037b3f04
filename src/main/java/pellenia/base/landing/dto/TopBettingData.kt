/*
 * Maps the TopEvents JSON array to a nullable list of EventChanceType entries, exposed as
 * topEVents.
 */
package pellenia.base.landing.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.json.JsonData

data class TopBettingData(
    @param:JsonProperty("TopEvents") val topEVents: List<EventChanceType>?
) : JsonData
