package pellenia.base.ticket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

suspend fun TicketFragment.cancelEditAndRefresh() {
    try {
        // Capture current ticket code before cancel operation
        val currentTicketCode = ticketManager.centralTicket.value?.placeBetTicketCode
        ticketManager.cancelEdit()
        ticketManager.refreshTicket()
        // Finish activity and open TicketHistoryActivity with the ticket code
        withContext(Dispatchers.Main) {
            finishAndOpenTicketHistory(currentTicketCode)
        }
    } catch (e: Throwable) {
        Timber.e(e)
    }
}
