package pellenia.base.payment

import lbr.doxxbet.testing.Screens
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import lbr.doxxbet.testing.Backend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.helpers.ClientHelper
import pellenia.base.login.LoginActivity
import pellenia.base.utils.ShareUtils
import stub.server.StubState

/**
 * Drives the app the way a user does for the payment and bonus tests: the launcher from its
 * launcher intent, MainActivity it opens, log-in through the drawer's log-in button and the log-in
 * screen, drawer items, taps on list rows and reading what screens and dialogs show.
 */
object AppDriver {

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : Any> waitFor(what: String, timeoutMs: Long = 30_000, check: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            check()?.let { return it }
            Thread.sleep(50)
            // The device's clock moves on while the test waits: delayed work (image loading's
            // batches, which build the tab bar, polls) comes due as it would on a phone.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun state(): StubState = Backend.server().state()

    /** The launcher from the launcher intent, followed to MainActivity once its tab bar is built. */
    fun startMain(): MainActivity {
        Backend.server()
        val main = Screens.next(Screens.launcher().get(), MainActivity::class.java)
        waitFor("the tab bar") {
            if (main.findViewById<BottomNavigationView>(R.id.navigation).menu.size() >= 3) true else null
        }
        return main
    }

    /** Logs in with the drawer header's log-in button and the log-in screen's form. */
    fun logIn(main: MainActivity, login: String = StubState.DEFAULT_LOGIN, password: String = StubState.DEFAULT_PASSWORD) {
        main.findViewById<DrawerLayout>(R.id.main_drawer_layout).openDrawer(GravityCompat.START, false)
        idle()
        main.findViewById<View>(R.id.tv_login_button).performClick()
        val loginIntent = startedActivity(main, LoginActivity::class.java)
        val loginScreen = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        idle()
        loginScreen.findViewById<EditText>(R.id.txUserLogin).setText(login)
        loginScreen.findViewById<EditText>(R.id.txUserPassword).setText(password)
        loginScreen.findViewById<View>(R.id.btLogin).performClick()
        // The app keeps the last client in its statics (one JVM runs a class's tests): wait for this one.
        waitFor("the log-in to succeed") {
            if (ClientHelper.isLogged() && ShareUtils.getInstance().client?.login.equals(login, true)) true else null
        }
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

    private fun layout(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST)
        )
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    /** Lays the list out and returns its rows once it has at least [count]. */
    fun rows(list: RecyclerView, count: Int = 1): List<View> = waitFor("$count rows in the list") {
        layout(list)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        if (rows.size >= count) rows else null
    }

    /** Taps the row of the list that shows this text (a tap as the finger makes it: down, up). */
    fun tapRow(list: RecyclerView, text: String) {
        val row = waitFor("a row showing '$text'") {
            layout(list)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { visibleTexts(it).any { t -> t.contains(text) } }
        }
        if (row.hasOnClickListeners()) {
            row.performClick()
        } else {
            // Lists that take taps through a RecyclerItemClickListener see the finger itself.
            val x = (row.left + row.right) / 2f
            val y = (row.top + row.bottom) / 2f
            val time = SystemClock.uptimeMillis()
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        }
        idle()
    }

    fun visibleTexts(view: View?): List<String> = view?.let { Screens.visibleTexts(it) } ?: emptyList()

    fun screenTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    /** The texts of the dialogs still showing, the last shown first (DialogComponent builds an AlertDialog). */
    fun dialogTexts(): List<String> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().flatMap { visibleTexts(it.window?.decorView) }

    /** Waits for a dialog whose texts contain [text]. */
    fun waitForDialog(text: String): List<String> =
        waitFor("a dialog showing '$text'") { dialogTexts().takeIf { texts -> texts.any { it.contains(text) } } }

    /** The dialog shown last of those still showing with a positive button (DialogComponent's dialog_btn_positive). */
    fun buttonDialog(): android.app.Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.dialog_btn_positive) != null }

    /** Taps the positive button of that dialog. */
    fun pressDialogButton() {
        val dialog = buttonDialog() ?: throw AssertionError("no dialog with a button shown")
        dialog.findViewById<View>(R.id.dialog_btn_positive).performClick()
        idle()
    }

    fun dismissDialog() {
        ShadowDialog.getLatestDialog()?.dismiss()
        idle()
    }

    /** The balance the stand-in holds for the client, e.g. "100.00". */
    fun balance(login: String = StubState.DEFAULT_LOGIN): String =
        synchronized(state()) { state().client(login).balance.setScale(2).toPlainString() }
}
