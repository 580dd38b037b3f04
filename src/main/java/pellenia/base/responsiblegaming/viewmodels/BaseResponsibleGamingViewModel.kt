/*
 * Holds the shared state behind the responsible-gaming screens. Each feature has a protected
 * MutableLiveData of DataResource, exposed to observers as read-only LiveData. Every loader runs
 * in viewModelScope on the IO dispatcher and posts a loading state, then success or error.
 * Subclasses decide how limits and wins/bets are fetched and written, while cancel reasons and
 * account cancellation are handled here. Caught failures are logged and posted as the localized
 * server-error text with null data.
 */
package pellenia.base.responsiblegaming.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import pellenia.base.R
import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.dto.client.ApiClientCancelReasons
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.client.event.client.request.CancelClientAccountRequest
import pellenia.base.exception.ApiException
import pellenia.base.responsiblegaming.dto.ClientLimits
import pellenia.base.responsiblegaming.dto.WinsAndBetsData
import pellenia.base.responsiblegaming.services.ResponsibleGamingServices
import pellenia.base.service.DataResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseResponsibleGamingViewModel(
    protected val context: Context,
    protected val services: ResponsibleGamingServices
) : ViewModel() {

    /**
     * Backing fields are protected so subclasses can post to them. Each public property is the
     * same instance typed as LiveData, so anything posted here reaches that property's observers.
     */
    protected val _limits = MutableLiveData<DataResource<ClientLimits?>>()
    val limits: LiveData<DataResource<ClientLimits?>> = _limits

    protected val _updateLimitsState = MutableLiveData<DataResource<ApiBaseResponse?>>()
    val updateLimitsState: LiveData<DataResource<ApiBaseResponse?>> = _updateLimitsState

    protected val _winsAndBets = MutableLiveData<DataResource<WinsAndBetsData?>>()
    val winsAndBets: LiveData<DataResource<WinsAndBetsData?>> = _winsAndBets

    protected val _accountCancelReasons = MutableLiveData<DataResource<Set<ApiClientCancelReasons>?>>()
    val accountCancelReasons: LiveData<DataResource<Set<ApiClientCancelReasons>?>> = _accountCancelReasons

    protected val _accountCancelState = MutableLiveData<DataResource<ApiObject?>>()
    val accountCancelState: LiveData<DataResource<ApiObject?>> = _accountCancelState

    /**
     * Resets the state to init so an observer stops showing the last update failure. postValue
     * lets this be called from any thread.
     */
    fun clearUpdateLimitsError() {
        _updateLimitsState.postValue(DataResource.init())
    }

    fun loadAccountCancelReasons() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The loading state carries any reasons already loaded, so the list can stay on
                // screen while it refreshes.
                _accountCancelReasons.postValue(DataResource.loading(_accountCancelReasons.value?.data))
                val data = services.getAccountCancelReasons()
                // If data, cancelList or reasons is null, this posts success with null data rather
                // than an error.
                _accountCancelReasons.postValue(DataResource.success(data.data?.cancelList?.reasons))
            } catch (e: Throwable) {
                Timber.e(e)
                _accountCancelReasons.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }
    }

    fun cancelAccount(cancelRequest: CancelClientAccountRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _accountCancelState.postValue(null)
                val accountCancelResonse = services.cancelAccount(cancelRequest)
                _accountCancelState.postValue(DataResource.success(accountCancelResonse))
            } catch (e: ApiException) {
                // Takes the first message of the first validation error. If none exists, the
                // generic server-error text is posted instead.
                val errorMsg = e.validationError
                    .firstOrNull()
                    ?.messages
                    ?.firstOrNull()
                Timber.w("Account cancel error msg: %s", errorMsg)
                _accountCancelState.postValue(DataResource.error(errorMsg ?: context.getString(R.string.error_server), null))
            } catch (e: Throwable) {
                Timber.e(e)
                _accountCancelState.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }
    }

    /**
     * Posts init so an earlier cancel error is not shown again.
     */
    fun clearCancelAccountError() {
        _accountCancelState.postValue(DataResource.init())
    }

    /**
     * Implementations post their results into _limits, _updateLimitsState and _winsAndBets
     * respectively.
     */
    abstract fun loadLimits()

    abstract fun updateLimits(betLimit: Int, lossLimit: Int)

    abstract fun loadWindsAndBets()
}
