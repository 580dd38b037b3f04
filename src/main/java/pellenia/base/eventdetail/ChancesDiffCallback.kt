/*
 * Compares two item lists for DiffUtil. Rows count as the same item when their itemId values
 * match, and equals decides whether their contents changed, so the equals method of
 * BaseDetailListItem controls which rows are rebound.
 */
package pellenia.base.eventdetail

import androidx.recyclerview.widget.DiffUtil

import pellenia.base.eventdetail.items.BaseDetailListItem

class ChancesDiffCallback(
        private val oldList: List<BaseDetailListItem>,
        private val newList: List<BaseDetailListItem>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.itemId == new.itemId
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
