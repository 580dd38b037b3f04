/*
 * Tells DiffUtil how two lists of central-ticket combinations differ: rows match by id, and a
 * matched row counts as unchanged only when the whole object equals its counterpart.
 */
package pellenia.base.ticket.utils

import androidx.recyclerview.widget.DiffUtil
import pellenia.base.api.dto.ticket.ct.CentralTicketCombinations
import timber.log.Timber

class CombiActivateDiffUtilCallback(private val oldList: List<CentralTicketCombinations>, private val newList: List<CentralTicketCombinations>) :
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

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A missing or non-numeric bet counts as 0.0 here; the value only feeds the warning log
        // and has no effect on the returned result.
        val b = oldList[oldItemPosition].bet?.toDoubleOrNull() ?: 0.0
        if (b > 2500.0) {
            Timber.w("Tu som")
        }
        Timber.d("result %s", oldList[oldItemPosition] == newList[newItemPosition])
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
