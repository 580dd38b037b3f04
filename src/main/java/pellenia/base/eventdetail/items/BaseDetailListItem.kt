/*
 * Common contract for every row in the event detail list: each row reports its DetailItemType and
 * a string itemId and binds itself to a ChanceViewHolder. By default a row reports no link to any
 * odd unless a subclass overrides isRelatedToOdd.
 */
package pellenia.base.eventdetail.items

import android.content.Context
import com.google.common.collect.ListMultimap
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.eventdetail.DetailItemType
import pellenia.base.eventdetail.EventDetailViewModel
import pellenia.base.eventdetail.model.ChanceViewHolder
import pellenia.base.fragments.ui.CardGroupDecorator

abstract class BaseDetailListItem {
    open var decoratorGroupFlag: CardGroupDecorator.GroupItemFlag = CardGroupDecorator.GroupItemFlag.None

    abstract val type: DetailItemType

    abstract fun onBindViewHolder(context: Context, model: EventDetailViewModel, holder: ChanceViewHolder, oddsMap: ListMultimap<String, Odd>?)

    abstract val itemId: String

    open fun isRelatedToOdd(oddId: String) = false
}
