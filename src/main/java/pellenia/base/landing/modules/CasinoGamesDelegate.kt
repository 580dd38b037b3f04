/*
 * Callbacks for the casino games item: tab switching, sign-in prompt and game launching.
 */
package pellenia.base.landing.modules

interface CasinoGamesDelegate {
    fun selectNewGames()
    fun selectPopularGames()
    fun promptToSign()
    fun playGame(gameSystemName: String)
    fun playGameForFun(gameSystemName: String)
}
