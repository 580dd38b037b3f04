package pellenia.base.ticket

import lbr.doxxbet.testing.Screens
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import lbr.doxxbet.testing.Backend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import pellenia.base.LauncherActivity
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.login.LoginActivity
import stub.server.StubServer

/**
 * Drives the app in the tests of the ticket and history parts the way a user does: the launcher
 * from its launcher intent, then the screens its buttons open, against the stand-in backend.
 */
object AppDriver {

    val server: StubServer get() = Backend.server()

    /** Runs the main looper and lets the app's background calls to the stand-in finish. */
    fun idle(ms: Long = 200) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles until cond gives a non-null value (or fails after timeoutMs). */
    fun <T> waitFor(what: String, timeoutMs: Long = 15_000, cond: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = try {
                cond()
            } catch (e: RuntimeException) {
                null
            }
            if (value != null && value != false) {
                return value
            }
            Thread.sleep(30)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The activity the given one started, built and resumed (the next started activity of that class). */
    fun <A : Activity> started(from: Activity, type: Class<A>): ActivityController<A> {
        val intent = waitFor("${type.simpleName} started") {
            shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == type.name }
        }
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Launcher (as Android starts it) → start-up against the stand-in → MainActivity. */
    fun startApp(): MainActivity {
        server
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("lbr.doxxbet", LauncherActivity::class.java.name)
        val launcher = Screens.launcher(launch)
        val main = started(launcher.get(), MainActivity::class.java).get()
        idle(500)
        return main
    }

    /** Logs in on the login screen with the seeded client (or the given one). */
    fun login(from: Activity, login: String = "tester", password: String = "Secret123") {
        val screen = Robolectric.buildActivity(LoginActivity::class.java, Intent(from, LoginActivity::class.java)).setup().get()
        idle()
        screen.findViewById<EditText>(R.id.txUserLogin).setText(login)
        screen.findViewById<EditText>(R.id.txUserPassword).setText(password)
        screen.findViewById<View>(R.id.btLogin).performClick()
        waitFor("login") { server.state().sessions.values.any { it.client?.login == login } }
        idle(500)
    }

    /**
     * Taps odds in the offer: MainActivity's odd click handler (what an odd button of the offer
     * lists calls, with the button marked as now selected).
     */
    fun tapOdds(main: MainActivity, vararg oddIds: Long) {
        for (id in oddIds) {
            val button = View(main)
            button.setTag(R.id.detailOddOnTicket, true)
            main.onOddClick(Odd(oddsID = id.toString()), button)
            waitFor("odd $id on the ticket") {
                server.state().tickets.values.any { flags -> flags.values.any { t -> t.selection(id) != null } }
            }
            idle(300)
        }
    }

    /** Taps the floating ticket button of the main screen and returns the opened ticket screen. */
    fun openTicket(main: MainActivity): TicketActivity {
        waitFor("floating ticket shown") { main.findViewById<View>(R.id.ticket_layout)?.isShown }
        main.findViewById<View>(R.id.ticket_layout).performClick()
        val ticket = started(main, TicketActivity::class.java).get()
        idle(500)
        return ticket
    }

    fun text(activity: Activity, id: Int): String =
        activity.findViewById<TextView>(id)?.text?.toString() ?: ""

    /** Every text shown in the view tree. */
    fun texts(view: View?): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View?) {
            when (v) {
                is TextView -> out.add(v.text.toString())
                is ViewGroup -> for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
        }
        walk(view)
        return out
    }

    fun <V : View> findAll(view: View?, type: Class<V>): List<V> {
        val out = ArrayList<V>()
        fun walk(v: View?) {
            if (v != null && type.isInstance(v)) out.add(type.cast(v))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** Clicks the shown view whose text is the given one (a dialog's button). */
    fun clickText(root: View?, label: String) {
        val target = findAll(root, TextView::class.java).first { it.text.toString().equals(label, ignoreCase = true) }
        target.performClick()
        idle()
    }

    /** Texts of the dialog shown last (DialogComponent / AlertDialog). */
    fun dialogTexts(): List<String> {
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
        return texts(dialog.window?.decorView)
    }
}
