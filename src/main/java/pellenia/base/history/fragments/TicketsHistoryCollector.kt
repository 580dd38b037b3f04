/*
 * On each successful history load, passes the list to the carousel adapter and, when a ticket is
 * already chosen, selects it there and scrolls the carousel to its position. Loading states are
 * ignored and errors are only logged.
 */
package pellenia.base.history.fragments

import pellenia.base.client.Resource
import pellenia.base.ext.makeScroll
import pellenia.base.history.model.UserTicket
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class TicketsHistoryCollector internal constructor(
    private val fragment: TicketHistoryDetailFragment,
) : FlowCollector<Resource<List<UserTicket>>> {
    override suspend fun emit(value: Resource<List<UserTicket>>) {
        if (value!!.isSuccess) {
            Timber.d("Tickets history load success")
            // Without an adapter the loaded list is dropped, and the selection step below yields a
            // null index.
            if (fragment.adapterCarousel != null) {
                fragment.adapterCarousel!!.update(value.data)
            }
            if (fragment.model.ticket != null) {
                val index = fragment.adapterCarousel?.updateSelection(fragment.model.ticket!!)
                // A null or negative index from updateSelection skips the scroll, leaving the
                // carousel position unchanged.
                if (index != null && index >= 0) {
                    fragment.binding.rvTicketsHistory.makeScroll(index)
                }
            }
        } else if (value.isError) {
            Timber.e("Tickets history load error")
        }
    }
}
