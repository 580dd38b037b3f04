/*
 * Loads ticket history through the repository on the IO dispatcher using the current filter, and
 * publishes each result list on a conflated channel while loadingFlow reports the busy state. A
 * not-logged-in response triggers a delayed retry, bounded by reloadCount against
 * RELOAD_MAX_COUNT. Paging state lives in the repository: a non-lazy load resets its offset first,
 * while a lazy load continues from it.
 */
package pellenia.base.history.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import pellenia.base.client.HttpCodes
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.history.fragments.dialog.TicketHistoryFilter
import pellenia.base.history.model.BuyBackManager
import pellenia.base.history.model.UserTicket
import pellenia.base.utils.DateUtils

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow

import timber.log.Timber

class TicketsHistoryViewModel @Inject constructor(
    private val repository: TicketHistoryRepository,
    private val buyBackManager: BuyBackManager,
    private val configRepo: GlobalConfigRepo
) : ViewModel() {

    /**
     * Shared by every call to load. With RELOAD_MAX_COUNT at 1, only one not-logged-in failure is
     * retried.
     */
    private var reloadCount = 0
    val loadingFlow = MutableStateFlow(false)

    companion object {
        private const val RELOAD_MAX_COUNT = 1
    }

    /**
     * CONFLATED means send never suspends, and an unread list is replaced by the newer one, so a
     * slow collector sees only the latest result.
     */
    private val historySuccessChannel = Channel<List<UserTicket?>>(Channel.CONFLATED)
    val historySuccessFlow = historySuccessChannel.receiveAsFlow()

    val isNextPageAvailable: Boolean
        get() = repository.isNextPageAvailable

    val isFirstPage: Boolean
        get() = repository.isFirstPage

    var filter: TicketHistoryFilter = TicketHistoryFilter.getDefault()

    fun load(isLazyLoaded: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            // A fresh load starts at the first page, while a lazy load keeps the offset so the
            // next page is fetched.
            if (!isLazyLoaded) repository.resetOffset()
            loadingFlow.emit(true)
            val response = repository.loadTicketsHistory(
                ticketStatus = filter.ticketStatus.key.uppercase(Locale.ROOT),
                from = DateUtils.getFilterDate(filter.dateFrom),
                to = DateUtils.getFilterDate(filter.dateTo),
                filter.deviceFilter
            )
            if (!response.isSuccess) {
                // For example, on the first not-logged-in failure, 0 < 1, so the load waits and
                // retries. On a second failure, 1 < 1 is false, so loading is cleared. During a
                // retry, loadingFlow stays true until the new coroutine finishes.
                if (response.httpCode == HttpCodes.HTTP_NOT_LOGGED_IN && reloadCount < RELOAD_MAX_COUNT) {
                    Timber.d("Reload in progress...")
                    reloadCount++
                    delay(2750)
                    load(isLazyLoaded)
                } else {
                    loadingFlow.emit(false)
                }
                return@launch
            }

            // Null data is sent as an empty list, so collectors always receive a list.
            historySuccessChannel.send(response.data.orEmpty())

            loadingFlow.emit(false)
        }
    }

    fun getBuyBackManager(): BuyBackManager {
        return buyBackManager
    }

    fun getConfigRepo(): GlobalConfigRepo = configRepo
}
