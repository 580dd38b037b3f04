/*
 * Runs the bet slip jobs end to end against the test server, starting each time from the launcher.
 * Each test builds the ticket through the AppDriver helpers (startApp, tapOdds, openTicket), then
 * acts on the ticket screen's views. It checks the outcome twice: in the shown texts and dialogs,
 * and in the server's state (tickets, placedTickets, client balances). Because the server state is
 * shared between tests, freshState resets it under its lock before each test. Every waitFor polls
 * until its condition holds, so asynchronous recalculations and requests can settle.
 */
package pellenia.base.ticket

import android.view.View
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import lbr.doxxbet.testing.AppTestRunner
import lbr.doxxbet.testing.Screens
import pellenia.base.R
import pellenia.base.base.ui.enums.MainFragmentIndex
import pellenia.base.history.TicketHistoryActivity
import pellenia.base.ticket.AppDriver.dialogTexts
import pellenia.base.ticket.AppDriver.idle
import pellenia.base.ticket.AppDriver.openTicket
import pellenia.base.ticket.AppDriver.server
import pellenia.base.ticket.AppDriver.startApp
import pellenia.base.ticket.AppDriver.tapOdds
import pellenia.base.ticket.AppDriver.text
import pellenia.base.ticket.AppDriver.texts
import pellenia.base.ticket.AppDriver.waitFor
import java.math.BigDecimal

/**
 * J10, the bet slip: odds tapped in the offer on the ticket screen with the total odds and the
 * possible win the stand-in computed (stake less the 6 % handling fee times the odds), stake and
 * type changes, a stake below the minimum, placing a bet, its refusals, a live odd's score, removing
 * an odd and clearing the ticket.
 */
@RunWith(AppTestRunner::class)
class TicketJobsTest {

    // Arsenal - Chelsea "1" 1.85, Liverpool - Everton "1" 1.45, Sevilla - Valencia "1" 2.10
    private val arsenal = "Arsenal"
    private val liverpool = "Liverpool"
    private val sevilla = "Sevilla"

    /**
     * Only the tickets and the tester's balance are reset; other clients such as "barred" and
     * "newbie" keep whatever balance the server state holds for them. Both changes are made while
     * holding the state's monitor, the same lock the tests take when they read several of its
     * fields.
     */
    @Before
    fun freshState() {
        synchronized(server.state()) {
            server.state().tickets.clear()
            server.state().setBalance("tester", BigDecimal("100.00"))
        }
    }

    /**
     * Sets the stake the way a user's edit would: focus in, new text, focus out. Anything the app
     * does when the field loses focus therefore runs before the checks.
     */
    private fun typeStake(ticket: TicketActivity, stake: String) {
        val field = ticket.findViewById<EditText>(R.id.betAmountEditText)
        field.requestFocus()
        field.setText(stake)
        field.clearFocus()
        // A fixed 1.5 s of looper time lets the ticket's recalculation and its server round trip
        // finish before callers read the screen or the state.
        idle(1500)
    }

    /** The ticket screen with Arsenal's and Liverpool's "1": 1.85 x 1.45 = 2.68. */
    private fun ticketOfTwoOdds(): TicketActivity {
        val main = startApp()
        tapOdds(main, arsenal, liverpool)
        val ticket = openTicket(main)
        waitFor("total odds") { text(ticket, R.id.totalRateValueTextView).replace(',', '.').contains("2.68") }
        return ticket
    }

    /** Logged in as this client, Arsenal's "1" on the ticket, "Place bet" tapped. */
    private fun placeArsenalAs(login: String, password: String): TicketActivity {
        val main = startApp()
        AppDriver.login(main, login, password)
        tapOdds(main, arsenal)
        val ticket = openTicket(main)
        ticket.findViewById<View>(R.id.submitButton).performClick()
        return ticket
    }

    @Test
    fun oddsFromTheOfferShowWithTotalOddsAndPossibleWinForTheTypedStake() {
        val ticket = ticketOfTwoOdds()
        // The offer's event name must reach the ticket rows, not just the totals.
        assertTrue(texts(ticket.window.decorView).any { it.contains("Arsenal") })

        typeStake(ticket, "10")
        // net stake 10 / 1.06 = 9.43; 9.43 x 2.68 = 25.27
        waitFor("possible win for 10") { text(ticket, R.id.possibleWinValueTextView).contains("25.27") }

        // a predefined stake button changes it again: 20 -> 18.86 x 2.68 = 50.54
        ticket.findViewById<View>(R.id.betButton4).performClick()
        waitFor("possible win for 20") { text(ticket, R.id.possibleWinValueTextView).contains("50.54") }
    }

    /**
     * Three odds multiply to 1.85 x 1.45 x 2.10 = 5.633..., which is shown as 5.63 before the type
     * is switched.
     */
    @Test
    fun theSystemTypeShowsItsCombinationsAndTheirPossibleWin() {
        val main = startApp()
        tapOdds(main, arsenal, liverpool, sevilla)
        val ticket = openTicket(main)
        waitFor("ticket") { text(ticket, R.id.totalRateValueTextView).replace(',', '.').contains("5.63") }

        // Tab 1 is the system type. The test first waits until the server holds a ticket of type
        // "SRT", so the possible win read next is the one computed for the system ticket.
        ticket.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitFor("system ticket") { server.state().tickets.values.any { f -> f.values.any { it.type == "SRT" } } }
        // 2/3 with stake 1: 0.94 / 3 x (1.85*1.45 + 1.85*2.10 + 1.45*2.10) = 3.01
        waitFor("system possible win") { text(ticket, R.id.possibleWinValueTextView).contains("3.01") }
        // Only the system type shows the combinations container.
        assertEquals(View.VISIBLE, ticket.findViewById<View>(R.id.combinationsContainer).visibility)
    }

