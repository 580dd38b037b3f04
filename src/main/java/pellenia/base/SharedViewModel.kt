/*
 * Relays ticket history filter changes between screens that share this view model, and exposes an
 * injected BuyBackManager to them.
 */
package pellenia.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import pellenia.base.history.fragments.dialog.TicketHistoryFilter
import pellenia.base.history.model.BuyBackManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SharedViewModel @Inject constructor(
    val buyBackManager: BuyBackManager
) : ViewModel() {

    val ticketHistoryFilterUpdateFlow = MutableSharedFlow<TicketHistoryFilter>()

    /**
     * Launches in viewModelScope because emit suspends; the flow has no replay, so a value emitted
     * while nothing collects is lost.
     */
    fun onTicketHistoryFilterUpdate(value: TicketHistoryFilter) {
        viewModelScope.launch {
            ticketHistoryFilterUpdateFlow.emit(value)
        }
    }
}
