/*
 * Keeps three cached bonus lists (betting, casino and available bonuses), each in LiveData wrapped
 * in a DataResource. A load posts a loading state, fetches the list for the current app language
 * and posts success or error. Betting and casino lists are then sorted by order or orderLogged,
 * depending on login state. The find methods only read the current cached value, so they return
 * null until a load has succeeded. The public load entry points do nothing when offline or when
 * the matching config flag is not true.
 */
package pellenia.base.bonuses.model

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import pellenia.base.R
import pellenia.base.api.dto.client.bonus.BonusData
import pellenia.base.bonuses.service.AvailableBonusesService
import pellenia.base.casino.services.CasinoHandler
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.helpers.ClientHelper
import pellenia.base.service.DataResource
import pellenia.base.spbonus.dto.service.SbBonusService
import pellenia.base.utils.ShareUtils

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * As a singleton, every observer and finder shares the same three LiveData holders.
 */
@Singleton
class BonusesRepository @Inject constructor(
    private val context: Context,
    private val sbBonusService: SbBonusService,
    private val availableBonusesService: AvailableBonusesService,
    private val casinoHandler: CasinoHandler,
    private val configRepo: GlobalConfigRepo,
    private val shareUtils: ShareUtils,
) {

    /**
     * sportsbook bonuses(betting bonuses)
     */
    private val _bettingBonuses = MutableLiveData<DataResource<ArrayList<BonusData>?>>(null)
    /**
     * The cast exposes a read-only view, and the initial value is null, so observers can receive
     * null before the first load.
     */
    fun getBettingBonuses() = _bettingBonuses as LiveData<DataResource<ArrayList<BonusData>?>>
    fun refreshBettingBonuses() {
        Timber.d("refresh betting bonuses")
        loadBettingBonuses()
    }

    /**
     * While a load is running or after an error, the posted data is null, so all finders return
     * null then.
     */
    fun findBettingBonusByParam(bonusParam: String): BonusData? =
        _bettingBonuses.value?.data?.firstOrNull {
            // Compares only the last path segment of the stored param, e.g. a param ending in
            // "/bonus/abc" matches "abc"; a bonus without a param matches none.
            it.param?.let { param -> Uri.parse(param).lastPathSegment } == bonusParam
        }

    fun findBettingBonusByType(bonusType: String): BonusData? =
        _bettingBonuses.value?.data?.firstOrNull {
            it.type == bonusType
        }

    /**
     * The betting list is checked first, and the available list is searched only when myAccount
     * bonuses are explicitly allowed in the global config.
     */
    fun findBettingBonusByName(bonusName: String): BonusData? =
        _bettingBonuses.value?.data?.firstOrNull {
            it.name == bonusName
        } ?: if (configRepo.globalConfig?.landing?.myAccount?.bonuses?.allowed != true) {
            null
        } else {
            _availableBonusList.value?.data?.firstOrNull { it.name == bonusName }
        }

    /**
     * Loading is posted before the fetch, which empties the data the finders see until success or
     * error arrives.
     */
    suspend fun loadBettingBonusesSuspended() {
        withContext(Dispatchers.IO) {
            try {
                _bettingBonuses.postValue(DataResource.loading(null))
                val currentLang = shareUtils.getAppLanguage()
                val response = sbBonusService.getBonuses(currentLang)

                response.response?.apply {
                    if (ClientHelper.isNotLoggedOrNewRegistered()) {
                        // Subtracting first from second sorts descending, and a null order counts
                        // as 0, e.g. orders 1, null, 3 become 3, 1, null.
                        sortWith { first, second -> (second?.order ?: 0) - (first?.order ?: 0) }
                    } else {
                        sortWith { first, second -> (second?.orderLogged ?: 0) - (first?.orderLogged ?: 0) }
                    }
                }

                // A null response.response is still posted as success, with null data.
                _bettingBonuses.postValue(DataResource.success(response.response))
            } catch (t: Throwable) {
                Timber.e(t)
                // Any failure ends in an error state with null data, with "error" used when the
                // throwable has no message.
                _bettingBonuses.postValue(DataResource.error(t.message ?: "error", null))
            }
        }
    }

    private fun loadBettingBonuses() {
        Timber.d("load betting bonuses init by repository")
        // When this returns early, nothing is posted, so the previous value stays visible.
        if (!NetworkUtil.isOnline(context) ||
            configRepo.globalConfig?.bonuses?.allowedBetting != true
        ) {
            return
        }

        // GlobalScope ties the load to no screen lifecycle, so it runs to completion even after
        // callers go away.
        GlobalScope.launch(Dispatchers.IO) { loadBettingBonusesSuspended() }
    }

    /**
     * Casino Bonuses
     */
    private val _casinoBonuses = MutableLiveData<DataResource<ArrayList<BonusData>?>>(null)
    fun getCasinoBonuses() = _casinoBonuses as LiveData<DataResource<ArrayList<BonusData>?>>
    fun refreshCasinoBonuses() {
        loadCasinoBonuses()
    }

    fun findCasinoBonusByParam(bonusParam: String): BonusData? =
        _casinoBonuses.value?.data?.firstOrNull {
            // Unlike the betting lookup, a casino bonus also matches when its name equals the
            // given param.
            it.param?.let { param -> Uri.parse(param).lastPathSegment } == bonusParam ||
                it.name == bonusParam
        }
    fun findCasinoBonusByName(bonusName: String): BonusData? =
        _casinoBonuses.value?.data?.firstOrNull { it.name == bonusName }
    fun findCasinoBonusByType(bonusType: String): BonusData? =
        _casinoBonuses.value?.data?.firstOrNull {
            it.type == bonusType
        }

    suspend fun loadCasinoBonusesSuspended() {
        withContext(Dispatchers.IO) {
            try {
                _casinoBonuses.postValue(DataResource.loading(null))
                val currentLang = shareUtils.getAppLanguage()
                val response = casinoHandler.getCasinoBonuses(currentLang).response

                // A null response throws here and is caught below, so it ends as an error state
                // instead of a success.
                response!!.apply {
                    if (ClientHelper.isNotLoggedOrNewRegistered()) {
                        sortWith { first, second -> (second?.order ?: 0) - (first?.order ?: 0) }
                    } else {
                        sortWith { first, second -> (second?.orderLogged ?: 0) - (first?.orderLogged ?: 0) }
                    }
                }

                _casinoBonuses.postValue(DataResource.success(response))
            } catch (t: Throwable) {
                Timber.e(t)
                _casinoBonuses.postValue(DataResource.error(t.message ?: "error", null))
            }
        }
    }

    private fun loadCasinoBonuses() {
        if (!NetworkUtil.isOnline(context) ||
            configRepo.globalConfig?.bonuses?.allowedCasino != true
        ) {
            return
        }

        GlobalScope.launch(Dispatchers.IO) { loadCasinoBonusesSuspended() }
    }

    /**
     * Available bonus list
     */
    private val _availableBonusList = MutableLiveData<DataResource<List<BonusData>?>>(DataResource.init())
    fun getAvailableBonusList() = _availableBonusList as LiveData<DataResource<List<BonusData>?>>

    /**
     * There is no withContext here, so this runs on the caller's dispatcher;
     * loadAvailableBonusList supplies IO.
     */
    suspend fun loadAvailableBonusListSuspended() {
        try {
            _availableBonusList.postValue(DataResource.loading(null))
            val currentLanguage = shareUtils.getAppLanguage()
            val list = availableBonusesService.getBonusList(currentLanguage, false)
            // A null list is reported as the server error string, the same message a thrown
            // exception gets.
            if (list != null) {
                _availableBonusList.postValue(DataResource.success(list))
            } else {
                _availableBonusList.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        } catch (t: Throwable) {
            Timber.e(t)
            _availableBonusList.postValue(DataResource.error(context.getString(R.string.error_server), null))
        }
    }

    fun loadAvailableBonusList(scope: CoroutineScope) {
        // This is gated by the betting flag, not by a separate flag for available bonuses.
        if (!NetworkUtil.isOnline(context) ||
            configRepo.globalConfig?.bonuses?.allowedBetting != true
        ) {
            return
        }

        // The caller's scope is used, so cancelling that scope cancels the load.
        scope.launch(Dispatchers.IO) { loadAvailableBonusListSuspended() }
    }

    fun clearAvailableBonuses() {
        // Posting an empty success rather than init makes the name fallback in
        // findBettingBonusByName find nothing.
        _availableBonusList.postValue(DataResource.success(emptyList()))
    }
}
