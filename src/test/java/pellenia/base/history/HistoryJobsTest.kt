/*
 * Tests the history of the client "tester" and the buy-back of an open ticket against the test
 * server. placed writes tickets straight into the server state, and openHistory logs in and opens
 * the history from the drawer. Tests then filter, open details, edit, cancel or buy back, and
 * check both the screen texts and the server state (tickets, balance, requests). freshState and
 * noTicketsLeft empty the ticket lists and reset the balance to 100.00, so each test's balance
 * checks start from the same value. Every direct change to the server state is made while holding
 * its monitor.
 */
package pellenia.base.history

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import lbr.doxxbet.testing.AppTestRunner
import lbr.doxxbet.testing.Screens
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.offer.OfferAppDriver
import pellenia.base.ticket.AppDriver
import pellenia.base.ticket.TicketActivity
import pellenia.base.ticket.AppDriver.idle
import pellenia.base.ticket.AppDriver.server
import pellenia.base.ticket.AppDriver.texts
import pellenia.base.ticket.AppDriver.waitFor
import stub.server.CentralTicketState
import stub.server.HistoryRoutes
import stub.server.PlacedTicket
import java.math.BigDecimal
import java.time.LocalDate

/**
 * J12 and J13: the history of the logged-in client's tickets (list, status and date filter, detail,
 * an edited ticket's versions, cancel) and buying an open ticket back (accepted: the ticket is
 * settled and the balance rises; a value that moved meanwhile: the code's message; a pushed new
 * value shows in the list; one started odd bought back while the ticket is edited).
 */
@RunWith(AppTestRunner::class)
class HistoryJobsTest {

    /**
     * Counts tickets placed by this test instance; it feeds the generated ticket codes.
     */
    private var codes = 0

    /**
     * A ticket the client "tester" placed earlier (the operator's records), open or settled; placed
     * daysAgo days ago, or the new version of the ticket it edits (which keeps its code).
     */
    private fun placed(stake: String, vararg odds: Long, status: String = "approved", winning: String? = null,
                       daysAgo: Long = 0, edits: PlacedTicket? = null): PlacedTicket {
        // Each selection takes the offer's current rate, so a ticket's odds match the offer until
        // a test changes one.
        val s = server.state()
        synchronized(s) {
            val t = CentralTicketState("history-test", "TC1")
            for (id in odds) {
                t.selections.add(CentralTicketState.Selection(id, s.offer.odd(id).rate))
            }
            t.stake = BigDecimal(stake)
            // An edit keeps the edited ticket's code. Otherwise the code is 2_600_000_000 plus the
            // counter plus ten times nanoTime mod 100 000; with counter 1 and remainder 123 that
            // gives 2600001231.
            val p = PlacedTicket.of(t, s.offer, edits?.code ?: (2_600_000_000L + (++codes) + System.nanoTime() % 100_000 * 10).toString(),
                "tester", s.now().minusDays(daysAgo).minusMinutes(5), status)
            p.winningStatus = winning
            // An edit replaces the earlier ticket through HistoryRoutes, so the list still holds
            // one ticket for that code.
            if (edits != null) HistoryRoutes.replaceEdited(s, edits, p) else s.placedTickets.add(p)
            return p
        }
    }

    @Before
    fun freshState() {
        // Starts each test with no placed tickets and a balance of 100.00, which the refund and
        // buy-back sums depend on.
        synchronized(server.state()) {
            server.state().placedTickets.clear()
            server.state().setBalance("tester", BigDecimal("100.00"))
        }
    }

    @After
    fun noTicketsLeft() {
        // Also clears the slips, so a slip left by an edit or buy-back does not reach the next
        // test.
        synchronized(server.state()) {
            server.state().placedTickets.clear()
            server.state().tickets.clear()
        }
    }

    /** The main screen (its controller: the history's edit brings it back to the front). */
    private lateinit var mainScreen: ActivityController<MainActivity>

