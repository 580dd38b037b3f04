package pellenia.base

import lbr.doxxbet.testing.Screens
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import lbr.doxxbet.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import pellenia.base.base.ui.enums.MainFragmentIndex
import pellenia.base.fragments.ui.enums.PreviewType
import pellenia.base.identity.ClientVerificationActivity
import pellenia.base.landing.HomeDriver
import pellenia.base.landing.LandingFragment
import pellenia.base.login.LoginActivity
import pellenia.base.offer.OfferListFragment
import pellenia.base.profile.ClientProfileActivity
import pellenia.base.ticket.stored.ui.StoredTicketsActivity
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

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.server()
        }
    }

    @After
    fun restoreFeatures() {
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
        assertEquals(listOf("Home", "Sports", "Live", "Virtual", "Casino"), tabTitles(main))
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

        val items = drawerItems(main)
        assertEquals(
            listOf("Sports betting", "Live betting", "Casino", "Results", "Favourites", "My tickets", "Saved tickets",
                "Bonuses", "Casino bonuses", "Casino history", "Deposit", "My account", "Documents", "News",
                "Contact us", "Help"),
            items.map { it.second }
        )
        // The header offers log-in to a logged-out client.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_login_buttons).visibility)

        items.first { it.second == "Contact us" }.first.performClick()
        idle()
        val next = startedActivity(main, ContactActivity::class.java)

        val contact = Robolectric.buildActivity(ContactActivity::class.java, next).setup().get()
        idle()
        val texts = visibleTexts(contact.findViewById(R.id.contact_container))
        assertTrue("contact rows $texts", texts.containsAll(listOf("E-mail", "Phone")))
    }

    @Test
    fun menuItemOfADisabledModuleIsNotShown() {
        synchronized(Backend.server().state()) {
            Backend.server().state().features["news"] = false
        }
        val main = startMain()

        val titles = drawerItems(main).map { it.second }
        assertFalse("news hidden: $titles", titles.contains("News"))
        assertTrue(titles.contains("Documents"))
    }

    @Test
    fun theMenusWebItemOpensItsPageInTheBrowserAndItsAccountItemTheClientsProfile() {
        val main = HomeDriver.startMain()

        drawerItems(main).first { it.second == "Help" }.first.performClick()
        val browser = waitFor("the browser") { shadowOf(main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals(Backend.server().baseUrl() + "/web/documents/faq", browser.dataString)

        // The profile is for a logged-in client: the item leads a logged-out one to the log-in.
        drawerItems(main).first { it.second == "My account" }.first.performClick()
        startedActivity(main, LoginActivity::class.java)
        HomeDriver.logIn(main)
        drawerItems(main).first { it.second == "My account" }.first.performClick()
        startedActivity(main, ClientProfileActivity::class.java)
    }

    @Test
    fun aBlacklistPeriodOfTheStandInCoversTheShellAndShowsItsMessageWithItsDates() {
        val from = LocalDateTime.now().minusHours(1).withNano(0)
        val to = from.plusDays(2)
        synchronized(Backend.server().state()) {
            Backend.server().state().blacklistFrom = from
            Backend.server().state().blacklistTo = to
        }
        val main = startMain()

        val next = startedActivity(main, BlacklistActivity::class.java)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.activity_blacklist).visibility)
        val screen = Robolectric.buildActivity(BlacklistActivity::class.java, next).setup().get()
        val message = screen.findViewById<TextView>(R.id.blocking_message_label).text.toString()
        val dates = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        assertTrue(message, message.contains(dates.format(from)) && message.contains(dates.format(to)))
    }

    @Test
    fun aBlacklistPeriodThatHasEndedLeavesTheShellAsUsual() {
        synchronized(Backend.server().state()) {
            Backend.server().state().blacklistFrom = LocalDateTime.now().minusDays(3)
            Backend.server().state().blacklistTo = LocalDateTime.now().minusDays(1)
            Backend.server().state().requestLog.clear()
        }
        val main = startMain()

        waitFor("the init answer") {
            val asked = synchronized(Backend.server().state().requestLog) {
                Backend.server().state().requestLog.any { it.substringBefore('?') == "POST /native/android/init" }
            }
            if (asked && main.shareUtils.existBlacklistData()) true else null
        }
        idle()
        assertEquals(View.GONE, main.findViewById<View>(R.id.activity_blacklist).visibility)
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
        waitFor("the init answer") { if (main.shareUtils.isDisableApplication) true else null }

        main.findViewById<DrawerLayout>(R.id.main_drawer_layout).openDrawer(GravityCompat.START, false)
        main.findViewById<View>(R.id.tv_login_button).performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, startedActivity(main, LoginActivity::class.java)).setup().get()
        idle()
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.btLogin).visibility)
        assertEquals(View.GONE, login.findViewById<View>(R.id.btRegister).visibility)
    }

    @Test
    fun drawerLeadsAnUnverifiedClientToVerificationAndItsFooterShowsCasinoLoyaltyVipBonusContactAndVersion() {
        val login = "drawer" + System.nanoTime() % 100000
        synchronized(Backend.server().state()) {
            val state = Backend.server().state()
            val client = state.addClient(login, "Drawer123", "Dora", "Drawer", BigDecimal.TEN)
            client.verified = false
            state.casino.account(state, client).loyaltyPoints = 250
            state.casino.account(state, client).vipBonus = BigDecimal("12.50")
        }
        val main = HomeDriver.startMain()
        HomeDriver.logIn(main, login, "Drawer123")

        val list = main.findViewById<RecyclerView>(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view)
        assertEquals("Identity verification", drawerItems(main).first().second)
        val footer = waitFor("the footer with the loyalty points and the VIP bonus") {
            drawerItems(main)
            visibleTexts(list).takeIf { it.contains("250") && it.contains("12.50") }
        }
        assertTrue(footer.toString(), footer.containsAll(listOf("Contact", "Gambling is prohibited for persons under 18.", "1.0")))

        drawerItems(main).first().first.performClick()
        val verification = startedActivity(main, ClientVerificationActivity::class.java)
        assertTrue(verification.getBooleanExtra("auto_open_player_account", false))
    }

    @Test
    fun appLinkOpensTheScreenItsRouterNames() {
        val link = Uri.parse(Backend.server().baseUrl() + "/en/saved-tickets")
        val main = startMain(Intent(Intent.ACTION_VIEW, link))

        val next = startedActivity(main, StoredTicketsActivity::class.java)
        assertEquals(StoredTicketsActivity::class.java.name, next.component!!.className)
    }

    // ---- helpers ----

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Any> waitFor(what: String, timeoutMs: Long = 30_000, check: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            check()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Starts the launcher with the intent the system would send and follows it to MainActivity,
     * waiting until the tab bar of the config is built.
     */
    private fun startMain(
        intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    ): MainActivity {
        val launcher = Screens.launcher(intent)
        val mainIntent = waitFor("the launcher to open MainActivity") {
            shadowOf(launcher.get()).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        waitFor("the tab bar") { if (tabTitles(main).size >= 3) true else null }
        return main
    }

    private fun tabTitles(main: MainActivity): List<String> {
        val menu = main.findViewById<BottomNavigationView>(R.id.navigation).menu
        return (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }

    private fun shownTab(main: MainActivity): Fragment? =
        main.supportFragmentManager.fragments.firstOrNull {
            it.tag?.startsWith("main_tab_") == true && it.isAdded && !it.isHidden
        }

    /** The drawer's menu rows (view, title), with the drawer opened. */
    private fun drawerItems(main: MainActivity): List<Pair<View, String>> {
        main.findViewById<DrawerLayout>(R.id.main_drawer_layout).openDrawer(GravityCompat.START, false)
        val list = main.findViewById<RecyclerView>(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view)
        return waitFor("the drawer menu") {
            list.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)
            )
            list.layout(0, 0, 1080, list.measuredHeight)
            val rows = (0 until list.childCount).mapNotNull { i ->
                val row = list.getChildAt(i)
                row.findViewById<TextView>(com.mikepenz.materialdrawer.R.id.material_drawer_name)
                    ?.let { row to it.text.toString() }
            }
            rows.ifEmpty { null }
        }
    }

    private fun startedActivity(from: Activity, type: Class<out Activity>): Intent =
        waitFor("${type.simpleName} to be started") {
            var found: Intent? = null
            while (found == null) {
                val next = shadowOf(from).nextStartedActivity ?: break
                if (next.component?.className == type.name) found = next
            }
            found
        }

    private fun visibleTexts(view: View?): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        view?.let { walk(it) }
        return out
    }
}
