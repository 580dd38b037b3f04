/*
 * Keeps the dialog's edited filter in a ViewModel so it outlives configuration changes;
 * resetFilter swaps in a newly built default.
 */
package pellenia.base.history.fragments.dialog

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class TicketHistoryFiltersDialogViewModel @Inject constructor() : ViewModel() {

    var filter: TicketHistoryFilter = TicketHistoryFilter()

    fun resetFilter() {
        filter = TicketHistoryFilter()
    }
}
