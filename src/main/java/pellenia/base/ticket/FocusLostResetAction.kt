/*
 * Raises the model's focus-lost check for 300 ms after a bet, then processes the total bet value
 * with withPalceBet cleared.
 */
package pellenia.base.ticket

import kotlinx.coroutines.delay

import timber.log.Timber

suspend fun TicketFragment.resetFocusLostAfterPlaceBet() {
            model.focusLostChecking = true
            model.withPalceBet = false
            // Suspends without blocking, so the flag stays true for this whole span.
            delay(300)
            model.focusLostChecking = false
            Timber.d("withPalceBet = %s", model.withPalceBet)
            processTotalBetValue(model.withPalceBet)
}
