/*
 * Loads and updates casino bet and loss limits, and fetches casino wins and bets, through
 * ResponsibleGamingServices on the IO dispatcher. Each operation posts a loading state to a
 * LiveData field inherited from the base view model, then posts either success or an error
 * carrying the server-error string. Exceptions are logged with Timber and turned into that same
 * error, so callers only observe state changes.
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

class CasinoResponsibleGamingViewModel @Inject constructor(
    @ApplicationContext context: Context,
    services: ResponsibleGamingServices
) : BaseResponsibleGamingViewModel(context, services) {

    override fun loadLimits() {
        // Work runs off the main thread, so results go through postValue, since setValue must be
        // called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Loading keeps any previously loaded limits, so the screen can still show old
                // values while refreshing; an error then clears them to null.
                _limits.postValue(DataResource.loading(_limits.value?.data))
                val res = services.getCasinoLimits()
                // Only this method checks isSuccessed, so a reply that did not succeed becomes an
                // error without throwing.
                if (res.isSuccessed)
                    _limits.postValue(DataResource.success(res.limits))
                else
                    _limits.postValue(DataResource.error(context.getString(R.string.error_server), null))
            } catch (e: Throwable) {
                Timber.e(e)
                _limits.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }

    }

    override fun updateLimits(betLimit: Int, lossLimit: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _updateLimitsState.postValue(DataResource.loading(null))
                val res = services.setCasinoLimits(betLimit, lossLimit)
                // The reply is posted as success as is, without checking a success flag.
                _updateLimitsState.postValue(DataResource.success(res))
            } catch (e: Throwable) {
                Timber.e(e)
                _updateLimitsState.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }

    }

    override fun loadWindsAndBets() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // As with limits, earlier data survives loading but is dropped on error.
                _winsAndBets.postValue(DataResource.loading(_winsAndBets.value?.data))
                val res = services.getCasinoWinsAndBets()
                _winsAndBets.postValue(DataResource.success(res))
            } catch (e: Throwable) {
                Timber.e(e)
                _winsAndBets.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }

    }
}
