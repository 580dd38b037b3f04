/*
 * Holds the state behind an offer list screen: a menu of sports, regions and leagues, the chance
 * types loaded per league, live delta updates and the quickbet token. processWholeMenuData indexes
 * a fetched menu into id maps and sport-to-region and sport-to-league multimaps. Offer lists
 * fetched for a date, a sport or a region are handed to processOfferData. renderItems then
 * flattens that state, plus the expand and collapse sets toggled by the adapter callbacks, into
 * list rows and marks where the complete offer must be loaded. Changes reach the screen as
 * UpdateOfferItemsEvent or per-item events posted on BusProvider.
 */
package pellenia.base.offer

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.common.collect.Multimap
import com.google.common.collect.Multimaps
import com.google.firebase.crashlytics.FirebaseCrashlytics

import pellenia.base.api.dto.enums.DataTypeLevel
import pellenia.base.api.dto.menu.MenuData
import pellenia.base.api.dto.menu.MenuDataItem
import pellenia.base.api.dto.offer.OfferData
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.labels.Label
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.app.config.App
import pellenia.base.base.bus.BusProvider
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.fragments.ui.CardGroupDecorator
import pellenia.base.offer.dto.QuickbetTokenDto
import pellenia.base.offer.events.UpdateOfferEvchtItem
import pellenia.base.offer.events.UpdateOfferEventItem
import pellenia.base.offer.events.UpdateOfferItemsEvent
import pellenia.base.offer.model.StreamsRepository
import pellenia.base.offer.quickbet.QuickBetItem
import pellenia.base.offer.service.OfferService2
import pellenia.base.offer.settings.OfferOption
import pellenia.base.offer.settings.OfferSettings
import pellenia.base.offer.streams.StreamEventItem
import pellenia.base.offer.streams.StreamEventPlaceholderItem
import pellenia.base.offer.streams.StreamHeaderItem
import pellenia.base.service.DataResource
import pellenia.base.service.actual.enums.DateParam
import pellenia.base.service.actual.enums.LeagueCupParam
import pellenia.base.service.actual.enums.LiveParam
import pellenia.base.service.actual.enums.RegionParam
import pellenia.base.service.actual.enums.SportEventParam
import pellenia.base.service.actual.enums.SportParam
import pellenia.base.service.actual.enums.TopParam
import pellenia.base.service.signalr.action.DeltaEventChanceType
import pellenia.base.service.signalr.action.DeltaEventEvent
import pellenia.base.service.signalr.action.DeltaOddEvent
import pellenia.base.utils.ExpandableItem
import pellenia.base.utils.ShareUtils
import pellenia.base.utils.ThrottlingUtils

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

import timber.log.Timber

import pellenia.base.offer.processOfferData as applyOfferData
import pellenia.base.offer.receiveUpdateEventChanceType as applyEventChanceTypeDelta

