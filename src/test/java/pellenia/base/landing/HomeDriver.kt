package pellenia.base.landing

import lbr.doxxbet.testing.Screens
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import lbr.doxxbet.testing.Backend
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import pellenia.base.LauncherActivity
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.base.ui.enums.MainFragmentIndex
import pellenia.base.helpers.ClientHelper
import pellenia.base.login.LoginActivity
import stub.server.StubState

/**
 * Drives the app as a user does for the home, news, analyses, winners, casino and virtual games
 * tests: the launcher from its launcher intent, the MainActivity it opens, its tabs and drawer,
 * log-in through the drawer's log-in button, taps on list rows and cards, and reading what the
 * screens show.
 */
object HomeDriver {

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : Any> waitFor(what: String, timeoutMs: Long = 30_000, check: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            check()?.let { return it }
            Thread.sleep(50)
            // The device's clock moves on while the test waits: delayed work (image loading's
            // batches, animations, polls) comes due as it would on a phone.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun state(): StubState = Backend.server().state()

    /** Switches modules of the stand-in's portal configuration on or off (before the app starts). */
    fun features(vararg switches: Pair<String, Boolean>) {
        synchronized(state()) { switches.forEach { (name, on) -> state().features[name] = on } }
    }

    /** The launcher from the launcher intent, followed to MainActivity once its tab bar is built. */
    /** The main screen's lifecycle, to pause it while another screen is in front. */
    private var mainController: ActivityController<MainActivity>? = null

    fun startMain(): MainActivity {
        Backend.server()
        val launcher = Screens.launcher().get()
        val controller = Robolectric.buildActivity(MainActivity::class.java, startedActivity(launcher, MainActivity::class.java)).setup()
        mainController = controller
        val main = controller.get()
        try {
            waitFor("the tab bar") {
                if (main.findViewById<BottomNavigationView>(R.id.navigation).menu.size() >= 2) true else null
            }
        } catch (e: AssertionError) {
            throw AssertionError(e.message + "; it shows " + screenTexts(main) + "; requests " + synchronized(state().requestLog) { state().requestLog.takeLast(30) })
        }
        // The app keeps the client in statics, which outlive one test of a class: a client an
        // earlier test logged in is logged out with the drawer's log-out button.
        if (ClientHelper.isLogged()) {
            main.findViewById<DrawerLayout>(R.id.main_drawer_layout).openDrawer(GravityCompat.START, false)
            idle()
            main.findViewById<View>(R.id.ll_logout_button).performClick()
            waitFor("the log-out") { if (!ClientHelper.isLogged()) true else null }
        }
        return main
    }

    /** Taps the tab and returns the screen it shows. */
    fun tab(main: MainActivity, index: MainFragmentIndex): Fragment {
        // The tab bar gets its tabs one by one, as their icons load.
        waitFor("the tab $index in the tab bar") { main.findViewById<View>(index.position) }.performClick()
        idle()
        return waitFor("the tab $index") { shownTab(main) }
    }

    fun shownTab(main: MainActivity): Fragment? =
        main.supportFragmentManager.fragments.firstOrNull {
            it.tag?.startsWith("main_tab_") == true && it.isAdded && !it.isHidden
        }

    /** Logs in with the drawer header's log-in button and the log-in screen's form. */
    fun logIn(main: MainActivity, login: String = StubState.DEFAULT_LOGIN, password: String = StubState.DEFAULT_PASSWORD) {
        main.findViewById<DrawerLayout>(R.id.main_drawer_layout).openDrawer(GravityCompat.START, false)
        idle()
        main.findViewById<View>(R.id.tv_login_button).performClick()
        val loginIntent = startedActivity(main, LoginActivity::class.java)
        // The log-in screen comes to the front: the main screen is paused and stopped meanwhile.
        mainController?.takeIf { it.get() === main }?.pause()?.stop()
        val loginController = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup()
        val loginScreen = loginController.get()
        idle()
        loginScreen.findViewById<EditText>(R.id.txUserLogin).setText(login)
        loginScreen.findViewById<EditText>(R.id.txUserPassword).setText(password)
        loginScreen.findViewById<View>(R.id.btLogin).performClick()
        waitFor("the log-in to succeed") { if (ClientHelper.isLogged()) true else null }
        loginController.pause().stop().destroy()
        // Back on the main screen, which resumes with the client logged in.
        mainController?.takeIf { it.get() === main }?.restart()?.start()?.resume()
        idle()
        main.findViewById<DrawerLayout>(R.id.main_drawer_layout).closeDrawer(GravityCompat.START, false)
        idle()
    }

    /** Taps the drawer row with this title and returns the intent of the screen it starts. */
    fun <A : Activity> openFromDrawer(main: MainActivity, title: String, type: Class<A>): Intent {
        main.findViewById<DrawerLayout>(R.id.main_drawer_layout).openDrawer(GravityCompat.START, false)
        val list = main.findViewById<RecyclerView>(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view)
        val row = waitFor("the drawer row $title") {
            layout(list)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
                row.findViewById<TextView>(com.mikepenz.materialdrawer.R.id.material_drawer_name)?.text?.toString() == title
            }
        }
        row.performClick()
        idle()
        return startedActivity(main, type)
    }

