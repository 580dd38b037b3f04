package pellenia.base.ticket

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lbr.doxxbet.testing.Backend
import lbr.doxxbet.testing.Screens
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.base.ui.enums.MainFragmentIndex
import pellenia.base.offer.OfferAppDriver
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
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Screens.waitFor, where false is not yet a value; a timeout tells what the screen, the dialogs, the tickets and the stand-in's last calls had. */
    fun <T : Any> waitFor(what: String, timeoutMs: Long = 30_000, cond: () -> T?): T = try {
        Screens.waitFor(what, timeoutMs) { cond()?.takeIf { it != false } }
    } catch (e: AssertionError) {
        throw AssertionError("timed out waiting for $what; shown: ${screen?.let { texts(it.window.decorView) }}; dialog: ${dialogTexts()}; tickets: ${ticketSummary()}; calls: ${synchronized(server.state().requestLog) { server.state().requestLog.takeLast(12) }}", e.cause)
    }

    private fun ticketSummary(): String = synchronized(server.state()) {
        server.state().tickets.values.flatMap { it.values }.joinToString { t ->
            "${t.type} ${t.selections.map { it.oddId }} stake=${t.stake} errors=${t.errors}"
        }
    }

    /** The screen opened last (for the message of a wait that timed out). */
    private var screen: Activity? = null

    /** The activity the given one started, built and resumed (the next started activity of that class). */
    fun <A : Activity> started(from: Activity, type: Class<A>): ActivityController<A> =
        Robolectric.buildActivity(type, Screens.startedActivity(from, type)).setup().also { screen = it.get() }

    /** Launcher (as Android starts it) → start-up against the stand-in → MainActivity. */
    fun startApp(): MainActivity {
        val main = Screens.startMain()
        screen = main
        idle(500)
        return main
    }

    /** Logs in with the drawer header's log-in button and the log-in form (the seeded client or the given one). */
    fun login(main: MainActivity, login: String = "tester", password: String = "Secret123") {
        Screens.logIn(main, login, password)
        idle(500)
    }

    /**
     * Taps the home-win odd ("1") of the events of the given home teams in the Sports tab's offer
     * list (or the given tab's), scrolled to each as a user does; each lands on the device's central
     * ticket at the stand-in.
     */
    fun tapOdds(main: MainActivity, vararg homeTeams: String, tab: MainFragmentIndex = MainFragmentIndex.Offer) {
        val offer = OfferAppDriver.openTab(main, tab)
        for (team in homeTeams) {
            val row = Screens.row(offer.requireView().findViewById(R.id.recyclerView), team)
            val before = ticketOdds()
            row.findViewById<View>(R.id.home_box).performClick()
            waitFor("$team on the ticket") { ticketOdds() > before }
            idle(300)
        }
    }

    /** How many odds the stand-in's central tickets hold. */
    private fun ticketOdds(): Int = synchronized(server.state()) {
        server.state().tickets.values.sumOf { flags -> flags.values.sumOf { it.selections.size } }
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
        if (view != null && view === view.rootView) OfferAppDriver.layout(view)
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
    fun dialogTexts(): List<String> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window?.decorView) }
}
