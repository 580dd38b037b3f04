/*
 * Robolectric tests open the pre-match Offer tab, click odd boxes on event rows, and poll the
 * floating ticket's count label until it reads the expected number. A second click on a selected
 * box takes the odd off again. For a suspended odd, the test also reads every selection of every
 * ticket in the backend state, under its lock. It puts the odd's status back in a finally block so
 * later tests see it active.
 */
package pellenia.base.offer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.annotation.LooperMode
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.base.ui.enums.MainFragmentIndex
import lbr.doxxbet.testing.Screens.row
import lbr.doxxbet.testing.Screens.startMain
import lbr.doxxbet.testing.Screens.state
import lbr.doxxbet.testing.Screens.waitFor
import pellenia.base.offer.OfferAppDriver.openTab
import pellenia.base.offer.OfferAppDriver.waitForListTexts
import pellenia.base.offer.OfferAppDriver.waitForTexts

/**
 * Tapping an odd of the offer list puts it on the central ticket; the floating ticket shows how
 * many odds the ticket holds. A suspended (locked) odd is not taken.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OddToTicketTest {

    @Test
    fun tappingOddsPutsThemOnTheTicketAndTheFloatingTicketCountsThem() {
        val main = startMain()
        val offer = openTab(main, MainFragmentIndex.Offer)
        waitForListTexts(offer, "Arsenal", "Liverpool")

        tapOdd(main, offer, "Arsenal", R.id.home_box)
        // Polled because the count changes only after the click's work has run on the looper.
        waitFor("one odd on the floating ticket") { if (ticketCount(main) == "1") true else null }

        tapOdd(main, offer, "Liverpool", R.id.away_box)
        waitFor("two odds on the floating ticket") { if (ticketCount(main) == "2") true else null }
    }

    @Test
    fun tappingASelectedOddAgainTakesItOffTheTicket() {
        val main = startMain()
        val offer = openTab(main, MainFragmentIndex.Offer)
        // Arsenal is near the top, so the visible texts are enough here without scrolling the
        // list.
        waitForTexts(main, "Arsenal") { offer.view }

        tapOdd(main, offer, "Arsenal", R.id.draw_box)
        waitFor("one odd on the floating ticket") { if (ticketCount(main) == "1") true else null }
        tapOdd(main, offer, "Arsenal", R.id.draw_box)

        waitFor("the ticket emptied") {
            val count = ticketCount(main)
            // Both a hidden ticket (null) and a shown "0" count as empty.
            if (count == null || count == "0") true else null
        }
    }

    @Test
    fun aSuspendedOddIsNotPutOnTheTicket() {
        val drawOfLiverpool = state().offer.events[700002L]!!.markets[0].odds[1]
        // Set before startMain, so the list loads with this odd already suspended.
        synchronized(state()) { drawOfLiverpool.status = "SUS" }
        try {
            val main = startMain()
            val offer = openTab(main, MainFragmentIndex.Offer)
            waitForListTexts(offer, "Arsenal", "Liverpool")

            // The suspended odd is tapped first; when Arsenal's odd then brings the count to 1,
            // the earlier tap added nothing.
            tapOdd(main, offer, "Liverpool", R.id.draw_box)
            tapOdd(main, offer, "Arsenal", R.id.home_box)

            waitFor("one odd on the floating ticket") { if (ticketCount(main) == "1") true else null }
            val onTickets = synchronized(state()) {
                // Tickets are a map of maps; flattening gives the oddId of every selection on
                // every ticket.
                state().tickets.values.flatMap { it.values }.flatMap { it.selections }.map { it.oddId }
            }
            assertFalse("suspended odd on a ticket: $onTickets", onTickets.contains(drawOfLiverpool.id))
        } finally {
            synchronized(state()) { drawOfLiverpool.status = "ACT" }
        }
    }

    private fun tapOdd(main: MainActivity, offer: OfferListFragment, team: String, box: Int) {
        // The row is the recycler child whose texts contain the team; the box itself is clicked,
        // not a clickable ancestor.
        val row = row(offer.requireView().findViewById<RecyclerView>(R.id.recyclerView), team)
        row.findViewById<View>(box).performClick()
    }

    /** The odds count of the floating ticket; null while it is hidden. */
    private fun ticketCount(main: MainActivity): String? {
        val count = main.findViewById<TextView>(R.id.ticket_odds_count) ?: return null
        var v: View? = count
        while (v != null) {
            // Any hidden ancestor hides the label, so each parent up to the root is checked, not
            // only the label's own visibility.
            if (v.visibility != View.VISIBLE) return null
            v = v.parent as? View
        }
        return count.text.toString()
    }
}
