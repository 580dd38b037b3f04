/*
 * Builds the landing page's top-betting block: a header, an optional row of date tabs, one chance
 * row per top event with its six odds, then a footer or a placeholder for loading, error or empty
 * data. Data comes from the landing model's topBettingEvents LiveData, which render starts
 * observing once, and each emission rebuilds the odds map keyed by odd id. SignalR deltas for
 * odds, events and chance types mutate those cached objects in place and request a debounced item
 * update. The list of subscribed SignalR channels is resent only when the set of shown events
 * changes, or on resume.
 */
package pellenia.base.landing.modules

import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.lifecycle.viewModelScope

import pellenia.base.MainActivity
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.base.ui.enums.AnimateRate
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.eventdetail.model.EventDetailHeaderMode
import pellenia.base.eventdetail.model.EventDetailOptions
import pellenia.base.fragments.list.EventsListListener
import pellenia.base.helpers.GamePartHelper
import pellenia.base.helpers.ScoreHelper
import pellenia.base.helpers.enums.DetailOfferMenu
import pellenia.base.helpers.enums.OddStatus
import pellenia.base.helpers.enums.TipType
import pellenia.base.landing.items.CommonHeaderItem
import pellenia.base.landing.items.TopBettingChanceItem
import pellenia.base.landing.items.TopBettingEmptyItem
import pellenia.base.landing.items.TopBettingFooterItem
import pellenia.base.landing.items.TopBettingTabsItem
import pellenia.base.landing.model.LandingItems
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.service.LandingService
import pellenia.base.service.DataResource
import pellenia.base.service.signalr.action.DeltaEventChanceType
import pellenia.base.service.signalr.action.DeltaEventEvent
import pellenia.base.service.signalr.action.DeltaOddEvent
import pellenia.base.service.signalr.builders.SignalRViewBuilder
import pellenia.base.ticket.model.TicketFlag
import pellenia.base.utils.ThrottlingUtils

import java.math.BigDecimal

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import timber.log.Timber

