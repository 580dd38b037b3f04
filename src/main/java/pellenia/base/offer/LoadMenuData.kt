package pellenia.base.offer

import pellenia.base.api.dto.menu.MenuData
import pellenia.base.service.actual.enums.DateParam

internal suspend fun loadMenuData(fragment: OfferListFragment, dateParam: DateParam, isLive: Boolean): MenuData? {
    // Always loads the whole menu; only the date and live flag vary.
    return fragment.offerModel.loadWholeMenuSuspended(
        dateParam = dateParam.value,
        onlyStreams = isLive
    )
}
