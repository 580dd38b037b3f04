package pellenia.base.casino.fragments

import pellenia.base.casino.dto.ApiCasinoGame
import pellenia.base.components.CasinoGameCard

/**
 * Simple communication interface to pass some data and events between the casino fragments.
 */
interface CasinoDelegate {

    // starts the game with the given system name
    fun playGame(gameSystemName: String)

    // some game card is tapped and "favorite" icon appears in that game card
    fun showGameFab(card: CasinoGameCard)

    // asks the user to sign in
    fun promptToSignIn()

    // storing a selected casino game card while favorite icon is shown
    var selectedGame: ApiCasinoGame?
}
