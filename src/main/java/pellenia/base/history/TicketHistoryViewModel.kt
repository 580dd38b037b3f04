package pellenia.base.history

import androidx.lifecycle.ViewModel

/**
 * Activity-scoped state of the ticket history screen shared by its fragments: a detail screen
 * that changed a ticket (e.g. cancelled it) marks the history list for a reload.
 */
class TicketHistoryViewModel : ViewModel() {

    var isRefreshList: Boolean = false
}
