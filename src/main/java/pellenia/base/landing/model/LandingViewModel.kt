/*
 * Holds the landing screen's data as LiveData of DataResource and loads each piece from the
 * injected services. Most loads run on Dispatchers.IO, post a loading state that carries the
 * previous data, then post success with the result or, on any Throwable, log it and post an error
 * with the server-error string. Some error states keep the previous data, while the drop-out,
 * winner-of-day and bonus-overview ones clear it. The suspend variants let a caller wait for a
 * load to finish; the plain ones launch in viewModelScope and are cancelled with the model. Bonus
 * and news state lives in their repositories and is only passed through here.
 */
package pellenia.base.landing.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.R
import pellenia.base.api.dto.config.CarouselSlideData
import pellenia.base.api.dto.offer.OfferDetailData
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.tree.LeagueCup
import pellenia.base.api.dto.statistics.AnalyseListData
import pellenia.base.app.config.App
import pellenia.base.api.dto.client.bonus.BonusData
import pellenia.base.bonuses.dto.ClientBonusOverviewDto
import pellenia.base.bonuses.dto.DropOutInfoDto
import pellenia.base.bonuses.model.BonusesRepository
import pellenia.base.bonuses.service.AvailableBonusesService
import pellenia.base.casino.dto.ApiCasinoHistory
import pellenia.base.casino.model.CasinoHistoryFilter
import pellenia.base.casino.model.CasinoTransactionType
import pellenia.base.casino.services.CasinoHandler
import pellenia.base.casino.services.requests.GetCasinoHistoryRequest
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.dagger.CommonEntryPoints
import pellenia.base.history.model.UserTicket
import pellenia.base.history.service.TicketHistoryService
import pellenia.base.landing.dto.ActualityArticleData
import pellenia.base.landing.dto.BettingWinnerOfDayData
import pellenia.base.landing.dto.CasinoWinnerOfDayData
import pellenia.base.landing.service.LandingService
import pellenia.base.offer.dto.QuickbetTokenDto
import pellenia.base.offer.model.StreamsRepository
import pellenia.base.offer.settings.OfferSettings
import pellenia.base.service.DataResource
import pellenia.base.service.actual.enums.TopParam
import pellenia.base.service.actual.menu.MenuService
import pellenia.base.ticket.model.TicketManager
import pellenia.base.utils.ShareUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Data of the landing (home) screen. Each module of LandingManager observes one LiveData here and
 * asks for its reload; the loads post LOADING (keeping the last data), then SUCCESS or ERROR.
 */
class LandingViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val shareUtils: ShareUtils,
    val casinoHandler: CasinoHandler,
    val menuService: MenuService,
    val landingService: LandingService,
    val ticketHistoryService: TicketHistoryService,
    val bonusesRepository: BonusesRepository,
    val actualityRepository: ActualityRepository,
    val configRepo: GlobalConfigRepo,
    val ticketManager: TicketManager,
    val offerSettings: OfferSettings,
    val availableBonusesService: AvailableBonusesService,
    val streamsRepo: StreamsRepository,
) : ViewModel() {

    /**
     * Used as the count argument of the casino history request in loadCasinoWinsSuspend.
     */
    companion object {
        /** Casino wins shown in the my-account card. */
        private const val CASINO_WINS_COUNT = 5
    }

    /**
     * Bound to the main looper so that fetchMasterChanceTypeForEvent can hand its result to the UI
     * thread from an IO coroutine.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * A getter, so the string is read from resources on each access rather than stored once at
     * construction.
     */
    private val errorMessage: String
        get() = context.getString(R.string.error_server)

    /*
     * Banners
     */
    private val _landingBannerData = MutableLiveData<DataResource<List<CarouselSlideData>>>()
    val landingBannerData: LiveData<DataResource<List<CarouselSlideData>>> = _landingBannerData

    /**
     * No suspend variant exists for banners; category goes to the service unchanged and each call
     * starts a new coroutine, so two quick calls can post in either order.
     */
    fun loadLandingBannerData(category: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Keeping the last slides in the loading state lets the carousel stay filled during a
            // reload; on the first load the data is null.
            _landingBannerData.postValue(DataResource.loading(_landingBannerData.value?.data))
            try {
                _landingBannerData.postValue(DataResource.success(landingService.getLandingBannerData(category)))
            } catch (t: Throwable) {
                Timber.e(t)
                // The error keeps the last slides, so a failed refresh does not blank the
                // carousel.
                _landingBannerData.postValue(DataResource.error(errorMessage, _landingBannerData.value?.data))
            }
        }
    }

    /*
     * Top betting (top events)
     */
    var topBettingDate: LandingService.TopEventsDate = LandingService.TopEventsDate.Today
    /**
     * Both settings are read only when loadTopBettingSuspended runs, so they must be set before
     * that call; changing them alone triggers no reload.
     */
    var topBettingMaxCount: LandingService.TopEventsMaxCount = LandingService.TopEventsMaxCount.Top5

    private val _topBettingEvents = MutableLiveData<DataResource<List<EventChanceType>>>()
    val topBettingEvents: LiveData<DataResource<List<EventChanceType>>> = _topBettingEvents

    /**
     * withContext suspends the caller until the final state has been posted, so a caller can run
     * several loads one after another.
     */
    suspend fun loadTopBettingSuspended() {
        withContext(Dispatchers.IO) {
            _topBettingEvents.postValue(DataResource.loading(_topBettingEvents.value?.data))
            try {
                // The count and date come from the two settings above, and site, language and time
                // zone are read fresh on every load.
                val events = landingService.getTopEvents(
                    topBettingMaxCount,
                    App.get().siteId,
                    shareUtils.getAppLanguage(),
                    App.get().timeZone.timezoneId,
                    topBettingDate
                )
                _topBettingEvents.postValue(DataResource.success(events))
            } catch (t: Throwable) {
                Timber.e(t)
                _topBettingEvents.postValue(DataResource.error(errorMessage, _topBettingEvents.value?.data))
            }
        }
    }

    /*
     * Top leagues
     */
    private val _topLegues = MutableLiveData<DataResource<ArrayList<LeagueCup>>>()
    val topLegues: LiveData<DataResource<ArrayList<LeagueCup>>> = _topLegues

    suspend fun loadTopLeaguesSuspended() {
        withContext(Dispatchers.IO) {
            _topLegues.postValue(DataResource.loading(_topLegues.value?.data))
            try {
                // The count is fixed at TopParam.DEFAULT_20 and is not configurable like the top
                // events count.
                val leagues = landingService.getTopLeagues(TopParam.DEFAULT_20, App.get().siteId, shareUtils.getAppLanguage())
                _topLegues.postValue(DataResource.success(leagues))
            } catch (t: Throwable) {
                Timber.e(t)
                _topLegues.postValue(DataResource.error(errorMessage, _topLegues.value?.data))
            }
        }
    }

    /*
     * Odds of the landing rows: a tap toggles the odd on the central ticket.
     */
    fun oddClick(oddId: String) {
        // Membership is decided before the coroutine starts, from the current central ticket. A
        // null ticket or null odds count as not on the ticket, so the odd is added; if an odd with
        // oddId "42" is already there, tapping "42" removes it.
        val onTicket = ticketManager.centralTicket.value?.odds?.any { it.oddId == oddId } == true
        viewModelScope.launch {
            try {
                // A failure is only logged; no state is posted, so the ticket's own LiveData is
                // the only sign of the result.
                if (onTicket) ticketManager.removeOdd(oddId) else ticketManager.addOdd(oddId)
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }

    /**
     * Loads the master chance type (main market) of an event and hands it to callback on the main
     * thread, or null when the load fails.
     */
    fun fetchMasterChanceTypeForEvent(eventId: String, callback: (OfferDetailData?) -> Unit) {
        // Unlike the other loads, the result goes to a callback rather than LiveData, and no
        // loading state is posted.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val detail = landingService.getMasterChanceTypeForEvent(
                    eventId,
                    App.get().timeZone.timezoneId,
                    shareUtils.getAppLanguage()
                )
                // The callback is posted to the main looper and, once posted, still runs even if
                // viewModelScope is cancelled before it executes.
                mainHandler.post { MasterChanceResultCallback(callback, detail).run() }
            } catch (t: Throwable) {
                Timber.e(t)
                // On any failure the callback is still called once, so a caller waiting on it is
                // always answered.
                mainHandler.post { MasterChanceNullCallback(callback).run() }
            }
        }
    }

    /*
     * Drop-out (maintenance) info
     */
    private val _dropOutInfo = MutableLiveData<DataResource<DropOutInfoDto>>()
    val dropOutInfo: LiveData<DataResource<DropOutInfoDto>> = _dropOutInfo

    /**
     * Has no suspend variant; each call launches its own coroutine in viewModelScope.
     */
    fun loadDropOutInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            _dropOutInfo.postValue(DataResource.loading(_dropOutInfo.value?.data))
            try {
                _dropOutInfo.postValue(DataResource.success(landingService.getDropOutInfo()))
            } catch (t: Throwable) {
                Timber.e(t)
                // The error carries null rather than the previous info, so after a failed reload
                // observers no longer see the old drop-out data.
                _dropOutInfo.postValue(DataResource.error(errorMessage, null))
            }
        }
    }

    /*
     * Winner of the day
     */
    private val _bettingWinnerOfDay = MutableLiveData<DataResource<BettingWinnerOfDayData>>()
    val bettingWinnerOfDay: LiveData<DataResource<BettingWinnerOfDayData>> = _bettingWinnerOfDay

    /**
     * Loading keeps the previous winner, but the error case below clears it.
     */
    suspend fun loadBettingWinnerOfDaySuspended() {
        withContext(Dispatchers.IO) {
            _bettingWinnerOfDay.postValue(DataResource.loading(_bettingWinnerOfDay.value?.data))
            try {
                _bettingWinnerOfDay.postValue(DataResource.success(landingService.getBettingWinnerOfDay()))
            } catch (t: Throwable) {
                Timber.e(t)
                // The error carries null, so a failed reload drops the winner shown before.
                _bettingWinnerOfDay.postValue(DataResource.error(errorMessage, null))
            }
        }
    }

    /**
     * Same states as the betting winner above, filled from getCasinoWinnerOfDay.
     */
    private val _casinoWinnerOfDay = MutableLiveData<DataResource<CasinoWinnerOfDayData>>()
    val casinoWinnerOfDay: LiveData<DataResource<CasinoWinnerOfDayData>> = _casinoWinnerOfDay

    /**
     * Same flow as loadBettingWinnerOfDaySuspended: loading keeps the old data, and an error
     * clears it.
     */
    suspend fun loadCasinoWinnerOfDaySuspended() {
        withContext(Dispatchers.IO) {
            _casinoWinnerOfDay.postValue(DataResource.loading(_casinoWinnerOfDay.value?.data))
            try {
                _casinoWinnerOfDay.postValue(DataResource.success(landingService.getCasinoWinnerOfDay()))
            } catch (t: Throwable) {
                Timber.e(t)
                // The error carries null, so a failed reload drops the winner shown before.
                _casinoWinnerOfDay.postValue(DataResource.error(errorMessage, null))
            }
        }
    }

    /*
     * Virtual games leagues: the allowed leagues of the config, named from the virtual games menu.
     */
    private val _vgLeagues = MutableLiveData<DataResource<ArrayList<VGLeague>>>()
    val vgLeagues: LiveData<DataResource<ArrayList<VGLeague>>> = _vgLeagues

    /**
     * Two sequential loads feed one result: the leagues first, then the menu used to name them. A
     * failure in either posts one error that keeps the last list.
     */
    suspend fun loadVirtualLeaguesSuspended() {
        withContext(Dispatchers.IO) {
            _vgLeagues.postValue(DataResource.loading(_vgLeagues.value?.data))
            try {
                val leagues = LoadVirtualLeaguesDefLeagues(this@LandingViewModel).run()
                val menu = LoadVirtualLeaguesDefMenu(this@LandingViewModel).run()
                // Each league takes its names from the first menu item whose id equals its
                // regionId or leagueId. With regionId 3 and a menu item of id 3, regionName
                // becomes that item's name, and with no match the name is set to null. Each lookup
                // scans the whole menu.
                for (league in leagues) {
                    league.regionName = menu.firstOrNull { it.id == league.regionId }?.name
                    league.leagueName = menu.firstOrNull { it.id == league.leagueId }?.name
                }
                // The same league objects that were named in the loop are posted, so observers get
                // the names already filled in.
                _vgLeagues.postValue(DataResource.success(leagues))
            } catch (t: Throwable) {
                Timber.e(t)
                _vgLeagues.postValue(DataResource.error(errorMessage, _vgLeagues.value?.data))
            }
        }
    }

    /*
     * Bonuses (kept by BonusesRepository)
     */
    @Suppress("UNCHECKED_CAST")
    val bettingBonuses: LiveData<DataResource<ArrayList<BonusData>>>
        get() = bonusesRepository.getBettingBonuses() as LiveData<DataResource<ArrayList<BonusData>>>

    /**
     * A getter, so every read asks the repository again; the unchecked cast is not verified at
     * runtime because of generic erasure.
     */
    @Suppress("UNCHECKED_CAST")
    val casinoBonuses: LiveData<DataResource<ArrayList<BonusData>>>
        get() = bonusesRepository.getCasinoBonuses() as LiveData<DataResource<ArrayList<BonusData>>>

    /**
     * The refresh and load calls below only forward to BonusesRepository, whose LiveData the
     * getters above expose.
     */
    fun refreshBettingBonuses() = bonusesRepository.refreshBettingBonuses()

    fun refreshCasinoBonuses() = bonusesRepository.refreshCasinoBonuses()

    suspend fun loadBettingBonusesSuspended() = bonusesRepository.loadBettingBonusesSuspended()

    suspend fun loadCasinoBonusesSuspended() = bonusesRepository.loadCasinoBonusesSuspended()

    fun loadAvailableBonuses() = bonusesRepository.loadAvailableBonusList(viewModelScope)

    /**
     * Makes the same repository call as loadAvailableBonuses.
     */
    fun refreshAvailableBonuses() = bonusesRepository.loadAvailableBonusList(viewModelScope)

    suspend fun loadAvailableBonusesSuspended() = bonusesRepository.loadAvailableBonusListSuspended()

    private val _clientBonusOverviewDto = MutableLiveData<DataResource<ClientBonusOverviewDto>>()
    val clientBonusOverviewDto: LiveData<DataResource<ClientBonusOverviewDto>> = _clientBonusOverviewDto

    /**
     * No loading state is posted here; the value changes only when the call ends.
     */
    fun loadClientBonusOverviewDTO() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val overview = availableBonusesService.getBonusesStatus(shareUtils.getAppLanguage())
                // A null overview is posted as an error, the same as a thrown one.
                _clientBonusOverviewDto.postValue(
                    if (overview != null) DataResource.success(overview) else DataResource.error(errorMessage, null)
                )
            } catch (t: Throwable) {
                Timber.e(t)
                _clientBonusOverviewDto.postValue(DataResource.error(errorMessage, null))
            }
        }
    }

    /*
     * My account: last tickets and casino wins
     */
    private val _tickets = MutableLiveData<DataResource<ArrayList<UserTicket>>>()
    val tickets: LiveData<DataResource<ArrayList<UserTicket>>> = _tickets

    suspend fun loadTicketsSuspended() {
        withContext(Dispatchers.IO) {
            _tickets.postValue(DataResource.loading(_tickets.value?.data))
            try {
                // The service result is copied into a new ArrayList to match the LiveData's
                // element type.
                _tickets.postValue(DataResource.success(ArrayList(ticketHistoryService.getLastHistoryTickets())))
            } catch (t: Throwable) {
                Timber.e(t)
                _tickets.postValue(DataResource.error(errorMessage, _tickets.value?.data))
            }
        }
    }

    /**
     * Launches on viewModelScope's default main dispatcher; the suspend function itself switches
     * to IO.
     */
    fun loadTickets() {
        viewModelScope.launch { loadTicketsSuspended() }
    }

    private val _casinoWins = MutableLiveData<DataResource<ArrayList<ApiCasinoHistory.Transaction>>>()
    val casinoWins: LiveData<DataResource<ArrayList<ApiCasinoHistory.Transaction>>> = _casinoWins

    suspend fun loadCasinoWinsSuspend() {
        withContext(Dispatchers.IO) {
            _casinoWins.postValue(DataResource.loading(_casinoWins.value?.data))
            try {
                // The default history range (two months back to today), wins only.
                val range = CasinoHistoryFilter()
                // The request asks for win_casino transactions within the filter's default range,
                // with CASINO_WINS_COUNT and 1 as its last two arguments.
                val history = casinoHandler.getHistory(
                    GetCasinoHistoryRequest(CasinoTransactionType.win_casino, range.fromDate, range.toDate, CASINO_WINS_COUNT, 1)
                )
                // A response that is not successful is posted as an error that keeps the last
                // wins. A successful one with a null result or null transactions posts an empty
                // list.
                if (history.isSuccessed) {
                    _casinoWins.postValue(DataResource.success(ArrayList(history.result?.transactions.orEmpty())))
                } else {
                    _casinoWins.postValue(DataResource.error(errorMessage, _casinoWins.value?.data))
                }
            } catch (t: Throwable) {
                Timber.e(t)
                _casinoWins.postValue(DataResource.error(errorMessage, _casinoWins.value?.data))
            }
        }
    }

    /*
     * News (kept by ActualityRepository)
     */
    val actualities: LiveData<DataResource<ArrayList<ActualityArticleData>>?>
        get() = actualityRepository.actualities

    /**
     * News loading is forwarded to ActualityRepository, whose LiveData the getter above exposes.
     */
    fun loadActualities() = actualityRepository.loadActualities()

    suspend fun loadActualitiesSuspended() = actualityRepository.loadActualitiesSuspended()

    /*
     * Analyses (the newest ones)
     */
    private val _analysis = MutableLiveData<DataResource<AnalyseListData>>()
    val analysis: LiveData<DataResource<AnalyseListData>> = _analysis

    /**
     * The language and two true flags are passed to the service on every call; the error case
     * keeps the last data.
     */
    fun loadAnalysis() {
        viewModelScope.launch(Dispatchers.IO) {
            _analysis.postValue(DataResource.loading(_analysis.value?.data))
            try {
                val data = landingService.getAnalysis(shareUtils.getAppLanguage(), true, true)
                _analysis.postValue(DataResource.success(data))
            } catch (t: Throwable) {
                Timber.e(t)
                _analysis.postValue(DataResource.error(errorMessage, _analysis.value?.data))
            }
        }
    }

    /*
     * Quickbet
     */
    private val _quickbetToken = MutableLiveData<DataResource<QuickbetTokenDto>?>(null)
    /**
     * Starts as null, meaning no token was requested; resetQuickbetToken returns it to that state.
     */
    val quickbetToken: LiveData<DataResource<QuickbetTokenDto>?> = _quickbetToken

    /**
     * The offer service hands out the token; this model's constructor has none, so it is reached
     * through the app's entry points. A null token is posted as an error.
     */
    fun loadQuickBetToken() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Loading carries null, so a token from an earlier call is not kept while a new
                // one loads.
                _quickbetToken.postValue(DataResource.loading(null))
                // The entry point is looked up on every call instead of being kept in a field.
                val offerService = EntryPointAccessors.fromApplication(context, CommonEntryPoints::class.java).offerService
                // The !! turns a null token into a NullPointerException, which the catch below
                // turns into the error state.
                _quickbetToken.postValue(DataResource.success(offerService.getQuickbetToken()!!))
            } catch (t: Throwable) {
                Timber.e(t)
                // The message is this fixed text, not the resource string that errorMessage gives
                // the other loads.
                _quickbetToken.postValue(DataResource.error("Quickbet token loading failed.", null))
            }
        }
    }

    /**
     * postValue lets this be called from any thread; observers then receive null and should treat
     * it as no token.
     */
    fun resetQuickbetToken() {
        _quickbetToken.postValue(null)
    }
}
