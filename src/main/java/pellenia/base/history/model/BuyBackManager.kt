/*
 * Keeps the list of tickets approved for buy back and keeps the SignalR view list in step with it.
 * loadApprovedTicketList subscribes through the history service and publishes the result on the
 * main thread to both a LiveData and a SharedFlow. It then asks SignalR to rebuild its view when
 * the list and the signalRSubscribed flag disagree. SignalR calls back into onChangeView, which
 * adds or removes the player's "bb_" view and records the result in signalRSubscribed. Bus events
 * update or drop single tickets, and unsubscribe clears the list before SignalR is told.
 */
package pellenia.base.history.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.squareup.otto.Subscribe

import pellenia.base.base.bus.BusProvider
import pellenia.base.helpers.ClientHelper
import pellenia.base.history.dto.ApprovedTicketInfo
import pellenia.base.history.event.BuyBackChangedEvent
import pellenia.base.history.service.TicketHistoryService
import pellenia.base.service.signalr.SignalRInterceptor
import pellenia.base.service.signalr.SignalRService
import pellenia.base.ticket.service.TicketService

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import timber.log.Timber

@Singleton
class BuyBackManager @Inject constructor(
    private val ticketHistoryService: TicketHistoryService,
    private val ticketService: TicketService,
    internal val signalRService: SignalRService
) : SignalRInterceptor {

    /**
     * Becomes true only after a successful load and false after every unsubscribe attempt.
     */
    var subscribed: Boolean = false
        private set
    /**
     * Records whether the last onChangeView call kept the player's buy back view; load and
     * unsubscribe compare it with the list to decide whether changeView is needed.
     */
    internal var signalRSubscribed = false

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later calls.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val _approvedTickets = MutableLiveData<List<ApprovedTicketInfo>>(emptyList())
    val approvedTickets: LiveData<List<ApprovedTicketInfo>> = _approvedTickets

    private val _ticketList = MutableSharedFlow<List<ApprovedTicketInfo>>()
    val ticketList: SharedFlow<List<ApprovedTicketInfo>> = _ticketList

    /**
     * Registering here ties bus events and SignalR view changes to this singleton from
     * construction on.
     */
    init {
        BusProvider.getInstance().register(this)
        signalRService.interceptor = this
        Timber.d("signalR interceptor set")
    }

    fun loadApprovedTicketList() {
        scope.launch {
            try {
                val approvedTickets = ticketHistoryService.subscribeTicketsForBuyBack()
                Timber.i("Approved tickets: %s", approvedTickets)
                withContext(Dispatchers.Main) {
                    _approvedTickets.value = approvedTickets
                    _ticketList.emit(approvedTickets)
                    subscribed = true
                    // changeView is called only on a mismatch: an empty list while subscribed
                    // removes the view, and a non-empty list while unsubscribed adds it.
                    if (approvedTickets.isEmpty()) {
                        if (signalRSubscribed) {
                            signalRService.changeView(signalRService.actualView)
                        }
                    } else {
                        if (!signalRSubscribed) {
                            signalRService.changeView(signalRService.actualView)
                        }
                    }
                }
            } catch (ex: Throwable) {
                Timber.e(ex)
            }
        }
    }

    fun unsubscribe() {
        scope.launch {
            try {
                // Runs on the IO dispatcher, so the value is set on the main thread before changeView.
                withContext(Dispatchers.Main) { _approvedTickets.value = emptyList() }
                ticketHistoryService.unsubscribeTicketsForBuyBack()
                Timber.i("Unsubscribed buy back")
                if (signalRSubscribed) {
                    signalRService.changeView(signalRService.actualView)
                }
            } catch (ex: Throwable) {
                Timber.e(ex)
            }
            // Sits after the try/catch, so the flag resets even when the service call throws.
            subscribed = false
        }
    }

    fun findBuyBackValueForTicket(ticketCode: String): Double? {
        return approvedTickets.value?.find { it.ticketCode == ticketCode }?.buyBackValue
    }

    fun findBuyBackValueForEvent(eventID: String): Double? {
        return approvedTickets.value?.find { it.eventID == eventID }?.buyBackValue
    }

    /**
     * Returns the service's string as is, and fills the cached entry's value with the parsed
     * number only if that entry had none; a non-numeric string leaves it null.
     */
    suspend fun getBayBackValue(ticketId: String): String {
        val value = ticketService.getBuyBackValue(ticketId)
        approvedTickets.value?.find { it.ticketCode == ticketId }?.let {
            if (it.buyBackValue == null) {
                it.buyBackValue = value.toDoubleOrNull()
            }
        }
        return value
    }

    @Subscribe
    fun onBuyBackChangedEvent(event: BuyBackChangedEvent) {
        var changed = false
        var newList: List<ApprovedTicketInfo>? = null
        // Zero or more overwrites matching entries in place, so the list object stays the same and
        // is re-set below to notify observers.
        if (event.buyBackValue >= 0) {
            approvedTickets.value?.filter { event.ticket == it.ticketCode }?.forEach {
                it.buyBackValue = event.buyBackValue
                changed = true
            }
        } else {
            // A negative value means the ticket is no longer offered for buy back
            newList = approvedTickets.value?.filter {
                event.ticket != it.ticketCode
            }
            changed = true
        }

        if (changed) {
            // When only values changed, newList is null and the current list is set again.
            _approvedTickets.value = newList ?: _approvedTickets.value
            _approvedTickets.value?.let {
                scope.launch {
                    // emit suspends, so it runs in a coroutine rather than in this bus callback.
                    _ticketList.emit(it)
                }
            }
        }
        Timber.d("BuyBack %s", event)
    }

    // Adds the player's buy back view while there are approved tickets, removes it otherwise
    override fun onChangeView(currentView: Array<String>): Array<String> {
        if (ClientHelper.isLogged()) {
            ClientHelper.playerId()?.let { userId ->
                val userBuyBackViewId = "bb_$userId"
                // For player 42 with approved tickets and view ["a"], the result is ["a",
                // "bb_42"]; with no tickets, "bb_42" is filtered out.
                if (approvedTickets.value.isNullOrEmpty()) {
                    signalRSubscribed = false
                    return currentView.filter { it != userBuyBackViewId }.toTypedArray()
                } else {
                    signalRSubscribed = true
                    var newView = currentView
                    if (newView?.contains(userBuyBackViewId) != true) {
                        newView = (newView ?: emptyArray()) + userBuyBackViewId
                        // Drops empty view names, including any that were already in the list.
                        newView = newView.filter { it.isNotEmpty() }.toTypedArray()
                    }
                    return newView
                }
            }
        }
        // Reached when no one is logged in or there is no player id; every "bb_" view is stripped,
        // not only this player's.
        signalRSubscribed = false
        return currentView.filter { !it.startsWith("bb_") }.toTypedArray()
    }
}
