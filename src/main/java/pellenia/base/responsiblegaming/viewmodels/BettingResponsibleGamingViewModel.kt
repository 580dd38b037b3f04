/*
 * Implements the betting variant of the responsible-gaming view model. It loads limits and
 * wins/bets and writes new limits through the betting calls of ResponsibleGamingServices. Each
 * method launches on the IO dispatcher and posts into the base class's protected LiveData, which
 * observers read through limits, updateLimitsState and winsAndBets. A thrown error is logged and
 * posted as the server-error string with null data.
 */
package pellenia.base.responsiblegaming.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.R
import pellenia.base.responsiblegaming.services.ResponsibleGamingServices
import pellenia.base.service.DataResource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class BettingResponsibleGamingViewModel @Inject constructor(
    @ApplicationContext context: Context,
    services: ResponsibleGamingServices
) : BaseResponsibleGamingViewModel(context, services) {

    override fun loadLimits() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Keeps the previous limits in the loading state so they can stay visible during a
                // refresh.
                _limits.postValue(DataResource.loading(_limits.value?.data))
                val data = services.getBettingLimits()
                // A response whose isSuccessed is false gets the same server-error state as a
                // thrown error, but nothing is logged.
                if (data.isSuccessed) {
                    _limits.postValue(DataResource.success(data.limits))
                } else {
                    _limits.postValue(DataResource.error(context.getString(R.string.error_server), null))
                }
            } catch (e: Throwable) {
                Timber.e(e)
                _limits.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }
    }

    override fun updateLimits(betLimit: Int, lossLimit: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Loading carries null data because there is no earlier update result to show.
                _updateLimitsState.postValue(DataResource.loading(null))
                val data = services.setBettingLimits(betLimit, lossLimit)
                // Whatever setBettingLimits returns without throwing is posted as success.
                _updateLimitsState.postValue(DataResource.success(data))
            } catch (e: Throwable) {
                Timber.e(e)
                _updateLimitsState.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }
    }

    override fun loadWindsAndBets() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Keeps earlier wins/bets data visible while the new request runs.
                _winsAndBets.postValue(DataResource.loading(_winsAndBets.value?.data))
                val data = services.getBettingWinsAndBets()
                _winsAndBets.postValue(DataResource.success(data))
            } catch (e: Throwable) {
                Timber.e(e)
                _winsAndBets.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }
    }
}
