/*
 * Shows a winners-of-the-day card with a betting tab and a casino tab, each enabled by config. The
 * constructor picks the first tab: betting if allowed, otherwise casino, otherwise 0. The first
 * render registers an observer for each allowed feed. If any allowed feed is still empty and the
 * device is online, one refresh reloads all allowed feeds. Each emission stores its resource,
 * drops the cached item and asks the manager to update, so render rebuilds the item with the
 * current tab and both resources. Taps from the item either switch tabs or act on the selected
 * tab's content.
 */
package pellenia.base.landing.modules

import android.content.Intent

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.helpers.ClientHelper
import pellenia.base.landing.dto.BettingWinnerOfDayData
import pellenia.base.landing.dto.CasinoWinnerOfDayData
import pellenia.base.landing.items.WinnersOfDayItem
import pellenia.base.landing.model.LandingItems
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.winnerotd.WinnerOfTheDayActivity
import pellenia.base.service.DataResource

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class WinnerOfDayModule(manager: LandingManager, order: Int) : BaseLandingModule(manager, order), WinnersOfDayItem.Delegate {

    /**
     * WinnersOfDayItem reports taps through onClick with these codes; selectedTab only ever holds
     * the first two, or 0.
     */
    companion object {
        const val BETTING_TAB = 1
        const val CASINO_TAB = 2
        const val CONTENT_PART = 3
    }

    /**
     * Stays 0 when neither tab is allowed.
     */
    private var selectedTab = 0
    private var item: WinnersOfDayItem? = null
    private var dataObserving = false
    private var bettingData: DataResource<BettingWinnerOfDayData>? = null
    private var casinoData: DataResource<CasinoWinnerOfDayData>? = null

    private fun setSelectedTab(value: Int) {
        selectedTab = value
        // Setting 0 does not trigger an update.
        if (selectedTab > 0) {
            manager.updateItems()
        }
    }

    init {
        if (isBettingTabAllowed()) {
            setSelectedTab(BETTING_TAB)
        } else if (isCasinoTabAllowed()) {
            setSelectedTab(CASINO_TAB)
        }
    }

    private fun isBettingTabAllowed(): Boolean {
        // The == true comparison makes any null in the config chain count as not allowed.
        return manager.config?.landing?.winnersOfDay?.betting?.allowed == true
    }

    private fun isCasinoTabAllowed(): Boolean {
        // The casino tab needs both the winners-of-day casino flag and the global casino flag.
        return manager.config?.landing?.winnersOfDay?.casino?.allowed == true && manager.config?.casino?.allowed == true
    }

    override fun render(landingItems: LandingItems) {
        if (!dataObserving) {
            initDataObserving()
        }
        if (item == null) {
            item = WinnersOfDayItem(manager, selectedTab, this, bettingData, casinoData, isBettingTabAllowed(), isCasinoTabAllowed())
        }
        landingItems.add(item!!)
    }

    private fun initDataObserving() {
        dataObserving = true
        // One combined refresh is used: if either feed is empty, refreshDataAsync reloads both
        // allowed feeds, even one that already holds a value.
        var doInitialRefresh = false
        if (isBettingTabAllowed()) {
            if (manager.landingModel.bettingWinnerOfDay.value == null && NetworkUtil.isOnline(context)) {
                doInitialRefresh = true
            }
            manager.landingModel.bettingWinnerOfDay.observe(manager.owner, Observer { resource ->
                bettingData = resource
                item = null
                manager.updateItems()
            })
        }
        if (isCasinoTabAllowed()) {
            if (manager.landingModel.casinoWinnerOfDay.value == null && NetworkUtil.isOnline(context)) {
                doInitialRefresh = true
            }
            manager.landingModel.casinoWinnerOfDay.observe(manager.owner, Observer { resource ->
                casinoData = resource
                item = null
                manager.updateItems()
            })
        }
        if (doInitialRefresh) {
            refreshDataAsync()
        }
    }

    /**
     * Both loads run in sequence in one coroutine, betting first.
     */
    fun refreshDataAsync(): Deferred<Unit> = manager.landingModel.viewModelScope.async {
        if (isBettingTabAllowed()) {
            manager.landingModel.loadBettingWinnerOfDaySuspended()
        }
        if (isCasinoTabAllowed()) {
            manager.landingModel.loadCasinoWinnerOfDaySuspended()
        }
    }

    override fun onClick(item: Int) {
        if (item == BETTING_TAB) {
            setSelectedTab(BETTING_TAB)
            // The item is cleared so that its rebuild carries the new selectedTab.
            this.item = null
            manager.updateItems()
        } else if (item == CASINO_TAB) {
            setSelectedTab(CASINO_TAB)
            this.item = null
            manager.updateItems()
        } else if (item == CONTENT_PART) {
            // Any tab other than betting, including 0, takes the casino branch; nothing happens if
            // the casino data has no gameSystemName.
            if (selectedTab == BETTING_TAB) {
                val intent = Intent(context, WinnerOfTheDayActivity::class.java)
                // The ticket code is null when betting data has not loaded.
                intent.putExtra("EXTRA_TICKET_CODE", bettingData?.data?.ticketCode)
                manager.activity.startActivity(intent)
            } else {
                casinoData?.data?.result?.gameSystemName?.let {
                    // Logged-in users start the game normally; others get the for-fun mode.
                    if (ClientHelper.isLogged()) {
                        manager.playGame(it)
                    } else {
                        manager.playGameForFun(it)
                    }
                }
            }
        }
    }

}
