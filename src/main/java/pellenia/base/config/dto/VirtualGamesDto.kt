package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * Virtual games module of the global config: whether it is allowed and its sports (virtual game
 * kinds), each with its leagues.
 */
data class VirtualGamesDto(
    @JsonProperty("allowed") val allowed: Boolean = false,
    @JsonProperty("sports") val sports: Array<VirtualGamesSportDto>? = null,
    /** Base URL of the virtual games player page (league, language and platform are appended). */
    @JsonProperty("playerURL") val playerURL: String? = null,
) : JsonData {

    /**
     * Nothing to show: the module is not allowed or none of its sports has an allowed league.
     */
    fun isEmpty(): Boolean = !allowed || sports.isNullOrEmpty() || sports.all { it.isEmpty() }
}
