package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * One virtual league of the config: its offer (league cup) id and whether it is allowed.
 */
data class VirtualGamesLeagueDto(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("allowed") val allowed: Boolean = false,
) : JsonData
