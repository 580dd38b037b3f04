/*
 * Creates a safebet from the odd IDs of the given odds that are also in selectedOddIds, then
 * re-evaluates central ticket errors; each failure is logged and posted to errorMsg, and a failed
 * creation returns early.
 */
package pellenia.base.ticket

import pellenia.base.api.dto.ticket.ct.TicketOdds

import timber.log.Timber

internal suspend fun TicketViewModel.runCreateSafebet(odds: List<TicketOdds>) {
    runCatching {
        ticketManager.createSafebet(
            odds.filter { selectedOddIds.contains(it.oddId) }.mapNotNull { it.oddId }
        )
    }.onFailure {
        Timber.e(it)
        errorMsg.postValue(it.message)
        return
    }

    runCatching {
        val centralTicket = ticketManager.centralTicket.value
        // A null ticket or one with errors keeps the selection.
        if (centralTicket?.hasErrors() == false) {
            selectedOddIds.clear()
        }
        evalCentralTicketErrors()
    }.onFailure {
        Timber.e(it)
        errorMsg.postValue(it.message)
    }
}
