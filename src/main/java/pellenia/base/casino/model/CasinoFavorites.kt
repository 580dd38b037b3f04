/*
 * Keeps the ids of favorite casino games as a JSON list and saves the whole object through
 * ShareUtils after each add or remove that changes the list.
 */
package pellenia.base.casino.model

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData
import pellenia.base.casino.dto.ApiCasinoGame
import pellenia.base.utils.ShareUtils

class CasinoFavorites(

    // Json properties
    @JsonProperty
    var gameIds: MutableList<Int?> = arrayListOf(),

    ) : JsonData {

    // Public methods

    fun addGame(game: ApiCasinoGame) {
        // Games without an id and ids already in the list are skipped, so the list never gains a
        // duplicate.
        if (game.id != null &&
            !gameIds.contains(game.id)
        ) {
            gameIds.add(game.id)
            ShareUtils.getInstance().setCasinoFavoriteGames(this)
        }
    }

    fun removeGame(game: ApiCasinoGame) {
        val index = gameIds.indexOf(game.id)
        // Saves only when the id was found, and removes just its first occurrence.
        if (index >= 0) {
            gameIds.removeAt(index)
            ShareUtils.getInstance().setCasinoFavoriteGames(this)
        }
    }
}
