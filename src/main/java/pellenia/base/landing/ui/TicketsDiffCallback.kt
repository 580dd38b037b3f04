/*
 * Compares two ticket lists for DiffUtil. A ticket keeps its identity through ticketNumber. Its
 * row is rebound only when the UserTicket objects differ by equals.
 */
package pellenia.base.landing.ui

import androidx.recyclerview.widget.DiffUtil

import pellenia.base.history.model.UserTicket

class TicketsDiffCallback(private val oldList: List<UserTicket>,
                          private val newList: List<UserTicket>) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldTicket = oldList[oldItemPosition]
        val newTicket = newList[newItemPosition]

        // Tickets with equal numbers count as the same item even if other fields changed;
        // areContentsTheSame then decides whether to rebind.
        return oldTicket.ticketNumber == newTicket.ticketNumber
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
