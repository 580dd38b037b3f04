/*
 * Describes one casino game as read from JSON, and also serves as an item in casino search lists.
 * Every property has a default, so a game can be built from any subset of fields, and each new
 * instance logs its full contents through Timber.
 */
package pellenia.base.casino.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData
import pellenia.base.search.model.CasinoSearchListItem
import timber.log.Timber

class ApiCasinoGame(
    @JsonProperty("CategoryID")
    val categoryId: Int? = null,
    @JsonProperty("DisplayName")
    val displayName: String? = null,
    @JsonProperty("GameID")
    val id: Int? = null,
    @JsonProperty("GameOrder")
    val order: Int? = null,
    @JsonProperty("SystemName")
    val systemName: String? = null,
    @JsonProperty("GameImage")
    val gameImage: String? = null,
    @JsonProperty("GameVersionName")
    val gameVersionName: String? = null,
    @JsonProperty("RegulationRuleCategory")
    val regulationRuleCategory: String? = null,
    @JsonProperty("HasClientFreespin")
    val hasClientFreespin: Boolean = false
) : JsonData, CasinoSearchListItem {

    /**
     * Runs after the constructor properties are assigned, so the toString it calls sees the final
     * values.
     */
    init {
        Timber.d("Creating ApiCasinoGame: $this")
    }

    /**
     * Written out by hand because this is a plain class, not a data class, which would otherwise
     * print only the object identity.
     */
    override fun toString(): String {
        return "ApiCasinoGame(" +
                "categoryId=$categoryId, " +
                "displayName=$displayName, " +
                "id=$id, " +
                "order=$order, " +
                "systemName=$systemName, " +
                "gameImage=$gameImage, " +
                "gameVersionName=$gameVersionName, " +
                "regulationRuleCategory=$regulationRuleCategory, " +
                "hasClientFreespin=$hasClientFreespin" +
                ")"
    }
}
