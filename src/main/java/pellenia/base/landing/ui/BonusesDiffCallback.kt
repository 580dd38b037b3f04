/*
 * Compares two bonus lists for DiffUtil. Items are matched when their titles are equal, and a
 * matched pair counts as unchanged only when the whole BonusData objects are equal.
 */
package pellenia.base.landing.ui

import androidx.recyclerview.widget.DiffUtil

import pellenia.base.api.dto.client.bonus.BonusData

class BonusesDiffCallback(
    private val oldList: List<BonusData>,
    private val newList: List<BonusData>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldBonus = oldList[oldItemPosition]
        val newBonus = newList[newItemPosition]
        return oldBonus.title == newBonus.title
    }

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The result depends on how BonusData defines equals.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
