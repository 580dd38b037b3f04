/*
 * Landing module that renders a header, an optional betting/casino tab strip and a list of bonus
 * cards. Each render call rebuilds these items. The first render of a tab subscribes to that tab's
 * bonus source in landingModel; later renders reuse the cached DataResource. Observers store the
 * latest resource and fill the one shared adapter only for the selected tab, then call
 * manager.updateItems to trigger another render. Header presses and card taps post events on the
 * bus.
 */
package pellenia.base.landing.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import pellenia.base.R
import pellenia.base.api.dto.client.bonus.BonusData
import pellenia.base.base.bus.BusProvider
import pellenia.base.casino.events.OpenBonusEvent
import pellenia.base.casino.events.OpenBonusesEvent
import pellenia.base.landing.items.BonusesListItem
import pellenia.base.landing.items.BonusesTabsItem
import pellenia.base.landing.items.CommonHeaderItem
import pellenia.base.landing.model.LandingItems
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.ui.BonusesDiffCallback
import pellenia.base.landing.ui.LandingItemViewHolder
import pellenia.base.service.DataResource

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

import timber.log.Timber

class BonusesModule(manager: LandingManager, order: Int) : BaseLandingModule(manager, order), CommonHeaderItem.Listener, BonusesTabsItem.Delegate {
    companion object {
        const val BETTING_TAB = 1
        const val CASINO_TAB = 2
    }

    /**
     * Cached tab strip item. It is cleared on every data emission and on every tab change, so the
     * next render builds a new BonusesTabsItem with the current selectedTab.
     */
    private var item: BonusesTabsItem? = null

    private var selectedTab = BETTING_TAB

    private var bonusesAdapter = BonusesAdapter()

    /**
     * Each source is observed at most once. Without this flag, every render would add another
     * observer.
     */
    private var bettingBonusesObserving = false

    private var bettingBonusesData: DataResource<ArrayList<BonusData>>? = null

    private var casinoBonusesObserving = false

    private var casinoBonusesData: DataResource<ArrayList<BonusData>>? = null

    private val isBettingTabAllowed: Boolean get() = manager.config?.landing?.bonuses?.betting?.allowed == true

    // Casino bonuses need both the landing setting and the global casino setting
    private val isCasinoTabAllowed: Boolean get() = manager.config?.landing?.bonuses?.casino?.allowed == true && manager.config?.casino?.allowed == true

    override fun render(landingItems: LandingItems) {
        landingItems.add(CommonHeaderItem(manager, context.getString(R.string.my_account_bonuses), context.getString(R.string.bonuses_all), "goto_bonuses", this))
        // The tab strip appears only when both tabs are allowed; otherwise selectedTab is forced.
        // If neither tab is allowed, the else branch still picks CASINO_TAB.
        if (isBettingTabAllowed && isCasinoTabAllowed) {
            if (item == null) {
                item = BonusesTabsItem(manager, this, selectedTab)
            }
            landingItems.add(item!!)
        } else if (isBettingTabAllowed) {
            selectedTab = BETTING_TAB
        } else {
            selectedTab = CASINO_TAB
        }
        // On the first render of a tab the adapter stays as it is until that tab's observer fires.
        // Later renders refill it from the cached resource, so switching tabs shows that tab's
        // last list. Any status other than SUCCESS, or no data yet, empties it.
        if (selectedTab == BETTING_TAB) {
            if (!bettingBonusesObserving) {
                initBettingBonusesObserving()
            } else {
                bonusesAdapter.items = if (bettingBonusesData?.status == DataResource.Status.SUCCESS) bettingBonusesData?.data ?: emptyList() else emptyList()
            }
        } else {
            if (!casinoBonusesObserving) {
                initCasinoBonusesObserving()
            } else {
                bonusesAdapter.items = if (casinoBonusesData?.status == DataResource.Status.SUCCESS) (casinoBonusesData?.data ?: emptyList()) else emptyList()
            }
        }
        // Before the first emission the status passed here is null.
        landingItems.add(BonusesListItem(manager, if (selectedTab == BETTING_TAB) bettingBonusesData?.status else casinoBonusesData?.status, null, bonusesAdapter))
    }

    private fun initBettingBonusesObserving() {
        bettingBonusesObserving = true
        manager.landingModel.bettingBonuses.observe(manager.owner, Observer {
            if (it != null) {
                item = null
                bettingBonusesData = it
                // With SUCCESS but null data, the adapter keeps its previous items. Emissions are
                // stored even while the casino tab is selected, so the data is ready when the user
                // switches.
                if (selectedTab == BETTING_TAB && it.status == DataResource.Status.SUCCESS) {
                    if (it.data != null) {
                        bonusesAdapter.items =  it.data
                    }
                } else if (selectedTab == BETTING_TAB) {
                    bonusesAdapter.items = emptyList()
                }
                // Re-renders only while this tab is visible; otherwise the cached resource is used
                // on the next render.
                if (selectedTab == BETTING_TAB) {
                    manager.updateItems()
                }
            }
        })
    }

