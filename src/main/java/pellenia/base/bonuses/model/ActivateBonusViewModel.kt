/*
 * Exposes a LiveData of activatable bonuses that starts loading the first time it is read. When
 * the device is online, each load runs on the IO dispatcher and posts a loading state, then an
 * error state, and both carry the data held so far.
 */
package pellenia.base.bonuses.model

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.qualifiers.ApplicationContext

import pellenia.base.R
import pellenia.base.bonuses.dto.ActivateBonusDto
import pellenia.base.bonuses.service.AvailableBonusesService
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.service.DataResource
import pellenia.base.utils.LocaleUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class ActivateBonusViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val availableBonusService: AvailableBonusesService,
    val localeUtils: LocaleUtils
) : ViewModel() {
    private val _activateBonusesList = MutableLiveData<DataResource<List<ActivateBonusDto>>>()
    /**
     * Lazy, so only the first read triggers a load; later reads return the same LiveData without
     * fetching again.
     */
    val activateBonusesList: LiveData<DataResource<List<ActivateBonusDto>>> by lazy {
        loadActivateBonusesList()
        _activateBonusesList
    }

    fun loadActivateBonusesList() {
        // When offline, nothing is posted, so observers keep the last state.
        if (!NetworkUtil.isOnline(context)) return

        viewModelScope.launch(Dispatchers.IO) {
            try {
                _activateBonusesList.postValue(DataResource.loading(_activateBonusesList.value?.data))
            } catch (throwable: Throwable) {
                Timber.e(throwable)
            }
            // postValue merges posts made before the main thread runs, so observers may see only
            // this error state and miss the loading one.
            _activateBonusesList.postValue(
                DataResource.error(
                    context.getString(R.string.entry_bonus_err_msg),
                    _activateBonusesList.value?.data
                )
            )
        }
    }
}
