/*
 * Holds the state of the event detail screen. It loads the offer detail over the network and
 * splits its odds and event chance types into per-type odd maps and active, suspended and
 * non-empty lists, from which it derives the ordered chance-group tabs. The screen observes the
 * LiveData fields, picks a group through setupGroupTabs or initActiveGroup, and pulls rows for
 * that group from renderItems. Live deltas change the loaded objects in place, rebuild the derived
 * maps and lists (odd maps first, because the lists read them), and post bus events that ask the
 * screen to render again. Expanded header ids and pinned headers survive between renders, and the
 * pinned ones are stored through shareUtils. Stream-list polling, the bet-builder token request
 * and offer/content search also run from here.
 */
package pellenia.base.eventdetail

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayout
import com.google.common.collect.ArrayListMultimap
import com.google.common.collect.ListMultimap
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.R
import pellenia.base.api.dto.offer.OfferDetailData
import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.dto.offer.event.EventType
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.statistics.AnalyseData
import pellenia.base.app.config.App
import pellenia.base.base.bus.BusProvider
import pellenia.base.base.ui.enums.AnimateRate
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.eventdetail.events.ChanceGroupClickEvent
import pellenia.base.eventdetail.events.UpdateDetailChancesEvent
import pellenia.base.eventdetail.events.UpdateDetailOddEvent
import pellenia.base.eventdetail.items.BaseChanceListItem
import pellenia.base.eventdetail.items.BaseDetailListItem
import pellenia.base.eventdetail.items.BetBuilderInfoItem
import pellenia.base.eventdetail.items.EmptyAllInfoItem
import pellenia.base.eventdetail.items.EmptyCategoryInfoItem
import pellenia.base.eventdetail.items.MatchTrackerItem
import pellenia.base.eventdetail.items.ParamGroupHeaderItem
import pellenia.base.eventdetail.items.PlayerStatsDelegate
import pellenia.base.eventdetail.items.RapidBetsInfoItem
import pellenia.base.eventdetail.items.SimpleHeaderItem
import pellenia.base.eventdetail.items.StreamHeaderItem
import pellenia.base.eventdetail.items.StreamLoginItem
import pellenia.base.eventdetail.items.StreamPermissionsItem
import pellenia.base.eventdetail.items.StreamWebItem
import pellenia.base.eventdetail.items.TabsItem
import pellenia.base.eventdetail.items.VictoriaHeaderItem
import pellenia.base.eventdetail.model.ChanceGroupItem
import pellenia.base.eventdetail.model.ChanceGroupType
import pellenia.base.eventdetail.model.ChanceListItemDelegate
import pellenia.base.eventdetail.model.EventDetailHeaderMode
import pellenia.base.fragments.adapters.calbacks.ViewCallback
import pellenia.base.fragments.adapters.enums.FlagVisibility
import pellenia.base.fragments.adapters.helpers.OfferToppingItem
import pellenia.base.helpers.ClientHelper
import pellenia.base.helpers.GamePartHelper
import pellenia.base.helpers.ScoreHelper
import pellenia.base.helpers.enums.BetType
import pellenia.base.helpers.enums.ChanceTypeStatus
import pellenia.base.helpers.enums.LiveBettingView
import pellenia.base.helpers.enums.OddStatus
import pellenia.base.offer.model.StreamsRepository
import pellenia.base.offer.service.OfferService2
import pellenia.base.offer.settings.OfferOption
import pellenia.base.offer.settings.OfferSettings
import pellenia.base.search.dto.OfferSearchDto
import pellenia.base.search.dto.SearchContentDto
import pellenia.base.search.model.CasinoSearchListItem
import pellenia.base.search.service.SearchService
import pellenia.base.service.DataResource
import pellenia.base.service.actual.enums.SportParam
import pellenia.base.service.signalr.action.DeltaEventChanceType
import pellenia.base.service.signalr.action.DeltaEventEvent
import pellenia.base.service.signalr.action.DeltaOddEvent
import pellenia.base.ticket.model.TicketManager
import pellenia.base.utils.AppLabels
import pellenia.base.utils.LocaleUtils
import pellenia.base.utils.ShareUtils
import pellenia.base.utils.ThrottlingUtils
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

const val DAYS_TO_KEEP_TOPPING = 3L

/**
 * Implements ChanceListItemDelegate, so each header item built in createHeaderItems receives this
 * instance for odd clicks and expand/collapse.
 */
class EventDetailViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val shareUtils: ShareUtils,
    val offerService: OfferService2,
    val ticketManager: TicketManager,
    val configRepo: GlobalConfigRepo,
    val offerSettings: OfferSettings,
    val streamRepo: StreamsRepository,
    private val gamePartHelper: GamePartHelper,
    private val localeUtils: LocaleUtils,
    internal val searchService: SearchService // for search
) : ViewModel(), ChanceListItemDelegate {

    // Fields ====================================================================================

    private val _offerDetailData = MutableLiveData<DataResource<OfferDetailData>?>(null)
    /**
     * Null until the first load, then a loading, success or error resource; the delta handlers
     * change the data inside the current value in place instead of posting a new resource.
     */
    val offerDetailData: LiveData<DataResource<OfferDetailData>?> = _offerDetailData

    private val _analyseData = MutableLiveData<AnalyseData?>(null)
    val analyseData: LiveData<AnalyseData?> = _analyseData

    private val _renderList = MutableLiveData<ArrayList<BaseChanceListItem>?>(null)
    val renderList: LiveData<ArrayList<BaseChanceListItem>?> = _renderList

    private val _chanceGroups = MutableLiveData<ArrayList<ChanceGroupItem>?>(null)
    /**
     * Posted after each load and after each relevant delta; makeRenderList reads its value with
     * !!, so at least one posting must happen before rendering.
     */
    val chanceGroups: LiveData<ArrayList<ChanceGroupItem>?> = _chanceGroups

    private val _event = MutableLiveData<Event?>(null)
    /**
     * Posted on load and on event deltas; it is the same Event instance held inside
     * offerDetailData.
     */
    val event: LiveData<Event?> = _event

    /**
     * Group whose rows renderItems builds, and null makes renderItems return null; set by
     * initActiveGroup, matched by title in setupGroupTabs, cleared by storeActiveGroup.
     */
    var activeGroup: ChanceGroupItem? = null

    /**
     * Set by makeChanceGroupsList when the group list has a bet-builder group, or a rapid-bets
     * group for the next flag; makeRenderList then adds the matching info row.
     */
    private var showBetBuilderInfo = false
    private var showRapidBetsInfo = false
    var showStreamPermissions: Boolean = false

    /**
     * Every odd of the loaded offer keyed by event chance type id, whatever its status;
     * processUpdateOdd edits its Odd objects in place.
     */
    var oddsMap: ListMultimap<String, Odd> = ArrayListMultimap.create()
    /**
     * Same key as oddsMap but holds only odds whose status is active; Normal and Active groups
     * render from this map.
     */
    private var activeOddsMap: ListMultimap<String, Odd> = ArrayListMultimap.create()
    /**
     * Chance types that have an id, at least one odd and active status.
     */
    private var activeEvchts: Collection<EventChanceType> = emptyList()
    /**
     * Chance types of active or suspended status with at least one suspended odd; the Locked group
     * shows these while the betting view is visible.
     */
    private var suspendedEvchts: Collection<EventChanceType> = emptyList()
    /**
     * Every chance type with an id and at least one odd, any status; feeds the All group, and the
     * Locked group when the betting view is not visible.
     */
    private var noEmptyEvchts: Collection<EventChanceType> = emptyList()

    var twitchWebClient = false
    var videosStreamUrl: String? = null
    var streamExpanded = false
    /**
     * Built once and reused on later renders; set to null when videosStreamUrl is null or empty.
     */
    var streamWebItem: StreamWebItem? = null
    var fullScreenChromeClientProvider: StreamWebItem.FullScreenChromeClientProvider? = null
    /**
     * Non-null while the stream-list polling loop runs, which also stops a second loop from
     * starting.
     */
    var streamListUpdateJob: Job? = null

    /**
     * Chooses the rows makeRenderList puts above the tabs: stream rows for VideoStream, the
     * tracker row for MatchTracker, none in other modes.
     */
    var eventDetailHeaderMode = MutableLiveData<EventDetailHeaderMode>(EventDetailHeaderMode.ScoreTable)
    var streamScoreHidden = MutableLiveData<Boolean>(false)

    /**
     * Conflated, so only the latest unread value is kept; restoreGroup sends true to it when a
     * stored group comes back.
     */
    val updateChannel = Channel<Boolean>(Channel.CONFLATED)
    // asks the screen to re-render the chances, at most once per delay
    private val debounceRender = ThrottlingUtils.debounce<Unit>(DEBOUNCE_DELAY, viewModelScope) {
        // The result goes out as a bus event, not a return value, and the screen rebuilds its rows
        // when it receives UpdateDetailChancesEvent.
        BusProvider.getInstance().post(UpdateDetailChancesEvent())
    }

    var lastActiveGroupTitle: String? = null

    /**
     * Item key mapped to the star image resource for pinned headers; refilled by
     * loadAndApplyOfferTopping and edited by save and remove.
     */
    private val toppingListImagesRes = LinkedHashMap<String, Int>()

    /**
     * Ids of expanded headers; null until the first render fills it, and setExpanded/setCollapsed
     * do nothing while it is null.
     */
    private var expandedChanceTypes: HashSet<String>? = null

    /**
     * Group list last passed to setupGroupTabs; tabs are rebuilt only when a list that is not
     * equal to it arrives.
     */
    var lastChangeGroups: ArrayList<ChanceGroupItem>? = null

    /**
     * Must be set before renderItems returns rows; it is handed to every header item.
     */
    var viewCallback: ViewCallback? = null
    var playerStatsDelegate: PlayerStatsDelegate? = null

    private var storedGroup: ChanceGroupItem? = null

    /**
     * When true, the next makeRenderList recomputes the expanded set and clears the flag; set on
     * load, on a betting-view change and on a suspended-to-active change.
     */
    var resetExpandedChanceTypes = false

    override var flagVisibility = FlagVisibility.INITIAL_STATE

    /**
     * One-shot request to select a leading bet-builder tab; setupGroupTabs or initActiveGroup
     * clears it when it is honoured.
     */
    var preselectedBetBuilder = false

    // for search ================================================================================

    internal val _offerSearchResults = MutableLiveData<OfferSearchDto>()
    val offerSearchResults: LiveData<OfferSearchDto> = _offerSearchResults

    internal val _casinoSearchResults = MutableLiveData<List<CasinoSearchListItem>>()
    val casinoSearchResults: LiveData<List<CasinoSearchListItem>> = _casinoSearchResults

    internal val _rioSearchResults = MutableLiveData<List<CasinoSearchListItem>>()
    val rioSearchResults: LiveData<List<CasinoSearchListItem>> = _rioSearchResults

    internal val _contentSearchResults = MutableLiveData<List<SearchContentDto>>()
    val contentSearchResults: LiveData<List<SearchContentDto>> = _contentSearchResults

    // Property ==================================================================================

    fun isMatchTrackerAllowed(): Boolean {
        // A missing config or section counts as not allowed, here and in the two checks below.
        return configRepo.globalConfig?.matchTracker?.allowed ?: false
    }

    fun isVideoStreamAllowed(): Boolean {
        return configRepo.globalConfig?.streams?.allowed ?: false
    }

    fun isBetBuilderAllowed(): Boolean {
        return configRepo.globalConfig?.betBuilder?.allowed ?: false
    }

    // Methods ===================================================================================

    /**
     * Expects a non-empty string, no validation is executed!
     */
    fun loadOfferDetailData(eventId: String) {
        // When offline nothing is loaded or posted, so offerDetailData keeps its current value.
        if (NetworkUtil.isOnline(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    Timber.tag("CCCCC").d("load detail data start")
                    val start = System.currentTimeMillis()
                    val oldOfferDetail = _offerDetailData.value
                    // The loading state carries the previous data, if any, rather than dropping
                    // it.
                    _offerDetailData.postValue(DataResource.loading(oldOfferDetail?.data))

                    val timezoneId = App.get().timeZone.timezoneId
                    val appLanguage = shareUtils.getAppLanguage()

                    val offerDetail: OfferDetailData? = offerService.getOfferDetail(eventId, timezoneId, appLanguage)

                    if (offerDetail != null) {
                        // Makes the next render recompute which headers start expanded for the new
                        // data.
                        resetExpandedChanceTypes = true
                        setOfferDetailData(offerDetail)
                    } else _offerDetailData.postValue(DataResource.error(context.getString(R.string.errors_detail_eventNotFound_message), null))

                    Timber.tag("CCCCC").d("load detail data end %s", System.currentTimeMillis() - start)
                } catch (thr: Throwable) {
                    Timber.e(thr)
                    // Any exception, including one thrown while setting the data, ends in the same
                    // not-found error with no data.
                    _offerDetailData.postValue(DataResource.error(context.getString(R.string.errors_detail_eventNotFound_message), null))
                }
            }
        }
    }

    /**
     * A null result leaves analyseData unchanged, and failures are only logged.
     */
    fun loadAnalyseData(eventId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val appLanguage = shareUtils.getAppLanguage()
                val analyseData: AnalyseData? = offerService.getAnalyse(eventId, appLanguage)
                if (analyseData != null) {
                    _analyseData.postValue(analyseData)
                }
            } catch (thr: Throwable) {
                Timber.e(thr)
            }
        }
    }

    /**
     * Order matters: separateActiveAndSuspended reads oddsMap, so createOddsMaps must run first,
     * and makeChanceGroupsList also sets the info flags. The caller runs on the IO dispatcher, so
     * values are posted.
     */
    private fun setOfferDetailData(offerDetail: OfferDetailData) {
        Timber.tag("CCCCC").d("set offer detail data start")
        val start = System.currentTimeMillis()
        _offerDetailData.postValue(DataResource.success(offerDetail))
        _event.postValue(offerDetail.event)
        createOddsMaps(offerDetail)
        separateActiveAndSuspended(offerDetail)
        _chanceGroups.postValue(makeChanceGroupsList(offerDetail))
        Timber.tag("CCCCC").d("set offer detail data end %s", System.currentTimeMillis() - start)
    }

    /**
     * True when nothing is loaded, when the event is not live, or when the Active group would list
     * no chance types because none is active with odds or the betting view is not visible.
     */
    fun isActiveGroupEmpty(): Boolean {
        val offerDetail = offerDetailData.value?.data
        if (offerDetail == null) return true
        else {
            if (!offerDetail.event.isLive) return true
            else {
                val evchts = filterActiveEventChanceTypes(offerDetail)
                if (evchts.isNullOrEmpty()) return true
                return false
            }
        }
    }

    fun isLiveEvent(): Boolean {
        // With no data loaded this reports the event as live.
        return offerDetailData.value?.data?.let { it.event.isLive } ?: true
    }

    // for virtual games
    fun isVirtualGameEvent(): Boolean {
        // Also true when nothing is loaded; otherwise true only for a live event of the
        // virtual-games sport.
        val offerDetail = offerDetailData.value?.data ?: return true
        val event = offerDetail.event
        if (event?.isLive == true && event.sportID == SportParam.VIRTUAL_GAMES.getVal()) return true
        return false
    }

    /**
     * Example: a chance type with active status and odds [active, suspended] goes into all three
     * lists; with suspended status and only active odds it goes only into noEmptyEvchts; any other
     * status also lands only in noEmptyEvchts.
     */
    private fun separateActiveAndSuspended(offerDetail: OfferDetailData) {
        val eventChanceTypes = offerDetail.eventChanceTypes
        if (eventChanceTypes == null) {
            activeEvchts = emptyList()
            suspendedEvchts = emptyList()
            noEmptyEvchts = emptyList()
        } else {
            val activeEvchts = ArrayList<EventChanceType>()
            val suspendedEvchts = ArrayList<EventChanceType>()
            val noEmptyEvchts = ArrayList<EventChanceType>()
            for (evcht in eventChanceTypes.values) {
                // Reads oddsMap, so it must already be rebuilt for this offer.
                val odds = oddsMap[evcht.eventChanceTypeID]
                // evchts without odds are skipped
                if (odds.isNullOrEmpty()) continue
                // A chance type with a null id is left out of all three lists.
                evcht.eventChanceTypeID?.let { _ ->
                    noEmptyEvchts.add(evcht)
                    if (evcht.eventChanceTypeStatus == ChanceTypeStatus.active.name) {
                        activeEvchts.add(evcht)
                        // if some child odd is suspended
                        for (odd in odds) {
                            if (odd.status == OddStatus.suspended.name) {
                                suspendedEvchts.add(evcht)
                                break
                            }
                        }
                    } else if (evcht.eventChanceTypeStatus == ChanceTypeStatus.suspended.name) {
                        // if some child odd is suspended
                        for (odd in odds) {
                            if (odd.status == OddStatus.suspended.name) {
                                suspendedEvchts.add(evcht)
                                break
                            }
                        }
                    }
                }
            }
            // The fields are replaced only after all three lists are complete.
            this.activeEvchts = activeEvchts
            this.suspendedEvchts = suspendedEvchts
            this.noEmptyEvchts = noEmptyEvchts
        }
    }

    /**
     * Removes the chance type from the loaded data and all its odds from oddsMap; activeOddsMap
     * and the lists stay as they were until the caller rebuilds them, as
     * processUpdateEventChanceType does right after.
     */
    private fun removeEventChanceType(evchtId: String) {
        try {
            _offerDetailData.value?.data?.eventChanceTypes?.remove(evchtId)
            oddsMap.removeAll(evchtId)
        } catch (thr: Throwable) {
            Timber.e(thr)
        }
    }

    /**
     * Tabs are rebuilt only for a group list not equal to the last one. The listener is detached
     * while tabs are removed and added, so the rebuild itself does not reach it.
     */
    fun setupGroupTabs(tabs: TabLayout, chanceGroups: ArrayList<ChanceGroupItem>, listener: TabLayout.OnTabSelectedListener) {
        var tabIndex: Int? = null
        if (lastChangeGroups != chanceGroups) {
            Timber.v("setup chance groups tabs")
            tabs.clearOnTabSelectedListeners()
            tabs.removeAllTabs()
            for (group in chanceGroups) {
                val tab: TabLayout.Tab = tabs.newTab()
                tab.tag = group

                // Bet-builder and rapid-bets tabs get custom layouts; every other tab shows the
                // group title.
                if (group.type == ChanceGroupType.BetBuilder) tab.setCustomView(R.layout.bb_tab_layout)
                else if (group.type == ChanceGroupType.Normal && group.group?.chanceTypeGroupID == RAPID_BETS) {
                    tab.setCustomView(R.layout.rapid_bets_tab_layout)
                } else {
                    tab.text = group.title
                }

                tabs.addTab(tab)
            }
            // Attached again before the selection below, so the selectTab calls reach the
            // listener.
            tabs.addOnTabSelectedListener(listener)
        }
        lastChangeGroups = chanceGroups

        if (chanceGroups.isNotEmpty()) {
            val activeGroupTitle = activeGroup?.title
            if (activeGroupTitle != null) {
                chanceGroups.forEachIndexed { index, group ->
                    if (tabIndex == null && group.title == activeGroupTitle) tabIndex = index
                }
            }
            when {
                // A group titled like the active group wins. Otherwise a leading BetBuilder tab
                // and an All tab after it are skipped: [BetBuilder, All, Normal] selects index 2,
                // [BetBuilder, All] selects 1, and a lone BetBuilder selects nothing.
                tabIndex != null -> tabs.selectTab(tabs.getTabAt(tabIndex!!))
                chanceGroups[0].type == ChanceGroupType.BetBuilder -> {
                    if (chanceGroups.size >= 2) {
                        if (chanceGroups[1].type == ChanceGroupType.All) {
                            if (chanceGroups.size > 2) tabs.selectTab(tabs.getTabAt(2))
                            else tabs.selectTab(tabs.getTabAt(1))
                        } else tabs.selectTab(tabs.getTabAt(1))
                    }
                }
                // A lone All group is selected and the bar hidden; with more groups the one after
                // All is selected.
                chanceGroups[0].type == ChanceGroupType.All -> {
                    if (chanceGroups.size == 1) {
                        tabs.visibility = View.GONE
                        tabs.selectTab(tabs.getTabAt(0))
                    }
                    else tabs.selectTab(tabs.getTabAt(1))
                }
                else -> tabs.selectTab(tabs.getTabAt(0))
            }
            // A pending bet-builder preselection overrides the choice above, scrolls the bar to
            // its start and is consumed.
            if (chanceGroups[0].type == ChanceGroupType.BetBuilder && preselectedBetBuilder) {
                preselectedBetBuilder = false
                tabs.selectTab(tabs.getTabAt(0))
                tabs.scrollX = 0
            }
        }

        // Visibility is set again on every call: hidden only for a lone All group, shown
        // otherwise, including for an empty list.
        tabs.visibility = if (chanceGroups.size == 1 && chanceGroups[0].type == ChanceGroupType.All) View.GONE else View.VISIBLE
    }

    /**
     * Picks the same default as setupGroupTabs but only sets activeGroup; an active group whose
     * title is still listed is kept, and a lone BetBuilder group leaves activeGroup unchanged.
     */
    fun initActiveGroup(chanceGroups: ArrayList<ChanceGroupItem>) {
        if (chanceGroups.isNotEmpty()) {
            var tabIndex: Int? = null
            val activeGroupTitle = activeGroup?.title
            if (activeGroupTitle != null) {
                chanceGroups.forEachIndexed { index, group ->
                    if (group.title == activeGroupTitle) tabIndex = index
                }
            }
            when {
                tabIndex != null -> return
                chanceGroups[0].type == ChanceGroupType.BetBuilder -> {
                    if (chanceGroups.size >= 2) {
                        if (chanceGroups[1].type == ChanceGroupType.All) {
                            activeGroup = if (chanceGroups.size > 2) chanceGroups[2] else chanceGroups[1]
                        } else activeGroup = chanceGroups[1]
                    }
                }
                chanceGroups[0].type == ChanceGroupType.All -> {
                    activeGroup = if (chanceGroups.size == 1) chanceGroups[0] else chanceGroups[1]
                }
                else -> activeGroup = chanceGroups[0]
            }

            // Reached only when no group matched the active title; activeGroup keeps the default
            // chosen above, and a click event for the bet-builder group is posted.
            if (chanceGroups[0].type == ChanceGroupType.BetBuilder && preselectedBetBuilder) {
                preselectedBetBuilder = false
                BusProvider.getInstance().post(ChanceGroupClickEvent(chanceGroups[0]))
            }
        }
    }

    /**
     * Used by the event and chance-type deltas; it goes through the debounce, unlike expandItem
     * and collapseItem, which post directly.
     */
    private fun requestRender() {
        Timber.v("render request")
        debounceRender(Unit)
    }

    fun renderItems() : ArrayList<BaseDetailListItem>? {
        val start = System.currentTimeMillis()
        Timber.tag("CCCCC").d("Render chances start")
        if (viewCallback == null) return null
        Timber.tag("CCCCC").d("Render chances end %s", System.currentTimeMillis() - start)
        // playerStatsDelegate is force-unwrapped, so it must be set whenever viewCallback is.
        return activeGroup?.let { makeRenderList(it, viewCallback!!, playerStatsDelegate!!) }
    }

    /**
     * Order values: BetBuilder -2, Active or All -1, Normal groups their recordOrder (0 when
     * unparseable), Locked 1000000. Example: a live non-virtual event with a bet-builder id and
     * groups of recordOrder 5 and 2 gives [BetBuilder, Active, group 2, group 5, Locked].
     */
    private fun makeChanceGroupsList(offerDetail: OfferDetailData): ArrayList<ChanceGroupItem> {
        val ret = ArrayList<ChanceGroupItem>()

        // special events have only 1 group -> All
        if (offerDetail.event?.eventType == EventType.special.name) {
            ret.add(ChanceGroupItem(
                    ChanceGroupType.All,
                    AppLabels.getLabel("detail_groups_all") ?: "",
                    null, 0))
            return ret
        }
        if (isBetBuilderAllowed() && offerDetail.event?.betBuilderID != null) {
            // Added only when the config allows bet builder and the event carries a bet-builder
            // id.
            ret.add(ChanceGroupItem(ChanceGroupType.BetBuilder, context.getString(R.string.app_betbuilder), null, -2))
        }

        if (offerDetail.event?.isLive == true) {
            ret.add(ChanceGroupItem(ChanceGroupType.Active,
                    AppLabels.getLabel("detail_groups_active") ?: "", null, -1))
        } else {
            ret.add(ChanceGroupItem(ChanceGroupType.All,
                    AppLabels.getLabel("detail_groups_all") ?: "", null, -1))
        }

        if (offerDetail.chanceTypeGroups != null) {
            for (group in offerDetail.chanceTypeGroups!!) {
                ret.add(ChanceGroupItem(ChanceGroupType.Normal, group.chanceTypeGroupName, group, group.recordOrder.toIntOrNull() ?: 0))
            }
        }

        // The Locked group appears only for live events that are not virtual games.
        if (offerDetail.event?.isLive == true && offerDetail.event?.sportID != SportParam.VIRTUAL_GAMES.getVal())
            ret.add(ChanceGroupItem(ChanceGroupType.Locked,
                    AppLabels.getLabel("detail_groups_locked") ?: "", null, 1000000))

        showRapidBetsInfo = false
        showBetBuilderInfo = false
        ret.forEach {
            if (it.type == ChanceGroupType.BetBuilder) showBetBuilderInfo = true
            if (it.type == ChanceGroupType.Normal && it.group?.chanceTypeGroupID == RAPID_BETS) showRapidBetsInfo = true
        }

        // Sorts ascending by order; the list sort is stable, so equal orders keep insertion order.
        ret.sortWith { s, t -> s.order - t.order }
        return ret
    }

    /**
     * Builds the rows in this order: stream rows (video header mode only) or the match tracker row
     * (match tracker header mode, allowed and the event has one), the group tabs, the
     * rapid-bets and bet-builder notes, then either one empty-state row or the chance headers. The
     * All and Locked groups read the full oddsMap so that suspended odds still show. Every other
     * group reads activeOddsMap.
     */
    private fun makeRenderList(
        _groupItem: ChanceGroupItem,
        _viewCallback: ViewCallback,
        _playerDelegate: PlayerStatsDelegate
    ): ArrayList<BaseDetailListItem> {
        val list = ArrayList<BaseDetailListItem>()
        // With nothing loaded the result is empty, without even the tabs row.
        val offerDetail = offerDetailData.value?.data ?: return list

        val chanceTypes = filterEventChanceTypes(_groupItem, offerDetail)
        val ticket = shareUtils.getCentralTicket()

        Timber.v("Chance types: %s", chanceTypes)

        if (eventDetailHeaderMode.value == EventDetailHeaderMode.VideoStream) {
            // Stream header rows come before the login, permission or web row.
            StreamHeaderItem(streamRepo, gamePartHelper, localeUtils).render(list, streamExpanded)
            if (!ClientHelper.isLogged()) {
                list.add(StreamLoginItem())
            } else if (showStreamPermissions) {
                list.add(StreamPermissionsItem(localeUtils))
            } else {
                if (fullScreenChromeClientProvider != null) {
                    // A web row is added only when a full-screen client provider is set.
                    if (videosStreamUrl.isNullOrEmpty()) streamWebItem = null
                    else {
                        if (streamWebItem == null && !videosStreamUrl.isNullOrEmpty()) {
                            // Built only when none is cached, so a cached item stays in use even
                            // if videosStreamUrl changes, until the URL becomes empty.
                            streamWebItem = StreamWebItem(videosStreamUrl!!, twitchWebClient, event.value?.streamProvider, fullScreenChromeClientProvider!!)
                        }
                        list.add(streamWebItem!!)
                    }
                }
            }
        } else if (eventDetailHeaderMode.value == EventDetailHeaderMode.MatchTracker && isMatchTrackerAllowed()
            && offerDetail.event?.hasMatchTracker == true) {
            // No tracker row when the config has no tracker URL.
            configRepo.globalConfig?.matchTracker?.url?.let { list.add(MatchTrackerItem(offerDetail.event?.eventID, it)) }
        }

        // groups
        list.add(TabsItem(_chanceGroups.value!!, activeGroup))

        // cts
        val oddsMap = if (_groupItem.type == ChanceGroupType.All || _groupItem.type == ChanceGroupType.Locked) this.oddsMap else activeOddsMap

        // create groups
        val items: ArrayList<SimpleHeaderItem> = createHeaderItems(
            chanceTypes,
            oddsMap,
            offerDetail,
            _groupItem.type == ChanceGroupType.Active,
            _viewCallback,
            _playerDelegate)

        // Odd ids already on the central ticket, or null when there is no ticket or it has no
        // odds; passed to every header's render.
        val ticketOddIds = if (ticket != null && ticket.hasOdds()) ticket.getOddsSet() else null

        if (showRapidBetsInfo) list.add(RapidBetsInfoItem())
        if (showBetBuilderInfo) list.add(BetBuilderInfoItem())

        // init expanded chance types first time
        if (expandedChanceTypes == null || resetExpandedChanceTypes) {
            resetExpandedChanceTypes = false
            expandedChanceTypes = initExpandedChanceTypes(items, _groupItem)
        }

        if (items.isEmpty()) {
            when (_groupItem.type) {
                ChanceGroupType.Active -> {
                    // Virtual games show no empty row on the Active tab.
                    if (!isVirtualGameEvent()) list.add(EmptyAllInfoItem())
                }
                ChanceGroupType.Normal -> {
                    // Live event: the general empty row when the Active group would also be empty
                    // (not for virtual games), else a category row with the active-odds text;
                    // prematch events get a category row with the all-odds text.
                    if (isLiveEvent()) {
                        if (isActiveGroupEmpty() && !isVirtualGameEvent()) list.add(EmptyAllInfoItem())
                        else {
                            val text = context.getString(R.string.detail_show_active_odds)
                            list.add(EmptyCategoryInfoItem(text))
                        }
                    } else {
                        val text = context.getString(R.string.event_detail_empty_cat_btn_all)
                        list.add(EmptyCategoryInfoItem(text))
                    }
                }
                else -> {}
            }
        } else {
            // Each header adds its own rows, expanded or collapsed as the stored set says.
            for (item in items) item.render(list, oddsMap, ticket, ticketOddIds, isHeaderExpanded(item.itemId))
        }

        return list
    }

    /**
     * New maps are built and then swapped in; an odd of any status other than active lands only in
     * oddsMap.
     */
    private fun createOddsMaps(offerDetail: OfferDetailData) {
        val oddsMap = ArrayListMultimap.create<String, Odd>()
        val activeOddsMap = ArrayListMultimap.create<String, Odd>()
        for (odd in offerDetail.odds) {
            oddsMap.put(odd.eventChanceTypeID, odd)
            if (odd.status == OddStatus.active.name) activeOddsMap.put(odd.eventChanceTypeID, odd)
        }
        this.oddsMap = oddsMap
        this.activeOddsMap = activeOddsMap
    }

    /**
     * Rebuilds only activeOddsMap from offerDetail.odds, whose Odd objects are the ones oddsMap
     * holds, so edits made by processUpdateOdd show in both maps.
     */
    private fun createActiveOddsMap(offerDetail: OfferDetailData) {
        Timber.v("createActiveOddsMap ===========================")
        val map = ArrayListMultimap.create<String, Odd>()
        for (odd in offerDetail.odds) {
            if (odd.status == OddStatus.active.name) map.put(odd.eventChanceTypeID, odd)
        }
        activeOddsMap = map
    }

    private fun filterEventChanceTypes(group: ChanceGroupItem, offerDetail: OfferDetailData)
        : Collection<EventChanceType> = when (group.type) {
        ChanceGroupType.Active -> filterActiveEventChanceTypes(offerDetail)
        ChanceGroupType.Normal -> filterGroupEventChanceTypes(group, offerDetail)
        // A bet-builder tab therefore renders no headers and no empty row.
        ChanceGroupType.BetBuilder -> listOf() // empty list for Bet Builder
        ChanceGroupType.Locked -> filterLockedEventChanceTypes(offerDetail)
        ChanceGroupType.All -> filterAllEventChanceTypes()
    }

    private fun filterActiveEventChanceTypes(data: OfferDetailData): Collection<EventChanceType> {
        Timber.v("filterActiveEventChanceTypes")
        // Active and Normal groups show nothing unless the event's betting view is visible.
        return if (data.event?.liveBettingView == LiveBettingView.VISIBLE.getValue()) activeEvchts
        else emptyList()
    }

    private fun filterGroupEventChanceTypes(group: ChanceGroupItem, data: OfferDetailData): Collection<EventChanceType> {
        Timber.v("filterGroupEventChanceTypes")
        if (data.event.liveBettingView != LiveBettingView.VISIBLE.getValue()) return emptyList()
        val chances = group.group?.chanceTypes ?: return emptyList()
        // Keeps active chance types whose chanceTypeID the group lists; order follows
        // activeEvchts, not the group.
        return activeEvchts.filter { chances.contains(it.chanceTypeID) }
    }

    private fun filterLockedEventChanceTypes(data: OfferDetailData): Collection<EventChanceType> {
        Timber.v("filterLockedEventChanceTypes")
        // Suspended chance types while the betting view is visible, otherwise every chance type
        // with odds.
        return if (data.event.liveBettingView == LiveBettingView.VISIBLE.getValue()) suspendedEvchts
        else noEmptyEvchts
    }

    private fun filterAllEventChanceTypes(): Collection<EventChanceType> {
        Timber.v("filterLockedEventChanceTypes")
        return noEmptyEvchts
    }

    // Base Delta processing =====================================================================

    fun processUpdateEvent(eventDelta: DeltaEventEvent) {
        val offerEvent: Event? = _offerDetailData.value?.data?.event

        // Deltas for another event, or arriving before data loads, are ignored.
        if (offerEvent == null || offerEvent.eventID != eventDelta.eventID) return

        var scoreChanged = false
        var updateRenderList = false

        // Game part, time, date or start-time changes are copied into the shared Event object.
        if (offerEvent.actualGamePartID != eventDelta.actualGamePartID
            || offerEvent.actualGamePartTime != eventDelta.actualGamePartTime
            || offerEvent.eventDate != eventDelta.eventDate
            || offerEvent.actualGamePartStartTime != eventDelta.actualGamePartStartTime) {
            scoreChanged = true
            offerEvent.actualGamePartID = eventDelta.actualGamePartID
            offerEvent.actualGamePartTime = eventDelta.actualGamePartTime
            offerEvent.eventDate = eventDelta.eventDate
            offerEvent.actualGamePartStartTime = eventDelta.actualGamePartStartTime
        }
        
        // The score is taken only when ScoreHelper says the event has one.
        if (ScoreHelper.hasScore(offerEvent) && offerEvent.score != eventDelta.score) {
            scoreChanged = true
            offerEvent.score = eventDelta.score
        }
        
        // Only a betting-view change re-renders the chances and resets which headers are expanded.
        if (offerEvent.liveBettingView != eventDelta.liveBettingView) {
            updateRenderList = true
            offerEvent.liveBettingView = eventDelta.liveBettingView
            resetExpandedChanceTypes = true
        }

        // Any change rebuilds maps, lists and groups in the needed order and posts the changed
        // event.
        if (scoreChanged || updateRenderList) {
            _offerDetailData.value?.data?.let { offerDetail ->
                createOddsMaps(offerDetail)
                separateActiveAndSuspended(offerDetail)
                _chanceGroups.postValue(makeChanceGroupsList(offerDetail))
            }
            _event.postValue(offerEvent)
        }
        
        if (updateRenderList) requestRender()
    }

    fun processUpdateEventChanceType(chanceDelta: DeltaEventChanceType) {
        val offerDetail = offerDetailData.value?.data ?: return
        if (offerDetail.event?.eventID != chanceDelta.eventID) return
        // Unknown chance type ids are ignored.
        val evcht = offerDetail.eventChanceTypes?.get(chanceDelta.eventChanceTypeID) ?: return

        Timber.i("processUpdateEventChanceType, evcht: %s", evcht)

        // do nothing if statuses are the same
        if (evcht.eventChanceTypeStatus == chanceDelta.status) return

        // Closed or closed_automat removes the chance type and its odds; any other status is
        // stored, and suspended-to-active also resets the expanded set.
        if (chanceDelta.status != ChanceTypeStatus.closed.name
            && chanceDelta.status != ChanceTypeStatus.closed_automat.name) {
            if (evcht.eventChanceTypeStatus == ChanceTypeStatus.suspended.name
                && chanceDelta.status == ChanceTypeStatus.active.name)
                resetExpandedChanceTypes = true
            evcht.eventChanceTypeStatus = chanceDelta.status
        } else {
            // closed evchts are removed from the data
            removeEventChanceType(chanceDelta.eventChanceTypeID)
        }

        // Full rebuild in the needed order, followed by a debounced render.
        _offerDetailData.value?.data?.let { offerDetail ->
            createOddsMaps(offerDetail)
            separateActiveAndSuspended(offerDetail)
            _chanceGroups.postValue(makeChanceGroupsList(offerDetail))
        }
        requestRender()
    }

    fun processUpdateOdd(oddDelta: DeltaOddEvent) {
        var isAnimation = false
        var oddId: String? = null
        // Linear scan over every odd; only the first odd with the delta's id is updated.
        for (odd in oddsMap.values()) {
            if (odd.oddsID != oddDelta.oddID) continue

            // status delta found
            if (odd.status != oddDelta.status) {
                odd.status = oddDelta.status
                oddId = odd.oddsID
                isAnimation = true
            }

            // rate delta found
            if (odd.oddsRate != oddDelta.oddsRate) {
                // Direction is set only when the odd is active after any status change above; e.g.
                // old 1.85 and new 2.10 give UP, an equal or lower value gives DOWN, and an
                // unparseable old rate counts as 0.0.
                if (odd.status == OddStatus.active.name) {
                    // determine rate change direction
                    odd.animateRate = if (BigDecimal.valueOf(oddDelta.oddsRate.toDouble())
                        .compareTo(BigDecimal.valueOf(odd.oddsRate?.toDoubleOrNull() ?: 0.0)) == 1) AnimateRate.UP
                    else AnimateRate.DOWN
                }

                odd.oddsRate = oddDelta.oddsRate
                oddId = odd.oddsID
            }

            Timber.d("DELTA FOUND: oddID[%s]: %s =OK= DELTA oddID[%s]: %s", odd.oddsID, odd.oddsRate, oddDelta.oddID, oddDelta.oddsRate)
            Timber.v("NEW List<%s>: %s", odd.eventID, odd)
            break
        }

        // A status change needs a new activeOddsMap; the chance-type lists are left as they are.
        if (isAnimation) {
            // rebuild the active odds map after a status change
            offerDetailData.value?.data?.let { createActiveOddsMap(it) }
        }

        // Posted directly, not through the debounce; nothing is posted when no field changed or
        // the odd is not loaded.
        if (oddId != null) BusProvider.getInstance().post(UpdateDetailOddEvent(oddId))
    }

    // end Base Delta processing =================================================================

    private fun createHeaderItems(
        eventChanceTypes: Collection<EventChanceType>,
        oddsMap: ListMultimap<String, Odd>,
        offerDetail: OfferDetailData,
        onlyActiveOdds: Boolean,
        viewCallback: ViewCallback,
        playerStatsDelegate: PlayerStatsDelegate
    ): ArrayList<SimpleHeaderItem> {
        // Consecutive chance types with the same paramGroupID share one ParamGroupHeaderItem, and
        // simple headers between them do not split it; a different paramGroupID starts a new
        // header. A paramGroupID missing from chanceTypeParamGroups drops that chance type.
        val ret = ArrayList<SimpleHeaderItem>()
        var lastParamGroup: ParamGroupHeaderItem? = null
        for (evcht in eventChanceTypes) {
            // filter cts without odds
            if (!(if (onlyActiveOdds) hasActiveOdds(evcht.eventChanceTypeID, oddsMap) else hasActiveOrSuspendedOdds(evcht.eventChanceTypeID, oddsMap)))
                continue
            if (evcht.paramGroupID == null) {
                // Victoria bet types get the header that also takes the player stats delegate.
                ret.add(
                    if (evcht.betType == BetType.VICTORIA.name || evcht.betType == BetType.VICTORIA_PLAYER.name || evcht.betType == BetType.VICTORIA_COMPETITOR.name)
                        VictoriaHeaderItem(evcht, offerDetail, viewCallback, this, offerSettings, playerStatsDelegate)
                    else SimpleHeaderItem(evcht, offerDetail, viewCallback, this, offerSettings))
            } else {
                if (lastParamGroup?.paramGroupId != evcht.paramGroupID) {
                    val group = offerDetail.chanceTypeParamGroups?.find { it.paramGroupID == evcht.paramGroupID }
                    if (group != null) {
                        lastParamGroup = ParamGroupHeaderItem(
                            evcht.paramGroupID,
                            arrayListOf(evcht),
                            group,
                            offerDetail,
                            viewCallback,
                            this,
                            offerSettings
                        ).also { ret.add(it) }
                    }
                } else {
                    lastParamGroup?.eventChanceTypes?.add(evcht)
                }
            }
        }
        // For live events, pinned headers of this event are moved to the front.
        if (offerDetail.event?.isLive == true) loadAndApplyOfferTopping(ret)
        return ret
    }

    private fun hasActiveOdds(evchtId: String, oddsMap: ListMultimap<String, Odd>): Boolean {
        // A missing or empty entry counts as having no such odd, here and in
        // hasActiveOrSuspendedOdds.
        return oddsMap[evchtId]?.let {
            if (it.isNotEmpty()) {
                for (odd in it) {
                    if (OddStatus.active.name == odd.status) return true
                }
            }
            false
        } ?: false
    }

    private fun hasActiveOrSuspendedOdds(evchtId: String, oddsMap: ListMultimap<String, Odd>): Boolean {
        return oddsMap[evchtId]?.let {
            if (it.isNotEmpty()) {
                for (odd in it) {
                    if (OddStatus.active.name == odd.status || OddStatus.suspended.name == odd.status) return true
                }
            }
            false
        } ?: false
    }

    /**
     * Dropping the set makes the next render recompute it, as the flag does.
     */
    fun resetExpandedChanceTypes() {
        expandedChanceTypes?.clear()
        expandedChanceTypes = null
    }

    private fun isHeaderExpanded(headerId: String) = expandedChanceTypes?.let { headerId in it } ?: false

    /**
     * DO NOT call outside [expandItem]!
     */
    private fun setExpanded(headerId: String) {
        expandedChanceTypes?.add(headerId)
    }

    /**
     * DO NOT call outside [collapseItem]!
     */
    private fun setCollapsed(headerId: String) {
        expandedChanceTypes?.remove(headerId)
    }

    private fun initExpandedChanceTypes(items: ArrayList<SimpleHeaderItem>, group: ChanceGroupItem): HashSet<String> {
        val expandedSet = HashSet<String>()
        // All group or CLOSED detail setting: only the first header starts expanded, none if there
        // are no headers; otherwise every header does, e.g. three headers on a Normal group with
        // another setting all start expanded.
        if (group.type == ChanceGroupType.All || offerSettings.detailView == OfferOption.CLOSED) {
            val chanceId = items.firstOrNull()?.itemId
            if (chanceId != null)
                expandedSet.add(chanceId)
        } else {
            for (item in items) expandedSet.add(item.itemId)
        }
        return expandedSet
    }

    /**
     * Entries are processed in stored order, and each one for this event moves its header to index
     * 0, so of several pinned headers the last processed ends up first.
     */
    private fun loadAndApplyOfferTopping(items: ArrayList<SimpleHeaderItem>) {
        val offerTopping = shareUtils.getOfferTopping()
        var edited = false

        toppingListImagesRes.clear()
        val currentTime = java.util.Calendar.getInstance().timeInMillis
        val iter = offerTopping.listIterator()
        while (iter.hasNext()) {
            val item = iter.next()
            if (item != null) {
                // An entry older than three days is removed, and the list is stored back only if
                // something was removed.
                if (currentTime - item.time > TimeUnit.DAYS.toMillis(3)) {
                    iter.remove()
                    edited = true
                    continue
                }
                if (item.eventId == offerDetailData.value?.data?.event?.eventID) {
                    val headerItem = findHeaderItem(items, item.key)
                    if (headerItem != null) {
                        items.remove(headerItem)
                        items.add(0, headerItem)
                    }
                    // The star is recorded even when no header with that key is in this list.
                    toppingListImagesRes[item.key] = R.mipmap.overall_winner_star_red
                }
            }
        }

        if (edited) shareUtils.setOfferTopping(offerTopping)
    }

    private fun findHeaderItem(items: ArrayList<SimpleHeaderItem>, itemId: String): SimpleHeaderItem? {
        for (item in items) {
            if (item.itemId == itemId) return item
        }
        return null
    }

    /**
     * Removes every stored entry with this key, for any event, and always writes the list back.
     */
    fun removeOfferTopping(key: String) {
        val offerTopping = shareUtils.getOfferTopping()

        val iter = offerTopping.listIterator()
        while (iter.hasNext()) {
            val item = iter.next()
            if (item?.key == key) iter.remove()
        }
        shareUtils.setOfferTopping(offerTopping)
        toppingListImagesRes.remove(key)
    }

    /**
     * Any entry with the same key is replaced, so each key is stored once, at the end of the list
     * with a fresh timestamp.
     */
    fun saveOfferTopping(eventId: String, itemId: String) {
        val offerTopping = shareUtils.getOfferTopping()
        val item = OfferToppingItem(
                java.util.Calendar.getInstance().timeInMillis,
                eventId, itemId)

        val iter = offerTopping.listIterator()
        while (iter.hasNext()) {
            val i = iter.next()
            if (i.key == item.key) iter.remove()
        }

        offerTopping.add(item)
        shareUtils.setOfferTopping(offerTopping)

        toppingListImagesRes[item.key] = R.mipmap.overall_winner_star_red
    }

    /**
     * With activeGroup cleared, renderItems returns null until restoreGroup runs.
     */
    fun storeActiveGroup() {
        storedGroup = activeGroup
        activeGroup = null
    }

    /**
     * Does nothing unless a group was stored; then it restores the group and signals
     * updateChannel.
     */
    fun restoreGroup() {
        if (storedGroup != null) {
            activeGroup = storedGroup
            storedGroup = null
            viewModelScope.launch {
                updateChannel.send(true)
            }
        }
    }

    /**
     * The listener always runs on the main thread, with the token and session (null parts become
     * empty) or with two empty strings on failure.
     */
    fun getBetBuilderToken(listener: (token: String, session: String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val pair = offerService.getBetBuilderToken()
                Timber.v("Bet Builder token %s, session: %s", pair.first, pair.second)
                withContext(Dispatchers.Main) { listener(pair.first ?: "", pair.second ?: "") }
            } catch (thr: Throwable) {
                Timber.e(thr)
                withContext(Dispatchers.Main) { listener("", "") }
            }
        }
    }

    // Adapter ChanceListItemDelegate ============================================================

    override fun onOddClick(view: View, evcht: EventChanceType, odd: Odd, ticketOdds: Set<String>?) {
        // Offline clicks are ignored; whether the ticket odds already hold this odd decides
        // between removing and adding.
        if (!NetworkUtil.isOnline(context)) return

        if (ticketOdds?.contains(odd.oddsID) == true) {
            viewModelScope.launch {
                try {
                    ticketManager.removeOdd(odd.oddsID.toString())
                } catch (thr: Throwable) {
                    Timber.e(thr)
                }
            }
        } else {
            viewModelScope.launch {
                try {
                    ticketManager.addOdd(odd.oddsID.toString())
                } catch (thr: Throwable) {
                    Timber.e(thr)
                }
            }
        }
    }

    /**
     * Posts at once, skipping the debounce.
     */
    override fun expandItem(itemId: String) {
        setExpanded(itemId)
        BusProvider.getInstance().post(UpdateDetailChancesEvent())
    }

    override fun collapseItem(itemId: String) {
        setCollapsed(itemId)
        BusProvider.getInstance().post(UpdateDetailChancesEvent())
    }

    // Stream Web View ===========================================================================
    fun startStreamListUpdateLoop() {
        // A call while the loop runs does nothing; the list is requested every 30 seconds until
        // stopStreamListUpdateLoop cancels it or the ViewModel scope ends.
        if (streamListUpdateJob == null) {
            Timber.tag("DDDDDD").d("Stream list update loop started")
            streamListUpdateJob = viewModelScope.launch {
                while (isActive) {
                    if (isActive) {
                        Timber.tag("DDDDDD").d("Stream list update request")
                        streamRepo.loadStreamList(null)
                        delay(30000)
                    }
                }
            }
        }
    }

    fun stopStreamListUpdateLoop() {
        Timber.tag("DDDDDD").d("Stream list update loop stopped")
        streamListUpdateJob?.cancel()
        streamListUpdateJob = null
    }

    // search ====================================================================================
    fun searchText(text: String, contentMaxCount: Int) {
        // Offline does nothing; offer and content searches run concurrently, and each posts its
        // own results and handles its own failure.
        if (NetworkUtil.isOnline(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val jobOffers = async { searchOfferJob(text) }
                    val jobContent = async { searchContentJob(text, contentMaxCount) }
                    jobOffers.await()
                    jobContent.await()
                } catch (thr: Throwable) {
                    Timber.e(thr)
                }
            }
        }
    }

    // Companion =================================================================================

    companion object {
        private const val DEBOUNCE_DELAY = 300L
        /**
         * Group id of the rapid-bets group, which gets its own tab layout and info row.
         */
        const val RAPID_BETS = "rapidbets"
    }

}
