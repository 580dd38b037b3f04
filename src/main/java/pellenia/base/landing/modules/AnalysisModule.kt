/*
 * Builds the analyses section of the landing screen: render adds a header and one AnalysesItem
 * that wraps a RecyclerView adapter of analysis cards. On first render the module starts observing
 * the landing model's analysis resource. Each emission stores the resource, drops the cached item
 * and asks the manager to update items, so the next render builds a fresh AnalysesItem. The nested
 * adapter draws each card's date and sport-tinted labels, plus up to three odds boxes from the
 * shared offerData when the analysis has an eventID. Card clicks post an offer-detail event on the
 * bus, and odds clicks go to the landing model.
 */
package pellenia.base.landing.modules

import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import pellenia.base.R
import pellenia.base.api.dto.offer.OfferData
import pellenia.base.api.dto.offer.event.OpenOfferDetailEvent
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.statistics.Analyse
import pellenia.base.api.dto.statistics.AnalyseListData
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.base.bus.BusProvider
import pellenia.base.eventdetail.model.EventDetailOptions
import pellenia.base.helpers.enums.BetType
import pellenia.base.helpers.enums.DetailOfferMenu
import pellenia.base.helpers.enums.OddStatus
import pellenia.base.helpers.enums.TipType
import pellenia.base.landing.analysis.HistoryAnalysisActivity
import pellenia.base.landing.items.AnalysesItem
import pellenia.base.landing.items.CommonHeaderItem
import pellenia.base.landing.model.LandingItems
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.ui.LandingItemViewHolder
import pellenia.base.service.DataResource
import pellenia.base.utils.ShareUtils

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

import timber.log.Timber

class AnalysisModule(manager: LandingManager, order: Int) : BaseLandingModule(manager, order), CommonHeaderItem.Listener {

    /**
     * Latest resource received from the observer, handed to a new AnalysesItem whenever item is
     * rebuilt.
     */
    private var analyseData: DataResource<AnalyseListData>? = null

    /**
     * Offer data from the last successful load; every bound card looks up its own odds in it by
     * eventID.
     */
    private var offerData: OfferData? = null

    /**
     * One adapter lives as long as the module, so each rebuilt AnalysesItem reuses it and its
     * current list.
     */
    private val analysisAdapter = AnalysisAdapter()

    private var item: AnalysesItem? = null

    /**
     * Guards against registering a second observer, since render may run many times.
     */
    private var analysesObserving = false

    override fun render(landingItems: LandingItems) {

        // Analysis header
        val headerTitle = context.getString(R.string.analyses_title)
        val headerAction = context.getString(R.string.analyses_all)
        landingItems.add(CommonHeaderItem(manager, headerTitle, headerAction, "goto_analysis", this))

        if (!this.analysesObserving) {
            this.initAnalysesObserving()
        }

        // A null item means either the first render or a newly received resource; otherwise the
        // existing item is kept and only the cards are redrawn.
        if (this.item == null) {
            this.item = AnalysesItem(manager, analyseData, analysisAdapter)
        } else {
            analysisAdapter.notifyDataSetChanged()
        }

        landingItems.add(this.item!!)
    }

