/*
 * Drives the results screens of MainActivity against the server state held by Backend. Each test
 * starts the main screen, opens the results tab from the drawer and polls the list with
 * listShowing until a wanted text appears, opening league groups on the way. The filter test goes
 * through the results fragment's child dialog. The detail tests follow the intent MainActivity
 * started for ResultsEventDetailActivity. One test empties a result's odds in the shared server
 * state and puts them back in a finally block.
 */
package pellenia.base.results

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import lbr.doxxbet.testing.AppTestRunner
import lbr.doxxbet.testing.Backend
import org.robolectric.Robolectric
import org.robolectric.annotation.LooperMode
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.ResultsEventDetailActivity
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.fragments.dialog.ResultsFilterDialogFragment
import lbr.doxxbet.testing.Screens.idle
import lbr.doxxbet.testing.Screens.next
import lbr.doxxbet.testing.Screens.rows
import lbr.doxxbet.testing.Screens.screenTexts
import lbr.doxxbet.testing.Screens.startMain
import lbr.doxxbet.testing.Screens.startedActivity
import lbr.doxxbet.testing.Screens.tapDrawerItem
import lbr.doxxbet.testing.Screens.visibleTexts
import lbr.doxxbet.testing.Screens.waitFor

/**
 * Results (J36): the drawer's "Results" shows the results tab with the finished events of the day
 * and their final scores, the date filter switches to yesterday's results, and a result opens its
 * detail with the settled markets.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ResultsJobsTest {

    /**
     * Several ResultsListFragment instances can sit in the fragment manager, so only one that is
     * added and not hidden counts as the open tab; waitFor keeps polling while the lambda yields
     * null.
     */
    private fun openResults(main: MainActivity): ResultsListFragment {
        tapDrawerItem(main, "Results")
        return waitFor("the results tab") {
            main.supportFragmentManager.fragments.filterIsInstance<ResultsListFragment>().firstOrNull { it.isAdded && !it.isHidden }
        }
    }

    /** Opens the results tab and taps Manchester City's result. */
    private fun tapManchesterCityResult(main: MainActivity) {
        val results = openResults(main)
        listShowing(results, "Manchester City", "Premier League")
        val list = results.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The row is matched by its visible texts and the click goes to its event_frame child;
        // idle then lets the click's start of the detail activity run.
        val row = rows(list).first { visibleTexts(it).any { t -> t.contains("Manchester City") } }
        row.findViewById<View>(R.id.event_frame).performClick()
        idle()
    }

    /** The texts of the results list, once one of them contains [text] (league groups opened as needed). */
    private fun listShowing(results: ResultsListFragment, text: String, league: String): List<String> {
        val list = results.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Each poll returns all texts of the laid-out rows once one contains text; otherwise it
        // clicks the first row naming league and yields null, so waitFor polls again. For example,
        // with Premier League's group closed, the first poll opens it and a later poll finds
        // Manchester City.
        return waitFor("'$text' in the results") {
            val texts = rows(list).flatMap { visibleTexts(it) }
            if (texts.any { it.contains(text) }) {
                texts
            } else {
                rows(list).firstOrNull { visibleTexts(it).any { t -> t.contains(league) } }?.performClick()
                null
            }
        }
    }

    @Test
    fun theResultsTabListsTodaysFinishedEventsWithScores() {
        val main = startMain()

        val results = openResults(main)

        val texts = listShowing(results, "Manchester City", "Premier League")
        // Spaces are removed before comparing, so a score shown as "3 : 1" also counts as 3:1; the
        // same list must not hold Bea Mountain, the event the filter test finds under yesterday.
        assertTrue("score in $texts", texts.any { it.replace(" ", "") == "3:1" })
        assertFalse("yesterday's not listed: $texts", texts.any { it.contains("Bea Mountain") })
    }

    @Test
    fun theFilterShowsYesterdaysResults() {
        val main = startMain()
        val results = openResults(main)
        listShowing(results, "Manchester City", "Premier League")

        // The filter dialog is looked up by the FilterDialog tag in the results fragment's child
        // fragment manager, so it is polled only after the icon's click has been idled.
        results.requireView().findViewById<View>(R.id.filter_icon).performClick()
        idle()
        val filter = waitFor("the date filter") {
            results.childFragmentManager.findFragmentByTag("FilterDialog") as? ResultsFilterDialogFragment
        }
        // Choosing yesterday takes effect on OK; the list must then show Bea Mountain under LFA
        // First Division and no longer list Manchester City.
        filter.requireView().findViewById<View>(R.id.rbFilterYesterday).performClick()
        filter.requireView().findViewById<View>(R.id.btnFilterOk).performClick()
        idle()

        val texts = listShowing(results, "Bea Mountain", "LFA First Division")
        assertFalse("today's not listed: $texts", texts.any { it.contains("Manchester City") })
    }

    @Test
    fun aResultOpensItsDetail() {
        val main = startMain()
        tapManchesterCityResult(main)

        // next builds the activity MainActivity started; the markets appear later, so the test
        // waits for the Total goals text before it checks the teams.
        val detail = next(main, ResultsEventDetailActivity::class.java)
        val texts = waitFor("the result's markets") {
            screenTexts(detail).takeIf { t -> t.any { it.contains("Total goals") } }
        }
        assertTrue("teams in $texts", texts.any { it.contains("Manchester City") })
    }

    @Test
    fun aResultsDetailStillShowsItsMarketsAfterTheScreenIsRecreated() {
        val main = startMain()
        tapManchesterCityResult(main)
        // The detail is built here from the started intent instead of through next, because the
        // test needs the ActivityController to call recreate on it.
        val controller = Robolectric.buildActivity(ResultsEventDetailActivity::class.java,
            startedActivity(main, ResultsEventDetailActivity::class.java)).setup()
        waitFor("the result's markets") { screenTexts(controller.get()).takeIf { t -> t.any { it.contains("Total goals") } } }

        // As on turning the device.
        controller.recreate()
        idle()

        // After recreate, controller.get() returns the new instance, so these texts come from the
        // rebuilt screen rather than from the first one.
        val texts = waitFor("the result's markets again") {
            screenTexts(controller.get()).takeIf { t -> t.any { it.contains("Total goals") } }
        }
        assertTrue("teams in $texts", texts.any { it.contains("Manchester City") })
    }

    @Test
    fun tappingWhereAResultWithoutOddsShowsThemAsksForItsDetail() {
        // Manchester City's match result without odds: its row shows the empty space instead.
        val state = Backend.server().state()
        // The first market of the result keyed 800001 is read under the state's lock, the same
        // monitor the other state accesses in these tests take.
        val market = synchronized(state) { state.results[800001L]!!.markets[0] }
        // toList copies the odds before clear empties the market's list, so the finally block can
        // restore the same odds for later tests.
        val odds = synchronized(state) { market.odds.toList().also { market.odds.clear() } }
        try {
            val main = startMain()
            val results = openResults(main)
            listShowing(results, "Manchester City", "Premier League")
            val list = results.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            val row = rows(list).first { visibleTexts(it).any { t -> t.contains("Manchester City") } }

            // The tap goes to no_odds_frame_spacing, the space a row shows without odds; the
            // started intent must carry the event as the EventChanceType parcelable with eventID
            // 800001.
            row.findViewById<View>(R.id.no_odds_frame_spacing).performClick()
            idle()

            val detail = startedActivity(main, ResultsEventDetailActivity::class.java)
            assertEquals("800001", detail.getParcelableExtra<EventChanceType>("EventChanceType")?.eventID)
        } finally {
            synchronized(state) { market.odds.addAll(odds) }
        }
    }
}
