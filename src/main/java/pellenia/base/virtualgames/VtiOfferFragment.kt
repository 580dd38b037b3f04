/*
 * Shows the betting offer for one virtual-games league beside a WebView that plays the league's
 * video stream. After each page load, a script is injected that forwards the page's message events
 * to JavaScriptInterface. A "switchEvents" message picks the followed event from the loaded offer,
 * clears the old detail and loads the new one. When that detail arrives, the tabs and the list are
 * rebuilt and the SignalR view is moved to the event. Bus deltas for events, chance types and odds
 * then patch that detail in place and refresh the adapter. Switches that arrive before the offer
 * are parked in pendingLiveReference.
 */
package pellenia.base.virtualgames

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.tabs.TabLayout
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.squareup.otto.Subscribe
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.R
import pellenia.base.api.dto.menu.MenuDataItem
import pellenia.base.api.dto.offer.OfferData
import pellenia.base.api.dto.offer.OfferDetailData
import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.app.action.UiRefreshContentEvent
import pellenia.base.base.bus.BusProvider
import pellenia.base.base.ui.enums.AnimateRate
import pellenia.base.constants.SportIcon
import pellenia.base.databinding.FragmentVtiOfferBinding
import pellenia.base.eventdetail.EventDetailActivity
import pellenia.base.fragments.adapters.calbacks.CheckOddBgCallback
import pellenia.base.fragments.adapters.calbacks.ViewCallback
import pellenia.base.fragments.base.BaseOfferFragment
import pellenia.base.fragments.listeners.ChancesListListener
import pellenia.base.helpers.ScoreHelper
import pellenia.base.helpers.enums.ChanceTypeStatus
import pellenia.base.helpers.enums.GamePart
import pellenia.base.helpers.enums.team.Team
import pellenia.base.oldticket.service.action.AddOddEvent
import pellenia.base.oldticket.service.action.RemoveOddEvent
import pellenia.base.service.DataResource
import pellenia.base.service.actual.enums.SportParam
import pellenia.base.service.signalr.action.DeltaEventChanceType
import pellenia.base.service.signalr.action.DeltaEventEvent
import pellenia.base.service.signalr.action.DeltaOddEvent
import pellenia.base.service.signalr.builders.SignalRViewBuilder
import pellenia.base.utils.ThrottlingUtils
import pellenia.base.virtualgames.dto.VtiSwitchCompetitorData
import pellenia.base.virtualgames.dto.VtiSwitchEventsData

import java.io.BufferedInputStream
import java.math.BigDecimal

import kotlin.concurrent.withLock

import timber.log.Timber

@AndroidEntryPoint
class VtiOfferFragment : Hilt_VtiOfferFragment(), ChancesListListener, ViewCallback, VtiOfferAdapter.ChancesAdapterCallback {
    /**
     * Jackson mapper shared by the JavaScript bridge to parse the JSON payloads of stream
     * messages.
     */
    private val objectMapper = ObjectMapper()

    /**
     * Both view models are scoped to this fragment through ViewModelProvider(this), so they live
     * as long as the fragment and are not shared with the activity.
     */
    private val vgModel: VirtualGamesListViewModel by lazy {
        ViewModelProvider(this).get(VirtualGamesListViewModel::class.java)
    }

    private val vtiModel: VtiViewModel by lazy {
        ViewModelProvider(this).get(VtiViewModel::class.java)
    }

    /**
     * Reloads the offer, re-aims SignalR and reloads the detail of the given event id. It is
     * reached only through the 1000 ms ThrottlingUtils wrapper on lifecycleScope, which
     * receiveUpdateEventChanceType calls when a delta names a chance type the detail does not hold
     * yet.
     */
    val debounceOfferReload = ThrottlingUtils.debounce<String>(
        1000L, lifecycleScope,
        { eventID: String ->
            Timber.tag("ThrTest").v("Offer and detail reload")
            refreshOffer()
            vtiModel.loadEventDetail(eventID)
        }
    )

    /**
     * Both are created in onViewCreated; the RecyclerView gets the adapter wrapped by the manager,
     * while updates are signalled on offerAdapter itself.
     */
    private var expandableItemManager: RecyclerViewExpandableItemManager? = null
    private var offerAdapter: VtiOfferAdapter? = null

