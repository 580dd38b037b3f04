/*
 * Loads one ticket's detail through the repository and streams its states to the UI: a loading
 * state first, then whatever result the repository returns, both sent into one channel that is
 * exposed as a flow.
 */
package pellenia.base.fragments.scan.bp.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import pellenia.base.api.dto.payment.credit.ApiCreditCheck
import pellenia.base.client.Resource
import pellenia.base.history.fragments.TicketHistoryRepository
import pellenia.base.history.model.UserTicket
import pellenia.base.utils.LocaleUtils
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TicketDetailScanViewModel @Inject constructor(
        val localeUtils: LocaleUtils,
        private val repository: TicketHistoryRepository
) : ViewModel() {

    /**
     * Conflated, so send never suspends and only the latest unread value is kept; a slow collector
     * may miss the loading state and see only the result.
     */
    private val ticketDetailChannel = Channel<Resource<UserTicket>>(Channel.CONFLATED)

    val ticketDetailFlow: Flow<Resource<UserTicket>> = ticketDetailChannel.receiveAsFlow()

    var ticket: UserTicket? = null
    var check: ApiCreditCheck? = null

    /**
     * Each call starts its own coroutine in viewModelScope, which is cancelled when the ViewModel
     * is cleared.
     */
    fun loadTicketDetail(ticketCode: String) {
        viewModelScope.launch {

            ticketDetailChannel.send(Resource.loading())

            val result = repository.loadTicketDetail(ticketCode)

            ticketDetailChannel.send(result)
        }
    }
}
