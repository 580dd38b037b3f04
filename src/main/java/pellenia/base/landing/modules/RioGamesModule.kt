/*
 * Adds the Rio casino games block: a header with an enter-casino action, then a RioGamesItem
 * showing the view model's Rio categories on the new or popular tab. The item is cached between
 * renders and dropped whenever the categories change or a tab is selected. The following render
 * then rebuilds it with current data and tab flags.
 */
package pellenia.base.landing.modules

import androidx.lifecycle.viewModelScope
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.casino.enums.CasinoProvider
import pellenia.base.landing.items.CommonHeaderItem
import pellenia.base.landing.items.RioGamesItem
import pellenia.base.landing.model.LandingItems
import pellenia.base.landing.model.LandingManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class RioGamesModule(
    manager: LandingManager,
    order: Int
) : BaseCasinoGamesModule(manager, order) {

    private var item: RioGamesItem? = null

    override fun isNewGamesTabAllowed(): Boolean {
        // A tab is allowed only when every link of the config chain is present and its flag is
        // true; a missing config yields false.
        val landing = manager.config?.landing
        return landing?.rioGames?.new?.allowed ?: false
    }

    override fun isPopularGamesTabAllowed(): Boolean {
        val landing = manager.config?.landing
        return landing?.rioGames?.popular?.allowed ?: false
    }

    init {
        // Registered once at construction; every categories change discards the cached item and
        // asks the manager to re-render.
        casinoViewModel.rioCategories.observe(manager.owner) {
            item = null
            manager.updateItems()
        }
    }

    override fun render(landingItems: LandingItems) {
        val title = context.getString(R.string.rio_games)
        val actionBtn = context.getString(R.string.casino_enter)
        landingItems.add(
            CommonHeaderItem(
                manager,
                title,
                actionBtn,
                "goto_casino",
                this
            )
        )

        if (item == null) {
            item = RioGamesItem(
                manager,
                casinoViewModel.rioCategories.value,
                casinoViewModel,
                this,
                newGamesSelected,
                isNewGamesTabAllowed(),
                isPopularGamesTabAllowed()
            )
        }
        landingItems.add(item!!)
    }

    override fun selectNewGames() {
        // Dropping the cached item means the next render rebuilds it with the new tab selection.
        item = null
        super.selectNewGames()
    }

    override fun selectPopularGames() {
        item = null
        super.selectPopularGames()
    }

    /**
     * The action name is ignored; the casino opens only when the hosting activity is a
     * MainActivity, otherwise the press does nothing.
     */
    override fun headerActionButtonPressed(actionName: String) {
        (manager.activity as? MainActivity)?.openCasino(CasinoProvider.Rio, null)
    }

    fun refreshDataAsync(): Deferred<Unit> {
        // Returns a Deferred so callers can await the suspended reload of Rio categories.
        return manager.landingModel.viewModelScope.async {
            casinoViewModel.loadRioCategoriesSuspended()
        }
    }
}
