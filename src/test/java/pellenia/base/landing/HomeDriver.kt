package pellenia.base.landing

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import lbr.doxxbet.testing.Screens
import lbr.doxxbet.testing.Screens.idle
import lbr.doxxbet.testing.Screens.layout
import lbr.doxxbet.testing.Screens.shownTab
import lbr.doxxbet.testing.Screens.state
import lbr.doxxbet.testing.Screens.visibleTexts
import lbr.doxxbet.testing.Screens.waitFor
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.login.LoginActivity
import stub.server.StubState

/**
 * What the home, news, analyses, winners, casino and virtual games tests do beyond the gestures of
 * [Screens]: the main screen kept as it goes to the background while the log-in screen is in
 * front, the portal's modules switched, the landing list scrolled, finger taps and the calls the
 * stand-in got.
 */
object HomeDriver {

    /** Switches modules of the stand-in's portal configuration on or off (before the app starts). */
    fun features(vararg switches: Pair<String, Boolean>) {
        synchronized(state()) { switches.forEach { (name, on) -> state().features[name] = on } }
    }

    /** The main screen's lifecycle, to pause it while another screen is in front. */
    private var mainController: ActivityController<MainActivity>? = null

    /** The launcher from the launcher intent, followed to MainActivity once its tab bar is built; no client logged in. */
    fun startMain(): MainActivity {
        val controller = Screens.startMainController()
        mainController = controller
        val main = controller.get()
        // The app keeps the client in statics, which outlive one test of a class: a client an
        // earlier test logged in is logged out with the drawer's log-out button.
        Screens.logOutIfLogged(main)
        return main
    }

    /** Logs in with the drawer header's log-in button and the log-in screen's form. */
    fun logIn(main: MainActivity, login: String = StubState.DEFAULT_LOGIN, password: String = StubState.DEFAULT_PASSWORD) {
        Screens.openDrawer(main)
        main.findViewById<View>(R.id.tv_login_button).performClick()
        val loginIntent = Screens.startedActivity(main, LoginActivity::class.java)
        // The log-in screen comes to the front: the main screen is paused and stopped meanwhile.
        mainController?.takeIf { it.get() === main }?.pause()?.stop()
        val loginController = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup()
        idle()
        Screens.submitLogin(loginController.get(), login, password)
        Screens.waitForLogIn(login)
        loginController.pause().stop().destroy()
        // Back on the main screen, which resumes with the client logged in.
        mainController?.takeIf { it.get() === main }?.restart()?.start()?.resume()
        idle()
        main.findViewById<DrawerLayout>(R.id.main_drawer_layout).closeDrawer(GravityCompat.START, false)
        idle()
    }

    /** Runs [block] with the main screen paused and stopped, as while another screen is in front; then resumes it. */
    fun behind(main: MainActivity, block: () -> Unit) {
        mainController?.takeIf { it.get() === main }?.pause()?.stop()
        block()
        mainController?.takeIf { it.get() === main }?.restart()?.start()?.resume()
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
                    layout(list)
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
                layout(list)
                viewsWithId(list, id).firstOrNull(matches)?.let { return@waitFor it }
            }
            null
        }
}
