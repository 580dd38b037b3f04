/*
 * Adds a "virtual games" header row and a strip of virtual league cards to the landing list. The
 * first render subscribes once to the landing model's virtual leagues LiveData, and starts a load
 * when it has no value yet and the device is online. Each emitted resource is cached and the
 * cached card item is dropped, so the next render rebuilds it with the new status and message. A
 * successful resource also replaces the shared adapter's leagues and asks the manager to update.
 * Header button taps and card taps both open MainActivity's virtual games screen, the card tap
 * passing that league's region and league ids.
 */
package pellenia.base.landing.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.constants.SportIcon
import pellenia.base.landing.items.CommonHeaderItem
import pellenia.base.landing.items.VirtualGamesItem
import pellenia.base.landing.model.LandingItems
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.model.VGLeague
import pellenia.base.landing.ui.LandingItemViewHolder
import pellenia.base.service.DataResource

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

import timber.log.Timber

class VGModule(manager: LandingManager, order: Int) : BaseLandingModule(manager, order), CommonHeaderItem.Listener {

    var item: VirtualGamesItem? = null
    /**
     * Latest resource from the LiveData; while it is null a rebuilt item gets ERROR status and a
     * null message.
     */
    private var virtualLeaguesData: DataResource<ArrayList<VGLeague>>? = null
    /**
     * Set before observe is called so that repeated renders register the observer only once per
     * module.
     */
    private var virtualLeaguesObserving = false
    /**
     * A single adapter instance is handed to every rebuilt item, so the card list survives item
     * rebuilds.
     */
    private var virtualGamesAdapter = VirtualGamesAdapter()

    override fun render(landingItems: LandingItems) {
        val header = context.getString(R.string.virtual_games)
        val button = context.getString(R.string.virtual_games_all)
        landingItems.add(CommonHeaderItem(manager, header, button, "goto_virtual_games", this))
        if (!virtualLeaguesObserving) {
            initVirtualLeaguesObserving()
        }
        if (item == null) {
            item = VirtualGamesItem(manager, virtualLeaguesData?.status ?: DataResource.Status.ERROR, virtualLeaguesData?.message, virtualGamesAdapter)
        }
        landingItems.add(item!!)
    }

    private fun initVirtualLeaguesObserving() {
        virtualLeaguesObserving = true
        // The refresh runs only when nothing has loaded yet and the device is online; an existing
        // value reaches the observer on registration instead.
        if (manager.landingModel.vgLeagues.value == null && NetworkUtil.isOnline(context)) {
            refreshDataAsync()
        }
        manager.landingModel.vgLeagues.observe(manager.owner, Observer { resource ->
            virtualLeaguesData = resource
            // The item is dropped for every status, but only SUCCESS with data calls updateItems;
            // other statuses appear at the next render triggered elsewhere.
            item = null
            if (resource.status == DataResource.Status.SUCCESS && resource.data != null) {
                Timber.v("set adapter data %s", resource.data.toString())
                // Assigning through the setter redraws the whole card list.
                virtualGamesAdapter.items = resource.data as ArrayList<VGLeague>
                manager.updateItems()
            }
        })
    }

    override fun headerActionButtonPressed(actionName: String) {
        (manager.activity as? MainActivity)?.openVirtualGames(null, null)
    }

    fun leagueClicked(vgLeague: VGLeague) {
        (manager.activity as? MainActivity)?.openVirtualGames(vgLeague.regionId, vgLeague.leagueId)
    }

    /**
     * The load runs in the landing model's viewModelScope; callers may await the Deferred to learn
     * when it has finished.
     */
    fun refreshDataAsync(): Deferred<Unit> = manager.landingModel.viewModelScope.async {
        manager.landingModel.loadVirtualLeaguesSuspended()
    }

    inner class VirtualGamesAdapter : RecyclerView.Adapter<LandingItemViewHolder>(), View.OnClickListener {

        var items: ArrayList<VGLeague> = arrayListOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingItemViewHolder {
            return LandingItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.landing_item_vg_card, parent, false)
            )
        }

        override fun onBindViewHolder(holder: LandingItemViewHolder, position: Int) {
            val vgLeague = items[position]
            // The image is picked by regionId and then tinted with the vg_round_bg colour.
            SportIcon.setVirtualGameImage(SportIcon.Type.NORMAL, context, holder.containerView.findViewById<ImageView>(R.id.vgSportImageView), vgLeague.regionId)
            holder.containerView.findViewById<ImageView>(R.id.vgSportImageView).setColorFilter(ContextCompat.getColor(context, R.color.vg_round_bg))
            holder.containerView.findViewById<TextView>(R.id.regionNameTextView).text = vgLeague.regionName
            holder.containerView.findViewById<TextView>(R.id.leagueNameTextView).text = vgLeague.leagueName
            // The adapter is the one click listener for all cards; the bound league travels in the
            // view tag.
            holder.containerView.setOnClickListener(this)
            // the clicked league is read back from the tag in onClick
            holder.containerView.tag = vgLeague
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onClick(v: View?) {
            // Views without a VGLeague tag are ignored.
            val vgLeague = v?.tag as? VGLeague ?: return
            Timber.v("VG card clicked %s - %s", vgLeague.regionName, vgLeague.leagueName)
            leagueClicked(vgLeague)
        }

    }

}
