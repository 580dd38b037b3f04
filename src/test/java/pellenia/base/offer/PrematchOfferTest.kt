package pellenia.base.offer

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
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
import lbr.doxxbet.testing.Screens.startMain
import lbr.doxxbet.testing.Screens.waitFor
import pellenia.base.offer.OfferAppDriver.layout
import pellenia.base.offer.OfferAppDriver.openTab
import pellenia.base.offer.OfferAppDriver.listTexts
import pellenia.base.offer.OfferAppDriver.waitForListTexts
import pellenia.base.offer.OfferAppDriver.waitForTexts

/**
 * The pre-match offer: the Sports tab lists the sports of the whole menu as icons, the leagues and
 * the events of the offer list with their main odds; the date filter narrows both.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PrematchOfferTest {

    @Test
    fun sportsTabListsSportsLeaguesAndEventsWithOdds() {
        val main = startMain()
        val offer = openTab(main, MainFragmentIndex.Offer)

        waitForTexts(main, "Football", "Premier League", "Arsenal", "Chelsea", "1.85", "3.60", "4.20") {
            offer.view
        }
        // the whole list, scrolled from its top to its end
        val texts = waitForListTexts(offer, "LaLiga")
        // every sport of the stand-in's pre-match offer has its icon
        assertTrue(texts.containsAll(listOf("Basketball", "Ice Hockey", "Tennis")))
        // the leagues of the menu under their sports, with their events
        assertTrue(texts.containsAll(listOf("LaLiga", "Sevilla", "Valencia")))
        // live events are not in the pre-match offer
        assertFalse("live event listed: $texts", texts.contains("Real Betis"))
    }

    @Test
    fun dateFilterNarrowsTheOfferToTheChosenDay() {
        val main = startMain()
        val offer = openTab(main, MainFragmentIndex.Offer)
        waitForListTexts(offer, "Arsenal", "Sevilla")

        chooseDateFilter(main, offer, R.id.rbFilterTomorow)

        // tomorrow: the Premier League and the NBA play, LaLiga (in two days) does not
        val texts = waitFor("the offer of tomorrow") {
            val shown = listTexts(offer.requireView(), offer.requireView().findViewById(R.id.recyclerView))
            if (shown.contains("Arsenal") && !shown.contains("Sevilla")) shown else null
        }
        assertTrue(texts.containsAll(listOf("Liverpool", "LA Lakers")))
        assertFalse(texts.contains("LISCR FC"))
        // the filter icon names the filter
        assertTrue("filter label shown: $texts", texts.contains(main.getString(R.string.analyses_filter_tomorow)))
    }

    @Test
    fun aFilterWithoutEventsSaysSoInsteadOfAnEmptyList() {
        val main = startMain()
        val offer = openTab(main, MainFragmentIndex.Offer)
        waitForTexts(main, "Arsenal") { offer.view }

        // the stand-in's pre-match events all start tomorrow or later
        chooseDateFilter(main, offer, R.id.rbFilter3Hours)

        waitFor("the no-events info") {
            layout(main)
            val info = offer.requireView().findViewById<View>(R.id.no_filtered_events_container)
            if (info.visibility == View.VISIBLE) true else null
        }
        assertEquals(View.GONE, offer.requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility)
    }

    private fun chooseDateFilter(main: MainActivity, offer: OfferListFragment, radioId: Int) {
        offer.requireView().findViewById<View>(R.id.filter_icon).performClick()
        val dialog = waitFor("the date filter dialog") {
            offer.childFragmentManager.findFragmentByTag("FilterDialog") as? DialogFragment
        }
        waitFor("the filter options") { dialog.view }
        dialog.requireView().findViewById<View>(radioId).performClick()
        dialog.requireView().findViewById<View>(R.id.btnFilterOk).performClick()
        layout(main)
    }
}