    /**
     * Keeps the main screen's controller in mainScreen; the edit test needs it after the history
     * closes.
     */
    private fun openHistory(): TicketHistoryActivity {
        mainScreen = Screens.startMainController()
        idle(500)
        val main = mainScreen.get()
        AppDriver.login(main)
        Screens.tapDrawerItem(main, "My tickets")
        // Gets the TicketHistoryActivity the drawer tap started.
        val history = AppDriver.started(main, TicketHistoryActivity::class.java).get()
        idle(1000)
        return history
    }

    /**
     * The history must show a fragment in its container; the !! fails the test otherwise.
     */
    private fun visibleFragment(history: TicketHistoryActivity): Fragment =
        history.supportFragmentManager.findFragmentById(R.id.ticket_history_container)!!

    /** Opens the first listed ticket's detail and taps its action button once the detail offers it. */
    private fun tapInFirstTicket(history: TicketHistoryActivity, button: Int, offered: String) {
        // Waits for at least one row, taps the first, then waits until the detail shows the button
        // before tapping it.
        val list = waitFor("list") { history.findViewById<RecyclerView>(R.id.ticket_history_list_view)?.takeIf { it.childCount >= 1 } }
        list.getChildAt(0).performClick()
        waitFor(offered) { history.findViewById<View>(button)?.isShown }
        history.findViewById<View>(button).performClick()
    }

    private fun shownDialog(history: TicketHistoryActivity, timeoutMs: Long = 30_000): DialogFragment = waitFor("the dialog", timeoutMs) {
        // singleOrNull yields null when no dialog or more than one is found, and a dialog without
        // a view is skipped, so waitFor keeps polling until exactly one dialog is ready.
        visibleFragment(history).childFragmentManager.fragments.filterIsInstance<DialogFragment>().singleOrNull()?.takeIf { it.view != null }
    }