class TopBettingModule(
    manager: LandingManager,
    order: Int,
    private val gamePartHelper: GamePartHelper,
) : BaseLandingModule(manager, order), CommonHeaderItem.Listener,
    TopBettingTabsItem.Delegate,
    TopBettingChanceItem.Delegate,
    TopBettingFooterItem.Delegate {

    /**
     * One animation instance loaded once and handed to every chance row the module renders.
     */
    private val animBlink: Animation
    private var selectedTab: Int = TODAY_TAB
    /**
     * Local copy of the top-5/top-10 choice, passed to the footer item; tabSelected also mirrors
     * it into the landing model.
     */
    private var maxCount: LandingService.TopEventsMaxCount = LandingService.TopEventsMaxCount.Top5
    /**
     * Latest emission of topBettingEvents; null until the observer first fires, and then render
     * adds nothing below the header and tabs.
     */
    private var data: DataResource<List<EventChanceType>>? = null
    /**
     * Odd objects keyed by odd id, built from the event list's rates and then mutated by
     * onOddUpdate; the same instances are handed to the chance rows.
     */
    private var odds: HashMap<String, Odd> = HashMap()
    /**
     * Channel names last sent to the SignalR service, kept so setupSignalR can skip resending an
     * unchanged set.
     */
    private var actualEventSet: HashSet<String> = HashSet()
    /**
     * Guards render so the LiveData observer is registered only once per module instance.
     */
    private var dataObserving: Boolean = false

    init {

        animBlink = AnimationUtils.loadAnimation(
            manager.context.applicationContext,
            pellenia.base.R.anim.blink
        )

        selectedTab = TODAY_TAB
        maxCount = LandingService.TopEventsMaxCount.Top5
        odds = HashMap()
        actualEventSet = HashSet()

        Timber.v("Top betting module created")

        // The starting tab is the first allowed one in the order Today, Live, Overall; for
        // example, with Today disabled and Live enabled the module starts on LIVE_TAB.
        if (!isTodayTabAllowed()) {
            selectedTab = LIVE_TAB
        }

        if (!isLiveTabAllowed() && selectedTab == LIVE_TAB) {
            selectedTab = OVERALL_TAB
        }

        // The model's date is set to match the selected tab, so it always agrees with it.
        when (selectedTab) {
            TODAY_TAB -> {
                manager.landingModel.topBettingDate = LandingService.TopEventsDate.Today
            }
            LIVE_TAB -> {
                manager.landingModel.topBettingDate = LandingService.TopEventsDate.Live
            }
            OVERALL_TAB -> {
                manager.landingModel.topBettingDate = LandingService.TopEventsDate.Overall
            }
        }

    }

    /**
     * Elvis binds tighter than &&, so both the top-betting flag and the offer flag must be true; a
     * null config or a missing flag counts as not allowed.
     */
    private fun isTodayTabAllowed(): Boolean = manager.config?.let {
        it.landing?.topBetting?.today?.allowed ?: false
                && manager.config?.offer?.allowed ?: false
    } ?: false

    private fun isLiveTabAllowed(): Boolean = manager.config?.let {
        it.landing?.topBetting?.live?.allowed ?: false
                && manager.config?.offerLive?.allowed ?: false
    } ?: false

    private fun isOverallTabAllowed(): Boolean = manager.config?.let {
        it.landing?.topBetting?.overall?.allowed ?: false
                && manager.config?.offer?.allowed ?: false
    } ?: false

    override fun render(landingItems: LandingItems) {

        // Counts the enabled date tabs; the tab row is only worth showing when the user has at
        // least two to choose between.
        val allowedTabCount =
            (if (isTodayTabAllowed()) 1 else 0) +
                    (if (isLiveTabAllowed()) 1 else 0) +
                    (if (isOverallTabAllowed()) 1 else 0)

        if (!dataObserving) {
            dataObserving = true

            // The initial fetch runs only when the model holds no value yet and the device is
            // online; otherwise the existing value or a later refresh feeds the observer.
            if (manager.landingModel.topBettingEvents.value == null && NetworkUtil.isOnline(context)) {
                refreshDataAsync()
            }
            // Each emission stores the resource, rebuilds the odds map from the rates it carries
            // (discarding any delta changes made to the previous Odd objects) and asks the manager
            // to update items.
            manager.landingModel.topBettingEvents.observe(manager.owner) { data ->
                this.data = data
                updateOddsMap()
                manager.updateItems()
            }
        }


        // The header button label follows the selected tab, and headerActionButtonPressed opens
        // the matching offer screen.
        val buttonTextResouces: String? = when (selectedTab) {
            TODAY_TAB -> {
                context.getString(pellenia.base.R.string.top_betting_today_offer)
            }
            LIVE_TAB -> {
                context.getString(pellenia.base.R.string.footermenu_live)
            }
            OVERALL_TAB -> {
                context.getString(pellenia.base.R.string.footer_nav_offer)
            }
            else -> {
                null
            }
        }

        landingItems.add(
            CommonHeaderItem(
                manager,
                context.getString(pellenia.base.R.string.top_betting),
                buttonTextResouces,
                "goto_offer",
                this
            )
        )

        if (allowedTabCount >= 2) {
            landingItems.add(
                TopBettingTabsItem(
                    manager, this,
                    selectedTab,
                    isTodayTabAllowed(),
                    isLiveTabAllowed(),
                    isOverallTabAllowed()
                )
            )
        }

        when {
            // Only a successful load produces rows; LOADING shows the placeholder with a spinner,
            // ERROR and an empty list show it without, and any other state adds nothing.
            data?.status == DataResource.Status.SUCCESS -> {
                data?.data?.let { data ->
                    if (data.isNotEmpty()) {

                        for (eventChanceType in data) {
                            // Each of the six odds is looked up by its id in the odds map; a
                            // missing id gives a null odd for that slot.
                            val oddHome =
                                if (eventChanceType.oddId1 != null) odds[eventChanceType.oddId1] else null
                            val oddDraw =
                                if (eventChanceType.oddIdX != null) odds[eventChanceType.oddIdX] else null
                            val oddAway =
                                if (eventChanceType.oddId2 != null) odds[eventChanceType.oddId2] else null
                            val oddHomeDraw =
                                if (eventChanceType.oddId1X != null) odds[eventChanceType.oddId1X] else null
                            val oddAwayDraw =
                                if (eventChanceType.oddIdX2 != null) odds[eventChanceType.oddIdX2] else null
                            val oddHomeAway =
                                if (eventChanceType.oddId12 != null) odds[eventChanceType.oddId12] else null

                            landingItems.add(
                                TopBettingChanceItem(
                                    manager,
                                    eventChanceType,
                                    manager.landingModel.ticketManager.centralTicket.value as CentralTicket?,
                                    oddHome,
                                    oddDraw,
                                    oddAway,
                                    oddHomeDraw,
                                    oddAwayDraw,
                                    oddHomeAway,
                                    animBlink,
                                    gamePartHelper,
                                    this,
                                    manager.offerSettings,
                                    manager.streamsRepo,
                                )
                            )
                        }
                        landingItems.add(TopBettingFooterItem(manager, this, maxCount))

                        // Called on every successful render, but setupSignalR only contacts the
                        // service when the set of event channels differs from the last one sent.
                        setupSignalR(data)

                    } else {
                        landingItems.add(TopBettingEmptyItem(manager, loading = false))
                    }
                }
            }
            data?.status == DataResource.Status.LOADING -> {
                landingItems.add(
                    TopBettingEmptyItem(
                        manager,
                        loading = true
                    )
                )
            }
            data?.status == DataResource.Status.ERROR -> {
                landingItems.add(
                    TopBettingEmptyItem(
                        manager,
                        loading = false
                    )
                )
            }
        }

    }

    override fun headerActionButtonPressed(actionName: String) {

        // The action name is ignored; the target depends only on the selected tab. Today and Live
        // need the activity to be both MainActivity and EventsListListener, while Overall needs
        // only EventsListListener.
        when (selectedTab) {
            TODAY_TAB -> {
                (manager.activity as? MainActivity)?.let { activity ->
                    (activity as? EventsListListener)?.let {
                        activity.openTodayOffer()
                    }
                }
            }
            LIVE_TAB -> {
                (manager.activity as? MainActivity)?.let { activity ->
                    (activity as? EventsListListener)?.let {
                        activity.openLiveOffer()
                    }
                }
            }
            OVERALL_TAB -> {
                (manager.activity as? EventsListListener)?.let {
                    it.onOfferPrematchButtonClick()
                }
            }
        }
    }

    /**
     * Receives both date tab indices (1 to 3) and top-count indices (4 and 5); because the
     * constants are distinct, one when can route them, and an unknown index only triggers the item
     * update.
     */
    override fun tabSelected(index: Int) {
        when (index) {
            TODAY_TAB -> {
                selectedTab = index
                manager.landingModel.topBettingDate = LandingService.TopEventsDate.Today
            }
            LIVE_TAB -> {
                selectedTab = index
                manager.landingModel.topBettingDate = LandingService.TopEventsDate.Live
            }
            OVERALL_TAB -> {
                selectedTab = index
                manager.landingModel.topBettingDate = LandingService.TopEventsDate.Overall
            }
            TOP_5_TAB -> {
                maxCount = LandingService.TopEventsMaxCount.Top5
                manager.landingModel.topBettingMaxCount = LandingService.TopEventsMaxCount.Top5
            }
            TOP_10_TAB -> {
                maxCount = LandingService.TopEventsMaxCount.Top10
                manager.landingModel.topBettingMaxCount = LandingService.TopEventsMaxCount.Top10
            }
        }
        manager.updateItems()
    }

    /**
     * Turns each event id into its event-detail channel, the first entry of the built view; events
     * without an id or without a built view are skipped, and duplicate channels collapse in the
     * set.
     */
    private fun setupSignalR(evchts: List<EventChanceType>) {
        val newEventSet = HashSet<String>()
        for (et in evchts) {
            et.eventID?.let { it ->
                val channelName = SignalRViewBuilder().withEventDetail(it).buildView()?.get(0)
                channelName?.let { newEventSet.add(it) }
            }
        }


        Timber.v("sr init %s, %s", actualEventSet.toString(), newEventSet.toString())

        // The full new set is sent, not a difference: going from events A and B to B and C sends
        // both B and C.
        if (newEventSet != actualEventSet) {
            Timber.v("######### %s", newEventSet.toString())
            actualEventSet = newEventSet
            manager
                .signalRService
                .changeView(
                    newEventSet.toTypedArray()
                )
        }
    }

    /**
     * Clears and refills the map on every emission, creating one Odd per non-null odd id with the
     * matching rate and tip type, so odd ids absent from the new list disappear.
     */
    private fun updateOddsMap() {
        odds.clear()
        data?.data?.let {
            for (eventChanceType in it) {
                eventChanceType.oddId1?.let { oid ->
                    odds[oid] = Odd(
                        oddsID = oid,
                        oddsRate = eventChanceType.rate1,
                        tipType = TipType.T_1.tipType
                    )
                }
                eventChanceType.oddIdX?.let { oid ->
                    odds[oid] = Odd(
                        oddsID = oid,
                        oddsRate = eventChanceType.rateX,
                        tipType = TipType.T_X.tipType
                    )
                }
                eventChanceType.oddId2?.let { oid ->
                    odds[oid] = Odd(
                        oddsID = oid,
                        oddsRate = eventChanceType.rate2,
                        tipType = TipType.T_2.tipType
                    )
                }
                eventChanceType.oddId1X?.let { oid ->
                    odds[oid] = Odd(
                        oddsID = oid,
                        oddsRate = eventChanceType.rate1X,
                        tipType = TipType.T_1X.tipType
                    )
                }
                eventChanceType.oddIdX2?.let { oid ->
                    odds[oid] = Odd(
                        oddsID = oid,
                        oddsRate = eventChanceType.rateX2,
                        tipType = TipType.T_X2.tipType
                    )
                }
                eventChanceType.oddId12?.let { oid ->
                    odds[oid] = Odd(
                        oddsID = oid,
                        oddsRate = eventChanceType.rate12,
                        tipType = TipType.T_12.tipType
                    )
                }
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onOddUpdate(deltaOdd: DeltaOddEvent) {
        // Deltas for odds not shown in this block are ignored.
        val odd: Odd? = odds[deltaOdd.oddID] ?: return

        // The status is always copied, even when the rate is unchanged.
        odd!!.status = deltaOdd.status

        if (odd.oddsRate != deltaOdd.oddsRate) {
            // The direction arrow is set only when the new status is active; a non-numeric old
            // rate counts as 0.0, so a move from unparseable to 1.90 animates UP, 1.85 to 1.90
            // gives UP and 1.85 to 1.80 gives DOWN.
            if (odd.status == OddStatus.active.name) {
                if (BigDecimal.valueOf(deltaOdd.oddsRate.toDouble()) > BigDecimal.valueOf(
                        odd.oddsRate?.toDoubleOrNull() ?: 0.0
                    )
                ) {
                    odd.animateRate = AnimateRate.UP
                } else {
                    odd.animateRate = AnimateRate.DOWN
                }
            }

            odd.oddsRate = deltaOdd.oddsRate
        }

        // An update is requested for every delta on a known odd, whether or not anything changed.
        debounceUpdateItems(Unit)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onEventUpdate(eventDelta: DeltaEventEvent) {
        var shouldUpdate = false

        data?.data?.let {
            for (eventChanceType in it) {
                // Only the first event with the matching id is updated, and the loop stops there.
                if (eventChanceType.eventID == eventDelta.eventID) {
                    if (eventChanceType.actualGamePartID != eventDelta.actualGamePartID
                        || eventChanceType.actualGamePartTime != eventDelta.actualGamePartTime
                        || eventChanceType.liveBettingView != eventDelta.liveBettingView
                        || eventChanceType.eventDate != eventDelta.eventDate
                    ) {
                        eventChanceType.apply {
                            actualGamePartID = eventDelta.actualGamePartID
                            actualGamePartTime = eventDelta.actualGamePartTime
                            liveBettingView = eventDelta.liveBettingView
                            eventDate = eventDelta.eventDate
                        }
                        shouldUpdate = true
                    }

                    // The score is copied only for events whose type carries a score according to
                    // ScoreHelper.
                    if (ScoreHelper.hasScore(eventChanceType)
                        && eventChanceType.score != eventDelta.score
                    ) {
                        eventChanceType.score = eventDelta.score
                        shouldUpdate = true
                    }
                    break
                }
            }
        }

        if (shouldUpdate) {
            debounceUpdateItems(Unit)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onEventChanceTypeUpdate(chanceDelta: DeltaEventChanceType) {
        data?.data?.let {
            for (eventChanceType in it) {
                if (eventChanceType.eventID == chanceDelta.eventID) {
                    // An unchanged status for the first matching event ends the search without an
                    // update; a changed one is stored and triggers a single debounced update.
                    if (eventChanceType.eventChanceTypeStatus == chanceDelta.status) {
                        break
                    } else {
                        eventChanceType.eventChanceTypeStatus = chanceDelta.status
                        debounceUpdateItems(Unit)
                        return
                    }
                }
            }
        }
    }

    override fun addToTicketClicked() {

        // Collects the top odd of each shown event; events without one are skipped, and nothing
        // happens when no event has one.
        val oddsList = ArrayList<String>()
        data?.data?.let {
            for (eventChanceType in it) {
                eventChanceType.topOddsID?.let { odd ->
                    oddsList.add(odd)
                }
            }
        }

        if (oddsList.isEmpty()) {
            return
        }

        // Adding to the ticket runs in the view model's scope; any failure is logged and reported
        // to the user as a warning dialog instead of propagating.
        manager.landingModel
            .viewModelScope
            .launch {
                try {
                    val ticketManager = manager.landingModel.ticketManager
                    ticketManager.addOddList(
                        TicketFlag.TC1,
                        oddsList
                    )
                } catch (e: Throwable) {
                    Timber.e(e)
                    DialogComponentManager.getInstance().postDefaultDlgNow(
                        pellenia.base.R.string.error,
                        "Pri pridávaní tipov na tiket došlo k chybe.",
                        DialogComponent.DialogType.WARNING
                    )
                }
            }
    }

    override fun oddClick(oddId: String) {
        manager.landingModel.oddClick(oddId = oddId)
    }

    override fun evchtClick(
        eventID: String,
        offerMenu: DetailOfferMenu,
        headerMode: EventDetailHeaderMode,
        selectedBetBuilder: Boolean,
    ) {
        // Taps while offline are ignored without feedback.
        if (NetworkUtil.isOnline(context)) {
            (manager.activity as? MainActivity)?.onEventClick(
                eventId = eventID,
                eventDetailOptions = EventDetailOptions(
                    selectedMenu = offerMenu,
                    headerMode = headerMode,
                    betBuilder = selectedBetBuilder,
                )
            )
        }
    }

    fun onResume() {

        Timber.v("onReusme")

        actualEventSet.clear() // makes setupSignalR send the view again

        // Resubscribes with the last loaded list; when nothing has loaded yet, no view is sent.
        data?.data?.let { d ->
            setupSignalR(d)
        }

    }

    fun onPause() {
        Timber.v("onPause")
    }

    /**
     * Returns the Deferred so a caller can await the reload; the result reaches this module
     * through the topBettingEvents observer.
     */
    fun refreshDataAsync(): Deferred<Unit> = manager.landingModel.viewModelScope.async {
        manager.landingModel.loadTopBettingSuspended()
    }

    /**
     * Routes delta-driven refreshes through ThrottlingUtils.debounce with a 300 ms window so
     * bursts of SignalR updates collapse into fewer item updates. It is initialized during
     * construction, after the init block, so it exists before any delta handler can be called.
     */
    private val debounceUpdateItems = ThrottlingUtils.debounce<Unit>(
        debounceTimeInMills = 300L,
        coroutineScope = manager.landingModel.viewModelScope,
    ) {
        Timber.v("items update request debounced")
        manager.updateItems()
    }

    companion object {
        /**
         * Tab and count identifiers share one numbering so tabSelected can tell date tabs (1 to 3)
         * from the top-count choices (4 and 5).
         */
        const val TODAY_TAB = 1
        const val LIVE_TAB = 2
        const val OVERALL_TAB = 3
        const val TOP_5_TAB = 4
        const val TOP_10_TAB = 5
        const val ADD_TO_TICKET = 6
    }

}
