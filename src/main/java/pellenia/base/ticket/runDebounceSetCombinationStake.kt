/*
 * Sets the combination stake, then re-evaluates central ticket errors; failures are only logged,
 * and a failed set skips evaluation.
 */
package pellenia.base.ticket

import timber.log.Timber

internal suspend fun TicketViewModel.runDebounceSetCombinationStake(stake: String) {
    runCatching {
        ticketManager.setCombinationStake(null, stake, false)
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
