/*
 * Holds a Jackson-mapped JSON payload describing events by start, id lists, application, sport,
 * server timestamp and unique tournament id.
 */
package pellenia.base.virtualgames.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

/**
 * Every property is nullable, so callers must handle any field being absent.
 */
data class VtiSwitchEventsData(
    @JsonProperty("event_start") val eventStart: String?,
    @JsonProperty("event_ids")
    val eventIds: List<String>?,
    @JsonProperty("unified_event_ids")
    val unifiedEventIds: List<String>?,
    @JsonProperty("application")
    val application: String?,
    @JsonProperty("sport")
    val sport: String?,
    @JsonProperty("server_timestamp")
    val serverTimestamp: Long?,
    @JsonProperty("unique_tournament_id")
    val uniqueTournamentId: String?
) : JsonData
