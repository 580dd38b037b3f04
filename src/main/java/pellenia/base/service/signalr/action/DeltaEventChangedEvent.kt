/*
 * Event payload that Jackson fills from capitalized JSON keys such as EventID and Score; it is
 * both an AbstractDeltaEvent subtype and JsonData, with value-based equality from the data class.
 */
package pellenia.base.service.signalr.action

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class DeltaEventChangedEvent(
        @JsonProperty("EventID") val eventId: Long,
        @JsonProperty("Score") val score: String,
        @JsonProperty("ActualGamePartID") val actualGamePartId: String,
        @JsonProperty("ActualGamePartTime") val actualGamePartTime: Int,
        @JsonProperty("EventDate") val eventDate: String,
        @JsonProperty("LiveBettingView") val liveBettingView: Int
) : AbstractDeltaEvent(), JsonData
