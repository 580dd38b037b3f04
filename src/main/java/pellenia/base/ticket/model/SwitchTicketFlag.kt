/*
 * Asks the ticket service to switch the current central ticket to the given flag, then stores a
 * non-null result on the main dispatcher; any throwable is only logged.
 */
package pellenia.base.ticket.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

internal suspend fun switchTicketFlag(
    impl: TicketManagerImpl,
    ticketFlag: TicketFlag
) {
    try {
        Timber.d("Switch ticket to: %s", ticketFlag.name)

        impl.ticketService.switchTicket(ticketFlag, impl._centralTicket.value).let {
            withContext(Dispatchers.Main) {
                // A null result leaves the current central ticket in place.
                it?.let { t -> impl.setCentralTicket(t) }
            }
        }
    } catch (throwable: Throwable) {
        Timber.e(throwable)
    }
}