    @Test
    fun theHistoryListsTheTicketsFiltersThemByStatusAndShowsADetail() {
        // Three tickets: open today, lost today and open 20 days ago; the stakes 10.00, 5.00 and
        // 7.30 identify them on screen.
        placed("10.00", 90000000L, 90000005L)
        placed("5.00", 90000010L, status = "closed", winning = "nonwinning")
        placed("7.30", 90000015L, daysAgo = 20)
        val history = openHistory()
        waitFor("the three tickets listed") {
            val shown = texts(history.window.decorView)
            shown.any { it.contains("10.00") } && shown.any { it.contains("5.00") } && shown.any { it.contains("7.30") }
        }

        // filter: losing tickets only
        history.findViewById<View>(R.id.fab_ticket_history_filter).performClick()
        idle()
        val dialog = shownDialog(history)
        dialog.requireView().findViewById<View>(R.id.rb_history_filter_losing).performClick()
        dialog.requireView().findViewById<View>(R.id.btn_history_filter_ok).performClick()
        waitFor("only the lost ticket") {
            val shown = texts(history.window.decorView)
            shown.any { it.contains("5.00") } && shown.none { it.contains("10.00") }
        }
        // The losing filter must have asked the server with the LOSS route.
        assertTrue(Screens.requests("/centralticket/client/history/LOSS/").isNotEmpty())

        // filter: refused tickets only
        placed("4.40", 90000005L, status = "refused")
        history.findViewById<View>(R.id.fab_ticket_history_filter).performClick()
        idle()
        val refused = shownDialog(history)
        refused.requireView().findViewById<View>(R.id.rb_history_filter_refused).performClick()
        refused.requireView().findViewById<View>(R.id.btn_history_filter_ok).performClick()
        waitFor("only the refused ticket") {
            val shown = texts(history.window.decorView)
            shown.any { it.contains("4.40") } && shown.none { it.contains("5.00") }
        }

        // back to all from ten days ago (the date picker), then the detail of the open ticket
        history.findViewById<View>(R.id.fab_ticket_history_filter).performClick()
        idle()
        val again = shownDialog(history)
        // The dialog must reopen with the last chosen filter, refused, still checked.
        assertTrue(again.requireView().findViewById<RadioButton>(R.id.rb_history_filter_refused).isChecked)
        again.requireView().findViewById<View>(R.id.rb_history_filter_all).performClick()
        again.requireView().findViewById<View>(R.id.tv_history_filter_from).performClick()
        idle()
        val from = LocalDate.now().minusDays(10)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months count from zero, so the month value is lowered by one.
        picker.updateDate(from.year, from.monthValue - 1, from.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        again.requireView().findViewById<View>(R.id.btn_history_filter_ok).performClick()
        // With all statuses from ten days ago, the three tickets placed today remain and the
        // 20-day-old 7.30 ticket drops out.
        val list = waitFor("list without the older ticket") {
            history.findViewById<RecyclerView>(R.id.ticket_history_list_view)
                ?.takeIf { it.childCount >= 2 && texts(history.window.decorView).none { t -> t.contains("7.30") } }
        }
        // The from date goes to the server in ISO form within the LAST route.
        assertTrue(Screens.requests("/centralticket/client/history/LAST/$from/").isNotEmpty())
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { v -> texts(v).any { it.contains("10.00") } }.performClick()
        // in the app's number format (its default language's separator until one is chosen)
        waitFor("detail with total odds") { AppDriver.text(history, R.id.textTotalRateValue).replace(',', '.').contains("2.68") }
    }

    @Test
    fun aClientWithoutTicketsIsToldSoInTheListUnderTheDefaultFilter() {
        val history = openHistory()
        // With no tickets under the default filter, the list shows the empty notice.
        val empty = waitFor("the no-tickets notice") { history.findViewById<TextView>(R.id.textEmpty)?.takeIf { it.isShown } }
        assertEquals("You have no tickets.", empty.text.toString())
    }

    @Test
    fun anOddRateWithThreeDecimalsShowsRoundedToTwoInTheDetail() {
        val p = placed("10.00", 90000000L)
        // Rate 2.125 replaces the line's rate; the detail must show 2.13, which is half-up
        // rounding (half-even would give 2.12).
        synchronized(server.state()) { p.lines[0] = PlacedTicket.Line(90000000L, BigDecimal("2.125")) }
        val history = openHistory()
        val list = waitFor("list") { history.findViewById<RecyclerView>(R.id.ticket_history_list_view)?.takeIf { it.childCount >= 1 } }
        list.getChildAt(0).performClick()
        waitFor("the odd's rate in the detail") { history.findViewById<TextView>(R.id.historyDetailRateRow)?.text?.toString() == "2.13" }
    }

    @Test
    fun aDateRangeEndingTodayListsTodaysTickets() {
        val today = placed("10.00", 90000000L, 90000005L)
        placed("7.30", 90000015L, daysAgo = 3)
        val day = today.created.toLocalDate()
        val history = openHistory()
        waitFor("both tickets listed") { texts(history.window.decorView).let { it.any { t -> t.contains("10.00") } && it.any { t -> t.contains("7.30") } } }

        // from and to: the day the ticket was placed (today, the last day the picker offers)
        history.findViewById<View>(R.id.fab_ticket_history_filter).performClick()
        idle()
        val dialog = shownDialog(history)
        // Both from and to are set to the ticket's own day, through the same picker steps.
        for (field in listOf(R.id.tv_history_filter_from, R.id.tv_history_to)) {
            dialog.requireView().findViewById<View>(field).performClick()
            idle()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        dialog.requireView().findViewById<View>(R.id.btn_history_filter_ok).performClick()
        waitFor("only the ticket of that day") {
            texts(history.window.decorView).let { it.any { t -> t.contains("10.00") } && it.none { t -> t.contains("7.30") } }
        }
        // A range of one day sends that day twice in the LAST route.
        assertTrue(Screens.requests("/centralticket/client/history/LAST/$day/$day/").isNotEmpty())
    }

    @Test
    fun anEditedTicketShowsItsVersionsAndAnEarlierVersionsOddsAndStake() {
        val first = placed("10.00", 90000000L, 90000005L)
        // The second version, one odd at stake 20.00, replaces the first under the same code.
        placed("20.00", 90000000L, edits = first)
        val history = openHistory()
        val list = waitFor("list") { history.findViewById<RecyclerView>(R.id.ticket_history_list_view)?.takeIf { it.childCount >= 1 } }
        // The edited ticket and its earlier version count as one list item.
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        val versions = waitFor("the two versions") {
            history.findViewById<ViewGroup>(R.id.editationsContainer)?.takeIf { it.isShown && it.childCount == 2 }
        }
        // The detail opens on the current version: the single odd at 1.85.
        assertTrue(AppDriver.text(history, R.id.textTotalRateValue).replace(',', '.').contains("1.85"))
        assertTrue(texts(versions.getChildAt(1)).any { it.contains("Edited version 1") })
        // The second row is the earlier version; tapping it must show that version's odds and the
        // first ticket's net stake.
        versions.getChildAt(1).performClick()
        waitFor("the first version's odds and stake") {
            AppDriver.text(history, R.id.textTotalRateValue).replace(',', '.').contains("2.68") &&
                AppDriver.text(history, R.id.textTotalDepositValue).replace(',', '.').contains(first.netStake.toPlainString())
        }
        // While an earlier version is shown, its status reads "Edited".
        assertEquals("Edited", AppDriver.text(history, R.id.textTicketStatus))
    }

    @Test
    fun editingAnOpenTicketBuysBackAStartedOddAtItsRate() {
        // Arsenal (tomorrow) 1.85 and Real Betis (live, started) 1.55
        val ticket = placed("10.00", 90000000L, 90000020L)
        val history = openHistory()
        // Edit closes the history and hands the ticket to the main screen's slip.
        tapInFirstTicket(history, R.id.btnEdit, "edit offered")
        waitFor("the history closed") { history.isFinishing }
        // Pauses and resumes the main screen after the history has finished, before the slip it
        // started is looked up.
        mainScreen.pause().resume()
        val slip = AppDriver.started(mainScreen.get(), TicketActivity::class.java).get()
        // only the started odd (Real Betis) offers it, at 90 % of its rate on the ticket over its rate now (unchanged)
        val switch = waitFor("the started odd offers its buy-back rate") {
            // Lays out the slip first so isShown reflects the current layout.
            OfferAppDriver.layout(slip.window.decorView)
            AppDriver.findAll(slip.window.decorView, SwitchCompat::class.java).singleOrNull { it.id == R.id.oddBuyBackSwitch && it.isShown }
        }
        // The switch's grandparent is the odd's row, which holds the name and the buy-back rate.
        val row = switch.parent.parent as View
        assertTrue(texts(row).contains("Real Betis"))
        // Rate on ticket 1.55 over rate now 1.55 is 1, times 90 % gives 0.90.
        assertEquals("0.90", (row.findViewById<TextView>(R.id.buyBackRateTextView)).text.toString().replace(',', '.'))
        switch.performClick()
        waitFor("bought back: the ticket's odds at 1.85 x 0.90") {
            // The server must record the odd as bought back, and the total must read 1.85 × 0.90 =
            // 1.665, shown as 1.67.
            server.state().tickets.values.any { it.values.any { t -> t.boughtBackOdds.contains(90000020L) } } &&
                AppDriver.text(slip, R.id.totalRateValueTextView).replace(',', '.') == "1.67"
        }
        // finishing the edit: the ticket (same code, same stake) now counts that odd at its buy-back rate
        slip.findViewById<View>(R.id.submitButton).performClick()
        val edited = waitFor("the edited ticket placed") {
            synchronized(server.state()) { server.state().placedTickets.firstOrNull { it.code == ticket.code && it.editations.isNotEmpty() } }
        }
        assertEquals(BigDecimal("1.67"), edited.overallRate)
        // The edit keeps the stake, so the balance stays at 100.00.
        assertEquals(BigDecimal("100.00"), server.state().client("tester").balance)
    }

    @Test
    fun cancellingAnOpenTicketRefundsTheStake() {
        val ticket = placed("10.00", 90000000L)
        val history = openHistory()
        tapInFirstTicket(history, R.id.btnCancel, "cancel offered")
        // Polls the ticket object the server holds until its status becomes "canceled".
        waitFor("cancelled") { ticket.status == "canceled" }
        // The full stake of 10.00 comes back: 100.00 + 10.00 = 110.00.
        assertEquals(BigDecimal("110.00"), server.state().client("tester").balance)
    }

    /**
     * An open ticket of two odds, whose buy-back its detail offers, tapped: the dialog, once it shows the offer
     * (90 % of the net stake 9.43 at unchanged odds).
     */
    private fun buyBackOffered(): Pair<PlacedTicket, DialogFragment> {
        val ticket = placed("10.00", 90000000L, 90000005L)
        val history = openHistory()
        tapInFirstTicket(history, R.id.layoutBuyBack, "buy-back offered")
        idle(500)
        // In the full suite the dialog is at times gone again before it is found (cause not found): the client
        // taps the offer again once the detail offers it.
        val dialog = (1..3).firstNotNullOfOrNull { attempt ->
            if (attempt > 1) {
                waitFor("buy-back offered again") { history.findViewById<View>(R.id.layoutBuyBack)?.isShown }
                history.findViewById<View>(R.id.layoutBuyBack).performClick()
            }
            runCatching { shownDialog(history, 10_000) }.getOrNull()
        } ?: shownDialog(history)
        // 90 % of 9.43 is 8.487, and the dialog is expected to show 8.48.
        waitFor("value shown") { texts(dialog.requireView()).any { it.contains("8.48") } }
        return ticket to dialog
    }

    @Test
    fun buyingBackAnOpenTicketSettlesItAndRaisesTheBalance() {
        val (ticket, dialog) = buyBackOffered()
        dialog.requireView().findViewById<View>(R.id.buyBackButton).performClick()
        waitFor("bought back") { ticket.boughtBack }
        // The buy-back value is credited: 100.00 + 8.48 = 108.48.
        assertEquals(BigDecimal("108.48"), server.state().client("tester").balance)
        assertEquals("closed", ticket.status)
    }

    @Test
    fun aBuyBackValueThatMovedMeanwhileIsRefused() {
        val (ticket, dialog) = buyBackOffered()
        // the odds move while the dialog is open: the offer drops (put back after, for the next tests)
        synchronized(server.state()) { server.state().offer.odd(90000000L).rate = BigDecimal("2.40") }
        try {
            dialog.requireView().findViewById<View>(R.id.buyBackButton).performClick()
            idle(1500)
            // After the refused buy-back, the ticket stays open and the balance stays at 100.00.
            assertFalse(ticket.boughtBack)
            assertEquals(BigDecimal("100.00"), server.state().client("tester").balance)
        } finally {
            synchronized(server.state()) { server.state().offer.odd(90000000L).rate = BigDecimal("1.85") }
        }
    }

    @Test
    fun aPushedBuyBackValueShowsInTheList() {
        val ticket = placed("10.00", 90000000L)
        val history = openHistory()
        val player = server.state().client("tester").playerId
        // Waits up to 15 000 ms until the app has opened the client's "bb_" view on the hub, so
        // the push is not sent before anyone listens.
        server.hub().awaitView("bb_$player", 15_000)
        // Pushes BuyBackChanged with the ticket's code and 7.77; the list row of that ticket must
        // then show 7.77.
        server.hub().pushToView("bb_$player", "BuyBackChanged", ticket.code, "7.77")
        waitFor("pushed value in the list") { texts(history.window.decorView).any { it.contains("7.77") } }
    }
}
