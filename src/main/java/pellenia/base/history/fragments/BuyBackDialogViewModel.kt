/*
 * Backs a ticket buy-back dialog. It loads a ticket's detail, keeps its buy-back value current
 * from both that detail and the manager's ticket list stream, and runs a buy-back after checking
 * the server's current value against the accepted one. Results, value and countdown reach the view
 * only through LiveData posted from background coroutines.
 */
package pellenia.base.history.fragments

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.R
import pellenia.base.client.Resource
import pellenia.base.helpers.GamePartHelper
import pellenia.base.history.model.BuyBackManager
import pellenia.base.history.model.UserTicket
import pellenia.base.ticket.model.TicketManager
import pellenia.base.utils.LocaleUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

class BuyBackDialogViewModel @Inject constructor(
    val buyBackManager: BuyBackManager,
    val localeUtils: LocaleUtils,
    val gamePartHelper: GamePartHelper,
    @ApplicationContext private val context: Context,
    private val repository: TicketHistoryRepository,
    private val ticketManager: TicketManager
    ) : ViewModel() {

    /**
     * Set only after every pre-check passes and cleared once the server call returns or throws, so
     * early rejections leave it false.
     */
    var buyBackInProcess = false

    val ticket = MutableLiveData<Resource<UserTicket>>()
    val buyBackValue = MutableLiveData<Double?>(null)

    init {
        viewModelScope.launch {
            // This collection lives as long as the ViewModel. Emissions arriving before a ticket
            // has loaded are ignored, because there is no code yet to match against.
            buyBackManager.ticketList.collect { tickets ->
                val code = ticket.value?.data?.ticketCode
                if (code != null) {
                    tickets.find { it.ticketCode == code }?.let { approvedTicketInfo ->
                        buyBackValue.postValue(approvedTicketInfo.buyBackValue)
                    }
                }
            }
        }
    }

    val _buyBackResult = MutableLiveData<String?>(null)
    val buyBackResult : LiveData<String?> = _buyBackResult

    private val _countDownValue = MutableLiveData<Int?>(null)
    val countDownValue : LiveData<Int?> = _countDownValue

    fun loadTicketDetail(ticketCode: String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                ticket.postValue(Resource.loading())
                val result = repository.loadTicketDetail(ticketCode)
                ticket.postValue(result)
                // The detail only seeds the value when the list stream has not already supplied
                // one; -1.0 marks the value as unavailable.
                if (buyBackValue.value == null) {
                    val data = result.data
                    if (result.isSuccess && data != null) {
                        buyBackValue.postValue(data.buyBackValue)
                    } else {
                        buyBackValue.postValue(-1.0)
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e)
                // The error code is always 0 here, with the exception message as the text.
                ticket.postValue(Resource.error(0, e.message, null))
            }
        }
    }

    fun executeBuyBack(ticketCode: String, acceptValue: Double) {
        viewModelScope.launch(Dispatchers.IO ) {
            Timber.d("executeBuyBack %s", acceptValue)

            var countDownJob: Job? = null
            try {
                val (_, waitingTime, currentValue) = ticketManager.getBuyBackValueExt(ticketCode)
                // The waiting time is divided by 1000 to get whole seconds; for example 4500
                // becomes 4, and a missing time becomes 0.
                val delayTime = waitingTime?.let { it/1000 } ?: 0
                val lastValue = currentValue ?: -1.0
                buyBackValue.postValue(lastValue)

                // A missing current value is mapped to -1.0 above, so it also ends up here.
                if (lastValue < 0){
                    _buyBackResult.postValue("BB_ERR_UNABLE")
                    return@launch
                }

                if (lastValue == 0.0){
                    _buyBackResult.postValue("BB_ERR_UNABLE")
                    return@launch
                }

                // When acceptValue is zero or negative this match check is skipped, so any
                // positive current value is accepted.
                if (acceptValue > 0 && lastValue != acceptValue){
                    _buyBackResult.postValue("BB_ERR_VALUE")
                    return@launch
                }

                if (delayTime > 0) {
                    // ticks the remaining waiting time down once per second
                    countDownJob = viewModelScope.launch() {
                        var countDownValue = delayTime
                        while (isActive && countDownValue >= 0) {
                            Timber.d("countdown value %d", countDownValue)
                            _countDownValue.postValue(countDownValue)
                            delay(1000)
                            --countDownValue
                        }
                    }
                }

                buyBackInProcess = true
                Timber.d("BuyBack acceptValue %s, lastValue %s", acceptValue, lastValue)
                val executeResult =
                    ticketManager.executeBuyBack(ticketCode, acceptValue)

                // The countdown is stopped and cleared as soon as the call returns, even if time
                // remains.
                countDownJob?.cancel()
                _countDownValue.postValue(null)

                // An empty string reports success when the result has no error message.
                _buyBackResult.postValue(executeResult.errorMessage ?: "")
                Timber.d("BuyBackExecute result %s", executeResult)

            } catch (th: Throwable) {
                countDownJob?.cancel()
                _countDownValue.postValue(null)

                Timber.e(th)
                _buyBackResult.postValue(context.getString(R.string.ticket_buyback_buybackfailed))
            }

            buyBackInProcess = false
        }
    }

    /**
     * Posting null lets a later result of the same text register as a fresh value for observers.
     */
    fun resetBuyBackResult(){
        _buyBackResult.postValue(null)
    }

}
