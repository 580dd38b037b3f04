package pellenia.base

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import lbr.doxxbet.testing.Backend
import lbr.doxxbet.testing.Screens.drawerTitles
import lbr.doxxbet.testing.Screens.idle
import lbr.doxxbet.testing.Screens.shownTab
import lbr.doxxbet.testing.Screens.start
import lbr.doxxbet.testing.Screens.startMain
import lbr.doxxbet.testing.Screens.startedActivity
import lbr.doxxbet.testing.Screens.tapDrawerItem
import lbr.doxxbet.testing.Screens.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.annotation.LooperMode
import pellenia.base.base.ui.enums.MainFragmentIndex
import pellenia.base.fragments.ui.enums.PreviewType
import pellenia.base.landing.LandingFragment
import pellenia.base.offer.OfferListFragment
import pellenia.base.ticket.stored.ui.StoredTicketsActivity

/**
 * The main shell started as Android starts the app: the Application from the manifest, the
 * launcher from its launcher (or VIEW) intent, then the MainActivity the launcher opens once the
 * start-up against the stand-in backend is done.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MainShellTest {

    @After
    fun restoreFeatures() {
        synchronized(Backend.server().state()) {
            Backend.server().state().features["news"] = true
        }
    }

    @Test
    fun launcherOpensMainWithTheConfigTabBarAndTheLandingTab() {
        val main = startMain()

        assertEquals(listOf("Home", "Sports", "Live"), tabTitles(main))
        val shown = shownTab(main)
        assertTrue("landing shown, was $shown", shown is LandingFragment)
    }

    @Test
    fun tappingATabShowsItsScreen() {
        val main = startMain()

        main.findViewById<View>(MainFragmentIndex.Live.position).performClick()
        idle()

        val shown = shownTab(main)
        assertTrue("live offer shown, was $shown", shown is OfferListFragment)
        assertEquals(PreviewType.LIVE.ordinal, shown!!.requireArguments().getInt("PreviewType"))
        assertTrue(main.findViewById<BottomNavigationView>(R.id.navigation).menu
            .findItem(MainFragmentIndex.Live.position).isChecked)
    }

    @Test
    fun drawerListsTheConfigMenuAndAnItemOpensItsScreen() {
        val main = startMain()

        assertEquals(
            listOf("Sports betting", "Results", "Favourites", "My tickets", "Saved tickets", "Bonuses", "Deposit",
                "Documents", "News", "Contact us"),
            drawerTitles(main)
        )
        // The header offers log-in to a logged-out client.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_login_buttons).visibility)

        tapDrawerItem(main, "Contact us")
        val contact = start(ContactActivity::class.java, startedActivity(main, ContactActivity::class.java))
        val texts = visibleTexts(contact.findViewById(R.id.contact_container))
        assertTrue("contact rows $texts", texts.containsAll(listOf("E-mail", "Phone")))
    }

    @Test
    fun menuItemOfADisabledModuleIsNotShown() {
        synchronized(Backend.server().state()) {
            Backend.server().state().features["news"] = false
        }
        val main = startMain()

        val titles = drawerTitles(main)
        assertFalse("news hidden: $titles", titles.contains("News"))
        assertTrue(titles.contains("Documents"))
    }

    @Test
    fun appLinkOpensTheScreenItsRouterNames() {
        val link = Uri.parse(Backend.server().baseUrl() + "/en/saved-tickets")
        val main = startMain(Intent(Intent.ACTION_VIEW, link))

        val next = startedActivity(main, StoredTicketsActivity::class.java)
        assertEquals(StoredTicketsActivity::class.java.name, next.component!!.className)
    }

    // ---- helpers ----

    private fun tabTitles(main: MainActivity): List<String> {
        val menu = main.findViewById<BottomNavigationView>(R.id.navigation).menu
        return (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }
}
