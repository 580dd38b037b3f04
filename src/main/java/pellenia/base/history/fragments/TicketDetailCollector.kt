/*
 * Handles each ticket-detail load result by toggling the progress bar and, on success, storing the
 * ticket in the fragment's model and redrawing it. After that it may request the buy-back value,
 * then either refreshes or resets the editations state, and finally calls setupSignalR; errors are
 * only logged.
 */
package pellenia.base.history.fragments

import android.view.View
import pellenia.base.client.Resource
import pellenia.base.helpers.ClientHelper
import pellenia.base.history.model.UserTicket
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class TicketDetailCollector internal constructor(
    private val fragment: TicketHistoryDetailFragment,
) : FlowCollector<Resource<UserTicket>> {
    override suspend fun emit(value: Resource<UserTicket>) {
        fragment.binding.progressBar.visibility =
            if (value!!.isLoading) View.VISIBLE else View.GONE
        if (value.isSuccess) {
            Timber.d("Ticket detail load success")
            fragment.model.ticket = value.data
            fragment.showTicketDetails()
            // The buy-back value is requested only when no shared ticket code is set and the user
            // is logged in.
            if (fragment.model.sharedTicketCode.isNullOrBlank() && ClientHelper.isLogged()) {
                fragment.model.ticket?.ticketCode?.let {
                    fragment.model.getBuyBackValue(it)
                }
            }
            // Only edited tickets load an editations list; the reload keeps the current selection
            // when this ticket is one of the already loaded editations.
            if (value.data?.edited == true) {
                value.data?.ticketCode?.let { ticketCode ->
                    // Reset the selection when this ticket is not among the loaded editations
                    if (fragment.model.ticketEditations?.firstOrNull { editation ->
                            editation.ticketCode == ticketCode
                        } == null) {
                        fragment.model.selectEditation = 0
                    }
                    fragment.model.loadTicketEditations(ticketCode)
                }
            } else {
                // Unedited tickets clear the whole editations state, index, list and collapse
                // flag, before showEditations redraws.
                fragment.model.selectEditation = 0
                fragment.model.ticketEditations = null
                fragment.model.collapsedEditations = false
                fragment.showEditations()
            }
            // Called after every successful load, including reloads of the same ticket.
            fragment.setupSignalR()
        } else if (value.isError) {
            Timber.e("Ticket detail load error")
        }
    }
}