    private var leagueMenuItem: MenuDataItem? = null
    private var regionId: String? = null
    private var videoStreamUrl: String? = null
    private var offerData: OfferData? = null
    private var eventDetail: OfferDetailData? = null
    /**
     * The offer entry currently followed, chosen in switchEvent by live feed reference; it
     * supplies the event id for the detail load and the fallback score source.
     */
    private var actualEvcht: EventChanceType? = null

    /**
     * First event id from a switchEvents message that arrived while offerData was still null;
     * replayed and cleared by the offer observer.
     */
    private var pendingLiveReference: String? = null

    private var _binding: FragmentVtiOfferBinding? = null
    /**
     * Throws if read before onCreateView has set _binding, so every view access must happen while
     * the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fetchOffer later dereferences regionId and leagueMenuItem with !!, so the fragment must
        // be created with these arguments, as newInstance does.
        arguments?.let {
            this.videoStreamUrl = it.getString(ARG_STREAM_URL)
            this.leagueMenuItem = it.getParcelable(ARG_LEAGUE_ITEM)
            this.regionId = it.getString(ARG_REGION_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVtiOfferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val logoSlug = SportIcon.getRemoteDetailBackgroundIdentifier(SportParam.VIRTUAL_GAMES.`val`)

        Picasso.with(appContext).load(logoSlug).into(binding.infoPanelBackground)

        initWebView()

        var wrappedAdapter: RecyclerView.Adapter<*>? = null

        // Restores the expand/collapse state of the list groups when the fragment is recreated
        // with a saved state under this key.
        val eimSavedState = savedInstanceState?.getParcelable<Parcelable>("RecyclerViewExpandableItemManager")

        binding.recyclerView.layoutManager = LinearLayoutManager(appContext)
        expandableItemManager = RecyclerViewExpandableItemManager(eimSavedState)

        expandableItemManager?.attachRecyclerView(binding.recyclerView)
        offerAdapter = VtiOfferAdapter(
            this,
            appContext,
            vtiModel,
            vgModel.configRepo
        )
        expandableItemManager?.let {
            // The wrapped adapter maps the expandable groups and children of offerAdapter onto
            // flat RecyclerView positions; it stays null only if the manager is absent.
            wrappedAdapter = it.createWrappedAdapter(offerAdapter!!)
        }

        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.adapter = wrappedAdapter

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Tab positions index chanceTypeGroups directly, which holds because setupTabs
                    // adds one tab per group in list order.
                    vtiModel.actualChanceTypeGroup.postValue(vtiModel.chanceTypeGroups[it.position])
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        vgModel.offerData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // Only the offer list is kept here; the followed event comes from stream messages,
                // not from this load.
                DataResource.Status.SUCCESS -> {
                    offerData = resource.data
                    // Replays a switch that arrived before the offer. The parked reference is
                    // cleared once replayed, so later successful offer loads do not switch back.
                    pendingLiveReference?.let {
                        pendingLiveReference = null
                        switchEvent(it)
                    }
                }

                DataResource.Status.ERROR -> {
                    Timber.e(resource.message ?: "VTI offer load failed")
                }

                else -> {
                }
            }
        }

        vtiModel.eventDetail.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // A successful detail load rebuilds the tabs and items and points SignalR at the
                // newly loaded event id; errors only log and keep the previous UI.
                DataResource.Status.SUCCESS -> {
                    eventDetail = resource.data
                    renderChanceTypesTabsAndPager()
                    setupSignalRView()
                }

                DataResource.Status.ERROR -> {
                    Timber.e(resource.message ?: "VTI event detail load failed")
                }

                else -> {
                }
            }
        }

        vtiModel.emptyCategory.observe(viewLifecycleOwner, { value ->
            if (value) {
                binding.recyclerView.visibility = View.GONE
                binding.edEmptyCategoryContainer.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.edEmptyCategoryContainer.visibility = View.GONE
            }
        })

        // Selects the last tab when the current category is empty, and does nothing if there are
        // no tabs or the last one is already selected.
        binding.emptyCategoryButton.setOnClickListener {
            if (binding.tabLayout.tabCount > 0) {
                val tab = binding.tabLayout.getTabAt(binding.tabLayout.tabCount - 1)
                if (tab != null) {
                    if (!tab.isSelected) {
                        tab.select()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the offer on every resume. setupSignalRView does nothing until an event detail
        // is present, so on the first resume only the offer is requested.
        fetchOffer()
        setupSignalRView()
        BusProvider.getInstance().post(UiRefreshContentEvent())
    }

    fun refreshOffer() {
        fetchOffer()
        setupSignalRView()
    }

    fun updateAllEventItems() {
        offerAdapter?.notifyDataSetChanged()
    }

    /**
     * Rebuilds the SignalR view for the event in eventDetail and hands it to the service. With no
     * loaded event id it returns without changing the current subscription.
     */
    private fun setupSignalRView() {

        val eventID = eventDetail?.event?.eventID

        eventID?.let {

            val builder = SignalRViewBuilder().withEventDetail(it)

            val view = builder.buildView()

            signalRService.changeView(view)
        }
    }

