package pellenia.base.fragments.list

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.annotation.LooperMode
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.base.ui.enums.MainFragmentIndex
import lbr.doxxbet.testing.Screens.idle
import lbr.doxxbet.testing.Screens.row
import lbr.doxxbet.testing.Screens.rows
import lbr.doxxbet.testing.Screens.shownTab
import lbr.doxxbet.testing.Screens.startMain
import lbr.doxxbet.testing.Screens.tapDrawerItem
import lbr.doxxbet.testing.Screens.waitFor
import pellenia.base.offer.OfferAppDriver.layout
import pellenia.base.offer.OfferAppDriver.openTab
import pellenia.base.offer.OfferAppDriver.screenTexts

/**
 * Favourite leagues: a long press on a league of the offer marks it favourite; the Favourites
 * screen of the drawer lists it, also after the app is started again.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FavouriteLeaguesTest {

    /**
     * One test (one app process): the app keeps the favourites where every later start reads them.
     * Marking a league again does not list it twice.
     */
    @Test
    fun leaguesMarkedFavouriteAreListedOnceAfterARestart() {
        val first = startMain()
        longPressLeague(first, "Premier League")
        longPressLeague(first, "KHL")
        longPressLeague(first, "KHL")
        first.finish()

        val main = startMain()
        val texts = openFavourites(main)
        assertEquals("favourites: $texts", 1, texts.count { it == "Premier League" })
        assertEquals("favourites: $texts", 1, texts.count { it == "England" })
        assertEquals("favourites: $texts", 1, texts.count { it == "KHL" })
    }

    /** A long press on a favourite removes it; the others keep the order the screen showed, also after a restart. */
    @Test
    fun aRemovedFavouriteLeavesTheOthersInTheirOrder() {
        val first = startMain()
        longPressLeague(first, "Premier League")
        longPressLeague(first, "LaLiga")
        longPressLeague(first, "KHL")
        openFavourites(first)
        assertEquals(listOf("KHL", "LaLiga", "Premier League"), favouriteNames(first))
        row(favouritesList(first), "LaLiga").performLongClick()
        idle()
        assertEquals(listOf("KHL", "Premier League"), favouriteNames(first))
        first.finish()

        val main = startMain()
        openFavourites(main)
        assertEquals(listOf("KHL", "Premier League"), favouriteNames(main))
    }

    private fun favouritesList(main: MainActivity): RecyclerView =
        (shownTab(main) as FavouritesListFragment).requireView().findViewById(R.id.favourites_list)

    private fun favouriteNames(main: MainActivity): List<String> =
        rows(favouritesList(main)).map { it.findViewById<TextView>(R.id.favourite_league_name).text.toString() }

    private fun longPressLeague(main: MainActivity, league: String) {
        val offer = openTab(main, MainFragmentIndex.Offer)
        val row = row(offer.requireView().findViewById(R.id.recyclerView), league)
        // The offer takes the long press once it knows the league's region and sport.
        waitFor("the $league long press taken") { if (row.performLongClick()) true else null }
    }

    private fun openFavourites(main: MainActivity): List<String> {
        tapDrawerItem(main, "Favourites")
        val favourites = waitFor("the favourites screen") { shownTab(main) as? FavouritesListFragment }
        return waitFor("the favourite leagues") {
            layout(main)
            val list = favourites.view?.findViewById<RecyclerView>(R.id.favourites_list) ?: return@waitFor null
            if (list.childCount > 0) screenTexts(main, favourites.view) else null
        }
    }
}
