/*
 * Robolectric tests of the live offer's quickbet button: tapping it makes the app fetch a session
 * token from the test server and opens QuickbetActivity on a URL built with it. The first test
 * checks the URL against the last token the server handed out and checks that the WebView loaded
 * that same URL. The second test turns the quickbet feature off after start-up, so no token is
 * issued and the URL carries no session token. quickbetOn switches the feature back on after each
 * test.
 */
package pellenia.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lbr.doxxbet.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import pellenia.base.base.ui.enums.MainFragmentIndex
import lbr.doxxbet.testing.Screens.next
import lbr.doxxbet.testing.Screens.startMain
import lbr.doxxbet.testing.Screens.state
import lbr.doxxbet.testing.Screens.waitFor
import pellenia.base.offer.OfferAppDriver.layout
import pellenia.base.offer.OfferAppDriver.openTab
import pellenia.base.offer.quickbet.QuickBetItem

/**
 * Quickbet: the quickbet button of the live offer asks the stand-in for a session token and opens
 * the quickbet page with it.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class QuickbetTest {

    @After
    fun quickbetOn() {
        // The second test turns quickbet off, so it is switched back on for whichever test runs
        // next.
        synchronized(state()) { state().features["quickbet"] = true }
    }

    @Test
    fun quickbetButtonOpensThePageWithTheTokenOfTheStandIn() {
        val main = startMain()

        tapQuickbet(main)

        val page = next(main, QuickbetActivity::class.java)
        // The last token the server issued is the one this tap should have received.
        val token = synchronized(state()) { state().quickbetTokens.last() }
        val url = page.intent.getStringExtra(QuickbetActivity.URL)!!
        assertTrue("url $url", url.startsWith(Backend.server().baseUrl() + "/quickbet/?"))
        assertTrue("url $url", url.contains("sessionToken=$token"))
        assertEquals("Quickbet", page.title.toString())
        val webView = page.findViewById<android.webkit.WebView>(R.id.webView)
        // The page loads exactly the URL it was given in its intent, with no rewriting on the way.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun withoutATokenThePageOpensWithoutASession() {
        val main = startMain()
        // the stand-in stops handing out tokens after the app has read its configuration
        synchronized(state()) { state().features["quickbet"] = false }

        tapQuickbet(main)

        val page = next(main, QuickbetActivity::class.java)
        val url = page.intent.getStringExtra(QuickbetActivity.URL)!!
        assertFalse("url $url", url.contains("sessionToken"))
        // Without a session the URL still carries the language parameter.
        assertTrue("url $url", url.contains("language=en"))
    }

    private fun tapQuickbet(main: MainActivity) {
        // Opens the live tab, then looks for a list row tagged with a QuickBetItem.
        val live = openTab(main, MainFragmentIndex.Live)
        val button = waitFor("the quickbet button") {
            // Each try lays the screen out again so the RecyclerView creates its children, and
            // only rows that are created are searched.
            layout(main)
            val list = live.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.tag is QuickBetItem }
        }
        button.performClick()
    }
}
