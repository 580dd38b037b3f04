/*
 * Holds a Jackson-mapped JSON payload with an event start, two event id lists and an active match
 * id, any of which may be null.
 */
package pellenia.base.virtualgames.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class VtiSwitchCompetitorData(
    @JsonProperty("event_start") val eventStart: String?,
    @JsonProperty("event_ids")
    val eventIds: List<String>?,
    @JsonProperty("unified_event_ids")
    val unifiedEventIds: List<String>?,
    @JsonProperty("active_match_id")
    val activeMtchOd: String?
) : JsonData
