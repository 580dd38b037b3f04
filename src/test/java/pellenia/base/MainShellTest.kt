/*
 * Robolectric tests of the main activity's shell: the bottom tab bar, the navigation drawer, back
 * handling, app links, and the screens that blacklist or disabled data from the test server bring
 * up. Each test starts the app through the Screens or HomeDriver helpers, then reads views, the
 * fragment shown in a tab, or the intents the activity started. Tests that change the server's
 * feature flags, blacklist dates or disabled info do so under the state's lock before starting the
 * app, so the app loads the new values. restoreFeatures puts those fields back after each test.
 * The main looper is paused, so several steps call idle() or poll with waitFor before reading what
 * a click or a server answer changed.
 */
package pellenia.base

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import lbr.doxxbet.testing.Screens
import lbr.doxxbet.testing.Backend
import lbr.doxxbet.testing.Screens.drawerTitles
import lbr.doxxbet.testing.Screens.idle
import lbr.doxxbet.testing.Screens.shownTab
import lbr.doxxbet.testing.Screens.start
import lbr.doxxbet.testing.Screens.startMain
import lbr.doxxbet.testing.Screens.startedActivity
import lbr.doxxbet.testing.Screens.tapDrawerItem
import lbr.doxxbet.testing.Screens.visibleTexts
import lbr.doxxbet.testing.Screens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import pellenia.base.base.ui.enums.MainFragmentIndex
import pellenia.base.bonuses.UnitedBonusActivity
import pellenia.base.bonuses.model.BonusesViewModel
import pellenia.base.fragments.ui.enums.PreviewType
import pellenia.base.identity.ClientVerificationActivity
import pellenia.base.landing.HomeDriver
import pellenia.base.landing.LandingFragment
import pellenia.base.login.LoginActivity
import pellenia.base.offer.OfferListFragment
import pellenia.base.profile.ClientProfileActivity
import pellenia.base.ticket.stored.ui.StoredTicketsActivity
import stub.server.StubState
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The main shell started as Android starts the app: the Application from the manifest, the
 * launcher from its launcher (or VIEW) intent, then the MainActivity the launcher opens once the
 * start-up against the stand-in backend is done.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MainShellTest {

    /**
     * Runs after each test and resets the news flag, both blacklist dates and the disabled info,
     * which tests in this class change, so later tests that read the same server state see the
     * defaults.
     */
    @After
    fun restoreFeatures() {
        // The state is changed under its own monitor, the same lock the tests below take when they
        // write to it.
        synchronized(Backend.server().state()) {
            Backend.server().state().features["news"] = true
            Backend.server().state().blacklistFrom = null
            Backend.server().state().blacklistTo = null
            Backend.server().state().disabledInfo = null
        }
    }

    @Test
    fun launcherOpensMainWithTheConfigTabBarAndTheLandingTab() {
        val main = startMain()

        // Every module is on in the stand-in's first state: virtual games and the casino get their tabs.
        waitFor("the whole tab bar") { if (tabTitles(main).size >= 5) true else null }
        // tabTitles reads the menu items in index order, so this list also checks the order of the
        // tabs.
        assertEquals(listOf("Home", "Sports", "Live", "Virtual", "Casino"), tabTitles(main))
        val shown = shownTab(main)
        assertTrue("landing shown, was $shown", shown is LandingFragment)
    }

    @Test
    fun tappingATabShowsItsScreen() {
        val main = startMain()

        // The looper is paused, so the work queued by the click runs only at the idle() that
        // follows, and the tab can be read only after it.
        Screens.tabItem(main, MainFragmentIndex.Live).performClick()
        idle()

        val shown = shownTab(main)
        assertTrue("live offer shown, was $shown", shown is OfferListFragment)
        // The offer fragment learns which offer to show from the int argument PreviewType, which
        // holds the enum's ordinal.
        assertEquals(PreviewType.LIVE.ordinal, shown!!.requireArguments().getInt("PreviewType"))
        // findItem looks items up by id, so the tab's position value serves as its menu item id
        // here.
        assertTrue(main.findViewById<BottomNavigationView>(R.id.navigation).menu
            .findItem(MainFragmentIndex.Live.position).isChecked)
    }

    @Test
    fun backOnATabAfterTheScreenIsRecreatedLeadsToTheLandingTab() {
        // The controller is kept, not just the activity, because recreate() below needs it.
        val controller = Screens.startMainController()
        Screens.tab(controller.get(), MainFragmentIndex.Live)

        // As on turning the device.
        controller.recreate()
        // Recreation replaces the activity instance, so the new one is fetched from the controller
        // after this idle and not reused from before.
        idle()
        val main = controller.get()
        // Back on a tab other than the landing tab is expected to switch tabs rather than finish
        // the activity.
        main.onBackPressed()
        idle()

        assertFalse("the app was closed", main.isFinishing)
        val shown = shownTab(main)
        assertTrue("landing shown, was $shown", shown is LandingFragment)
    }

    @Test
    fun drawerListsTheConfigMenuAndAnItemOpensItsScreen() {
        val main = startMain()

        // With every module on and no client logged in, the drawer shows exactly these items in
        // this order.
        assertEquals(
            listOf("Sports betting", "Live betting", "Casino", "Rio games", "Results", "Favourites", "My tickets", "Saved tickets",
                "Bonuses", "Casino bonuses", "Casino history", "Deposit", "My account", "Documents", "News",
                "Contact us", "Help"),
            drawerTitles(main)
        )
        // The header offers log-in to a logged-out client.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_login_buttons).visibility)

        tapDrawerItem(main, "Contact us")
        // startedActivity gives the intent the drawer item fired, and start builds ContactActivity
        // from it.
        val contact = start(ContactActivity::class.java, startedActivity(main, ContactActivity::class.java))
        val texts = visibleTexts(contact.findViewById(R.id.contact_container))
        assertTrue("contact rows $texts", texts.containsAll(listOf("E-mail", "Phone")))
    }

    @Test
    fun menuItemOfADisabledModuleIsNotShown() {
        synchronized(Backend.server().state()) {
            // Set before startMain, so the configuration the app loads at start already has the
            // news module off.
            Backend.server().state().features["news"] = false
        }
        val main = startMain()

        val titles = drawerTitles(main)
        assertFalse("news hidden: $titles", titles.contains("News"))
        // Documents stays in the menu, so only the disabled module's item is gone, not the whole
        // section.
        assertTrue(titles.contains("Documents"))
    }

    @Test
    fun theMenusWebItemOpensItsPageInTheBrowserAndItsAccountItemTheClientsProfile() {
        val main = HomeDriver.startMain()

        tapDrawerItem(main, "Help")
        // Each call of nextStartedActivity takes the next intent off Robolectric's queue, and
        // takeIf drops any that is not a VIEW intent, so the block answers null until the browser
        // intent comes.
        val browser = waitFor("the browser") { shadowOf(main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        // The Help item's page is the server's base URL followed by /web/documents/faq.
        assertEquals(Backend.server().baseUrl() + "/web/documents/faq", browser.dataString)

        // The profile is for a logged-in client: the item leads a logged-out one to the log-in.
        tapDrawerItem(main, "My account")
        // A logged-out client is sent to LoginActivity, and after logIn the same item opens
        // ClientProfileActivity.
        startedActivity(main, LoginActivity::class.java)
        HomeDriver.logIn(main)
        tapDrawerItem(main, "My account")
        startedActivity(main, ClientProfileActivity::class.java)
    }

    @Test
    fun aBlacklistPeriodOfTheStandInCoversTheShellAndShowsItsMessageWithItsDates() {
        // The period began an hour ago and ends two days after that, so the current time falls
        // inside it. For example, if now is 10:00, from is 09:00 and to is 09:00 two days later.
        val from = LocalDateTime.now().minusHours(1).withNano(0)
        val to = from.plusDays(2)
        synchronized(Backend.server().state()) {
            Backend.server().state().blacklistFrom = from
            Backend.server().state().blacklistTo = to
        }
        val main = startMain()

        // The blacklist both starts BlacklistActivity and makes the shell's own blacklist pane
        // visible; this checks the first, the lines after it the second.
        val next = startedActivity(main, BlacklistActivity::class.java)
        val pane = main.findViewById<View>(R.id.activity_blacklist)
        assertEquals(View.VISIBLE, pane.visibility)
        // Both dates in the message use this pattern to the second, so the expected text is built
        // with the same formatter.
        val dates = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        assertEquals("Betting is closed from ${dates.format(from)} to ${dates.format(to)}.",
            pane.findViewById<TextView>(R.id.blocking_message_label).text.toString())
        // setup() takes the new activity through create, start and resume, so its views are filled
        // before they are read.
        val screen = Robolectric.buildActivity(BlacklistActivity::class.java, next).setup().get()
        val message = screen.findViewById<TextView>(R.id.blocking_message_label).text.toString()
        assertTrue(message, message.contains(dates.format(from)) && message.contains(dates.format(to)))
    }

    @Test
    fun aBlacklistPeriodThatHasEndedLeavesTheShellAsUsual() {
        synchronized(Backend.server().state()) {
            // From three days ago to yesterday, so the period is over at start-up.
            Backend.server().state().blacklistFrom = LocalDateTime.now().minusDays(3)
            Backend.server().state().blacklistTo = LocalDateTime.now().minusDays(1)
            // The log is cleared so the wait below can only be satisfied by the init request of
            // this start.
            Backend.server().state().requestLog.clear()
        }
        val main = startMain()

        // Waits until the app has posted init and has stored blacklist data from the answer, so
        // the checks below run after the ended period was seen, not before it arrived.
        waitFor("the init answer") {
            val asked = synchronized(Backend.server().state().requestLog) {
                // substringBefore('?') drops any query string, so only the method and path have to
                // match.
                Backend.server().state().requestLog.any { it.substringBefore('?') == "POST /native/android/init" }
            }
            if (asked && main.shareUtils.existBlacklistData()) true else null
        }
        idle()
        assertEquals(View.GONE, main.findViewById<View>(R.id.activity_blacklist).visibility)
        // Drains Robolectric's queue of started activities and fails if any of them is
        // BlacklistActivity.
        var next = shadowOf(main).nextStartedActivity
        while (next != null) {
            assertFalse(next.component?.className == BlacklistActivity::class.java.name)
            next = shadowOf(main).nextStartedActivity
        }
    }

    @Test
    fun anEndedMarketOfTheStandInTakesTheRegistrationOffTheLogIn() {
        synchronized(Backend.server().state()) { Backend.server().state().disabledInfo = "COM_MARKET_END" }
        val main = startMain()
        // The disabled info reaches the app through the init answer, and isDisableApplication is
        // the flag it sets, so the log-in is opened only after that.
        waitFor("the init answer") { if (main.shareUtils.isDisableApplication) true else null }

        // Passing false opens the drawer without animation, so its header's log-in button can be
        // clicked at once.
        main.findViewById<DrawerLayout>(R.id.main_drawer_layout).openDrawer(GravityCompat.START, false)
        main.findViewById<View>(R.id.tv_login_button).performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, startedActivity(main, LoginActivity::class.java)).setup().get()
        idle()
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.btLogin).visibility)
        // With the application disabled, the log-in screen keeps its log-in button and hides
        // registration.
        assertEquals(View.GONE, login.findViewById<View>(R.id.btRegister).visibility)
    }

    @Test
    fun drawerLeadsAnUnverifiedClientToVerificationAndItsFooterShowsCasinoLoyaltyVipBonusContactAndVersion() {
        // System.nanoTime() % 100000 adds up to five digits, for example "drawer42917", so the
        // login differs from run to run.
        val login = "drawer" + System.nanoTime() % 100000
        synchronized(Backend.server().state()) {
            val state = Backend.server().state()
            val client = state.addClient(login, "Drawer123", "Dora", "Drawer", BigDecimal.TEN)
            // Left unverified so that the drawer puts identity verification first, and given 250
            // loyalty points and a 12.50 VIP bonus for the footer.
            client.verified = false
            state.casino.account(state, client).loyaltyPoints = 250
            state.casino.account(state, client).vipBonus = BigDecimal("12.50")
        }
        val main = HomeDriver.startMain()
        HomeDriver.logIn(main, login, "Drawer123")

        assertEquals("Identity verification", drawerTitles(main).first())
        val footer = waitFor("the footer with the loyalty points and the VIP bonus") {
            // The footer's values come from the casino account after log-in, so the rows are read
            // again until both amounts appear.
            drawerListTexts(main).takeIf { it.contains("250") && it.contains("12.50") }
        }
        assertTrue(footer.toString(), footer.containsAll(listOf("Contact", "Gambling is prohibited for persons under 18 and for persons in the register of excluded persons.", "1.0")))

        tapDrawerItem(main, "Identity verification")
        val verification = startedActivity(main, ClientVerificationActivity::class.java)
        assertTrue(verification.getBooleanExtra("auto_open_player_account", false))
    }

    @Test
    fun drawerShowsTheCasinoPointsAndVipBonusOfTheClientNowLoggedIn() {
        val main = HomeDriver.startMain()
        val header = main.findViewById<View>(R.id.new_drawer_header)
        // Waits until the points value appears exactly twice across the drawer list and the header
        // (once in each) and the VIP amount 15.00 is present exactly when vip is true.
        fun drawerTexts(points: String, vip: Boolean) = waitFor("$points points in the footer and the header") {
            (drawerListTexts(main) + visibleTexts(header)).takeIf {
                it.count { t -> t == points } == 2 && it.contains("15.00") == vip }
        }

        // HomeDriver's default client has 250 points and a 15.00 VIP bonus, as the call after this
        // expects.
        HomeDriver.logIn(main)
        drawerTexts("250", true)
        Screens.logOutIfLogged(main)
        // Logging in as another client after a log-out must replace the values: 0 points and no
        // 15.00, not the first client's figures.
        HomeDriver.logIn(main, StubState.EMPTY_LOGIN, StubState.EMPTY_PASSWORD)
        drawerTexts("0", false)
    }

    @Test
    fun appLinkOpensTheScreenItsRouterNames() {
        // The path /en/saved-tickets under the server's base URL is handed to the main activity as
        // a VIEW intent, and the app's router opens StoredTicketsActivity for it.
        val link = Uri.parse(Backend.server().baseUrl() + "/en/saved-tickets")
        val main = startMain(Intent(Intent.ACTION_VIEW, link))

        val next = startedActivity(main, StoredTicketsActivity::class.java)
        assertEquals(StoredTicketsActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun theDrawersVipBonusFooterOpensTheVipBonusOfAVipClient() {
        val main = HomeDriver.startMain()
        HomeDriver.logIn(main)
        drawerTitles(main)
        // The footer opens the bonus among the casino bonuses loaded for the client (reloaded once or more after the log-in).
        val bonuses = ViewModelProvider(main)[BonusesViewModel::class.java]
        // The footer row can only open the bonus once the casino bonuses hold the one with this
        // param, so the wait comes before the tap.
        waitFor("the client's VIP bonus among the casino bonuses") { bonuses.findCasinoBonusByParam("skvely-vip-bonus") }
        // The row is found by its text 15.00, the client's VIP bonus amount.
        Screens.tapRow(main.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view), "15.00")
        val bonus = start(UnitedBonusActivity::class.java,
            startedActivity(main, UnitedBonusActivity::class.java))
        waitFor("the VIP bonus's detail") { Screens.screenTexts(bonus).takeIf { it.contains("VIP") } }
        // Robolectric's WebView shadow records the last URL loaded, which is null until the page
        // is requested.
        val page = waitFor("its page") { bonus.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } }
        assertTrue(page, page.contains("/static/bonuses/skvely-vip-bonus"))
    }

    // ---- helpers ----

    /** The texts of the drawer's rows, menu and footer, read as a finger scrolls its list from its top to its end. */
    private fun drawerListTexts(main: MainActivity): List<String> {
        Screens.openDrawer(main)
        val list = main.findViewById<RecyclerView>(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view)
        return Screens.readRows(list) { visibleTexts(it) }.flatten()
    }

    /**
     * Reads each menu item's title in index order from the bottom navigation menu.
     */
    private fun tabTitles(main: MainActivity): List<String> {
        val menu = main.findViewById<BottomNavigationView>(R.id.navigation).menu
        return (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }
}
