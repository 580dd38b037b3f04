/*
 * Shared base for landing modules that show casino games with a switch between new and popular
 * tabs. It holds the activity-scoped CasinoFragmentViewModel, forwards play and promptToSign
 * requests to the manager, and re-renders the landing list whenever the tab changes.
 */
package pellenia.base.landing.modules

import androidx.lifecycle.ViewModelProvider

import pellenia.base.casino.fragments.CasinoFragmentViewModel
import pellenia.base.landing.items.CommonHeaderItem
import pellenia.base.landing.model.LandingManager

abstract class BaseCasinoGamesModule(manager: LandingManager, order: Int) : BaseLandingModule(manager, order), CommonHeaderItem.Listener, CasinoGamesDelegate {

    protected val casinoViewModel: CasinoFragmentViewModel = ViewModelProvider(manager.activity).get(CasinoFragmentViewModel::class.java)
    protected var newGamesSelected = true

    /**
     * Runs during construction, so a subclass override of isNewGamesTabAllowed still sees that
     * subclass's properties uninitialized. When it returns false, the popular tab starts selected.
     */
    init {
        this.newGamesSelected = this.isNewGamesTabAllowed()
    }

    protected abstract fun isNewGamesTabAllowed() : Boolean

    protected abstract fun isPopularGamesTabAllowed() : Boolean

    override fun playGame(gameSystemName: String) {
        this.manager.playGame(gameSystemName, true)
    }

    override fun playGameForFun(gameSystemName: String) {
        this.manager.playGameForFun(gameSystemName, true)
    }

    override fun promptToSign() {
        this.manager.promptToSign()
    }

    override fun selectNewGames() {
        this.newGamesSelected = true
        this.manager.updateItems()
    }

    override fun selectPopularGames() {
        this.newGamesSelected = false
        this.manager.updateItems()
    }
}
