package pellenia.base.ticket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import kotlin.jvm.internal.Ref

// Shows the remaining delay in whole seconds, ticking once per second.
internal suspend fun TicketViewModel.countdownPlaceBet(
    scope: CoroutineScope,
    delayMillis: Ref.LongRef
) {
    // Zero still ticks: 3000 ms shows 3, 2, 1, 0; 2500 truncates to 2, 1, 0.
    while (delayMillis.element >= 0 && scope.isActive) {
        showCountdown((delayMillis.element / 1000).toString())
        delay(1000)
        delayMillis.element -= 1000
    }
}
