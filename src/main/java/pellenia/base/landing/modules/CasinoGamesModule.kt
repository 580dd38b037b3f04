/*
 * Builds the casino games section of the landing page: a header with an enter-casino action,
 * followed by one CasinoGamesItem. The item is cached. It is discarded whenever the category
 * LiveData emits or a tab is switched, so the next render rebuilds it from the casino view model's
 * current state.
 */
package pellenia.base.landing.modules

import androidx.lifecycle.viewModelScope
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.casino.enums.CasinoProvider
import pellenia.base.components.CarouselView
import pellenia.base.landing.items.CasinoGamesItem
import pellenia.base.landing.items.CommonHeaderItem
import pellenia.base.landing.model.LandingItems
import pellenia.base.landing.model.LandingManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class CasinoGamesModule(
    manager: LandingManager,
    order: Int
) : BaseCasinoGamesModule(manager, order), CarouselView.Listener {

    private var item: CasinoGamesItem? = null

    init {
        // Jackpots are requested only when allowed and none are loaded yet.
        if (casinoViewModel.isJackpotAllowed()) {
            if (casinoViewModel.jackpotGroups.value.isNullOrEmpty()) {
                casinoViewModel.loadJackpots()
            }
        }

        casinoViewModel.categories.observe(manager.owner) {
            item = null
            manager.updateItems()
        }
    }

    override fun isNewGamesTabAllowed(): Boolean {
        // A missing config at any level counts as not allowed.
        return manager.config?.landing?.casinoGames?.new?.allowed == true
    }

    override fun isPopularGamesTabAllowed(): Boolean {
        return manager.config?.landing?.casinoGames?.popular?.allowed == true
    }

    override fun render(landingItems: LandingItems) {
        // add header
        landingItems.add(
            CommonHeaderItem(
                manager,
                context.getString(R.string.casino_games),
                context.getString(R.string.casino_enter),
                "goto_casino",
                this
            )
        )

        if (item == null) {
            item = CasinoGamesItem(
                manager = manager,
                data = casinoViewModel.categories.value,
                casinoModel = casinoViewModel,
                delegate = this,
                newGamesSelected = newGamesSelected,
                newGamesAllowed = isNewGamesTabAllowed(),
                popularGamesAllowed = isPopularGamesTabAllowed()
            )
        }

        landingItems.add(item!!)
    }

    override fun headerActionButtonPressed(actionName: String) {
        // If the activity is not a MainActivity, nothing opens; the action name is not checked.
        val activity = manager.activity as? MainActivity
        activity?.openCasino(CasinoProvider.Playtech, null)
    }

    /**
     * Runs in the landing model's viewModelScope.
     */
    fun refreshDataAsync(): Deferred<Unit> = manager.landingModel.viewModelScope.async {
        // Callers can await the returned Deferred to know when the categories have finished
        // loading.
        casinoViewModel.loadCategoriesSuspended()
    }

    // delegate

    override fun selectNewGames() {
        // Dropping the item first makes the next render build a new one from the current tab
        // state.
        item = null
        super.selectNewGames()
    }

    override fun selectPopularGames() {
        item = null
        super.selectPopularGames()
    }

    /**
     * Carousel callbacks need no handling in this module.
     */
    override fun onPageSelected(position: Int) {}

    override fun onPipClick() {}

}
