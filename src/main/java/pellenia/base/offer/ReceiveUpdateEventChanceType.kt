/*
 * Applies a pushed status change to the matching cached event chance type. When the status
 * actually changed, it posts UpdateOfferEvchtItem with that chance type's id. The match is found
 * by scanning every league list in leagueToEvchts for the same event id and chance type id. Errors
 * are recorded to Crashlytics and logged, not rethrown.
 */
package pellenia.base.offer

import com.google.firebase.crashlytics.FirebaseCrashlytics
import pellenia.base.base.bus.BusProvider
import pellenia.base.offer.events.UpdateOfferEvchtItem
import pellenia.base.service.signalr.action.DeltaEventChanceType
import timber.log.Timber

internal suspend fun BaseOfferViewModel.receiveUpdateEventChanceType(
    chanceType: DeltaEventChanceType
) = try {
    Timber.w("receiveUpdateEventChanceType, chanceType: %s", chanceType)

    var changedChanceTypeId: String? = null

    val chtId = chanceType.eventChanceTypeID
    val newStatus = chanceType.status
    for (chancesList in leagueToEvchts.values) {
        for (ct in chancesList) {
            if (ct.eventID == chanceType.eventID && ct.eventChanceTypeID == chtId) {
                // An equal status leaves changedChanceTypeId null, so no event is posted.
                if (ct.eventChanceTypeStatus != newStatus) {
                    Timber.w(
                        "DELTA CHT FOUND, chtID[%s], status: %s <NOK> DELTA chID %s, status: %s",
                        ct.eventChanceTypeID,
                        ct.eventChanceTypeStatus,
                        chanceType.eventChanceTypeID,
                        chanceType.status
                    )

                    ct.eventChanceTypeStatus = newStatus

                    Timber.w(
                        "DELTA CHT FOUND, chtID[%s], status: %s =OK= DELTA chID[%s, status: %s",
                        ct.eventChanceTypeID,
                        ct.eventChanceTypeStatus,
                        chanceType.eventChanceTypeID,
                        chanceType.status
                    )

                    changedChanceTypeId = ct.eventChanceTypeID
                    // This break leaves only the current league's list, and the remaining leagues
                    // are still scanned, so the id kept is the last one changed.
                    break
                }
            }
        }
    }

    changedChanceTypeId?.apply {
        BusProvider.getInstance().post(UpdateOfferEvchtItem(this))
    }
} catch (ex: Throwable) {
    FirebaseCrashlytics.getInstance().recordException(ex)
    Timber.e(ex)
}
