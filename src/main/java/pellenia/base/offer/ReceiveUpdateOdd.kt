/*
 * Applies one live odd change to the view model's cached odds and announces which event-chance
 * group changed. Every group is scanned. In each group, the first odd with a matching id is
 * updated only if its rate or status differs. At most one UpdateOfferEvchtItem is posted. Any
 * failure is reported to Crashlytics and logged rather than thrown.
 */
package pellenia.base.offer

import com.google.firebase.crashlytics.FirebaseCrashlytics

import pellenia.base.base.bus.BusProvider
import pellenia.base.base.ui.enums.AnimateRate
import pellenia.base.helpers.enums.OddStatus
import pellenia.base.offer.events.UpdateOfferEvchtItem
import pellenia.base.service.signalr.action.DeltaOddEvent

import java.math.BigDecimal

import timber.log.Timber

internal fun receiveUpdateOdd(deltaOdd: DeltaOddEvent, model: BaseOfferViewModel) {
    try {
        var evchtId: String? = null

        Timber.w("receiveUpdateOdd, DeltaOdd: %s", deltaOdd)

        model.evchtToOdds.entries.forEach { tozo ->
            for (odd in tozo.value) {
                if (deltaOdd.oddID == odd.oddsID) {
                    if (deltaOdd.oddsRate != odd.oddsRate
                        || deltaOdd.status != odd.status
                    ) {
                        Timber.d(
                            "DELTA FOUND: oddID[%s]: %s, anim: %s <NOK> DELTA oddID[%s]: %s",
                            odd.oddsID, odd.oddsRate, odd.animateRate,
                            deltaOdd.oddID, deltaOdd.oddsRate
                        )
                        odd.status = deltaOdd.status
                        if (OddStatus.active.name == odd.status) {
                            // The animation direction compares the new rate with the old rate
                            // before the old one is overwritten. For example, 1.85 to 2.10 gives
                            // UP, while an equal or lower value gives DOWN. An unparsable old rate
                            // counts as 0.0, and a non-active status keeps the previous animation.
                            odd.animateRate = if (
                                BigDecimal.valueOf(deltaOdd.oddsRate.toDouble()) > BigDecimal.valueOf(odd.oddsRate?.toDoubleOrNull() ?: 0.0)
                            ) {
                                AnimateRate.UP
                            } else {
                                AnimateRate.DOWN
                            }
                        }
                        odd.oddsRate = deltaOdd.oddsRate
                        Timber.d(
                            "DELTA FOUND: oddID[%s]: %s, anim: %s =OK= DELTA oddID[%s]: %s",
                            odd.oddsID, odd.oddsRate, odd.animateRate,
                            deltaOdd.oddID, deltaOdd.oddsRate
                        )
                        // Later changed groups overwrite this key, so only the last one is posted.
                        evchtId = tozo.key
                    }
                    // Only the first odd with a matching id in this group is considered
                    break
                }
            }
        }

        // Nothing is posted when no odd actually changed.
        evchtId?.let {
            BusProvider.getInstance().post(
                UpdateOfferEvchtItem(it)
            )
        }
    } catch (t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
        Timber.e(t)
    }
}
