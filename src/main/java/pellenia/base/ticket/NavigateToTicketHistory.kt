package pellenia.base.ticket

import android.content.Intent

import pellenia.base.history.TicketHistoryActivity

suspend fun TicketFragment.finishAndOpenTicketHistory(ticketCode: String?) {
        activity?.finish()
    // A null ticket code only finishes the activity and opens nothing.
    ticketCode?.let {
        // Open the ticket history with the given ticket code
        val intent = Intent(activity, TicketHistoryActivity::class.java)
        intent.putExtra("open_ticket_code", it)
        activity?.startActivity(intent)
    }
}
