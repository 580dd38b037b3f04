/*
 * Robolectric tests with a paused main looper start MainActivity, open the Live tab and compare
 * its rows with the backend's offer state, which they change only inside synchronized(state()).
 * Before each push, a test waits until the hub's viewLog has grown past its size from before the
 * app started. It then changes an odd or event 700005 in the state, pushes it over the hub, and
 * polls with waitFor until the row shows the change. The @After hook puts event 700005 back,
 * because later tests expect its first rate, status and score.
 */
package pellenia.base.offer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lbr.doxxbet.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import lbr.doxxbet.testing.Screens.visibleTexts
import lbr.doxxbet.testing.Screens.waitFor
import pellenia.base.offer.OfferAppDriver.openTab
import pellenia.base.offer.OfferAppDriver.screenTexts
import pellenia.base.offer.OfferAppDriver.waitForListTexts
import pellenia.base.utils.ShareUtils
import java.math.BigDecimal

/**
 * The live offer: the Live tab lists the live events with their score, game part and odds under
 * their sport's coloured header; an odds change (OddsChanged) and a score change (EventChangedJson)
 * the stand-in pushes over SignalR show in the list.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveOfferTest {

    /**
     * A getter, so each read fetches event 700005 from the state again; the !! throws if the offer
     * holds no such event.
     */
    private val betis get() = state().offer.events[700005L]!!
    /**
     * The first odd of the event's first market; the tests expect it listed at 1.55.
     */
    private val homeWinOfBetis get() = betis.markets[0].odds[0]

    /**
     * Undoes what the tests below change on the shared offer state (rate 1.62, a SUS status, score
     * 2:0 at 41), so every test finds the values it waits for.
     */
    @After
    fun restoreBetis() {
        // The same object every edit in these tests locks.
        synchronized(state()) {
            homeWinOfBetis.rate = BigDecimal("1.55")
            // Resets every odd of the market, not just the draw, so any status a test set goes
            // back to ACT.
            betis.markets[0].odds.forEach { it.status = "ACT" }
            betis.score = "1:0"
            betis.gamePartTime = "35"
        }
    }

    @Test
    fun liveTabListsLiveEventsAndShowsAPushedOddsChange() {
        // Counted before the app starts, so the wait below sees a view this run added, not one
        // left from an earlier test.
        val viewsBefore = Backend.server().hub().viewLog.size
        val main = startMain()
        val live = openTab(main, MainFragmentIndex.Live)

        // Reads the whole list by scrolling it; 3.90 is the draw of the same event, the odd the
        // suspension test locks.
        val texts = waitForListTexts(live, "Real Betis", "Girona", "1.55", "3.90")
        assertFalse("pre-match event listed: $texts", texts.contains("Arsenal"))
        // the live score of the event (1:0), not the placeholder of an event without one
        val betis = row(live.requireView().findViewById(R.id.recyclerView), "Real Betis")
        val score = betis.findViewById<TextView>(R.id.result_score).text.toString()
        // The row shows the score spaced, as "1 : 0", so only its digits are checked here.
        assertTrue("score '$score'", score.contains("1") && score.contains("0"))

        // the list subscribed to the live view of the hub
        val hub = Backend.server().hub()
        // waitFor keeps polling while the block returns null and returns the first non-null value.
        waitFor("the app on the hub with a view") { if (hub.viewLog.size > viewsBefore) true else null }
        val odd = homeWinOfBetis
        // The rate is set in the state before the push, so the pushed message carries 1.62.
        synchronized(state()) { odd.rate = BigDecimal("1.62") }
        state().offer.pushOddChanged(hub, odd)

        // The list is looked up again on each poll. Both checks are needed: the new rate shown and
        // the old one gone, so a row still holding 1.55 keeps the wait going.
        waitFor("the pushed rate in the row") {
            val list = live.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            val shown = visibleTexts(row(list, "Real Betis"))
            if (shown.contains("1.62") && !shown.contains("1.55")) true else null
        }
    }

    @Test
    fun liveRowsNameTheirGamePartUnderTheSportsColour() {
        val main = startMain()
        // the game parts and sport colours the app loads at start, before the list is opened
        waitFor("the game parts and colours loaded") {
            // The tab is opened only once game part "1H" and the colour data are present, so the
            // row is checked against loaded lookups.
            ShareUtils.getInstance().run { if (gameParts?.containsKey("1H") == true && colorsData != null) true else null }
        }
        val live = openTab(main, MainFragmentIndex.Live)
        waitForListTexts(live, "Real Betis", "Football")

        val list = live.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val row = row(list, "Real Betis")
        // detail_field_2 holds the name of the event's game part.
        assertEquals("1st half", row.findViewById<TextView>(R.id.detail_field_2).text.toString())
        val header = row(list, "Football")
        // The header's background must be a ColorDrawable, or the cast throws; its colour is
        // compared with sport 54's colour string parsed by Color.parseColor.
        assertEquals(Color.parseColor(state().offer.sports[54]!!.color), (header.background as ColorDrawable).color)
    }

    /** The Live tab, once it shows [texts] and the app watches the hub's live view (which pushes reach). */
    private fun liveOnTheHub(vararg texts: String): Pair<MainActivity, OfferListFragment> {
        // The same snapshot-then-wait as the first test, so a push the caller makes reaches a
        // subscribed app.
        val viewsBefore = Backend.server().hub().viewLog.size
        val main = startMain()
        val live = openTab(main, MainFragmentIndex.Live)
        waitForListTexts(live, *texts)
        val hub = Backend.server().hub()
        waitFor("the app on the hub with a view") { if (hub.viewLog.size > viewsBefore) true else null }
        return main to live
    }

    @Test
    fun aSuspendedOddShowsTheLockInsteadOfItsRate() {
        val (main, live) = liveOnTheHub("Real Betis", "3.90")
        val hub = Backend.server().hub()

        // odds[1] is the draw, whose 3.90 the helper waited for.
        val draw = betis.markets[0].odds[1]
        synchronized(state()) { draw.status = "SUS" }
        state().offer.pushOddChanged(hub, draw)

        waitFor("the draw locked") {
            val list = live.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            val row = row(list, "Real Betis")
            val lock = row.findViewById<View>(R.id.draw_lock)
            // A missing lock view keeps the wait going; the lock must show and the rate must also
            // disappear.
            if (lock?.visibility == View.VISIBLE && !visibleTexts(row).contains("3.90")) true else null
        }
        // The event stays listed while one of its odds is locked.
        assertTrue(screenTexts(main, live.view).contains("Real Betis"))
    }

    @Test
    fun aPushedGoalShowsTheNewScore() {
        // Waits for the spaced form the row shows for the state's "1:0".
        val (main, live) = liveOnTheHub("Real Betis", "1 : 0")
        val hub = Backend.server().hub()

        // Score and game-part time change in one locked block, so the push sends both.
        synchronized(state()) {
            betis.score = "2:0"
            betis.gamePartTime = "41"
        }
        state().offer.pushEventChanged(hub, betis)

        waitFor("the new score in the row") {
            val row = row(live.requireView().findViewById(R.id.recyclerView), "Real Betis")
            val score = row.findViewById<TextView>(R.id.result_score).text.toString()
            // An exact match: the state's "2:0" shows as "2 : 0".
            if (score == "2 : 0") true else null
        }
    }
}
