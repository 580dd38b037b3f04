package pellenia.base.offer

import pellenia.base.api.dto.menu.MenuData
import pellenia.base.service.actual.enums.DateParam

internal suspend fun loadMenuData(fragment: OfferListFragment, dateParam: DateParam, onlyStreams: Boolean): MenuData? {
    // Always loads the whole menu; only the date and the streams-only filter vary (live comes
    // from the model's liveParam).
    return fragment.offerModel.loadWholeMenuSuspended(
        dateParam = dateParam.value,
        onlyStreams = onlyStreams
    )
}
