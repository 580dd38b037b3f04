package pellenia.base.responsiblegaming

import lbr.doxxbet.testing.Screens
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lbr.doxxbet.testing.Backend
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
import org.robolectric.shadows.ShadowDialog
import pellenia.base.LauncherActivity
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.payment.AppDriver.idle
import pellenia.base.payment.AppDriver.logIn
import pellenia.base.payment.AppDriver.screenTexts
import pellenia.base.payment.AppDriver.startMain
import pellenia.base.payment.AppDriver.startedActivity
import pellenia.base.payment.AppDriver.state
import pellenia.base.payment.AppDriver.tapRow
import pellenia.base.payment.AppDriver.waitFor
import pellenia.base.payment.AppDriver.waitForDialog
import pellenia.base.profile.ClientProfileActivity
import stub.server.PlacedTicket
import java.math.BigDecimal

/**
 * Responsible gaming (J42): from the client's account (the profile link), the betting entry shows
 * this month's and all-time bets and wins, the current limits, and lets the client set new limits
 * (refused ones show the error) and cancel the account with a reason and the password.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ResponsibleGamingJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.server()
        }

        private var clients = 0
    }

    /** A new client with a placed ticket this month, logged in, on the betting responsible-gaming screen. */
    private fun openResponsibleGaming(entry: String = "Responsible gaming – betting"): Pair<String, ClientProfileActivity> {
        val login = "rg" + (++clients) + System.nanoTime() % 10000
        synchronized(state()) {
            state().addClient(login, "Gamer1234", "Rita", "Gamer", BigDecimal("50.00"))
            val ticket = PlacedTicket("RG" + System.nanoTime(), login, null, "TC1", "JT", BigDecimal("12.00"),
                BigDecimal("2.00"), BigDecimal("24.00"), state().now().minusHours(1), "won")
            ticket.amountWon = BigDecimal("24.00")
            ticket.settled = state().now().minusMinutes(10)
            state().placedTickets.add(ticket)
        }
        val main: MainActivity = startMain()
        logIn(main, login, "Gamer1234")
        // The account is opened from its link, as the portal's "profile" page does.
        val launcher = Screens.launcher(Intent(Intent.ACTION_VIEW, Uri.parse(Backend.server().baseUrl() + "/en/profile"))).get()
        val mainWithLink = Robolectric.buildActivity(MainActivity::class.java,
            waitFor("main from the link") { shadowOf(launcher).nextStartedActivity }).setup().get()
        val profile = Robolectric.buildActivity(ClientProfileActivity::class.java,
            startedActivity(mainWithLink, ClientProfileActivity::class.java)).setup().get()
        idle()
        val menu = waitFor("the account menu") { profile.findViewById<RecyclerView?>(R.id.my_account_list) }
        tapRow(menu, entry)
        waitFor("the limits loaded") {
            profile.findViewById<TextView?>(R.id.casino_responsible_gaming_betting_current_limit)?.text?.toString()?.takeIf { it.isNotEmpty() }
        }
        return login to profile
    }

    @Test
    fun theSummaryAndTheLimitsAreShownAndNewLimitsAreSaved() {
        val (login, profile) = openResponsibleGaming()

        val texts = screenTexts(profile)
        assertTrue("month bets and wins in $texts", texts.any { it.contains("12") } && texts.any { it.contains("24") })

        profile.findViewById<EditText>(R.id.casino_responsible_gaming_betting_new_limit).setText("500")
        profile.findViewById<EditText>(R.id.casino_responsible_gaming_loss_new_limit).setText("300")
        profile.findViewById<View>(R.id.limits_save_button).performClick()

        waitFor("the limits saved at the stand-in") {
            synchronized(state()) { state().bettingLimits[login.lowercase()]?.takeIf { it.betLimit == 500 && it.lossLimit == 300 } }
        }
        waitFor("the screen closed") { if (profile.isFinishing) true else null }
    }

    @Test
    fun theCasinoLimitsAreReadAndSaved() {
        // An operator with a casino: its responsible-gaming entry shows in the account.
        synchronized(state()) { state().features["casino"] = true }
        val (login, profile) = try {
            openResponsibleGaming("Responsible gaming – casino")
        } finally {
            synchronized(state()) { state().features["casino"] = false }
        }

        profile.findViewById<EditText>(R.id.casino_responsible_gaming_betting_new_limit).setText("400")
        profile.findViewById<EditText>(R.id.casino_responsible_gaming_loss_new_limit).setText("150")
        profile.findViewById<View>(R.id.limits_save_button).performClick()

        waitFor("the casino limits saved at the stand-in") {
            synchronized(state()) { state().casinoLimits[login.lowercase()]?.takeIf { it.betLimit == 400 && it.lossLimit == 150 } }
        }
        assertEquals(null, synchronized(state()) { state().bettingLimits[login.lowercase()]?.takeIf { it.betLimit != 0 } })
    }

    @Test
    fun limitsTheRulesRefuseShowTheError() {
        val (login, profile) = openResponsibleGaming()

        // A loss limit above the bet limit: the stand-in's rule refuses it.
        profile.findViewById<EditText>(R.id.casino_responsible_gaming_betting_new_limit).setText("200")
        profile.findViewById<EditText>(R.id.casino_responsible_gaming_loss_new_limit).setText("900")
        profile.findViewById<View>(R.id.limits_save_button).performClick()

        waitForDialog("The limits were not changed.")
        assertEquals(0, synchronized(state()) { state().bettingLimits[login.lowercase()]!!.betLimit })
    }

    @Test
    fun aLimitAboveTheMaximumIsRefusedOnTheScreen() {
        val (login, profile) = openResponsibleGaming()

        profile.findViewById<EditText>(R.id.casino_responsible_gaming_betting_new_limit).setText("20000000")
        profile.findViewById<EditText>(R.id.casino_responsible_gaming_loss_new_limit).setText("100")
        profile.findViewById<View>(R.id.limits_save_button).performClick()

        waitForDialog("The limits could not be saved.")
        assertEquals(0, synchronized(state()) { state().bettingLimits[login.lowercase()]!!.betLimit })
    }

    @Test
    fun theAccountIsCancelledWithAReasonAndThePassword() {
        val (login, profile) = openResponsibleGaming()

        // The reason field opens the list of reasons on a tap.
        val reason = profile.findViewById<EditText>(R.id.casino_responsible_gaming_reason)
        // The field opens the list once the reasons have loaded: tapped until it does.
        val option = waitFor("the reasons") {
            ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { find(it.window!!.decorView, "I use another operator") }
                ?: null.also {
                    val time = SystemClock.uptimeMillis()
                    reason.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
                }
        }
        option.performClick()
        idle()
        profile.findViewById<EditText>(R.id.casino_responsible_gaming_password).setText("Gamer1234")
        profile.findViewById<View>(R.id.casino_responsible_game_cancel_account_button).performClick()

        waitFor("the account cancelled at the stand-in") {
            synchronized(state()) { state().cancelledAccounts[login.lowercase()] }
        }
        assertEquals("OTHER_OPERATOR", synchronized(state()) { state().cancelledAccounts[login.lowercase()] })
    }

    @Test
    fun cancellingWithoutAReasonAsksForIt() {
        val (login, profile) = openResponsibleGaming()

        profile.findViewById<EditText>(R.id.casino_responsible_gaming_password).setText("Gamer1234")
        profile.findViewById<View>(R.id.casino_responsible_game_cancel_account_button).performClick()

        waitForDialog("Please enter a reason.")
        assertFalse(synchronized(state()) { state().cancelledAccounts.containsKey(login.lowercase()) })
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }
}
