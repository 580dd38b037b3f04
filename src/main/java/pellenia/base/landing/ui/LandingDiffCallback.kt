/*
 * Compares two lists of landing items for DiffUtil. Identity comes from getItemId(), and a matched
 * pair is unchanged only when the items are equal under their own equals.
 */
package pellenia.base.landing.ui

import androidx.recyclerview.widget.DiffUtil

import pellenia.base.landing.items.BaseLandingItem

class LandingDiffCallback(
    private val oldList: List<BaseLandingItem>,
    private val newList: List<BaseLandingItem>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Same id means the same row, so DiffUtil may move or rebind it instead of removing and
        // inserting it.
        return oldItem.getItemId() == newItem.getItemId()
    }

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The result depends on each BaseLandingItem subtype's equals.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
