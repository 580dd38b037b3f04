/*
 * Callback contract that chance list items use to report taps on odds and to request expanding or
 * collapsing by item ID, plus a shared, mutable flag visibility setting.
 */
package pellenia.base.eventdetail.model

import android.view.View

import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.fragments.adapters.enums.FlagVisibility

interface ChanceListItemDelegate {
    fun onOddClick(view: View, evcht: EventChanceType, odd: Odd, ticketOdds: Set<String>?)
    fun expandItem(itemId: String)
    fun collapseItem(itemId: String)
    var flagVisibility: FlagVisibility
}
