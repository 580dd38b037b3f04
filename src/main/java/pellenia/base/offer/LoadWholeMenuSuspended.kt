/*
 * Fetches the whole menu for a date into the caller's Ref holder and reports progress through
 * _menu: loading before the request and error if anything throws. No success state is posted here,
 * so the caller has to publish the fetched menu.
 */
package pellenia.base.offer

import pellenia.base.api.dto.menu.MenuData
import pellenia.base.app.config.App
import pellenia.base.service.DataResource
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal suspend fun BaseOfferViewModel.loadWholeMenuSuspended(
    onlyStreams: Boolean,
    date: String,
    menuData: Ref.ObjectRef<MenuData>
) = try {
    Timber.tag("XXXXXX")
        .d("0 start load whole menu: %s", if (onlyStreams) "ONLY STREAMS" else "ALL")

    currentDateParam = date
    val start = System.currentTimeMillis()
    // _menu may be null, and then neither the loading state nor the error state is posted.
    _menu?.postValue(DataResource.loading(null))

    menuData.element = offerService.getWholeMenu(
        live = liveParam.value,
        date = date,
        timeZone = App.get().getTimeZone().getTimezoneId(),
        languageId = shareUtils.getAppLanguage(),
        onlyStreams = onlyStreams
    )

    Timber.tag("XXXXXX")
        .d("0 end load whole menu: %s", System.currentTimeMillis() - start)
} catch (e: Throwable) {
    Timber.tag("XXXXXX").e(e)
    _menu?.postValue(DataResource.error("Error", null))
}
