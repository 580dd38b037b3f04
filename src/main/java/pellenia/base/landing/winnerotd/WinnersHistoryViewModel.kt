/*
 * Loads the winners list in the requested order on the IO dispatcher and publishes it through
 * winnersHistory.
 */
package pellenia.base.landing.winnerotd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import pellenia.base.landing.dto.BettingWinnerOfDayData
import pellenia.base.landing.service.LandingService
import pellenia.base.utils.LocaleUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class WinnersHistoryViewModel @Inject constructor(
    private val landingService: LandingService,
    val localeUtils: LocaleUtils
) : ViewModel() {

    /**
     * Because -1 matches no order, the first load always runs.
     */
    var sorted = -1
    val winnersHistory = MutableLiveData<List<BettingWinnerOfDayData>>()

    fun loadWinnersHistory(order: Int) {
        // sorted changes before the request, so a failed load for an order is not retried until
        // another order is chosen.
        if (sorted == order) return
        else sorted = order
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // postValue is used because this runs off the main thread; on failure, only a log
                // entry is written and the old list stays.
                winnersHistory?.postValue(landingService.getWinnersHistory(order))
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }
}
