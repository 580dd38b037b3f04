/*
 * Fetches the offer list for a date using the model's sport filter; streams-only applies only when
 * streamFilterActive is true, not null.
 */
package pellenia.base.offer

import pellenia.base.api.dto.offer.OfferData
import pellenia.base.service.actual.enums.DateParam

internal suspend fun loadOfferData(fragment: OfferListFragment, dateParam: DateParam): OfferData? {
    return fragment.offerModel.loadOfferListSuspended(
        dateParam = dateParam.value,
        sportItem = fragment.offerModel.filteredSport,
        onlyStreams = fragment.offerModel.streamFilterActive.value == true
    )
}
