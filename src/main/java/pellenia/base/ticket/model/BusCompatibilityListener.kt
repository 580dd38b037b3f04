/*
 * Each instance registers itself on the shared Otto bus as soon as it is built, then hands each
 * add, remove or restore event to the ticket manager. Every handler launches a GlobalScope
 * coroutine on the main dispatcher, so the bus call returns before the manager runs, and the work
 * is not tied to any lifecycle. Anything the manager throws is caught and logged, never passed
 * back to the bus.
 */
package pellenia.base.ticket.model

import com.squareup.otto.Subscribe

import pellenia.base.base.bus.BusProvider
import pellenia.base.oldticket.service.action.AddOddEvent
import pellenia.base.oldticket.service.action.RemoveOddEvent
import pellenia.base.ticket.stored.events.RestoreTicketEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Forwards add odd, remove odd and restore ticket events from `BusProvider.getInstance()`
 * to `ticketManager`.
 */
class BusCompatibilityListener
@Inject
constructor(private val ticketManager: TicketManager) {
    
    init {
        Timber.v("init")

        // Because registration happens in init, every injected instance receives events at once,
        // and nothing here unregisters it.
        BusProvider.getInstance().register(this)
    }

    @Subscribe
    fun addOddListener(event: AddOddEvent) {
        GlobalScope.launch(Dispatchers.Main)
        {
            try {
                ticketManager.addOdd(event.oddId.toString())
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }

    @Subscribe
    fun removeOddListener(event: RemoveOddEvent) {
        GlobalScope.launch(Dispatchers.Main)
        {
            try {
                ticketManager.removeOdd(event.oddId.toString())
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }

    @Subscribe
    fun restoreTicketListener(event: RestoreTicketEvent) {
        GlobalScope.launch(Dispatchers.Main)
        {
            try {
                ticketManager.restoreTicket(event.bookingCode)
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }
    
}