    /**
     * Does nothing until the offer has chance types. If no entry matches the reference,
     * actualEvcht keeps its previous value and that event's detail is reloaded.
     */
    private fun switchEvent(liveFeedReference: String) {

        if (offerData?.eventChanceTypes.isNullOrEmpty()) return

        for (evcht in offerData!!.eventChanceTypes) {

            if (evcht.liveFeedReference == liveFeedReference) {
                actualEvcht = evcht
                break
            }
        }
        // Clearing the detail makes showEventInfo fall back to scores from actualEvcht until the
        // new detail arrives through the observer.
        eventDetail = null

        showEventInfo()

        fetchEventDetail()
    }

    private fun initWebView() {
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        // The name given here must match the object the injected streamScript calls, otherwise the
        // page's messages never reach processMessage.
        binding.webView.addJavascriptInterface(JavaScriptInterface(), "DXBListener")

        // The stream is requested before the client is set, so callbacks for this first load may
        // not reach CustomWebViewClient.
        videoStreamUrl?.run {
            binding.webView.loadUrl(this)
        }

        val webViewClient = CustomWebViewClient(
            videoStreamUrl, appContext,
            binding.webProgressBar, binding.webErrorTextView,
            binding.webView,
            object : CustomWebViewClient.OnPageFinishedListener {
                override fun onPageFinished() {
                    injectStreamListener()
                }
            }
        )

        // A bottom edge above 200 px is taken as the sign of rendered content. It reveals the
        // WebView that onPageStarted hid, and onPageFinished's requestLayout triggers this check.
        binding.webView.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, _ ->
            Timber.d("WebView height: $bottom")
            if (bottom > 200) {
                binding.webProgressBar.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
                binding.webErrorTextView.visibility = View.GONE
            }
        }