    private fun initAnalysesObserving() {
        this.analysesObserving = true
        manager.landingModel.analysis.observe(manager.owner, { data ->
            data?.let {
                analyseData = data
                // Clearing item makes the next render wrap the new resource in a fresh
                // AnalysesItem instead of redrawing the old one.
                item = null

                // LOADING and ERROR refresh the landing list at once. SUCCESS refreshes only when
                // the payload has a response list, so a success with null data or null response
                // leaves item cleared without calling updateItems.
                when (data.status) {
                    DataResource.Status.LOADING -> {
                        manager.updateItems()
                    }
                    DataResource.Status.SUCCESS -> {
                        data.data?.let { listData ->
                            Timber.v("set adapter data %s", listData)
                            if (listData.response != null) {
                                // Assigning through the setter also notifies the adapter.
                                analysisAdapter.items = listData.response!!
                                offerData = listData.offerData
                                manager.updateItems()
                            }
                        }
                    }
                    DataResource.Status.ERROR -> {
                        manager.updateItems()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * actionName is not checked; every press opens the analysis history screen.
     */
    override fun headerActionButtonPressed(actionName: String) {
       val intent = Intent(context, HistoryAnalysisActivity::class.java)
        manager.activity.startActivity(intent)
    }

    private fun analyseClicked(analyse: Analyse) {
        // Asks for the offer detail of the analysis's event with DetailOfferMenu.ANALYSIS options,
        // delivered through the shared event bus.
        BusProvider.getInstance().post(OpenOfferDetailEvent(analyse.eventID, EventDetailOptions(DetailOfferMenu.ANALYSIS)))
    }

    /**
     * Starts a reload in the landing model; results come back through the observer set up in
     * initAnalysesObserving.
     */
    fun refreshData() {
        manager.landingModel.loadAnalysis()
    }

    /**
     * Same reload, run in the landing model's viewModelScope so a caller can await it; the
     * coroutine is cancelled if that view model is cleared.
     */
    fun refreshDataAsync() : Deferred<Unit> {
        return manager.landingModel.viewModelScope.async {manager.landingModel.loadAnalysis()}
    }

    /**
     * An inner class, so bind and click code can read the enclosing module's offerData, manager
     * and context. It is the click listener for both the card and its odds boxes, and tells them
     * apart by view tag.
     */
    inner class AnalysisAdapter : RecyclerView.Adapter<LandingItemViewHolder>(), View.OnClickListener {

        /**
         * The module replaces the whole list on each successful load, and the setter then redraws
         * every card.
         */
        var items: ArrayList<Analyse> = arrayListOf()
            set(value){
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingItemViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.landing_item_analyse_card, parent, false)
            return LandingItemViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: LandingItemViewHolder, position: Int) {
            val item = items[position]
            try {
                // Any exception thrown while parsing endDateToString or formatting it is logged
                // and leaves the date label empty, so one bad date does not stop the card from
                // binding.
                val date = DateFormatConstant.DT_FORMATER_YMDHMS.parse(item.endDateToString)
                holder.containerView.findViewById<TextView>(R.id.dateTimeTextView).text = manager.localeUtils.formatDate("dd.MM.yyyy HH:mm", date)
            } catch (e: Throwable) {
                Timber.e(e)
                holder.containerView.findViewById<TextView>(R.id.dateTimeTextView).text = null
            }
            holder.containerView.findViewById<TextView>(R.id.sportLabel).text = item.sportName
            holder.containerView.findViewById<TextView>(R.id.regionLabel).text = item.regionName
            holder.containerView.findViewById<TextView>(R.id.leagueLabel).text = item.leagueCupName

            val sportId = item.sportID
            // One colour per sport, applied as a tint to all three label backgrounds.
            val resColor = ShareUtils.getInstance().getRemoteBackgroundColor(context, sportId)

            val sportView = holder.containerView.findViewById<TextView>(R.id.sportLabel)
            sportView?.background?.setTint(resColor)
            val regionView = holder.containerView.findViewById<TextView>(R.id.regionLabel)
            regionView?.background?.setTint(resColor)

            val leagueView = holder.containerView.findViewById<TextView>(R.id.leagueLabel)
            leagueView?.background?.setTint(resColor)


            holder.containerView.findViewById<TextView>(R.id.titleTextView).text = item.teamHome+ " vs. " + item.teamAway
            holder.containerView.findViewById<TextView>(R.id.contentTextView).text = Html.fromHtml(item.article)

            // Odds are shown only for analyses tied to an event. Without an eventID the whole odds
            // block is hidden.
            val data = if (item.eventID != null) offerData else null
            // Reset on every bind because a recycled holder may still carry a frame hidden for an
            // earlier card.
            holder.containerView.findViewById<RelativeLayout>(R.id.event_odds_frame).visibility = if (data != null) View.VISIBLE else View.INVISIBLE

            data?.let {
                // Null when the central ticket value is not a CentralTicket; then every odds box
                // gets the unselected background.
                val ticket = manager.landingModel.ticketManager.centralTicket.value as? CentralTicket
                // The odds boxes share this adapter as their listener; onClick reads the Odd
                // stored in each box's tag.
                holder.containerView.findViewById<LinearLayout>(R.id.odd_type_box_home).setOnClickListener(this)
                holder.containerView.findViewById<LinearLayout>(R.id.odd_type_box_draw).setOnClickListener(this)
                holder.containerView.findViewById<LinearLayout>(R.id.odd_type_box_away).setOnClickListener(this)

                // Takes the first chance type whose eventID equals this analysis's; its betType
                // decides the layout.
                val eventChanceType = it.eventChanceTypes?.firstOrNull { changeType -> changeType.eventID == item.eventID }
                // TRIO shows the draw box and DUO hides it. Any other or missing bet type hides
                // the whole odds frame.
                when (eventChanceType?.betType) {
                    BetType.TRIO.name -> {
                        holder.containerView.findViewById<LinearLayout>(R.id.odd_type_box_draw).visibility = View.VISIBLE
                    }
                    BetType.DUO.name -> {
                        holder.containerView.findViewById<LinearLayout>(R.id.odd_type_box_draw).visibility = View.GONE
                    }
                    else -> {
                        holder.containerView.findViewById<RelativeLayout>(R.id.event_odds_frame).visibility = View.INVISIBLE
                    }
                }

                // Only odds of the chosen chance type are used, each routed by tipType: T_1 to the
                // home box, T_X to draw, T_2 to away. For example, an odd with tipType T_X, null
                // status and an oddsID in the ticket's oddsSet shows its rate in the draw box with
                // the selected border.
                if (it.odds != null && it.odds!!.isNotEmpty()) {
                    val odds = it.odds!!.values
                    for (odd in odds) {
                        if (odd.eventChanceTypeID == eventChanceType?.eventChanceTypeID) {
                            if (odd.tipType == TipType.T_1.tipType) {
                                holder.containerView.findViewById<LinearLayout>(R.id.odd_type_box_home).tag = odd
                                holder.containerView.findViewById<LinearLayout>(R.id.odd_type_box_home).setBackgroundResource(if (ticket?.oddsSet?.contains(odd.oddsID) == true) R.drawable.odds_frame_border_selected else R.drawable.selector_offer_odd)
                                // A null status counts as active; any other status hides the rate
                                // and shows the lock icon instead.
                                if (odd.status == null || odd.status == OddStatus.active.name) {
                                    holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_1).text = odd.oddsRate
                                    holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_1).visibility = View.VISIBLE
                                    holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_home).visibility = View.GONE
                                } else {
                                    holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_1).visibility = View.GONE
                                    holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_home).visibility = View.VISIBLE
                                }
                            } else if (odd.tipType == TipType.T_X.tipType) {
                                holder.containerView.findViewById<LinearLayout>(R.id.odd_type_box_draw).tag = odd
                                holder.containerView.findViewById<LinearLayout>(R.id.odd_type_box_draw).setBackgroundResource(if (ticket?.oddsSet?.contains(odd.oddsID) == true) R.drawable.odds_frame_border_selected else R.drawable.selector_offer_odd)
                                if (odd.status == null || odd.status == OddStatus.active.name) {
                                    holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_draw).text = odd.oddsRate
                                    holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_draw).visibility = View.VISIBLE
                                    holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_draw).visibility = View.GONE
                                } else {
                                    holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_draw).visibility = View.GONE
                                    holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_draw).visibility = View.VISIBLE
                                }
                            } else if (odd.tipType == TipType.T_2.tipType) {
                                holder.containerView.findViewById<LinearLayout>(R.id.odd_type_box_away).tag = odd
                                holder.containerView.findViewById<LinearLayout>(R.id.odd_type_box_away).setBackgroundResource(if (ticket?.oddsSet?.contains(odd.oddsID) == true) R.drawable.odds_frame_border_selected else R.drawable.selector_offer_odd)
                                if (odd.status == null || odd.status == OddStatus.active.name) {
                                    holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_2).text = odd.oddsRate
                                    holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_2).visibility = View.VISIBLE
                                    holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_away).visibility = View.GONE
                                } else {
                                    holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_2).visibility = View.GONE
                                    holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_away).visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                } else {
                    // Offer data without odds hides the frame even when a chance type was found.
                    holder.containerView.findViewById<RelativeLayout>(R.id.event_odds_frame).visibility = View.INVISIBLE
                }
            }

            // Tagging the root with the Analyse lets onClick tell card clicks from odds-box
            // clicks.
            holder.containerView.tag = item
            holder.containerView.setOnClickListener(this)
        }

        override fun getItemCount(): Int = items.size
        override fun onClick(v: View?) {
            // Views tagged with neither an Analyse nor an Odd are ignored, and an Odd without an
            // oddsID does nothing.
            when(v?.tag){
                is Analyse -> {
                    Timber.v("analyse clicked %s", v.tag)
                    analyseClicked(v.tag as Analyse)
                }

                is Odd -> {
                    (v.tag as Odd).oddsID?.let { manager.landingModel.oddClick(it) }
                }
            }
        }
    }
}