open class BaseOfferViewModel(
    val context: Context,
    val offerService: OfferService2,
    val streamRepo: StreamsRepository,
    val configRepo: GlobalConfigRepo,
    val shareUtils: ShareUtils,
    val offerSettings: OfferSettings,
) : ViewModel(),
    OfferListAdapter.Delegate {

    /**
     * Menu items keyed by their id, rebuilt as fresh maps by processWholeMenuData and nulled by
     * clear; getSportAndRegion resolves a league's parent through regions and then sports.
     */
    var regions: HashMap<String, MenuDataItem>? = null
    var sports: HashMap<String, MenuDataItem>? = null
    var leagues: HashMap<String, MenuDataItem>? = null
    /**
     * Sports sorted by ascending order; renderItems walks this list, so its order is the order of
     * the sport sections on screen.
     */
    var sportList: List<MenuDataItem>? = null
    /**
     * Copy of sportList taken only when the menu was loaded without the streams-only filter, so it
     * keeps the unfiltered sports.
     */
    var allSportList: List<MenuDataItem>? = null

    /**
     * Selects live (NOW) or prematch (DEFAULT) behaviour in rendering, in resetExpandedLeagues and
     * in every offer and menu request.
     */
    var liveParam: LiveParam = LiveParam.DEFAULT

    /**
     * Subclasses can override this to false to drop the stream header and stream rows from
     * renderItems.
     */
    protected open val showStreams = true

    val isMatchTrackerAllowed: Boolean get() = configRepo.globalConfig?.matchTracker?.allowed == true
    val isVideoStreamAllowed: Boolean get() = configRepo.globalConfig?.streams?.allowed == true
    val isBetBuilderAllowed: Boolean get() = configRepo.globalConfig?.betBuilder?.allowed == true
    /**
     * Needs both the quickbet flag and the live offer flag; a missing global config counts as not
     * allowed.
     */
    fun isQuickbetInLiveAllowed(): Boolean =
        configRepo.globalConfig?.quickbet?.allowed == true && configRepo.globalConfig?.offerLive?.allowed == true

    /**
     * Odds filed per chance type id; clear swaps in a new map rather than emptying this one.
     */
    var evchtToOdds = ConcurrentHashMap<String, ArrayList<Odd>>()
    /**
     * Chance types per league id, and the league id of each event id; renderItems, onLeagueClicked
     * and receiveUpdateEvent read both.
     */
    internal var leagueToEvchts = HashMap<String, ArrayList<EventChanceType>>()
    internal var eventToLeague = HashMap<String, String>()

    /**
     * Guava multimaps keyed by sport id, built in processWholeMenuData; renderItems takes a
     * sport's leagues from sportToLeagues.
     */
    protected var sportToRegions: Multimap<String, MenuDataItem>? = null
    protected var sportToLeagues: Multimap<String, MenuDataItem>? = null
    var labels = HashMap<String, Label>()

    // Coalesces rapid render requests into a single list update
    val debounceRender: (Unit) -> Unit = ThrottlingUtils.debounce(300L, viewModelScope) { _: Unit ->
        BusProvider.getInstance().post(UpdateOfferItemsEvent())
    }
    var preselectedSportId: String? = null

    /**
     * Starts as null, goes to loading, then success or error per request; resetQuickbetToken
     * returns it to null.
     */
    private var _quickbetToken = MutableLiveData<DataResource<QuickbetTokenDto>>(null)
    val quickbetToken: LiveData<DataResource<QuickbetTokenDto>> = _quickbetToken

    internal var _menu: MutableLiveData<DataResource<Map<String, MenuDataItem>>>? = null
    /**
     * Creates the backing MutableLiveData on first access only. Until something reads menu, _menu
     * stays null and processWholeMenuData posts nothing.
     */
    val menu: LiveData<DataResource<Map<String, MenuDataItem>>> by lazy {
        if (_menu == null) {
            _menu = MutableLiveData(null)
        }
        return@lazy _menu!!
    }

    /**
     * When set, renderItems shows only this sport, without its header row, and offer requests are
     * narrowed to it.
     */
    var filteredSport: MenuDataItem? = null

    /**
     * Taken from the eventCount of the STREAMS menu item; a non-numeric count becomes 0, and a
     * menu without that item leaves the old value.
     */
    var streamCount = 0
        private set

    /**
     * Drops menu and offer data but keeps collapsedHeaders, filteredSport, streamCount,
     * expandedStreams and liveParam; with sports null, renderItems returns an empty list
     * afterwards.
     */
    fun clear() {
        sports = null
        sportList = null
        allSportList = null
        regions = null
        leagues = null
        sportToRegions = null
        sportToLeagues = null
        leagueToEvchts.clear()
        eventToLeague.clear()
        evchtToOdds = ConcurrentHashMap()
        labels.clear()
        expandedLeagues.clear()
    }

    /**
     * Row index of the list after which the complete offer has to be loaded, or null when the
     * counted events stay under LOAD_COMPLETE_OFFER_LIST_LIMIT.
     */
    var loadAllIndex: Int? = null


    val collapsedHeaders = HashSet<String>()
    /**
     * League ids whose chance types are shown; filled by clicks, by resetExpandedLeagues and by
     * renderItems whenever the stream filter is on.
     */
    val expandedLeagues = HashSet<String>()
    /**
     * When true, offer requests ask for streamed events only and renderItems shows only chance
     * types that have a live stream.
     */
    val streamFilterActive = MutableLiveData<Boolean>(false)

    /**
     * Builds the rows in this order: an optional quickbet row, an optional stream section, then
     * for each sport a header, its league rows and the chance types of expanded leagues. It also
     * sets loadAllIndex as a side effect.
     */
    fun renderItems(): List<Any> {

        if (sports == null) {
            loadAllIndex = null
            return emptyList()
        }

        val timeStart = System.currentTimeMillis()
        Timber.tag("AAAA").d("renderItems start")

        val out = ArrayList<Any>()

        // The quickbet row appears only in live mode; its link is picked by the filtered sport id,
        // or by "-1" when no sport is filtered.
        if (liveParam == LiveParam.NOW && isQuickbetInLiveAllowed()) {
            val sportId = filteredSport?.id ?: "-1"
            configRepo.globalConfig?.offerLive?.quickbetLink?.firstOrNull { it.sportID.toString() == sportId }
                ?.let {
                    val quickbetItem = QuickBetItem(it)
                    out.add(quickbetItem)
                }
        }

        // The stream section is shown only in live mode, with at least one stream and no sport
        // filter.
        if (isVideoStreamAllowed && showStreams && liveParam == LiveParam.NOW && streamCount > 0 && filteredSport == null) {
            // The header closes the card on its own when collapsed and opens a card group when
            // expanded.
            val flag = if (expandedStreams) {
                CardGroupDecorator.GroupItemFlag.Top
            } else {
                CardGroupDecorator.GroupItemFlag.Single
            }
            out.add(StreamHeaderItem(streamCount, flag))
            if (expandedStreams) {
                val events = streamRepo.streamsData?.events
                // Until the stream list arrives, placeholders stand in for it; for streamCount 3
                // they are 0 and 1 as Inner and 2 as Bottom, which closes the card.
                if (events == null) {
                    val lastHeaderIndex = streamCount - 1
                    repeat(streamCount) {
                        val flag =
                            if (it < lastHeaderIndex) CardGroupDecorator.GroupItemFlag.Inner
                            else CardGroupDecorator.GroupItemFlag.Bottom
                        out.add(StreamEventPlaceholderItem(it, flag))
                    }
                } else {
                    // With an empty event list lastHeaderIndex is -1 and no rows follow the
                    // header.
                    val lastHeaderIndex = events.size - 1
                    var index = 0;
                    events.forEach {
                        val flag =
                            if (index < lastHeaderIndex) CardGroupDecorator.GroupItemFlag.Inner
                            else CardGroupDecorator.GroupItemFlag.Bottom
                        out.add(StreamEventItem(it, flag))
                        index++
                    }
                }

            }
        }
        // Rows before the sport sections; if none are added after this point while the stream
        // filter is on, the filter is switched off below.
        val listSize = out.size

        var itemCount = 0

        // position in the list after which the complete offer has to be loaded
        var loadAllIndex: Int? = null
        // For each sport the loop adds rows only when the sport is not collapsed; when it is
        // collapsed and loadFirst50 is true, it still walks the leagues to count events for
        // loadAllIndex.
        sportList?.forEach {
            if (filteredSport == null || filteredSport?.id == it.id) {
                if (filteredSport == null) {
                    out.add(HeaderMenuItem(it.typ, it.id, it.name, it.eventCount, it.order, it.parentId))
                }
                // A filtered sport has no header row to click, so it is never treated as
                // collapsed.
                val collapsedOnThisLevel = collapsedHeaders.contains(it.id) && filteredSport == null
                if (!collapsedOnThisLevel || loadFirst50) {
                    sportToLeagues?.get(it.id)?.forEach { l ->
                        if (streamFilterActive.value == true) {
                            // With the stream filter on, every league visited is expanded and
                            // stays in expandedLeagues after the filter is turned off.
                            expandedLeagues.add(l.id)
                        }
                        val isLeagueExpanded = expandedLeagues.contains(l.id)
                        if (!collapsedOnThisLevel) {
                            out.add(ExpandableItem(l, isLeagueExpanded))
                        }
                        // Loaded chance types are counted by their list size; leagues without
                        // loaded data fall back to the menu's eventCount below.
                        val evchts = leagueToEvchts[l.id]
                        val liveStreamFilterActive = streamFilterActive.value == true
                        if (!evchts.isNullOrEmpty()) {
                            // Example: itemCount 30, a league of 8 chance types and out.size 12
                            // after its league row give 30 + 8 >= 35, so loadAllIndex = 12 + 35 -
                            // 30 = 17, five rows into this league. That league is not added to
                            // itemCount, and later leagues cannot move loadAllIndex once set.
                            if (loadAllIndex == null && itemCount + evchts.size >= LOAD_COMPLETE_OFFER_LIST_LIMIT) {
                                loadAllIndex = out.size + LOAD_COMPLETE_OFFER_LIST_LIMIT - itemCount
                            } else {
                                itemCount += evchts.size
                            }
                            // Rows are added only for expanded leagues of non-collapsed sports,
                            // yet the counting above runs either way.
                            if (isLeagueExpanded && !collapsedOnThisLevel) {
                                evchts.forEach { evcht ->
                                    if (!liveStreamFilterActive || evcht.hasLiveStream(configRepo.globalConfig)) {
                                        out.add(evcht)
                                    }
                                }
                            }
                        } else {
                            // A missing or non-numeric eventCount counts as 0 events.
                            if (loadAllIndex == null && (l.eventCount.toIntOrNull()
                                    ?: 0) + itemCount >= LOAD_COMPLETE_OFFER_LIST_LIMIT
                            ) {
                                loadAllIndex = out.size + LOAD_COMPLETE_OFFER_LIST_LIMIT - itemCount
                            } else {
                                itemCount += (l.eventCount.toIntOrNull() ?: 0)
                            }
                        }
                    }
                }
            }
        }

        // Publishes the local result; the field was already reset only on the early return above.
        this.loadAllIndex = loadAllIndex

        // The dialog posts the filter back to false, so the next request and render run
        // unfiltered.
        if (streamFilterActive.value == true && listSize == out.size) {
            showFilterBypassInfo()
        }

        Timber.tag("AAAAA").d("renderItems end: %s", "${System.currentTimeMillis() - timeStart}")

        return out
    }

    /**
     * Runs the request on Dispatchers.IO; a null response fails the !! and, like any error, is
     * logged and gives a null return.
     */
    suspend fun loadWholeMenuSuspended(dateParam: String?, onlyStreams: Boolean): MenuData? {
        var offer: MenuData? = null;
        withContext(Dispatchers.IO) {
            try {
                offer = offerService.getWholeMenu(
                    live = liveParam.value,
                    date = dateParam ?: DateParam.DEFAULT.value,
                    timeZone = App.get().timeZone.timezoneId,
                    languageId = shareUtils.appLanguage,
                    onlyStreams = onlyStreams
                )!!

            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
        return offer;
    }

    /**
     * Rebuilds all menu indexes on Dispatchers.Default. Any failure is logged and posted to menu
     * as an error.
     */
    suspend fun processWholeMenuData(wholeMenu: MenuData, onlyStreams: Boolean) {
        withContext(Dispatchers.Default) {
            try {
                Timber.tag("XXXXXX").d("2 start whole menu processing")
                val timeStart = System.currentTimeMillis()

                // The maps are replaced before filling, so readers during processing see a partly
                // filled menu, not the previous one.
                this@BaseOfferViewModel.regions = HashMap()
                this@BaseOfferViewModel.leagues = HashMap()
                this@BaseOfferViewModel.sports = HashMap()
                val sports = ArrayList<MenuDataItem>()
                val regions = ArrayList<MenuDataItem>()
                val regionToSport = HashMap<String, String>()
                val leagues = ArrayList<MenuDataItem>()

                // Items of any type not listed below are ignored.
                wholeMenu.forEach { s ->
                    val type = s.typ
                    if (type == DataTypeLevel.SPORT.type || type == DataTypeLevel.SPORT_EVENT.type) {
                        sports.add(s)
                        this@BaseOfferViewModel.sports!![s.id] = s
                    } else if (type == DataTypeLevel.REGION.type || type == DataTypeLevel.SPORT_EVENT_REGION.type) {
                        regions.add(s)
                        regionToSport[s.id] = s.parentId
                        this@BaseOfferViewModel.regions!![s.id] = s
                    } else if (type == DataTypeLevel.LEAGUE_CUP.type || type == DataTypeLevel.SPORT_EVENT_LEAGUE.type) {
                        leagues.add(s)
                        this@BaseOfferViewModel.leagues!![s.id] = s
                    } else if (type == DataTypeLevel.STREAMS.type) {
                        streamCount = s.eventCount.toIntOrNull() ?: 0
                    }
                }

                // Kotlin's sortedWith and sortWith are stable, so items with equal order keep
                // their menu order.
                this@BaseOfferViewModel.sportList = sports.sortedWith { o1, o2 -> o1.order - o2.order }
                regions.sortWith { o1, o2 -> o1.order - o2.order }
                leagues.sortWith { o1, o2 -> o1.order - o2.order }

                if (!onlyStreams) {
                    this@BaseOfferViewModel.allSportList = this@BaseOfferViewModel.sportList
                }

                // Guava's index throws on a null key, so a region without parentId, or a league
                // whose parent region is not in the menu, ends in the catch below.
                sportToRegions = Multimaps.index(regions) { it?.parentId }
                // Leagues are keyed by sport, not region: league.parentId is a region id, mapped
                // to its sport through regionToSport.
                sportToLeagues = Multimaps.index(leagues) { league -> regionToSport[league?.parentId] }

                // The empty map only signals that the indexes are ready; observers read the
                // fields, not this value.
                _menu?.postValue(DataResource.success(HashMap()))

                // In streams-only mode the streamed offer is fetched right away; if that fails,
                // the catch posts an error after the success above.
                if (onlyStreams) {
                    fetchStreamsRegionOfferSuspended()
                }

                Timber.tag("XXXXXX").d("2 end whole menu processing: %s", "${System.currentTimeMillis() - timeStart}")

            } catch (e: Throwable) {
                Timber.tag("XXXXXX").e(e)
                _menu?.postValue(DataResource.error("Error", null))
            }
        }
    }

    /**
     * Both values are null unless the region and its parent sport are both present in the current
     * menu.
     */
    private fun getSportAndRegion(regionId: String): Pair<MenuDataItem?, MenuDataItem?> {
        val region: MenuDataItem = regions?.get(regionId) ?: return Pair(null, null)
        val sport = sports?.get(region.parentId) ?: return Pair(null, null);
        return Pair(sport, region)
    }

    /**
     * Reads the stream filter and filteredSport when the coroutine starts, and files the result
     * with no league to expand.
     */
    fun fetchOfferList(dateParam: String, scope: CoroutineScope) {
        scope.launch(Dispatchers.Default) {
            try {
                val liveStreamFilterActive = streamFilterActive.value == true
                loadOfferListSuspended(dateParam, filteredSport, liveStreamFilterActive)?.let { processOfferData(it, null) }
            } catch (e: Throwable) {
                Timber.tag("MMM").e(e)
            }
        }
    }

    /**
     * Remembered by loadOfferListSuspended so that onLeagueClicked can fetch a region for the same
     * date.
     */
    internal var currentDateParam: String = DateParam.TODAY.value

    /**
     * The whole menu (sports, regions, leagues) for the date filter; null when it failed.
     */
    suspend fun fetchMenuData(dateParam: DateParam, onlyStreams: Boolean): MenuData? =
        loadWholeMenuSuspended(dateParam.value, onlyStreams)

    /**
     * The first part of the offer list for the date filter and the selected sport; null when it
     * failed.
     */
    suspend fun fetchOfferData(dateParam: DateParam): OfferData? =
        loadOfferListSuspended(dateParam.value, filteredSport, streamFilterActive.value == true)

    /**
     * Sends the item's id as sport event id or sport id according to its type; a null item or any
     * other type sends defaults for both. A null response or error is logged and gives null.
     */
    suspend fun loadOfferListSuspended(dateParam: String, sportItem: MenuDataItem?, onlyStreams: Boolean): OfferData? {
        var offer: OfferData? = null;
        withContext(Dispatchers.IO) {
            try {
                // Stored before the request, so it changes even when the request fails.
                currentDateParam = dateParam;

                val sportEventId =
                    if (sportItem?.typ == DataTypeLevel.SPORT_EVENT.type) sportItem.id else SportEventParam.DEFAULT.`val`;
                val sportId =
                    if (sportItem?.typ == DataTypeLevel.SPORT.type) sportItem.id else SportParam.DEFAULT.`val`;
                offer = offerService.getOfferList(
                    sportEventId,
                    sportId,
                    RegionParam.DEFAULT.`val`,
                    LeagueCupParam.DEFAULT.`val`,
                    liveParam.value,
                    dateParam,
                    TopParam.DEFAULT.`val`,
                    App.get().timeZone.timezoneId,
                    shareUtils.appLanguage,
                    onlyStreams
                )!!

            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
        return offer;
    }

    /**
     * Read by renderItems: when true, collapsed sports still have their leagues counted toward
     * loadAllIndex.
     */
    var loadFirst50 = true;
    /**
     * A conflated channel keeps only the latest value, so sends never suspend and older values are
     * dropped.
     */
    val updateChannel = Channel<Boolean>(Channel.CONFLATED)
    /**
     * Only adds league ids and never removes them; it expands all leagues when the list view
     * option for the current mode is OPEN, then schedules a render in every case.
     */
    fun resetExpandedLeagues() {
        Timber.tag("MMM").d("reset expanded leagues")
        if (liveParam == LiveParam.NOW && offerSettings.lifeListView == OfferOption.OPEN) {
            leagues?.entries?.forEach { item ->
                expandedLeagues.add(item.key)
            }
        } else if (liveParam == LiveParam.DEFAULT && offerSettings.prematchListView == OfferOption.OPEN) {
            leagues?.entries?.forEach { item ->
                expandedLeagues.add(item.key)
            }
        }
        debounceRender(Unit)
    }

    /**
     * Runs on Dispatchers.IO and logs any failure, so a failed region request leaves the list as
     * it was.
     */
    private fun fetchRegionOffer(dateParam: String, sport: MenuDataItem, region: MenuDataItem, expandedTourId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val liveStreamFilterActive = streamFilterActive.value == true
                fetchRegionOfferSuspended(dateParam, sport, region, expandedTourId, liveStreamFilterActive)
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    /**
     * Loads one region's offer and files it with expandedTourId as the league to expand. Errors
     * are not caught here but by the callers.
     */
    private suspend fun fetchRegionOfferSuspended(dateParam: String, sport: MenuDataItem, region: MenuDataItem, expandedTourId: String?, onlyStreams: Boolean) {
        Timber.d("offer list: %s", if (onlyStreams) "ONLY STREAMS" else "ALL")
        val sportEventId = if (sport.typ == DataTypeLevel.SPORT_EVENT.type) sport.id else "-1"
        var spId = if (sport.typ == DataTypeLevel.SPORT.type) sport.id else "-1"
        var regId = region.id
        // For a sport event region its id is sent as the sport id and the region as "-1"; example:
        // region "77" of that type goes as spId "77", regId "-1".
        if (region.typ == DataTypeLevel.SPORT_EVENT_REGION.type) {
            spId = region.id
            regId = "-1"
        }
        offerService.getOfferList(sportEventId, spId, regId, "-1", liveParam.value, dateParam, "-1", App.get().timeZone.timezoneId, shareUtils.appLanguage, onlyStreams)
            ?.let { processOfferData(it, expandedTourId) }
    }

    /**
     * Always requests the live offer of all sports with streamed events only, regardless of the
     * current liveParam and date.
     */
    private suspend fun fetchStreamsRegionOfferSuspended() {
        Timber.d("fetch filtered offer ONLY STREAMS")
        offerService.getOfferList(
            SportEventParam.DEFAULT.`val`,
            SportParam.DEFAULT.`val`,
            RegionParam.DEFAULT.`val`,
            LeagueCupParam.DEFAULT.`val`,
            LiveParam.NOW.`val`,
            DateParam.DEFAULT.value,
            TopParam.DEFAULT.`val`,
            App.get().timeZone.timezoneId,
            shareUtils.appLanguage,
            true
        )
            ?.let { processOfferData(it, null) }
    }

    /**
     * Files the chance types, odds and labels of an offer list under their leagues (ProcessOfferData.kt).
     */
    suspend fun processOfferData(offerData: OfferData, leagueCupId: String?) {
        // Switches to Dispatchers.Default so that filing large offers runs off the main thread.
        withContext(Dispatchers.Default) {
            applyOfferData(offerData, leagueCupId)
        }
    }

    /**
     * Informs the user that the stream filter found nothing, then turns the filter off.
     */
    fun showFilterBypassInfo() {
        DialogComponentManager.getInstance().postDefaultDlgNow(
            pellenia.base.R.string.dialog_title_information,
            context.getString(pellenia.base.R.string.live_offer_stream_warning_info_message),
            DialogComponent.DialogType.INFORMATION
        )
        streamFilterActive.postValue(false)
    }

    /**
     * Runs on viewModelScope, so the updates happen on the main thread. It returns early when the
     * event's league or its chance types are unknown, and in that case the stream list is not
     * updated either.
     */
    fun receiveUpdateEvent(event: DeltaEventEvent) {
        viewModelScope.launch {
            try {
                val leagueCupId = eventToLeague[event.eventID] ?: return@launch

                (leagueToEvchts[leagueCupId] ?: return@launch).forEach { evcht ->
                    if (evcht.eventID == event.eventID) {

                        Timber.w("DELTA FOUND: evcht: %s", evcht)

                        var evchtIdToPost: String? = null

                        // The six live fields are copied only when at least one differs, so an
                        // unchanged delta posts nothing; every chance type of the event is checked
                        // and posted on its own.
                        if (evcht.actualGamePartID != event.actualGamePartID
                            || evcht.actualGamePartTime != event.actualGamePartTime
                            || evcht.liveBettingView != event.liveBettingView
                            || evcht.eventDate != event.eventDate
                            || evcht.score != event.score
                            || evcht.actualGamePartStartTime != event.actualGamePartStartTime
                        ) {
                            evcht.actualGamePartID = event.actualGamePartID
                            evcht.actualGamePartTime = event.actualGamePartTime
                            evcht.liveBettingView = event.liveBettingView
                            evcht.eventDate = event.eventDate
                            evcht.score = event.score
                            evcht.actualGamePartStartTime = event.actualGamePartStartTime

                            evchtIdToPost = evcht.eventChanceTypeID
                        }

                        if (evchtIdToPost != null) {
                            BusProvider.getInstance().post(UpdateOfferEvchtItem(evchtIdToPost))
                        }
                    }
                }

                // Only the first stream event with this id is updated; a missing stream list ends
                // the handler here.
                val streamEvent = streamRepo.streamsData?.events?.firstOrNull { it.eventID == event.eventID } ?: return@launch

                var eventIdToPost: String? = null

                if (streamEvent.actualGamePartID != event.actualGamePartID
                    || streamEvent.actualGamePartTime != event.actualGamePartTime
                    || streamEvent.liveBettingView != event.liveBettingView
                    || streamEvent.eventDate != event.eventDate
                    || streamEvent.score != event.score
                    || streamEvent.actualGamePartStartTime != event.actualGamePartStartTime
                ) {
                    streamEvent.actualGamePartID = event.actualGamePartID
                    streamEvent.actualGamePartTime = event.actualGamePartTime
                    streamEvent.liveBettingView = event.liveBettingView
                    streamEvent.eventDate = event.eventDate
                    streamEvent.score = event.score
                    streamEvent.actualGamePartStartTime = event.actualGamePartStartTime

                    eventIdToPost = streamEvent.eventID
                }

                if (eventIdToPost != null) {
                    // Posted by event id, while offer rows above are posted by chance type id.
                    BusProvider.getInstance().post(UpdateOfferEventItem(eventIdToPost))
                }

            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Timber.e(e)
            }
        }
    }

    /**
     * Applies a pushed chance type status to the offer (ReceiveUpdateEventChanceType.kt).
     */
    fun receiveUpdateEventChanceType(chanceType: DeltaEventChanceType) {
        // Launches on viewModelScope; applyEventChanceTypeDelta is the aliased top-level
        // receiveUpdateEventChanceType.
        viewModelScope.launch {
            applyEventChanceTypeDelta(chanceType)
        }
    }

    /**
     * Applies a pushed odd change to the offer (ReceiveUpdateOdd.kt).
     */
    fun receiveUpdateOdd(deltaOdd: DeltaOddEvent) {
        viewModelScope.launch {
            // Calls the two-argument top-level overload with this view model, not this method
            // again.
            receiveUpdateOdd(deltaOdd, this@BaseOfferViewModel)
        }
    }

    /**
     * Toggles the league. When expanding a league that has no chance types loaded, it fetches the
     * offer of the league's region for currentDateParam, with this league as the one to expand.
     */
    override fun onLeagueClicked(item: MenuDataItem) {
        if (expandedLeagues.contains(item.id)) {
            expandedLeagues.remove(item.id)
            BusProvider.getInstance().post(UpdateOfferItemsEvent())
        } else {
            val leagueChilds = leagueToEvchts[item.id]
            if (leagueChilds == null || leagueChilds.isEmpty()) {
                // A league's parentId is its region id; getSportAndRegion returns nulls when
                // either one is missing from the menu.
                val (sport, region) = getSportAndRegion(item.parentId)
                Timber.v("Fetch region %s", region)
                if (sport != null && region != null) {
                    fetchRegionOffer(currentDateParam, sport, region, item.id)
                }
                // The league is expanded even when no request could start, so it shows no chance
                // types until data arrives by other means.
                expandedLeagues.add(item.id)
                BusProvider.getInstance().post(UpdateOfferItemsEvent())
            } else {
                expandedLeagues.add(item.id)
                BusProvider.getInstance().post(UpdateOfferItemsEvent())
            }
        }
    }

    override fun onLeagueStatisticsClicked(item: MenuDataItem) {
    }

    /**
     * Any quickbet row starts a new token request; its result arrives through quickbetToken.
     */
    override fun onQuickbetItemClicked(item: QuickBetItem) {
        loadQuickBetToken()
    }

    var expandedStreams = false
    /**
     * Expanding starts a stream list load for the current sports; until streamsData has events,
     * renderItems shows placeholders.
     */
    override fun onStreamsHeaderClicked(item: StreamHeaderItem) {
        expandedStreams = !expandedStreams
        if (expandedStreams) {
            streamRepo.loadStreamList(sports)
        }

        BusProvider.getInstance().post(UpdateOfferItemsEvent())
    }

    /**
     * Toggles the sport's collapsed state and asks the list to re-render.
     */
    override fun onHeaderClicked(item: HeaderMenuItem) {
        if (collapsedHeaders.contains(item.id)) {
            collapsedHeaders.remove(item.id)
        } else {
            collapsedHeaders.add(item.id)
        }

        BusProvider.getInstance().post(UpdateOfferItemsEvent())
    }

    /**
     * Posts loading, then success, or error when the request throws or returns null, which fails
     * the !!.
     */
    private suspend fun loadQuickBetTokenSuspended() {
        withContext(Dispatchers.IO) {
            try {
                _quickbetToken.postValue(DataResource.loading(null))
                val result = offerService.getQuickbetToken()!!
                Timber.d("quickBetToken loaded")
                _quickbetToken.postValue(DataResource.success(result))
            } catch (e: Throwable) {
                Timber.e(e)
                _quickbetToken.postValue(DataResource.error("Quickbet token loading failed.", null))
            }
        }
    }

    /**
     * Starts the request on viewModelScope with Dispatchers.IO; posting values from there is done
     * with postValue.
     */
    fun loadQuickBetToken() {
        viewModelScope.launch(Dispatchers.IO) {
            loadQuickBetTokenSuspended()
        }
    }

    /**
     * Restores the initial null state so observers stop seeing the last token or error.
     */
    fun resetQuickbetToken() {
        _quickbetToken.postValue(null)
    }

    companion object {
        /**
         * Number of counted events after which renderItems sets loadAllIndex.
         */
        const val LOAD_COMPLETE_OFFER_LIST_LIMIT = 35
    }
}
