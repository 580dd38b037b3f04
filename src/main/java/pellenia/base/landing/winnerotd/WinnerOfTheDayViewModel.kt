/*
 * Loads a ticket's detail and its betting winner-of-day data from LandingService and publishes
 * each result through LiveData. Each load launches a coroutine on Dispatchers.IO in
 * viewModelScope, so it is cancelled when the ViewModel is cleared. It posts with postValue
 * because it runs off the main thread. Failures are only logged, and the LiveData keeps its
 * previous value.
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

class WinnerOfTheDayViewModel @Inject constructor(
    private val landingService: LandingService,
    val localeUtils: LocaleUtils
) : ViewModel() {

    /**
     * Observers get a new value only after a successful load; nothing is posted on failure.
     */
    val ticketDetail = MutableLiveData<TicketDetail>()
    val bettingWinnerData = MutableLiveData<BettingWinnerOfDayData>()

    fun loadTicketDetail(ticketCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val detail = landingService.getTicketDetail(ticketCode)
                ticketDetail.postValue(detail)
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }
    fun loadBettingData(ticketCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = landingService.getBettingWinnerOfDay(ticketCode)
                bettingWinnerData.postValue(data)
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }
    /**
     * Makes the same service call as loadBettingData, and both post to bettingWinnerData, so
     * whichever load finishes last sets the value.
     */
    fun loadBettingDataByTicketId(ticketID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = landingService.getBettingWinnerOfDay(ticketID)
                bettingWinnerData.postValue(data)
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }
}
