/*
 * Compares two untyped offer lists for RecyclerView's DiffUtil. The old item's type picks a
 * branch, the new item must have that same type, and a per-kind key must match: an id, league and
 * position, or position alone. Any other type never matches. Contents are then compared with
 * equals, so a changed field makes DiffUtil rebind a kept row.
 */
package pellenia.base.offer

import androidx.recyclerview.widget.DiffUtil

import pellenia.base.api.dto.menu.MenuDataItem
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.offer.streams.StreamEventItem
import pellenia.base.offer.streams.StreamEventPlaceholderItem
import pellenia.base.offer.streams.StreamHeaderItem
import pellenia.base.utils.ExpandableItem

internal class OfferDiffCallback(
        private val oldList: List<*>,
        private val newList: List<*>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return when {
            oldItem is HeaderMenuItem -> newItem is HeaderMenuItem && oldItem.id == newItem.id
            // Expandable rows match only when both wrap a MenuDataItem with the same id; wrappers
            // around any other type never match.
            oldItem is ExpandableItem -> newItem is ExpandableItem
                    && oldItem.item is MenuDataItem
                    && newItem.item is MenuDataItem
                    && (oldItem.item as MenuDataItem).id == (newItem.item as MenuDataItem).id
            oldItem is EventChanceType -> newItem is EventChanceType && oldItem.eventChanceTypeID == newItem.eventChanceTypeID
            oldItem is PlaceHolderItem -> newItem is PlaceHolderItem && oldItem.leagueId == newItem.leagueId && oldItem.position == newItem.position
            // Stream headers have no key, so any header matches any other header.
            oldItem is StreamHeaderItem -> newItem is StreamHeaderItem
            oldItem is StreamEventItem -> newItem is StreamEventItem && oldItem.event.eventID == newItem.event.eventID
            oldItem is StreamEventPlaceholderItem -> newItem is StreamEventPlaceholderItem && oldItem.position == newItem.position
            else -> false
        }
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Uses each item's own equals, which for classes that don't override it is reference identity.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
}
