package pellenia.base.history

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import lbr.doxxbet.testing.AppTestRunner
import pellenia.base.R
import pellenia.base.offer.OfferAppDriver
import pellenia.base.ticket.AppDriver
import pellenia.base.ticket.AppDriver.idle
import pellenia.base.ticket.AppDriver.server
import pellenia.base.ticket.AppDriver.startApp
import pellenia.base.ticket.AppDriver.texts
import pellenia.base.ticket.AppDriver.waitFor
import stub.server.CentralTicketState
import stub.server.PlacedTicket
import java.math.BigDecimal

/**
 * J12 and J13: the history of the logged-in client's tickets (list, status filter, detail, cancel)
 * and buying an open ticket back (accepted: the ticket is settled and the balance rises; a value
 * that moved meanwhile: the code's message; a pushed new value shows in the list).
 */
@RunWith(AppTestRunner::class)
class HistoryJobsTest {

    private var codes = 0

    /** A ticket the client "tester" placed earlier (the operator's records), open or settled. */
    private fun placed(stake: String, vararg odds: Long, status: String = "approved", winning: String? = null): PlacedTicket {
        val s = server.state()
        synchronized(s) {
            val t = CentralTicketState("history-test", "TC1")
            for (id in odds) {
                t.selections.add(CentralTicketState.Selection(id, s.offer.odd(id).rate))
            }
            t.stake = BigDecimal(stake)
            val p = PlacedTicket.of(t, s.offer, (2_600_000_000L + (++codes) + System.nanoTime() % 100_000 * 10).toString(),
                "tester", s.now().minusMinutes(5), status)
            p.winningStatus = winning
            s.placedTickets.add(p)
            return p
        }
    }

    @Before
    fun freshState() {
        synchronized(server.state()) {
            server.state().placedTickets.clear()
            server.state().setBalance("tester", BigDecimal("100.00"))
        }
    }

    private fun openHistory(): TicketHistoryActivity {
        val main = startApp()
        AppDriver.login(main)
        OfferAppDriver.tapDrawerItem(main, "My tickets")
        val history = AppDriver.started(main, TicketHistoryActivity::class.java).get()
        idle(1000)
        return history
    }

    private fun visibleFragment(history: TicketHistoryActivity): Fragment =
        history.supportFragmentManager.findFragmentById(R.id.ticket_history_container)!!

    @Test
    fun theHistoryListsTheTicketsFiltersThemByStatusAndShowsADetail() {
        placed("10.00", 90000000L, 90000005L)
        placed("5.00", 90000010L, status = "closed", winning = "nonwinning")
        val history = openHistory()
        waitFor("both tickets listed") {
            val shown = texts(history.window.decorView)
            shown.any { it.contains("10.00") } && shown.any { it.contains("5.00") }
        }

        // filter: losing tickets only
        history.findViewById<View>(R.id.fab_ticket_history_filter).performClick()
        idle()
        val dialog = visibleFragment(history).childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.rb_history_filter_losing).performClick()
        dialog.requireView().findViewById<View>(R.id.btn_history_filter_ok).performClick()
        waitFor("only the lost ticket") {
            val shown = texts(history.window.decorView)
            shown.any { it.contains("5.00") } && shown.none { it.contains("10.00") }
        }
        assertTrue(server.state().requestLog.any { it.contains("/centralticket/client/history/LOSS/") })

        // back to all, then the detail of the open ticket
        history.findViewById<View>(R.id.fab_ticket_history_filter).performClick()
        idle()
        val again = visibleFragment(history).childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        again.requireView().findViewById<View>(R.id.rb_history_filter_all).performClick()
        again.requireView().findViewById<View>(R.id.btn_history_filter_ok).performClick()
        val list = waitFor("list") { history.findViewById<RecyclerView>(R.id.ticket_history_list_view)?.takeIf { it.childCount >= 2 } }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { v -> texts(v).any { it.contains("10.00") } }.performClick()
        // in the app's number format (its default language's separator until one is chosen)
        waitFor("detail with total odds") { AppDriver.text(history, R.id.textTotalRateValue).replace(',', '.').contains("2.68") }
    }

    @Test
    fun cancellingAnOpenTicketRefundsTheStake() {
        val ticket = placed("10.00", 90000000L)
        val history = openHistory()
        val list = waitFor("list") { history.findViewById<RecyclerView>(R.id.ticket_history_list_view)?.takeIf { it.childCount >= 1 } }
        list.getChildAt(0).performClick()
        waitFor("cancel offered") { history.findViewById<View>(R.id.btnCancel)?.isShown }
        history.findViewById<View>(R.id.btnCancel).performClick()
        waitFor("cancelled") { ticket.status == "canceled" }
        assertEquals(BigDecimal("110.00"), server.state().client("tester").balance)
    }

    @Test
    fun buyingBackAnOpenTicketSettlesItAndRaisesTheBalance() {
        val ticket = placed("10.00", 90000000L, 90000005L)
        // 90 % of the net stake 9.43 at unchanged odds
        val history = openHistory()
        val list = waitFor("list") { history.findViewById<RecyclerView>(R.id.ticket_history_list_view)?.takeIf { it.childCount >= 1 } }
        list.getChildAt(0).performClick()
        waitFor("buy-back offered") { history.findViewById<View>(R.id.layoutBuyBack)?.isShown }
        history.findViewById<View>(R.id.layoutBuyBack).performClick()
        idle(500)
        val dialog = visibleFragment(history).childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        waitFor("value shown") { texts(dialog.requireView()).any { it.contains("8.48") } }
        dialog.requireView().findViewById<View>(R.id.buyBackButton).performClick()
        waitFor("bought back") { ticket.boughtBack }
        assertEquals(BigDecimal("108.48"), server.state().client("tester").balance)
        assertEquals("closed", ticket.status)
    }

    @Test
    fun aBuyBackValueThatMovedMeanwhileIsRefused() {
        val ticket = placed("10.00", 90000000L, 90000005L)
        val history = openHistory()
        val list = waitFor("list") { history.findViewById<RecyclerView>(R.id.ticket_history_list_view)?.takeIf { it.childCount >= 1 } }
        list.getChildAt(0).performClick()
        waitFor("buy-back offered") { history.findViewById<View>(R.id.layoutBuyBack)?.isShown }
        history.findViewById<View>(R.id.layoutBuyBack).performClick()
        idle(500)
        // the odds move while the dialog is open: the offer drops
        synchronized(server.state()) { server.state().offer.odd(90000000L).rate = BigDecimal("2.40") }
        val dialog = visibleFragment(history).childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.buyBackButton).performClick()
        idle(1500)
        assertFalse(ticket.boughtBack)
        assertEquals(BigDecimal("100.00"), server.state().client("tester").balance)
        synchronized(server.state()) { server.state().offer.odd(90000000L).rate = BigDecimal("1.85") }
    }

    @Test
    fun aPushedBuyBackValueShowsInTheList() {
        val ticket = placed("10.00", 90000000L)
        val history = openHistory()
        val player = server.state().client("tester").playerId
        server.hub().awaitView("bb_$player", 15_000)
        server.hub().pushToView("bb_$player", "BuyBackChanged", ticket.code, "7.77")
        waitFor("pushed value in the list") { texts(history.window.decorView).any { it.contains("7.77") } }
    }
}
