/*
 * Sends the amount to the total bet for JT tickets and to the combination stake otherwise, then
 * either places the bet or re-evaluates errors; failures are only logged, and a failed set stops
 * early.
 */
package pellenia.base.ticket

import pellenia.base.api.enums.TicketType

import timber.log.Timber

internal suspend fun TicketViewModel.runSetBetAmount(
    ticketType: String,
    amount: Double,
    withPlaceBet: Boolean
) {
    runCatching {
        when (ticketType) {
            TicketType.JT.name -> ticketManager.setTotalBet(amount.toString())
            else -> ticketManager.setCombinationStake(null, amount.toString(), false)
        }
    }.onFailure {
        Timber.e(it)
        return
    }

    runCatching {
        val centralTicket = ticketManager.centralTicket.value
        // The bet is placed only when requested and the central ticket exists without errors;
        // otherwise errors are re-evaluated.
        if (withPlaceBet && centralTicket != null && !centralTicket.hasErrors()) {
            placeBet()
        } else {
            evalCentralTicketErrors()
        }
    }.onFailure {
        Timber.e(it)
    }
}