    fun <A : Activity> start(type: Class<A>, intent: Intent): A {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /** The next intent the activity started for a screen of this type. */
    fun startedActivity(from: Activity, type: Class<out Activity>): Intent =
        waitFor("${type.simpleName} to be started") {
            var found: Intent? = null
            while (found == null) {
                val next = shadowOf(from).nextStartedActivity ?: break
                if (next.component?.className == type.name) found = next
            }
            found
        }

    fun layout(view: View, height: Int = 12000) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        )
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    /** Lays the list out and returns its rows once it has at least [count]. */
    fun rows(list: RecyclerView, count: Int = 1): List<View> = waitFor("$count rows in the list") {
        layout(list)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        if (rows.size >= count) rows else null
    }

    /** The row of the list that shows this text. */
    fun row(list: RecyclerView, text: String): View = waitFor("a row showing '$text'") {
        layout(list)
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { visibleTexts(it).any { t -> t.contains(text) } }
    }

    /** Taps the row of the list that shows this text. */
    fun tapRow(list: RecyclerView, text: String) {
        val row = row(list, text)
        if (row.hasOnClickListeners()) {
            row.performClick()
        } else {
            // Lists that take taps through an item touch listener see the finger on the list.
            val x = (row.left + row.right) / 2f
            val y = (row.top + row.bottom) / 2f
            val time = SystemClock.uptimeMillis()
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        }
        idle()
    }

    /** A finger tap on the view: down and up near its top left corner. */
    fun touch(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        idle()
    }

    /** Every view under [root] (the root included) with this id. */
    fun viewsWithId(root: View, id: Int): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id) out.add(v)
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        return out
    }

    fun visibleTexts(view: View?): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        view?.let { walk(it) }
        return out
    }

    fun screenTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    /** The landing list with its rows laid out, once it shows [text]. */
    fun landingShowing(main: MainActivity, text: String): RecyclerView {
        // The list stays scrolled to the row that shows the text.
        val list = waitFor("the home screen") {
            (shownTab(main) as? LandingFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        }
        val seen = mutableListOf<String>()
        try {
            waitFor("the home screen to show '$text'") {
                seen.clear()
                // Row by row from the top, so rows far down the list are laid out too.
                val count = list.adapter?.itemCount ?: 0
                for (position in 0 until count) {
                    list.scrollToPosition(position)
                    layout(list, 2400)
                    seen += visibleTexts(list)
                    if (seen.any { it.contains(text) }) return@waitFor true
                }
                null
            }
        } catch (e: AssertionError) {
            throw AssertionError(e.message + "; it shows " + seen.distinct())
        }
        return list
    }

    /**
     * The first view under the list's rows with this id that [matches], scrolling the list row by row
     * from the top until one is laid out; the list stays scrolled there.
     */
    fun findInList(list: RecyclerView, what: String, id: Int, matches: (View) -> Boolean = { it.isShown }): View =
        waitFor(what) {
            val count = list.adapter?.itemCount ?: 0
            for (position in 0 until count) {
                list.scrollToPosition(position)
                layout(list, 2400)
                viewsWithId(list, id).firstOrNull(matches)?.let { return@waitFor it }
            }
            null
        }

    /** The requests the stand-in got whose "METHOD /path" contains [part]. */
    fun requests(part: String): List<String> = synchronized(state().requestLog) {
        state().requestLog.filter { it.contains(part) }
    }
}
