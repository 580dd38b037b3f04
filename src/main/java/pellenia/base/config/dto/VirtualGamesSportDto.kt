package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * One virtual sport of the config: its offer id, whether it is allowed and its leagues.
 */
data class VirtualGamesSportDto(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("allowed") val allowed: Boolean = false,
    @JsonProperty("leagues") val leagues: Array<VirtualGamesLeagueDto>? = null,
) : JsonData {

    /**
     * Nothing to show: the sport is not allowed or has no allowed league.
     */
    fun isEmpty(): Boolean = !allowed || leagues.isNullOrEmpty() || leagues.none { it.allowed }

    /**
     * Leagues are offered as tabs only when there is more than one to choose from.
     */
    fun hasTabs(): Boolean = (leagues?.count { it.allowed } ?: 0) > 1
}