        binding.webView.webViewClient = webViewClient
    }

    private fun injectStreamListener() {
        // Re-run after every finished page, because each navigation discards earlier window
        // listeners.
        binding.webView.evaluateJavascript(streamScript, null)
    }

    /**
     * Arrives from the JavaScript bridge. The two differences are only logged: eventStart and
     * serverTimestamp are treated as epoch seconds, so an eventStart 30 s ahead of the device
     * clock logs 30.
     */
    fun processSwitchEvents(data: VtiSwitchEventsData) {

        if (data.eventStart != null && data.serverTimestamp != null) {
            val diff = (data.eventStart.toLong() * 1000L - System.currentTimeMillis()) / 1000L
            val diff2 = (data.serverTimestamp * 1000L - System.currentTimeMillis()) / 1000L

            Timber.tag("VTI_Stream_x").d("%s, %s", diff, diff2)
        }

        // With the offer loaded, a message that has no ids returns without switching. Otherwise
        // the first id is parked, possibly as null, and replayed after the offer loads.
        if (offerData != null) {
            switchEvent(data.eventIds?.getOrNull(0) ?: return)
        } else {
            pendingLiveReference = data.eventIds?.getOrNull(0)
        }
    }

    /**
     * Acts only when the first id equals the followed event's live feed reference. A missing
     * eventStart locks betting on the event and a present one unlocks it, both through the shared
     * lockedEvents set.
     */
    fun processSwitchCompetitor(data: VtiSwitchCompetitorData) {

        val event = eventDetail?.event ?: return

        if (data.eventIds.isNullOrEmpty() || event.liveFeedReference != data.eventIds[0]) {
            return
        }

        if (data.eventStart == null) {
            Timber.tag("VTI_Stream").v("Event [${event.eventID}] locked")
            event.eventID?.let { vtiModel.lockedEvents.add(it) }
        } else {
            val diff = (data.eventStart.toLong() * 1000L - System.currentTimeMillis()) / 1000L

            Timber.tag("VTI_Stream").v("Event [${event.eventID}] unlocked, %s, %s", diff, System.currentTimeMillis())
            vtiModel.lockedEvents.remove(event.eventID)
        }

        // Bridge calls come in off the main thread, so the view update is posted to the UI thread,
        // and it is skipped when the fragment has no activity.
        activity?.runOnUiThread {
            updateEventLock()
        }
    }

    /**
     * Reflects lockedEvents in the info panel. The unlocked branch leaves countdownTextView as it
     * was, so a countdown hidden by an earlier lock stays hidden here.
     */
    private fun updateEventLock() {
        val event = eventDetail?.event ?: return

        if (vtiModel.lockedEvents.contains(event.eventID)) {
            binding.stateTextView.text = getString(R.string.app_bets_locked)
            binding.eventLockImageView.visibility = View.VISIBLE
            binding.countdownTextView.visibility = View.GONE
        } else {
            binding.stateTextView.text = getString(R.string.app_bets_alert)
            binding.eventLockImageView.visibility = View.GONE
        }
    }

    /**
     * Runs on the UI thread. If the team names cannot be read, the scores are cleared and the rest
     * is skipped; a failure while evaluating scores clears them the same way.
     */
    private fun showEventInfo() {
        activity?.runOnUiThread {
            binding.infoPanel.visibility = View.VISIBLE

            if (actualEvcht == null) {
                binding.infoPanel.visibility = View.GONE
                return@runOnUiThread
            }

            try {
                binding.homeTeamNameTextView.text = actualEvcht!!.getEventName(Team.HOME)
                binding.awayTeamNameTextView.text = actualEvcht!!.getEventName(Team.AWAY)
            } catch (t: Throwable) {
                binding.mainScoreTextView.text = ""
                binding.secondScoreTextView.text = ""

                binding.homeServingImageView.visibility = View.INVISIBLE
                binding.awayServingImageView.visibility = View.INVISIBLE
                return@runOnUiThread
            }

            val event = eventDetail?.event

            try {
                var mainScore: String
                var partScore: String
                var gameScore: String
                var homeServing: Boolean
                var awayServing: Boolean

                // Prefers the loaded detail, which receiveUpdateEvent keeps current, and falls
                // back to the offer entry while the detail is cleared or loading.
                if (event != null) {
                    mainScore = ScoreHelper.evalCurrent(event) ?: "0:0"
                    partScore = ScoreHelper.evalPartsInParenthesis(event) ?: ""
                    gameScore = ScoreHelper.evalGems(event) ?: ""
                    homeServing = ScoreHelper.evalServing(event, Team.HOME)
                    awayServing = ScoreHelper.evalServing(event, Team.AWAY)
                } else {
                    mainScore = ScoreHelper.evalCurrent(actualEvcht!!) ?: "0:0"
                    partScore = ScoreHelper.evalPartsInParenthesis(actualEvcht!!) ?: ""
                    gameScore = ScoreHelper.evalGems(actualEvcht!!) ?: ""
                    homeServing = ScoreHelper.evalServing(actualEvcht!!, Team.HOME)
                    awayServing = ScoreHelper.evalServing(actualEvcht!!, Team.AWAY)
                }

                // Keeps only the last space-separated token, so a part score of "1:0 2:1" is shown
                // as "2:1" after the main score. An empty part score leaves a trailing space after
                // the main score.
                partScore.split(" ").also {
                    partScore = it.lastOrNull() ?: partScore
                }

                binding.mainScoreTextView.text = "$mainScore $partScore"
                binding.secondScoreTextView.text =
                    ScoreHelper.evalGameScore(gameScore, Team.HOME) + ":" +
                    ScoreHelper.evalGameScore(gameScore, Team.AWAY)

                binding.homeServingImageView.visibility = if (homeServing) View.VISIBLE else View.INVISIBLE
                binding.awayServingImageView.visibility = if (awayServing) View.VISIBLE else View.INVISIBLE

                // Applied last so a successful score render also refreshes the lock state.
                updateEventLock()

            } catch (t: Throwable) {
                binding.mainScoreTextView.text = ""
                binding.secondScoreTextView.text = ""

                binding.homeServingImageView.visibility = View.INVISIBLE
                binding.awayServingImageView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Passes true as the third argument on every fetch, including the one from onResume.
     */
    private fun fetchOffer() {
        vgModel.loadOfferData(regionId!!, leagueMenuItem!!.id, true)
    }

    private fun fetchEventDetail() {
        // Without a followed entry or its event id no load is started, so the detail observer
        // never fires.
        actualEvcht?.eventID?.let { vtiModel.loadEventDetail(it) }
    }

    /**
     * Rebuilds the tabs from freshly created groups while keeping the previously selected
     * position. Example: the third tab was selected and there are now only two groups, so index 2
     * is out of range and the first tab is selected; with no prior selection the index is -1 and
     * the first tab is chosen.
     */
    private fun setupTabs() {
        vtiModel.createChanceTypeGroups()

        if (vtiModel.chanceTypeGroups.isNotEmpty()) {
            val idx = binding.tabLayout.selectedTabPosition
            binding.tabLayout.removeAllTabs()
            for (group in vtiModel.chanceTypeGroups) {
                val tab = binding.tabLayout.newTab()
                tab.setText(group.chanceTypeGroupName)
                tab.setTag(group)
                binding.tabLayout.addTab(tab)
            }

            binding.tabLayout.visibility = View.VISIBLE

            if (idx in 0..(binding.tabLayout.tabCount - 1)) {
                binding.tabLayout.getTabAt(idx)?.select()
            } else if (binding.tabLayout.tabCount > 0) {
                val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(0)
                binding.tabLayout.selectTab(tab)
            }
        } else {
            binding.tabLayout.visibility = View.GONE
        }

        (activity as? EventDetailActivity)?.setPaddingBottom()
    }

    /**
     * Skips all work while eventDetail or its event is null, so a cleared detail leaves the old
     * tabs in place.
     */
    private fun renderChanceTypesTabsAndPager() {
        Timber.d("renderChanceTypesTabsAndPager")
        var event = eventDetail?.event
        event?.run {
            setupTabs()
            updateAllEventItems()
        }
    }

    override fun setPaddingBottom(aPadding: Int) {
        super.setPaddingBottom(aPadding, binding.recyclerView)
    }

    override fun onOddClick(odd: Odd?, v: View?) {
        // The view's tag records whether the odd was selected. true posts an add-to-ticket event,
        // while false or a missing tag posts a removal.
        val selected = v?.getTag(R.id.detailOddOnTicket) as? Boolean
        Timber.d("onOddClick, odd: $odd, selected: $selected")

        if (selected == true) {
            BusProvider.getInstance().post(AddOddEvent(odd!!.oddsID))
        } else {
            BusProvider.getInstance().post(RemoveOddEvent(odd!!.oddsID))
        }
    }

    /**
     * Delegates to the base coloring only for a known chance type; the odd argument is not
     * forwarded.
     */
    override fun colorText(rateView: TextView?, nameView: TextView?, event: Event?, evcht: EventChanceType?, odd: Odd?) {
        if (evcht != null)
            super.colorText(rateView, nameView, event, evcht)
    }

    override fun colorRate(rateView: TextView?, odd: Odd?) {
        super.colorRate(rateView, odd)
    }

    override fun colorRate(aRateIndicator: ImageView?, aRateView: TextView?, aOdd: Odd?) {
        super.colorRate(aRateIndicator, aRateView, aOdd)
    }

    override fun colorRate(aBoxView: View?, aRateIndicator: ImageView?, aRateView: TextView?, aOdd: Odd?) {
        super.colorRate(aBoxView, aRateIndicator, aRateView, aOdd)
    }

    override fun colorRate(
        aBoxView: View?,
        aRateIndicator: ImageView?,
        aRateView: TextView?,
        aOdd: Odd?,
        aCallback: CheckOddBgCallback?
    ) {
        super.colorRate(aBoxView, aRateIndicator, aRateView, aOdd, aCallback)
    }

    override fun animateRate(view: TextView?, odd: Odd?) {
        super.animateRate(view, odd)
    }

    /**
     * Routes adapter odd callbacks into the same add/remove logic as direct clicks.
     */
    override fun onOddCallback(odd: Odd, v: View) {
        Timber.d("onOddCallback, odd: %s", odd)
        odd?.run {
            onOddClick(this, v)
        }
    }

    @Subscribe
    fun receiveUpdateEvent(event: DeltaEventEvent) {
        // Runs under the view model's lock, as receiveUpdateEventChanceType does, so the two bus
        // handlers do not patch the shared detail at the same time; isActive is only logged.
        vtiModel.lock.withLock {
            val isActive = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            Timber.tag("ThrTest").d("receiveUpdateEvent, isActive: $isActive, DeltaEventEvent: $event")

            // Deltas are dropped unless the detail has loaded successfully and belongs to the same
            // event id.
            if (vtiModel.eventDetail.value?.status != DataResource.Status.SUCCESS) return

            vtiModel.eventDetail.value
                ?.data
                ?.takeIf { it.event?.eventID == event.eventID }
                ?.run {
                    // Game part id and time are copied together whenever either one differs.
                    if (!(this.event?.actualGamePartID == event.actualGamePartID &&
                                this.event?.actualGamePartTime == event.actualGamePartTime)) {
                        this.event?.actualGamePartID = event.actualGamePartID
                        this.event?.actualGamePartTime = event.actualGamePartTime
                    }

                    // The score is copied only when ScoreHelper reports that the event has a score
                    // and the value changed, and only then is the info panel redrawn.
                    if (ScoreHelper.hasScore(this.event) &&
                        this.event?.score != event.score) {
                        this.event?.score = event.score
                        showEventInfo()
                        Timber.i(event.score)
                    }

                    //stav bol zmeneny na ukoncene
                    if (GamePart.ENDED.equal(event.actualGamePartID)) {
                        // Once the delta reports the ENDED game part, the list and the tabs are
                        // hidden; nothing in this method shows them again.
                        binding.recyclerView.visibility = View.GONE
                        binding.tabLayout.visibility = View.GONE
                    }
                }
        }
    }

    @Subscribe
    fun receiveUpdateEventChanceType(chanceType: DeltaEventChanceType) {

        vtiModel.lock.withLock {

            Timber.w("receiveUpdateEventChanceType, chanceType: %s", chanceType)

            if (vtiModel.eventDetail.value?.status != DataResource.Status.SUCCESS) return

            vtiModel.eventDetail.value
                ?.data
                ?.takeIf { it.event?.eventID == chanceType.eventID }
                ?.run {
                    // Looks up the stored chance type by id in the detail's map; a null result
                    // means a chance type the detail does not know yet.
                    val cht = this.eventChanceTypes[chanceType.eventChanceTypeID]

                    cht?.run {
                        Timber.tag("ThrTest").w(
                            "DELTA CHT FOUND, evchtID[%s], status: %s to %s",
                            this.eventChanceTypeID,
                            this.eventChanceTypeStatus,
                            chanceType.status
                        )

                        var res = true
                        // Both closed statuses remove the chance type from the adapter without
                        // touching the stored status. Any other status is copied and all items are
                        // redrawn.
                        if (chanceType.status == ChanceTypeStatus.closed.name ||
                            chanceType.status == ChanceTypeStatus.closed_automat.name) {
                            Timber.tag("ThrTest").w("CHANCE TYPE removed, evchtID[%s]", eventChanceTypeID)
                            res = false
                            offerAdapter?.removeChanceType(chanceType.eventChanceTypeID)
                        } else {
                            this.eventChanceTypeStatus = chanceType.status
                        }

                        if (res)
                            updateAllEventItems()

                    } ?: run {

                        // Unknown chance types trigger a full offer and detail reload through the
                        // 1000 ms debounced path instead of a local insert.
                        Timber.tag("ThrTest").v("New event chance type found")

                        event?.run {
                            eventID?.let { debounceOfferReload(it) }
                        }
                    }
                }
        }
    }

    @Subscribe
    fun receiveUpdateOdd(deltaOdd: DeltaOddEvent) {
        Timber.v("receiveUpdateOdd, DeltaOdd: %s", deltaOdd)

        // Unlike the other two bus handlers, this one runs without vtiModel.lock and does not
        // filter by event id; matching happens per odd id.
        if (vtiModel.eventDetail.value?.status != DataResource.Status.SUCCESS) return

        vtiModel.eventDetail.value
            ?.data
            ?.run {
                var anyOddChanged = false

                for (odd in this.odds) {

                    // Skips odds with another id, and also matching odds whose rate and status are
                    // both unchanged, so a repeated delta causes no redraw.
                    if (deltaOdd.oddID != odd.oddsID ||
                        (deltaOdd.oddsRate == odd.oddsRate &&
                        deltaOdd.status == odd.status)) continue

                    Timber.tag("ThrTest").d(
                        "DELTA FOUND: oddID[%s]: %s, %s, anim: %s to  %s, %s",
                        odd.oddsID, odd.oddsRate, odd.status, odd.animateRate, deltaOdd.oddsRate, deltaOdd.status
                    )

                    anyOddChanged = true

                    // Rates are compared as BigDecimal. A stored "1.85" against a delta 1.90 gives
                    // UP; an equal rate with only a status change gives DOWN; a missing or
                    // unparseable stored rate counts as 0.0, so any positive delta gives UP.
                    val dRate = BigDecimal.valueOf(deltaOdd.oddsRate.toDouble())
                    val dValue = BigDecimal.valueOf(odd.oddsRate?.toDoubleOrNull() ?: 0.0)

                    odd.animateRate = if (dRate > dValue) AnimateRate.UP else AnimateRate.DOWN

                    odd.oddsRate = deltaOdd.oddsRate
                    odd.status = deltaOdd.status
                }

                if (anyOddChanged) {
                    // The odds map is rebuilt once after the loop, so one delta touching several
                    // entries still causes a single adapter refresh.
                    offerAdapter?.oddsMap = vtiModel.makeOddsMap(odds)
                    updateAllEventItems()
                }
            }
    }

    override fun blurView(blurry: Boolean, text: String) {
    }

    /**
     * Its method is called from the WebView's script thread. Payloads that fail to parse are
     * logged and dropped, and unknown message types are ignored.
     */
    private inner class JavaScriptInterface {
        @JavascriptInterface
        fun processMessage(dataType: String, content: String) {

            Timber.tag("VTI_Stream").v("$dataType, $content")

            when {
                dataType == "switchEvents" ->
                    try {
                        val eventsData = objectMapper.readValue(content, VtiSwitchEventsData::class.java)
                        processSwitchEvents(eventsData)
                    } catch (t: Throwable) {
                        Timber.e(t, "VTI switchEvents data parse error")
                    }

                dataType == "switchCompetitor" ->
                    try {
                        val competitorData = objectMapper.readValue(content, VtiSwitchCompetitorData::class.java)
                        processSwitchCompetitor(competitorData)
                    } catch (t: Throwable) {
                        Timber.e(t, "VTI switchCompetitor data parse error")
                    }

                else -> {}
            }
        }
    }

    /**
     * Handles the stream page: hides the WebView while a page loads, retries main-frame and SSL
     * failures, serves a bundled favicon and blocks some navigations.
     */
    class CustomWebViewClient(
        private var leagueWebUrl: String?,
        private val context: Context,
        private val progressBar: ProgressBar?,
        private val errorTextView: TextView?,
        private val webView: WebView?,
        private val listener: OnPageFinishedListener?
    ) : WebViewClient() {

        companion object {
            private const val FAVICON_ICO = "/favicon.ico"
            private const val DUMMY_FAVICON_ICO = "dummy_favicon.ico"
            private const val IMAGE_PNG = "image/png"
        }

        /**
         * Counts consecutive failed loads; reset by each finished page.
         */
        private var retryCounter = 0

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            errorTextView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            // The view stays invisible until the fragment's layout listener sees a bottom edge
            // above 200 px.
            view?.visibility = View.INVISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            listener?.onPageFinished()
            retryCounter = 0
            view?.requestLayout()
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(webView, request, error)
            // Only main-frame errors trigger a retry; failed subresources are ignored.
            if (request?.isForMainFrame == true) retryLoadUrl("General error")
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(webView, request, errorResponse)
            // HTTP error responses are only logged; they do not retry.
            Timber.i(errorResponse?.reasonPhrase)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // The default WebViewClient implementation cancels the request, and the URL is then
            // reloaded through the retry path.
            super.onReceivedSslError(view, handler, error)
            retryLoadUrl("SSL Error")
        }

        /**
         * Reloads the stream URL up to five times with a toast. Example: counter values 0 through
         * 4 each trigger a reload, and the sixth consecutive failure shows errorMsg instead of the
         * WebView.
         */
        private fun retryLoadUrl(errorMsg: String) {
            if (retryCounter < 5) {
                retryCounter++
                Toast.makeText(context, "Retry", Toast.LENGTH_SHORT).show()
                leagueWebUrl?.let { webView?.loadUrl(it) }
            } else {
                progressBar?.visibility = View.GONE
                webView?.visibility = View.GONE
                errorTextView?.text = errorMsg
                errorTextView?.visibility = View.VISIBLE
            }
        }

        @Deprecated("Deprecated in Java")
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            // Serve the bundled dummy icon for favicon.ico requests
            if (url != null && url.lowercase().contains(FAVICON_ICO)) {
                try {
                    // The asset is served with the image/png type and no encoding. If it cannot be
                    // opened, null lets the request load normally.
                    val pngStream = view?.context?.resources?.assets?.open(DUMMY_FAVICON_ICO)
                    return WebResourceResponse(IMAGE_PNG, null, BufferedInputStream(pngStream))
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }

            // Return null to allow other requests to proceed as usual
            return null
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {

            // Only subresource requests whose path ends with the favicon name are answered from
            // the bundled asset.
            if (request?.isForMainFrame == false &&
                request.url.path?.endsWith(FAVICON_ICO) == true) {
                // Serve the bundled dummy icon for favicon.ico requests
                try {
                    val pngStream = view?.context?.resources?.assets?.open(DUMMY_FAVICON_ICO)
                    return WebResourceResponse(IMAGE_PNG, null, BufferedInputStream(pngStream))
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }

            return null
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning true cancels navigation to any URL containing that domain, so statistics
            // links in the stream page stay inside the current page.
            return if (url?.contains("sportradar.com") == true) {
                Timber.i("VTI statistics click blocked")
                true
            } else super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * Called after every finished page so the owner can inject its script.
         */
        interface OnPageFinishedListener {
            fun onPageFinished()
        }
    }

    companion object {
        const val ARG_STREAM_URL = "stream_url"
        const val ARG_LEAGUE_ITEM = "league_item"
        const val ARG_REGION_ID = "region_id"

        /**
         * Registers a window message listener that parses each message's data as JSON and forwards
         * its messageType together with its re-serialized messageData to the bridge's
         * processMessage.
         */
        const val streamScript = "window.addEventListener('message', (msg) => { var data = JSON.parse(msg.data); DXBListener.processMessage(data.messageType, JSON.stringify(data.messageData)); })"

        /**
         * Supplies all three arguments that onCreate reads and fetchOffer requires.
         */
        @JvmStatic
        fun newInstance(
                videoStreamUrl: String,
                leagueMenuItem: MenuDataItem,
                regionId: String
        ): VtiOfferFragment {
            val fragment = VtiOfferFragment()
            val args = Bundle()
            args.putString(ARG_STREAM_URL, videoStreamUrl)
            args.putParcelable(ARG_LEAGUE_ITEM, leagueMenuItem)
            args.putString(ARG_REGION_ID, regionId)
            fragment.arguments = args
            return fragment
        }
    }
}
