/*
 * Handles each editations load result by toggling the progress bar and, on success, storing the
 * list in the model and redrawing it; errors are only logged.
 */
package pellenia.base.history.fragments

import android.view.View
import pellenia.base.client.Resource
import pellenia.base.history.dto.TicketEditationsDTO
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class TicketEditationsCollector internal constructor(
    private val fragment: TicketHistoryDetailFragment,
) : FlowCollector<Resource<List<TicketEditationsDTO>>> {
    override suspend fun emit(value: Resource<List<TicketEditationsDTO>>) {
        fragment.binding.progressBar.visibility = if (value.isLoading) View.VISIBLE else View.GONE
        if (value.isSuccess) {
            Timber.d("Ticket editations load success")
            fragment.model.ticketEditations = value.data
            // Keeps the selected index in range: with 3 editations and index 3, or with a null
            // list counted as 0, the selection falls back to 0.
            if ((fragment.model.ticketEditations?.size ?: 0) <= fragment.model.selectEditation)
                fragment.model.selectEditation = 0
            fragment.showEditations()
        } else if (value.isError) {
            Timber.e("Ticket detail load error")
        }
    }
}
