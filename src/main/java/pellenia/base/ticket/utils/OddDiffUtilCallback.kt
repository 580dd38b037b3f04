/*
 * Diffs two lists of odd wrappers from TicketOddsAdapter for DiffUtil, pairing rows by the wrapped
 * odd's oddId.
 */
package pellenia.base.ticket.utils

import androidx.recyclerview.widget.DiffUtil
import pellenia.base.ticket.TicketOddsAdapter

class OddDiffUtilCallback(
    private val oldList: List<TicketOddsAdapter.OddItemWrapper>,
    private val newList: List<TicketOddsAdapter.OddItemWrapper>
) :
    DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].odd.oddId == newList[newItemPosition].odd.oddId
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * A row is rebound when either its icon type or its wrapped odd changes, so changing only the
     * icon still counts as a content change even if the odd is equal.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldList[oldItemPosition].itemIconType == newList[newItemPosition].itemIconType) &&
                (oldList[oldItemPosition].odd == newList[newItemPosition].odd)
    }
}
