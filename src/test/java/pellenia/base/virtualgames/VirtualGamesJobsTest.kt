package pellenia.base.virtualgames

import android.view.View
import lbr.doxxbet.testing.Screens
import lbr.doxxbet.testing.Screens.layout
import lbr.doxxbet.testing.Screens.requests
import lbr.doxxbet.testing.Screens.state
import lbr.doxxbet.testing.Screens.tab
import lbr.doxxbet.testing.Screens.visibleTexts
import lbr.doxxbet.testing.Screens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.annotation.LooperMode
import pellenia.base.R
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.base.ui.enums.MainFragmentIndex
import pellenia.base.landing.HomeDriver.features
import pellenia.base.landing.HomeDriver.startMain
import pellenia.base.landing.HomeDriver.viewsWithId
import stub.server.VirtualGamesOffer

/**
 * The virtual games job (J31) from the app's start against the stand-in, with the virtual games
 * switched on in the portal configuration: the virtual games tab lists the next rounds of the
 * first virtual sport's league and a tapped odd goes on the ticket.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class VirtualGamesJobsTest {

    @After
    fun virtualGamesOn() {
        features("virtualGames" to true)
        // The offer is shared by every test of the run: the virtual games leave it again.
        synchronized(state()) { VirtualGamesOffer.remove(state()) }
    }

    @Test
    fun roundsOfTheLeagueAreListedAndAnOddGoesOnTheTicket() {
        val main = startMain()
        val list = tab(main, MainFragmentIndex.VirtualGames)
        assertTrue(list is VirtualGamesListFragment)
        val view = list.requireView()

        // The first virtual sport (virtual football) and its first league: the rounds every five
        // minutes with their matches.
        try {
            waitFor("the rounds") {
                layout(view)
                visibleTexts(view).takeIf { it.any { t -> t.contains("Red Lions") } }
            }
        } catch (e: AssertionError) {
            throw AssertionError(e.message + "; it shows " + visibleTexts(view) + "; requests " + requests("Service.svc/"))
        }
        assertTrue(requests("/OfferList/").any { it.contains("/Sport/153/Region/1234/LeagueCup/598801/") })

        val home = waitFor("an odd of the round") {
            layout(view)
            viewsWithId(view, R.id.home_box).firstOrNull { it.isShown && it.tag is Odd }
        }
        val odd = home.tag as Odd
        home.performClick()
        waitFor("the odd on the ticket") { requests("/oddadd/" + odd.oddsID).firstOrNull() }
        val market = synchronized(state()) { state().offer.marketOf(state().offer.odd(odd.oddsID!!)) }
        assertEquals("Match result", market.name)
    }

    @Test
    fun withTheModuleOffTheTabIsNotOffered() {
        features("virtualGames" to false)
        val main = startMain()
        val bar = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation)
        assertTrue((0 until bar.menu.size()).none { bar.menu.getItem(it).itemId == MainFragmentIndex.VirtualGames.position })
        assertTrue(Screens.tabItem(main, MainFragmentIndex.VirtualGames) == null)
    }
}
