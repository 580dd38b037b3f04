/*
 * Tells DiffUtil how two lists of odds combinations differ, so a RecyclerView can animate
 * single-row changes instead of reloading everything.
 */
package pellenia.base.ticket.utils

import androidx.recyclerview.widget.DiffUtil
import pellenia.base.api.dto.ticket.ct.CentralTicketOddsCombinations

class CombiDiffUtilCallback(
    private val oldList: List<CentralTicketOddsCombinations>,
    private val newList: List<CentralTicketOddsCombinations>
) :
    DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Called only for pairs that areItemsTheSame matched by id; relies on the element type's
     * equals to spot changed fields.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
