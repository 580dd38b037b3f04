package pellenia.base.ticket

import pellenia.base.base.bus.BusProvider
import pellenia.base.landing.events.TicketHistoryUpdatedEvent

import kotlinx.coroutines.delay

/**
 * Cancelling during the one-second delay skips the post entirely.
 */
suspend fun refreshHistoryAfterPlaceBet() {
    // Wait a second before telling listeners that the ticket history changed
    delay(1000)
    BusProvider.getInstance().post(TicketHistoryUpdatedEvent())
}
