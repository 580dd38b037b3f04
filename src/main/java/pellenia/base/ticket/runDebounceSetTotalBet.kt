/*
 * Sets the total bet, then re-evaluates central ticket errors; failures are only logged, and a
 * failed set skips evaluation.
 */
package pellenia.base.ticket

import timber.log.Timber

internal suspend fun TicketViewModel.runDebounceSetTotalBet(totalBet: String) {
    runCatching {
        ticketManager.setTotalBet(totalBet)
    }.onFailure {
        Timber.e(it)
        return
    }

    runCatching {
        evalCentralTicketErrors()
    }.onFailure {
        Timber.e(it)
    }
}
