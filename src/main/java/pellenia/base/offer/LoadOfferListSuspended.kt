/*
 * Fetches the offer list for a chosen menu item and date and stores it in the caller's Ref holder
 * instead of returning it. The menu item's typ decides whether its id is sent as the event filter
 * or the sport filter, and "-1" fills the slots that are not used. Any failure is logged and
 * swallowed, and the holder is left untouched.
 */
package pellenia.base.offer

import pellenia.base.api.dto.enums.DataTypeLevel
import pellenia.base.api.dto.menu.MenuDataItem
import pellenia.base.api.dto.offer.OfferData
import pellenia.base.app.config.App
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal suspend fun BaseOfferViewModel.loadOfferListSuspended(
    selectedSportItem: MenuDataItem?,
    date: String,
    onlyStreams: Boolean,
    offerData: Ref.ObjectRef<OfferData>
) = try {
    val start = System.currentTimeMillis()
    // For example, a SPORT item with id 5 gives sportId "-1" and sport "5". A null item falls back
    // to preselectedSportId, or to "-1" if that is also null.
    val sportId = if (selectedSportItem?.typ == DataTypeLevel.SPORT_EVENT.type) {
        selectedSportItem!!.id
    } else {
        "-1"
    }
    val sport = if (selectedSportItem?.typ == DataTypeLevel.SPORT.type) {
        selectedSportItem!!.id
    } else {
        preselectedSportId ?: "-1"
    }

    currentDateParam = date

    Timber.tag("777777")
        .d(
            "1 start offer list: streams: %s, sportId: %s, top50: %s,   date: %s",
            if (onlyStreams) "ONLY STREAMS" else "ALL",
            sport,
            loadFirst50.toString(),
            date
        )

    offerData.element = offerService.getOfferList(
        sportId,
        sport,
        "-1",
        "-1",
        liveParam.value,
        date,
        if (loadFirst50) "1" else "-1",
        App.get().getTimeZone().getTimezoneId(),
        shareUtils.getAppLanguage(),
        onlyStreams
    )

    Timber.tag("XXXXXX")
        .d("1 end offer list load: %s", (System.currentTimeMillis() - start).toString())
} catch (e: Throwable) {
    Timber.e(e)
}
