/*
 * Drives the main screen's offer search against the backend's data. search opens the field from
 * the action bar menu and types the text, and each test then reads one of the two result lists or
 * the results layout. Hits are found by polling the visible texts of the rows, and a tapped hit is
 * checked through the intent MainActivity started.
 */
package pellenia.base.search

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.bonuses.UnitedBonusActivity
import pellenia.base.eventdetail.EventDetailActivity
import lbr.doxxbet.testing.Screens.idle
import lbr.doxxbet.testing.Screens.rows
import lbr.doxxbet.testing.Screens.startMain
import lbr.doxxbet.testing.Screens.startedActivity
import lbr.doxxbet.testing.Screens.tapRow
import lbr.doxxbet.testing.Screens.visibleTexts
import lbr.doxxbet.testing.Screens.waitFor

/**
 * Search (J37): text typed in the main screen's search finds events of the offer and the
 * operator's content; an event found opens its detail, a content hit its bonus page; text shorter
 * than three characters searches nothing.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SearchJobsTest {

    private fun search(main: MainActivity, text: String) {
        // The menu item is clicked through the activity's shadow, and idle runs the resulting view
        // change before the search field is looked up.
        shadowOf(main).clickMenuItem(R.id.action_offer_search)
        idle()
        main.findViewById<EditText>(R.id.et_search_offer).setText(text)
        idle()
    }

    @Test
    fun typedTextFindsEventsAndAnEventFoundOpensItsDetail() {
        val main = startMain()

        search(main, "Arsenal")

        val list = main.findViewById<RecyclerView>(R.id.search_offer_recycler_view)
        // Rows appear later, so the list is polled until a visible row text mentions Arsenal; the
        // same texts must also carry the league label.
        val texts = waitFor("the events found") {
            rows(list).flatMap { visibleTexts(it) }.takeIf { t -> t.any { it.contains("Arsenal") } }
        }
        assertTrue("league label in $texts", texts.any { it.contains("Premier League") })

        // The click goes to the row's search_offer_row_layout, and the event's id 700001 is only
        // checked as part of the string form of the started intent's extras.
        rows(list).first { row -> visibleTexts(row).any { it.contains("Arsenal") } }
            .findViewById<View>(R.id.search_offer_row_layout).performClick()
        idle()
        val detail = startedActivity(main, EventDetailActivity::class.java)
        assertTrue(detail.extras.toString().contains("700001"))
    }

    @Test
    fun typedTextFindsContent() {
        val main = startMain()

        search(main, "booster")

        val list = main.findViewById<RecyclerView>(R.id.search_content_recycler_view)
        waitFor("the content found") {
            rows(list).flatMap { visibleTexts(it) }.takeIf { t -> t.any { it.contains("Weekend booster") } }
        }
        tapRow(list, "Weekend booster")
        val bonus = startedActivity(main, UnitedBonusActivity::class.java)
        // The bonus page receives the content's key, weekend-booster, in its bonus_param extra.
        assertEquals("weekend-booster", bonus.getStringExtra("bonus_param"))
    }

    @Test
    fun textShorterThanThreeCharactersSearchesNothing() {
        val main = startMain()

        search(main, "Ar")

        // "Ar" has two characters, below the three the search needs, so after idle the results
        // layout must still be GONE; no wait is used, since nothing should appear.
        assertEquals(View.GONE, main.findViewById<View>(R.id.search_results_layout).visibility)
    }
}