    private fun initCasinoBonusesObserving() {
        casinoBonusesObserving = true
        manager.landingModel.casinoBonuses.observe(manager.owner, Observer {
            if (it != null) {
                item = null
                casinoBonusesData = it
                // Any selected tab other than BETTING_TAB counts as casino here.
                if (selectedTab != BETTING_TAB && it.status == DataResource.Status.SUCCESS) {
                    if (it.data != null) {
                        bonusesAdapter.items = it.data
                    }
                } else if (selectedTab != BETTING_TAB) {
                    bonusesAdapter.items = emptyList()
                }
                if (selectedTab == CASINO_TAB) {
                    manager.updateItems()
                }
            }
        })
    }

    override fun headerActionButtonPressed(actionName: String) {
        // The event names the section that matches the selected tab.
        BusProvider.getInstance().post(OpenBonusesEvent(if (selectedTab == BETTING_TAB) "betting_bonuses" else "casino_bonuses"))
    }

    /**
     * The index is stored as given and later compared with BETTING_TAB and CASINO_TAB. The next
     * render rebuilds the list from the cache for that tab.
     */
    override fun tabSelected(index: Int) {
        selectedTab = index
        item = null
        manager.updateItems()
    }

    inner class BonusesAdapter() : RecyclerView.Adapter<LandingItemViewHolder>(), View.OnClickListener {
        var items = emptyList<BonusData>()
            set(value) {
                // The diff must be computed against the old field before it is replaced. The
                // updates are then dispatched so the RecyclerView changes only the affected rows.
                val result = DiffUtil.calculateDiff(BonusesDiffCallback(field, value))
                field = value
                result.dispatchUpdatesTo(this)
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingItemViewHolder {
            return LandingItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.landing_item_bonus_card, parent, false))
        }

        override fun onBindViewHolder(holder: LandingItemViewHolder, position: Int) {
            val data = items[position]
            try {
                // NO_CACHE makes Picasso skip its cache lookup when fetching the image. A failure
                // is only logged, so the title below is still bound.
                Picasso.with(context).load(data.bonusImageUrl).networkPolicy(NetworkPolicy.NO_CACHE).into(holder.containerView.findViewById<ImageView>(R.id.bonusImageView))
            } catch (e: Throwable) {
                Timber.e(e)
            }
            holder.containerView.findViewById<TextView>(R.id.bonusNameTextView).text = data.title
            // The tag carries the bonus so the single shared click listener can recover which card
            // was tapped.
            holder.containerView.tag = data
            holder.containerView.setOnClickListener(this)
        }

        override fun getItemCount(): Int = items.size

        override fun onClick(v: View?) {
            // A view whose tag is not a BonusData is ignored.
            onBonusClick(v?.tag as? BonusData ?: return)
        }
    }

    private fun onBonusClick(bonusData: BonusData) {
        // Priority is name, then param, then type. For example, a bonus with both a name and a
        // param posts only the name-based event. If all three are null, nothing is posted.
        when {
            bonusData.name != null -> {
                Timber.v("onBonusClick by name %s", bonusData.name)
                BusProvider.getInstance().post(OpenBonusEvent(null, bonusData.name))
            }
            bonusData.param != null -> {
                Timber.v("onBonusClick by param %s", bonusData.param)
                BusProvider.getInstance().post(OpenBonusEvent(bonusData.param))
            }
            bonusData.type != null -> {
                Timber.v("onBonusClick by type %s", bonusData.type)
                BusProvider.getInstance().post(OpenBonusEvent(null, null, bonusData.type))
            }
        }
    }

    /**
     * Fire-and-forget: this only requests fresh data, and results arrive through the observers set
     * up in render.
     */
    fun refreshData() {
        if (isBettingTabAllowed) {
            manager.landingModel.refreshBettingBonuses()
        }
        if (isCasinoTabAllowed) {
            manager.landingModel.refreshCasinoBonuses()
        }
    }

    /**
     * Runs in the view model's scope, so the work is tied to that scope's lifetime. Betting loads
     * first and casino loads after it finishes. Callers can await the returned Deferred to know
     * when both allowed loads are done.
     */
    fun refreshDataAsync(): Deferred<Unit> {
        return manager.landingModel.viewModelScope.async {
            if (isBettingTabAllowed) {
                manager.landingModel.loadBettingBonusesSuspended()
            }
            if (isCasinoTabAllowed) {
                manager.landingModel.loadCasinoBonusesSuspended()
            }
        }
    }
}
