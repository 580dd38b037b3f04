/*
 * Builds the top-leagues section of the landing list: a header item followed by a list of cards,
 * each showing two leagues. On the first render it starts observing the landing model's top-league
 * resource, and starts a load only when no value is held yet and the device is online. Each
 * emitted resource clears the cached item. A success fills the adapter with league pairs, while
 * loading and error ask the manager to rebuild its items. One adapter lives as long as the module
 * and is handed to every TopLeaguesItem created for it.
 */
package pellenia.base.landing.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.api.dto.offer.tree.LeagueCup
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.constants.SportIcon
import pellenia.base.fragments.list.EventsListListener
import pellenia.base.landing.items.CommonHeaderItem
import pellenia.base.landing.items.TopLeaguesItem
import pellenia.base.landing.model.LandingItems
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.ui.LandingItemViewHolder
import pellenia.base.service.DataResource
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.ShareUtils

import kotlinx.android.synthetic.main.landing_item_top_leagues_card.view.*
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

import timber.log.Timber

class TopLeaguesModule(manager: LandingManager, order: Int)
    : BaseLandingModule(manager, order), CommonHeaderItem.Listener {

    private var data: DataResource<ArrayList<LeagueCup>>? = null
    private var adapter = TopLeagueAdapter()
    private var item: TopLeaguesItem? = null
    /**
     * Makes sure the observer is registered only once per module instance, however many times
     * render runs.
     */
    private var topLeaguesObserving = false

    override fun render(landingItems: LandingItems) {

        landingItems.add(
            CommonHeaderItem(
                manager,
                context.getString(R.string.top_leagues_title),
                context.getString(R.string.help_first_offer),
                "goto_casino",
                this
            )
        )

        if (!topLeaguesObserving) {
            initTopLeaguesObserving()
        }

        // A null item means either the first render or a newly emitted resource, so a fresh item
        // is built; otherwise the existing item is reused and only its adapter is told to redraw.
        if (item == null) {
            item = TopLeaguesItem(manager, adapter)
        } else {
            adapter.notifyDataSetChanged()
        }
        landingItems.add(item!!)
    }

    /**
     * Every action name goes to the prematch offer handler, and nothing happens if the activity
     * does not implement EventsListListener.
     */
    override fun headerActionButtonPressed(actionName: String) {
        (manager.activity as? EventsListListener)?.onOfferPrematchButtonClick()
    }

    private fun initTopLeaguesObserving() {
        topLeaguesObserving = true

        // No load is started when the model already holds a value, for example one fetched for an
        // earlier module instance, or when offline.
        if (manager.landingModel.topLegues.value == null && NetworkUtil.isOnline(context)) {
            refreshDataAsync()
        }
        manager.landingModel.topLegues.observe(manager.owner, {
            data = it
            // Clearing item makes the next render build a new TopLeaguesItem; on SUCCESS the
            // adapter is refreshed here directly instead of through updateItems.
            item = null
            when (it.status) {
                DataResource.Status.LOADING -> {
                    manager.updateItems()
                }
                DataResource.Status.SUCCESS -> {
                    it.data?.let {
                        Timber.v("set top leagues data %s", it)
                        setupAdapterItems(it)
                    }
                }
                DataResource.Status.ERROR -> {
                    manager.updateItems()
                }
                else -> {}
            }
        })
    }

    /**
     * Turns the flat list into left and right pairs for the two-league cards; a null or empty list
     * leaves the adapter with no items.
     */
    private fun setupAdapterItems(data: List<LeagueCup>?) {
        val newItems = arrayListOf<Pair<LeagueCup, LeagueCup>>()
        var leftItem: LeagueCup? = null
        if (data != null) {
            // Pairs up consecutive leagues; stops after index 10
            for ((i, item) in data.withIndex()) {
                if (i % 2 == 0) {
                    leftItem = item
                } else {
                    // leftItem is set here because an even index always comes just before an odd
                    // one.
                    newItems.add(Pair(leftItem!!, item))
                }
                // Index 10 is even, so it only becomes leftItem and is never paired: at most five
                // pairs (indexes 0 to 9) are kept. A list of 5 leagues gives 2 pairs, and its last
                // league is dropped.
                if (i >= 10) break
            }
        }

        adapter.items = newItems
        adapter.notifyDataSetChanged()
    }

    private fun onTopLeagueClick(leagueCup: LeagueCup) {
        val mainActivity = (manager.activity as? MainActivity)
        mainActivity?.onLeagueClick(leagueCup)
    }

    /**
     * The load runs in the view model's scope, so its result reaches this module through the
     * observer rather than through the returned Deferred.
     */
    fun refreshDataAsync(): Deferred<Unit> = manager.landingModel.viewModelScope.async { manager.landingModel.loadTopLeaguesSuspended() }


    inner class TopLeagueAdapter : RecyclerView.Adapter<LandingItemViewHolder>() {
        var items = listOf<Pair<LeagueCup, LeagueCup>>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingItemViewHolder {
            return LandingItemViewHolder(
                (LayoutInflater.from(manager.context)
                    .inflate(R.layout.landing_item_top_leagues_card, parent, false) as LinearLayout)
                    .apply {
                        // The card width is the display width divided by 1.9; for example, 1080 px
                        // gives 568 px, so just under two cards fit across the screen.
                        layoutParams = this.layoutParams.also {
                            it.width = (DisplayUtils.getDisplayPixelWidth(manager.context) / 1.9).toInt()
                        }
                    })

        }

        override fun onBindViewHolder(holder: LandingItemViewHolder, position: Int) {
            val item = items[position]

            // The top half shows the first league of the pair, tinted with a colour looked up by
            // its sport id.
            holder.containerView.topRegionLabel.text = item.first.regionName
            val topColor = ShareUtils.getInstance().getRemoteBackgroundColor(
                context,
                item.first.sportID
            )
            holder.containerView.topRegionLabel?.background?.setTint(
                topColor
            )
            holder.containerView.topLeagueLabel.text = item.first.leagueCupName
            if (item.first.sportID != null) {
                SportIcon.setImage(
                    SportIcon.Type.COLOR,
                    manager.context,
                    holder.containerView.topSportImageView,
                    item.first.sportID
                )
                holder.containerView.topSportImageView.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the icon's space in the layout when there is no sport id.
                holder.containerView.topSportImageView.visibility = View.INVISIBLE
            }
            holder.containerView.topCardView.setOnClickListener {
                onTopLeagueClick(item.first)
            }

            holder.containerView.bottomRegionLabel.text = item.second?.regionName

            val bottomColor = ShareUtils.getInstance().getRemoteBackgroundColor(
                context,
                item.second?.sportID
            )
            holder.containerView.bottomRegionLabel?.background?.setTint(
                bottomColor
            )
            holder.containerView.bottomLeagueLabel.text = item.second?.leagueCupName
            if (item.second?.sportID != null) {
                SportIcon.setImage(
                    SportIcon.Type.COLOR,
                    manager.context,
                    holder.containerView.bottomSportImageView,
                    item.second!!.sportID
                )
                holder.containerView.bottomSportImageView.visibility = View.VISIBLE
            } else {
                holder.containerView.bottomSportImageView.visibility = View.INVISIBLE
            }
            // Listeners are set again on each bind, so a recycled holder opens the league it
            // currently shows.
            holder.containerView.bottomCardView.setOnClickListener {
                item.second?.let(::onTopLeagueClick)
            }
        }

        override fun getItemCount() = items.size
    }
}