    @Test
    fun aStakeBelowTheMinimumIsWarnedOfAndRaisedToIt() {
        val main = startApp()
        tapOdds(main, arsenal)
        val ticket = openTicket(main)
        waitFor("total odds") { text(ticket, R.id.totalRateValueTextView).replace(',', '.').contains("1.85") }

        // 0.30 is below the minimum of 0.50 and should trigger both the warning and the raise.
        typeStake(ticket, "0.30")
        // the stand-in's minimum stake is 0.50
        waitFor("the minimum stake warning") { dialogTexts().firstOrNull { it.contains("The minimum stake is") && it.replace(',', '.').contains("0.50") } }
        waitFor("the stake raised to the minimum") {
            // compareTo is used rather than equals because BigDecimal.equals also compares the
            // scale, so 0.5 and 0.50 would differ.
            synchronized(server.state()) { server.state().tickets.values.flatMap { it.values } }.any { it.stake.compareTo(BigDecimal("0.50")) == 0 }
        }
    }

    @Test
    fun placingABetLowersTheBalanceAndTheTicketIsInTheHistory() {
        val main = startApp()
        AppDriver.login(main)
        tapOdds(main, arsenal, liverpool)
        val ticket = openTicket(main)
        ticket.findViewById<View>(R.id.betButton3).performClick() // 10.00
        waitFor("stake 10") { text(ticket, R.id.possibleWinValueTextView).contains("25.27") }

        ticket.findViewById<View>(R.id.submitButton).performClick()
        val placed = waitFor("bet placed") { server.state().placedTickets.lastOrNull { it.login == "tester" } }
        // 100.00 set in freshState less the 10.00 stake gives 90.00. BigDecimal equals needs the
        // balance at scale 2 here.
        assertEquals(BigDecimal("90.00"), server.state().client("tester").balance)
        waitFor("ticket screen closed after the bet") { ticket.isFinishing }

        Screens.tapDrawerItem(main, "My tickets")
        // The history screen is the activity the drawer item "My tickets" started.
        val history = AppDriver.started(main, TicketHistoryActivity::class.java).get()
        idle(1000)
        waitFor("placed ticket in the history") { texts(history.window.decorView).any { it.contains("10.00") } }
        // placed was captured when it first appeared, so its status must already be approved at
        // that point.
        assertEquals("approved", placed.status)
    }

    @Test
    fun placingWithTooLittleBalanceShowsTheInsufficientFundsMessage() {
        val ticket = placeArsenalAs("newbie", "Newbie123")
        // A fixed wait, then a single check: the dialog must already be showing after one second.
        idle(1000)
        assertTrue(dialogTexts().any { it.contains(ticket.getString(R.string.ticket_insufficient_funds)) })
        assertTrue(server.state().placedTickets.none { it.login == "newbie" })
    }

    @Test
    fun aBarredClientsBetIsRefusedAndTheBalanceStays() {
        placeArsenalAs("barred", "Barred123")
        waitFor("the refusal") { dialogTexts().any { it.contains("Your account is in the register of excluded persons, so you cannot place bets.") } }
        // freshState does not touch this client, so 50.00 is the balance the server state already
        // holds for "barred".
        assertEquals(BigDecimal("50.00"), server.state().client("barred").balance)
        assertTrue(server.state().placedTickets.none { it.login == "barred" })
    }

    @Test
    fun aLiveOddOnTheTicketShowsItsScore() {
        val main = startApp()
        // The odd comes from the Live tab, not from Sports.
        tapOdds(main, "Real Betis", tab = MainFragmentIndex.Live)
        val ticket = openTicket(main)
        // the stand-in's score of the live event, 1:0
        waitFor("the live score") { text(ticket, R.id.homeTotalScore) == "1" && text(ticket, R.id.awayTotalScore) == "0" }
    }

    @Test
    fun placingLoggedOutAsksToLogIn() {
        // No login here, so placing the bet must ask the user to log in.
        val main = startApp()
        tapOdds(main, arsenal)
        val ticket = openTicket(main)
        ticket.findViewById<View>(R.id.submitButton).performClick()
        idle(1000)
        assertTrue(dialogTexts().any { it.contains(ticket.getString(R.string.dialog_action_ticket_login)) })
    }

    @Test
    fun removingAnOddAndClearingTheTicket() {
        val ticket = ticketOfTwoOdds()

        // the remove button of the first odd row
        val rows = ticket.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // Which odd sits in row 0 is not fixed, so the next check accepts either remaining total:
        // 1.45 or 1.85.
        rows.getChildAt(0).findViewById<View>(R.id.removeButton).performClick()
        waitFor("one odd left") { text(ticket, R.id.totalRateValueTextView).replace(',', '.').let { it.contains("1.45") || it.contains("1.85") } }

        ticket.findViewById<View>(R.id.clearTicketButton).performClick()
        waitFor("empty ticket") { ticket.findViewById<View>(R.id.emptyTicketLL).visibility == View.VISIBLE }
        // This also holds when the server has no ticket entries at all, because all on an empty
        // collection is true.
        assertTrue(server.state().tickets.values.all { f -> f.values.all { it.selections.isEmpty() } })
    }
}
