/*
 * Backs the bonus screens with LiveData streams for betting and casino bonuses, free spins, coded
 * bonuses, loyalty points, VIP and tournament data, and the newer available-bonus, promo-code,
 * free-bet and scout flows. Each loader runs in viewModelScope on Dispatchers.IO. It posts a
 * loading state, then a success or error state that the screen observes. Many public streams are
 * lazy, so the first read of the property starts the first load. Action methods (remove, activate,
 * deactivate, loyalty exchange) show progressIndicator, publish a DialogData result and reload the
 * list they changed. The auto-open and auto-select fields are plain screen state that no method of
 * this class reads.
 */
package pellenia.base.bonuses.model

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.qualifiers.ApplicationContext

import pellenia.base.R
import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.dto.client.bonus.BonusData
import pellenia.base.api.dto.client.bonus.type.ApiFreeBet
import pellenia.base.api.dto.scout.ApiScout
import pellenia.base.bonuses.dto.ApiCompetitionBonusData
import pellenia.base.bonuses.dto.BonusDetailData
import pellenia.base.bonuses.dto.CodedBonusData
import pellenia.base.bonuses.dto.FreespinData
import pellenia.base.bonuses.dto.LoyaltyPointsData
import pellenia.base.bonuses.dto.VipBonusData
import pellenia.base.bonuses.service.AvailableBonusesService
import pellenia.base.bonuses.service.AvailableBonusesServiceImpl
import pellenia.base.casino.model.RegReloadGroupType
import pellenia.base.casino.services.CasinoHandler
import pellenia.base.casino.utils.DialogData
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.exception.ApiExceptionV2
import pellenia.base.service.DataResource
import pellenia.base.service.KotlinDataResource
import pellenia.base.utils.AppLabels
import pellenia.base.utils.LocaleUtils
import pellenia.base.utils.ShareUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * The application context is used for connectivity checks and for loading localized error strings.
 * The repository and the two services do all remote work.
 */
class BonusesViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val casinoHandler: CasinoHandler,
    private val bonusesRepository: BonusesRepository,
    private val availableBonusesService: AvailableBonusesService,
    private val shareUtils: ShareUtils,
    val configRepo: GlobalConfigRepo,
    val localeUtils: LocaleUtils
): ViewModel() {

    /**
     * This is a plain flag for the hosting screen and is not read by any method in this class.
     */
    var closeOnBackPressed: Boolean = false

    /**
     * The auto-select and auto-open fields below are mutable navigation hints. They are stored
     * here so they survive configuration changes, and this class never reads them.
     */
    var autoSelectPage: String? = null
    var autoSelectProgressTab: Boolean = false

    var autoOpenBonusType: String? = null
    var autoOpenBonusName: String? = null
    var autoOpenBonusParam: String? = null
    var autoOpenBonus: BonusData? = null
    var autoOpenFreebets: Boolean = false

    /**
     * isParameterChange and indexParam are screen state that no method here reads or writes.
     */
    var isParameterChange: Boolean = false
    var indexParam: String? = null

    /**
     * Action methods set this to true synchronously through .value, so they must be called on the
     * main thread. It is reset to false through postValue once the request returns.
     */
    val progressIndicator = MutableLiveData<Boolean>(false)
    /**
     * Starts as null. Success and failure dialogs are assigned through .value from coroutines that
     * run on viewModelScope's main dispatcher, which is why no postValue is needed.
     */
    val dialogData = MutableLiveData<DialogData?>(null)

                ///
                // Betting bonuses
                ///
    val bettingBonuses: LiveData<DataResource<ArrayList<BonusData>?>> by lazy {
        // The repository's LiveData is fetched once on first access and the same instance is
        // returned afterwards. Reloading goes through refreshBettingBonuses, not through this
        // property.
        bonusesRepository.getBettingBonuses()
    }

    ///
    // Casino bonuses
    ///
    val bonuses: LiveData<DataResource<ArrayList<BonusData>?>> by lazy {
        // This uses the same lazy one-time lookup as bettingBonuses. refreshCasinoBonuses asks the
        // repository to update it.
        bonusesRepository.getCasinoBonuses()
    }

            // Free spins
    private val _activeFreespins = MutableLiveData<KotlinDataResource<List<FreespinData>>>()
    /**
     * The first read starts loadActFreespins and then returns the backing LiveData, so the first
     * observer receives the loading and result states. Later reads do not reload, so call
     * loadActFreespins explicitly to refresh.
     */
    val activeFreespins: LiveData<KotlinDataResource<List<FreespinData>>> by lazy {
        loadActFreespins()
        _activeFreespins
    }
    private val _historyFreespins = MutableLiveData<KotlinDataResource<List<FreespinData>>>()
    /**
     * The first read starts loadFreespinsHistory. After that the history is only refreshed by
     * calling that method again.
     */
    val historyFreespins: LiveData<KotlinDataResource<List<FreespinData>>> by lazy {
        loadFreespinsHistory()
        _historyFreespins
    }


            // Coded bonuses
    private val _codedBonuses = MutableLiveData<KotlinDataResource<List<CodedBonusData>>>()
    /**
     * The first read starts loadCodedBonuses. activateBonus and deactivateBonus also call that
     * method after a successful change.
     */
    val codedBonuses: LiveData<KotlinDataResource<List<CodedBonusData>>> by lazy {
        loadCodedBonuses()
        _codedBonuses
    }

            // Loyalty points
    private val _loyaltyPoints = MutableLiveData<KotlinDataResource<LoyaltyPointsData>>()
    /**
     * The first read starts loadLoyaltyPoints. changeLoyaltyPointsToMoney reloads it after a
     * successful exchange.
     */
    val loyaltyPoints: LiveData<KotlinDataResource<LoyaltyPointsData>> by lazy {
        loadLoyaltyPoints()
        _loyaltyPoints
    }

            // Competition bonus data
    private val _allDaysCompetitionData = MutableLiveData<KotlinDataResource<ApiCompetitionBonusData>>()
    /**
     * Unlike the other lazy streams, reading this starts no load. It only exposes whatever gets
     * posted to the backing field.
     */
    val allDaysCompetitionData: LiveData<KotlinDataResource<ApiCompetitionBonusData>> by lazy {
        _allDaysCompetitionData
    }

    /**
     * Reading this starts no load either; the stream exposes what is posted to
     * _yesterdayCompetitionData.
     */
    private val _yesterdayCompetitionData = MutableLiveData<KotlinDataResource<ApiCompetitionBonusData>>()
    val yesterdayCompetitionData: LiveData<KotlinDataResource<ApiCompetitionBonusData>> by lazy {
        _yesterdayCompetitionData
    }

    /**
     * Every read after the first returns the cached LiveData without calling loadVipBonus again.
     */
    private val _vipBonus = MutableLiveData<KotlinDataResource<VipBonusData>>()
    val vipBonus: LiveData<KotlinDataResource<VipBonusData>> by lazy {
        loadVipBonus()
        _vipBonus
    }

                ///
               // AVAILABLE BONUS (NEW)

                ///
    private val _availableBonusList = MutableLiveData<DataResource<List<BonusData>>>(DataResource.init())
    /**
     * These streams start as DataResource.init(), which is an idle state, not loading. The
     * matching reset methods return them to that state after a result has been handled.
     */
    private val _postPromoCodeResult = MutableLiveData<DataResource<Any>>(DataResource.init())

    private val _freeBetList = MutableLiveData<DataResource<List<ApiFreeBet>>>(DataResource.init())

    private val _scoutSummary = MutableLiveData<DataResource<ApiScout>>(DataResource.init())
    private val _scoutProfit = MutableLiveData<DataResource<ApiScout>>(DataResource.init())
    private val _generateScoutCodeResult = MutableLiveData<DataResource<Any>>(DataResource.init())
    private val _sendScoutCodeResult = MutableLiveData<DataResource<Any>>(DataResource.init())

    /**
     * Filled by loadAvailableBonusDetail and exposed through availableBonusDetail at the end of
     * the class.
     */
    private val _availableBonusDetail = MutableLiveData<DataResource<BonusDetailData>>(DataResource.init())

    fun isBettingBonusesAllowed(): Boolean {
        // Returns false when the global config or its bonuses section is missing, because any null
        // in the chain falls through to the elvis default.
        return configRepo.globalConfig?.let {globalConfig ->
            globalConfig.bonuses?.let {
                it.allowedBetting
            }
        } ?: false
    }

    /**
     * Uses the same null chain as isBettingBonusesAllowed, but reads allowedCasino instead.
     */
    fun isCasinoBonusesAllowed(): Boolean {
        return configRepo.globalConfig?.let {globalConfig ->
            globalConfig.bonuses?.let {
                it.allowedCasino
            }
        } ?: false
    }

    /**
     * The reload is handed to the repository, which owns the LiveData that bettingBonuses returns.
     */
    fun refreshBettingBonuses() {
        bonusesRepository.refreshBettingBonuses()
    }

    /**
     * The lookups below forward straight to the repository and return its result unchanged. A null
     * result means no bonus was returned for that key.
     */
    fun findBettingBonusByName(bonusName: String): BonusData? {
        return bonusesRepository.findBettingBonusByName(bonusName)
    }

    fun findBettingBonusByParam(bonusParam: String): BonusData? {
        return bonusesRepository.findBettingBonusByParam(bonusParam)
    }

    fun findBettingBonusByType(bonusType: String): BonusData? {
        return bonusesRepository.findBettingBonusByType(bonusType)
    }

    /**
     * This is the casino counterpart of refreshBettingBonuses and likewise only delegates.
     */
    fun refreshCasinoBonuses() {
        bonusesRepository.refreshCasinoBonuses()
    }

    fun findCasinoBonusByName(bonusName: String): BonusData? {
        return bonusesRepository.findCasinoBonusByName(bonusName)
    }

    fun findCasinoBonusByParam(bonusParam: String): BonusData? {
        return bonusesRepository.findCasinoBonusByParam(bonusParam)
    }

    fun findCasinoBonusByType(bonusType: String): BonusData? {
        return bonusesRepository.findCasinoBonusByType(bonusType)
    }

    ///
    // Free spins
    ///
    fun loadActFreespins() {
        // When offline nothing is posted, neither loading nor error, so observers keep their
        // previous value and receive no notice.
        if (NetworkUtil.isOnline(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // The loading state carries the data currently held, so the screen can keep
                    // showing the old list while the reload runs.
                    _activeFreespins.postValue(KotlinDataResource.loading(_activeFreespins.value?.data))
                    // casinoHandler is read on the IO dispatcher, off the main thread.
                    val res = casinoHandler.clientActiveFreespins
                    if (res.isSuccessed) {
                        // A successful response is posted as is, including its result.
                        _activeFreespins.postValue(KotlinDataResource.success(res.result))
                    } else {
                        // The server's errorDescription is preferred, with a localized message as
                        // fallback. The previous data is kept in the error state so the list does
                        // not go blank.
                        _activeFreespins.postValue(KotlinDataResource.error(res.errorDescription
                            ?: context.getString(R.string.casino_bonus_failed_to_load_active_freespins), _activeFreespins.value?.data))
                    }
                } catch (th: Throwable) {
                    // Any throwable, including network failures, becomes an error state. Its
                    // message is used when present.
                    th.printStackTrace()
                    _activeFreespins.postValue(KotlinDataResource.error(th.message
                        ?: context.getString(R.string.casino_bonus_failed_to_load_active_freespins), _activeFreespins.value?.data))
                }
            }
        }
    }

    /**
     * This follows the same offline, loading, success and error pattern as loadActFreespins, but
     * for the free-spin history stream.
     */
    fun loadFreespinsHistory() {
        if (NetworkUtil.isOnline(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    _historyFreespins.postValue(KotlinDataResource.loading(_historyFreespins.value?.data))
                    // Like clientActiveFreespins, this is read on the IO dispatcher.
                    val res = casinoHandler.clientFreespinHistory
                    if (res.isSuccessed) {
                        _historyFreespins.postValue(KotlinDataResource.success(res.result))
                    } else {
                        // An unsuccessful response keeps the previous history data and uses the
                        // server description when one exists.
                        _historyFreespins.postValue(KotlinDataResource.error(res.errorDescription
                            ?: context.getString(R.string.casino_bonus_failed_to_load_freespins_history), _historyFreespins.value?.data))
                    }
                } catch (th: Throwable) {
                    // An exception is converted to an error state that keeps the current data.
                    th.printStackTrace()
                    _historyFreespins.postValue(KotlinDataResource.error(th.message
                        ?: context.getString(R.string.casino_bonus_failed_to_load_freespins_history), _historyFreespins.value?.data))
                }
            }
        }
    }

    /**
     * Offline calls are ignored without any dialog. Otherwise the progress indicator is shown
     * before the request starts.
     */
    fun removeBonus(bonusCode: String) {
        if (NetworkUtil.isOnline(context)) {
            progressIndicator.value = true
            // This coroutine runs on the main dispatcher, so the dialog can be assigned through
            // .value after the awaited IO work.
            viewModelScope.launch() {
                var errMsg: String? = null
                try {
                    // The request runs on IO, and the coroutine suspends on await until it
                    // finishes.
                    val job = viewModelScope.async(Dispatchers.IO) {
                       return@async casinoHandler.removeBonus(bonusCode)
                    }
                    val res = job.await()
                    // The indicator is cleared here for the success path, before the response is
                    // checked.
                    progressIndicator.postValue(false)
                    // A null response or an unsuccessful one falls through to the error branch.
                    if (res != null && res.isSuccessed) {
                        Timber.d("bonus with code: $bonusCode was removed")

                        dialogData.value = DialogData(
                            R.string.dialog_title_information,
                            context.getString(R.string.casino_bonus_successfully_removed),
                            DialogComponent.DialogType.INFORMATION)

                        // Removing a bonus changes the active free spins, so that list is reloaded
                        // after the success dialog is posted.
                        loadActFreespins()

                        // Returning here skips the shared failure tail below, which would
                        // otherwise replace the success dialog with an error.
                        return@launch
                    } else {
                        Timber.e(res?.toString() ?: "remove bonus: response is null")
                        // On failure the server's errorDescription is shown when present;
                        // otherwise the generic removal failure text is used.
                        errMsg = res.errorDescription
                            ?: context.getString(R.string.casino_bonus_couldn_t_be_removed)
                    }
                } catch (th: Throwable) {
                    th.printStackTrace()
                    errMsg = context.getString(R.string.casino_bonus_couldn_t_be_removed)
                }

                // This is reached only on failure or exception. A null errMsg falls back to the
                // generic server error text.
                progressIndicator.postValue(false)
                showErrorDialog(errMsg ?: context.getString(R.string.error_server))
            }
        }
    }
    ///
    // Coded bonuses
    ///
    fun loadCodedBonuses() {
        // This uses the same offline and loading pattern as the free-spin loaders, but also
        // requires a non-null result before it counts as success.
        if (NetworkUtil.isOnline(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    _codedBonuses.postValue(KotlinDataResource.loading(_codedBonuses.value?.data))
                    val res = casinoHandler.clientCodeBonusHistory
                    if (res.isSuccessed && res.result != null) {
                        // Entries are sorted first because setupGroups only groups entries that
                        // sit next to each other.
                        val resultSorted = CodedBonusSortHelper().sortBonuses(res.result)
                        // setupGroups sets groupType in place on the sorted entries before the
                        // list is posted, so observers receive the items already grouped.
                        setupGroups(resultSorted)
                        _codedBonuses.postValue(KotlinDataResource.success(resultSorted))
                    } else {
                        // An unsuccessful response or a null result becomes an error state that
                        // keeps the current coded bonuses.
                        _codedBonuses.postValue(KotlinDataResource.error(res.errorDescription
                            ?: context.getString(R.string.casino_bonus_failed_to_load_coded_bonuses), _codedBonuses.value?.data))
                    }
                } catch (th: Throwable) {
                    // An exception is converted to an error state that keeps the current data.
                    th.printStackTrace()
                    _codedBonuses.postValue(KotlinDataResource.error(th.message
                        ?: context.getString(R.string.casino_bonus_failed_to_load_coded_bonuses), _codedBonuses.value?.data))
                }
            }
        }
    }

    /**
     * Failure always shows the generic activation message; the server's error description is not
     * used here.
     */
    fun activateBonus(bonusCode: String) {
        if (NetworkUtil.isOnline(context)) {
            progressIndicator.value = true
            viewModelScope.launch {
                var errMsg: String? = null
                try {
                    var res: ApiBaseResponse? = null

                    // The result is written to the captured var inside withContext. After
                    // withContext returns, the coroutine is back on the main dispatcher.
                    withContext(Dispatchers.IO) {
                        res = casinoHandler.activateClientCodeBonus(bonusCode)
                    }

                    progressIndicator.postValue(false)

                    // Comparing with true treats a null response the same as an unsuccessful one.
                    if (res?.isSuccessed == true) {
                        Timber.d("activated bonues with code: $bonusCode")

                        dialogData.value = DialogData(
                            R.string.dialog_title_information,
                            context.getString(R.string.casino_bonus_successfully_activated),
                            DialogComponent.DialogType.INFORMATION)

                        // The coded bonus list is reloaded so the activated entry shows its new
                        // state.
                        loadCodedBonuses()
                        return@launch
                    } else {
                        Timber.e(res?.toString() ?: "bonus activation failed.")
                        // An unsuccessful or null response produces the generic activation failure
                        // text.
                        errMsg = context.getString(R.string.casino_bonus_couldn_t_be_activated)
                    }
                } catch (th: Throwable) {
                    th.printStackTrace()
                    // An exception produces the same generic activation failure text.
                    errMsg = context.getString(R.string.casino_bonus_couldn_t_be_activated)
                }

                progressIndicator.postValue(false)
                showErrorDialog(errMsg ?: context.getString(R.string.error_server))
            }
        }
    }

    /**
     * No code is passed; the call applies to the active bonus. Unlike activateBonus, the server's
     * error description is shown when one is returned.
     */
    fun deactivateBonus() {
        if (NetworkUtil.isOnline(context)) {
            progressIndicator.value = true
            viewModelScope.launch {
                var errMsg: String? = null
                try {
                    var resp: ApiBaseResponse? = null

                    // The result is captured inside withContext, and execution continues on the
                    // main dispatcher afterwards.
                    withContext(Dispatchers.IO) {
                        resp = casinoHandler.deactivateClientCodeBonus()
                    }

                    progressIndicator.postValue(false)

                    // A null response counts as failure.
                    if (resp?.isSuccessed == true) {
                        Timber.d("deactivated active bonus")

                        dialogData.value = DialogData(
                            R.string.bonuses_section_info_titile,
                            context.getString(R.string.casino_bonus_successfully_deactivated),
                            DialogComponent.DialogType.INFORMATION)

                        // After deactivation the coded bonus list is reloaded.
                        loadCodedBonuses()
                        return@launch
                    } else {
                        Timber.e(resp?.toString() ?: "bonus deactivation failed.")
                        // The server's error description is used when present, with the generic
                        // deactivation failure text as fallback.
                        errMsg = resp?.errorDescription
                            ?: context.getString(R.string.casino_bonus_couldn_t_be_deactivated)
                    }
                } catch (th: Throwable) {
                    th.printStackTrace()
                    // An exception produces the generic deactivation failure text.
                    errMsg = context.getString(R.string.casino_bonus_couldn_t_be_deactivated)
                }

                progressIndicator.postValue(false)
                showErrorDialog(errMsg ?: context.getString(R.string.error_server))
            }
        }
    }

    /**
     * Walks the sorted list once and marks each run of adjacent entries that share the same
     * non-null bonusJoinID. Entries with a null join ID are left untouched. For join IDs [null, A,
     * A, A, B, null], indexes 1 to 3 become top, inner and bottom, index 4 becomes single, and
     * indexes 0 and 5 keep their groupType.
     */
    private fun setupGroups(res: List<CodedBonusData>) {
        // These locals are captured by the forEach lambda, so smart casts do not apply and the
        // calls below need the non-null assertion.
        var startIdx: Int? = null
        var curId: String? = null

        res.forEachIndexed { index, bonusData ->
            if (bonusData.bonusJoinID == null) {
                // A null join ID ends any open run at the previous index.
                if (startIdx != null) {
                    setupGroup(res, startIdx!!, index - 1)
                    startIdx = null
                    curId = null
                }
            } else {
                if (startIdx == null) {
                    startIdx = index
                    curId = bonusData.bonusJoinID
                } else if (curId != bonusData.bonusJoinID) {
                    setupGroup(res, startIdx!!, index - 1)
                    startIdx = index
                    curId = bonusData.bonusJoinID
                }
            }
        }

        // A run that reaches the last element has not been closed inside the loop, so it is closed
        // here.
        if (startIdx != null) {
            setupGroup(res, startIdx!!, res.size - 1)
        }
    }

    /**
     * start and end are inclusive. A run of two gets only top and bottom, because start + 1 until
     * end is then empty. Indexes 1 to 3 give top, inner and bottom, while 4 to 4 gives single.
     */
    private fun setupGroup(arr: List<CodedBonusData>, start: Int, end: Int) {
        if (end - start > 0) {
            arr[start].groupType = RegReloadGroupType.top

            for (i in start + 1 until end) {
                arr[i].groupType = RegReloadGroupType.inner
            }

            arr[end].groupType = RegReloadGroupType.bottom
        } else {
            // This branch only runs when start equals end, so exactly one entry is marked single.
            for (i in start..end) {
                arr[i].groupType = RegReloadGroupType.single
            }
        }
    }

    ///
    //# Loyalty points
    //
    fun loadLoyaltyPoints() {
        // Success requires both a successful response and a non-null result. Otherwise the current
        // points stay in the error state.
        if (NetworkUtil.isOnline(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    _loyaltyPoints.postValue(KotlinDataResource.loading(_loyaltyPoints.value?.data))
                    val res = casinoHandler.loyaltyPoints
                    if (res.isSuccessed && res.result != null) {
                        _loyaltyPoints.postValue(KotlinDataResource.success(res.result))
                    } else {
                        // The server description is used when present, and the current points are
                        // kept in the error state.
                        _loyaltyPoints.postValue(KotlinDataResource.error(res.errorDescription
                            ?: context.getString(R.string.casino_bonus_failed_to_load_bonus_data), _loyaltyPoints.value?.data))
                    }
                } catch (th: Throwable) {
                    th.printStackTrace()
                    // An exception is converted to an error state that keeps the current points.
                    _loyaltyPoints.postValue(KotlinDataResource.error(th.message
                        ?: context.getString(R.string.casino_bonus_failed_to_load_bonus_data), _loyaltyPoints.value?.data))
                }
            }
        }
    }

    /**
     * Failure always uses the generic exchange failure message, whatever the server returns.
     */
    fun changeLoyaltyPointsToMoney() {
        if (NetworkUtil.isOnline(context)) {
            progressIndicator.value = true
            viewModelScope.launch {
                var errMsg: String? = null
                try {
                    var resp: ApiBaseResponse? = null

                    // The exchange request runs on IO, and the result is read back on the main
                    // dispatcher.
                    withContext(Dispatchers.IO) {
                        resp = casinoHandler.changeLoyaltyPointsToMoney()
                    }

                    progressIndicator.postValue(false)

                    if (resp?.isSuccessed == true) {
                        Timber.d("loyalty points changed")

                        dialogData.value = DialogData(
                            R.string.bonuses_section_info_titile,
                            context.getString(R.string.casino_bonus_loyalty_change_success),
                            DialogComponent.DialogType.INFORMATION)

                        // The balance changed, so the loyalty points are reloaded after the
                        // success dialog.
                        loadLoyaltyPoints()
                        return@launch
                    } else {
                        Timber.e(resp?.toString() ?: "loyalty points change failed.")
                        // An unsuccessful or null response produces the generic exchange failure
                        // text.
                        errMsg = context.getString(R.string.casino_bonus_loyalty_change_failed)
                    }
                } catch (th: Throwable) {
                    th.printStackTrace()
                    errMsg = context.getString(R.string.casino_bonus_loyalty_change_failed)
                }

                progressIndicator.postValue(false)
                showErrorDialog(errMsg ?: context.getString(R.string.error_server))
            }
        }
    }
                ///
               // Tournament data
              ///
    fun loadTournamentData(competitionId: String, destination: MutableLiveData<DataResource<ApiCompetitionBonusData>>) {
        // The caller chooses which LiveData receives the result. Success requires a response with
        // non-null rankings; a null response or null rankings become a generic error that keeps
        // the destination's current data.
        if (NetworkUtil.isOnline(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    destination.postValue(DataResource.loading(destination.value?.data))
                    // The second argument is passed as null.
                    val res = casinoHandler.getTournamentBonusData(competitionId, null)
                    if (res?.rankings != null) {
                        Timber.d("tournamentData = $res")
                        destination.postValue(DataResource.success(res))
                    } else {
                        destination.postValue(DataResource.error(
                            context.getString(R.string.casino_bonus_failed_to_load_bonus_data), destination.value?.data))
                    }
                } catch (th: Throwable) {
                    // An exception is converted to an error state that keeps the destination's
                    // data.
                    th.printStackTrace()
                    destination.postValue(DataResource.error(th.message
                        ?: context.getString(R.string.casino_bonus_failed_to_load_bonus_data), destination.value?.data))
                }
            }
        }
    }

                ///
               // Vip bonus
              ///
    fun loadVipBonus() {
        // There is no connectivity check here, and the loading state carries no previous data.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _vipBonus.postValue(KotlinDataResource.loading(null))
                val res = casinoHandler.vipBonusData
                if (res != null && res.isSuccessed) {
                    // The result is posted without a null check, so success may carry null data.
                    _vipBonus.postValue(KotlinDataResource.success(res.result))
                    // Returning here skips the error post below.
                    return@launch
                }
            } catch (th: Throwable) {
                th.printStackTrace()
            }
            // A null response, an unsuccessful one and an exception all end here with the same
            // generic message and no data.
            _vipBonus.postValue(KotlinDataResource.error(context.getString(R.string.casino_bonus_failed_to_load_bonus_data), null))
        }
    }

    ///
    // AVAILABLE BONUSES (NEW)
    ///
    fun loadAvailableBonusList() {
        // Like the other service-backed loaders below, this has no connectivity check, drops
        // previous data while loading and reports every failure with the generic server error.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _availableBonusList.postValue(DataResource.loading(null))
                // The language comes from the injected shareUtils. The second argument is passed
                // as false.
                val res = availableBonusesService.getBonusList(shareUtils.getAppLanguage(), false)
                if (res != null) {
                    _availableBonusList.postValue(DataResource.success(res))
                } else {
                    _availableBonusList.postValue(DataResource.error(context.getString(R.string.error_server), null))
                }
            } catch (e: Throwable) {
                // Throwables are logged through Timber instead of printStackTrace, then reported
                // as a generic server error.
                Timber.e(e)
                _availableBonusList.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }
    }

    fun postPromoCode(promoCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _postPromoCodeResult.postValue(DataResource.loading(null))
                val res = availableBonusesService.postPromoCode(promoCode)
                // Success requires a non-null response whose isActionOk is true. Success carries
                // no data, because observers only need the state.
                if (res != null && res.isActionOk()) {
                    _postPromoCodeResult.postValue(DataResource.success(null))
                } else {
                    // firstErrorMessage from the response is shown when available, and a null
                    // response falls back to the generic server error.
                    _postPromoCodeResult.postValue(DataResource.error(res?.firstErrorMessage ?: context.getString(R.string.error_server), null))
                }
            } catch (e: Throwable) {
                Timber.e(e)
                _postPromoCodeResult.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }
    }

    /**
     * Posting init returns the stream to idle, so a re-attached observer gets the idle state
     * instead of replaying the last promo code result.
     */
    fun resetPromoCodeResult() {
        _postPromoCodeResult.postValue(DataResource.init())
    }

    /**
     * A null list from the service counts as an error. An empty list is still a success.
     */
    fun loadFreeBetList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _freeBetList.postValue(DataResource.loading(null))
                val res = availableBonusesService.getFreeBetList()
                if (res != null) {
                    _freeBetList.postValue(DataResource.success(res))
                } else {
                    _freeBetList.postValue(DataResource.error(context.getString(R.string.error_server), null))
                }
            } catch (e: Throwable) {
                Timber.e(e)
                _freeBetList.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }
    }

                    ///
                   // Scout functions
                  ///
    fun loadScoutSummary() {
        // This follows the same loading, null-check and generic error pattern as
        // loadAvailableBonusList, using the app language.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _scoutSummary.postValue(DataResource.loading(null))
                val res = availableBonusesService.getScoutSummary(shareUtils.getAppLanguage())
                if (res != null) {
                    _scoutSummary.postValue(DataResource.success(res))
                } else {
                    _scoutSummary.postValue(DataResource.error(context.getString(R.string.error_server), null))
                }
            } catch (e: Throwable) {
                Timber.e(e)
                _scoutSummary.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }
    }

    /**
     * Resets the summary to idle so a shown error is not delivered again to new observers.
     */
    fun resetScoutSummaryError() {
        _scoutSummary.postValue(DataResource.init())
    }

    /**
     * This has the same shape as loadScoutSummary but fills the profit stream.
     */
    fun loadScoutProfit() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _scoutProfit.postValue(DataResource.loading(null))
                val res = availableBonusesService.getScoutProfit(shareUtils.getAppLanguage())
                if (res != null) {
                    _scoutProfit.postValue(DataResource.success(res))
                } else {
                    _scoutProfit.postValue(DataResource.error(context.getString(R.string.error_server), null))
                }
            } catch (e: Throwable) {
                Timber.e(e)
                _scoutProfit.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }
    }

    /**
     * Resets the profit stream to idle after its result has been handled.
     */
    fun resetScoutProfitError() {
        _scoutProfit.postValue(DataResource.init())
    }

    fun generateScoutCode() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _generateScoutCodeResult.postValue(DataResource.loading(null))
                // A null response is treated as an error, and any non-null value is posted as
                // success.
                val res = availableBonusesService.generateScoutCode(shareUtils.getAppLanguage())
                if (res != null) {
                    _generateScoutCodeResult.postValue(DataResource.success(res))
                } else {
                    _generateScoutCodeResult.postValue(DataResource.error(context.getString(R.string.error_server), null))
                }
            } catch (e: ApiExceptionV2) {
                _generateScoutCodeResult.postValue(DataResource.error(AppLabels.getLabel(e.error.key) ?: context.getString(R.string.error_server), null))
            } catch (e: Throwable) {
                Timber.e(e)
                _generateScoutCodeResult.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }
    }

    /**
     * Returns the generated-code result to idle once the screen has consumed it.
     */
    fun resetGenerateScoutCodeResult() {
        _generateScoutCodeResult.postValue(DataResource.init())
    }

    /**
     * sendType is passed unchanged to the service together with the app language.
     */
    fun sendScoutCode(sendType: AvailableBonusesServiceImpl.SendType) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _sendScoutCodeResult.postValue(DataResource.loading(null))
                val res = availableBonusesService.sendScoutCode(shareUtils.getAppLanguage(), sendType)
                if (res != null) {
                    _sendScoutCodeResult.postValue(DataResource.success(res))
                } else {
                    _sendScoutCodeResult.postValue(DataResource.error(context.getString(R.string.error_server), null))
                }
            } catch (e: ApiExceptionV2) {
                // ApiExceptionV2 is mapped to a label by its error key, just as in
                // generateScoutCode.
                _sendScoutCodeResult.postValue(DataResource.error(AppLabels.getLabel(e.error.key) ?: context.getString(R.string.error_server), null))
            } catch (e: Throwable) {
                Timber.e(e)
                _sendScoutCodeResult.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }
    }

    /**
     * Returns the send result to idle after it has been handled.
     */
    fun resetSendScoutCodeResult() {
        _sendScoutCodeResult.postValue(DataResource.init())
    }
                        ///
                       //// Bonus detail
                      ///
    fun loadAvailableBonusDetail(bonusName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _availableBonusDetail.postValue(DataResource.loading(null))
                // The language here is read from the ShareUtils singleton, not from the injected
                // shareUtils. The response is posted as success without a null check.
                val res = availableBonusesService.getBonusDetail(bonusName, ShareUtils.getInstance().getAppLanguage())
                _availableBonusDetail.postValue(DataResource.success(res))
            } catch (e: Throwable) {
                // Any throwable is logged and reported as the generic server error with no data.
                Timber.e(e)
                _availableBonusDetail.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }
    }

    ///
    // Internal helpers
    ///
    private fun showErrorDialog(msg: String) {
        // The value is assigned directly, so this must run on the main thread. Every caller in
        // this class invokes it from a main-dispatcher coroutine.
        dialogData.value = DialogData(R.string.error, msg, DialogComponent.DialogType.WARNING)
    }

    // Getters
    val availableBonusList: LiveData<DataResource<List<BonusData>>> get() = _availableBonusList
    /**
     * These custom getters expose the backing MutableLiveData as read-only LiveData and return the
     * same instance on every read.
     */
    val postPromoCodeResult: LiveData<DataResource<Any>> get() = _postPromoCodeResult
    val freeBetList: LiveData<DataResource<List<ApiFreeBet>>> get() = _freeBetList
    val scoutSummary: LiveData<DataResource<ApiScout>> get() = _scoutSummary
    val scoutProfit: LiveData<DataResource<ApiScout>> get() = _scoutProfit
    val generateScoutCodeResult: LiveData<DataResource<Any>> get() = _generateScoutCodeResult
    val sendScoutCodeResult: LiveData<DataResource<Any>> get() = _sendScoutCodeResult
    val availableBonusDetail: LiveData<DataResource<BonusDetailData>> get() = _availableBonusDetail
}
