package pellenia.base.responsiblegaming

import android.view.View
import android.widget.EditText
import android.widget.TextView
import lbr.doxxbet.testing.Screens
import lbr.doxxbet.testing.Screens.idle
import lbr.doxxbet.testing.Screens.logIn
import lbr.doxxbet.testing.Screens.newLogin
import lbr.doxxbet.testing.Screens.screenTexts
import lbr.doxxbet.testing.Screens.startMain
import lbr.doxxbet.testing.Screens.state
import lbr.doxxbet.testing.Screens.waitFor
import lbr.doxxbet.testing.Screens.waitForDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.annotation.LooperMode
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.profile.ClientProfileActivity
import stub.server.PlacedTicket
import stub.server.ResponsibleGamingLimits
import java.math.BigDecimal

/**
 * Responsible gaming (J42): from the client's account (the profile link), the betting entry shows
 * this month's and all-time bets and wins, the current limits, and lets the client set new limits
 * (refused ones show the error) and cancel the account with a reason and the password.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ResponsibleGamingJobsTest {

    /** A new client with a placed ticket this month, logged in, on the betting responsible-gaming screen. */
    private fun openResponsibleGaming(entry: String = "Responsible gaming – betting", limits: ResponsibleGamingLimits? = null): Pair<String, ClientProfileActivity> {
        val login = newLogin("rg")
        synchronized(state()) {
            state().addClient(login, "Gamer1234", "Rita", "Gamer", BigDecimal("50.00"))
            limits?.let { state().bettingLimits[login.lowercase()] = it }
            val ticket = PlacedTicket("RG" + System.nanoTime(), login, null, "TC1", "JT", BigDecimal("12.00"),
                BigDecimal("2.00"), BigDecimal("24.00"), state().now().minusHours(1), "won")
            ticket.amountWon = BigDecimal("24.00")
            ticket.settled = state().now().minusMinutes(10)
            state().placedTickets.add(ticket)
        }
        val main: MainActivity = startMain()
        logIn(main, login, "Gamer1234")
        val profile = Screens.openProfile(main)
        Screens.tapMenu(profile, entry)
        waitFor("the limits loaded") {
            profile.findViewById<TextView?>(R.id.casino_responsible_gaming_betting_current_limit)?.text?.toString()?.takeIf { it.isNotEmpty() }
        }
        return login to profile
    }

    /** Types the new bet and loss limits and saves them. */
    private fun saveLimits(profile: ClientProfileActivity, bet: String, loss: String) {
        profile.findViewById<EditText>(R.id.casino_responsible_gaming_betting_new_limit).setText(bet)
        profile.findViewById<EditText>(R.id.casino_responsible_gaming_loss_new_limit).setText(loss)
        profile.findViewById<View>(R.id.limits_save_button).performClick()
    }

    @Test
    fun theSummaryAndTheLimitsAreShownAndNewLimitsAreSaved() {
        val (login, profile) = openResponsibleGaming()

        // the month's bets and wins arrive in their own answer, after the limits
        waitFor("month bets 12 and wins 24") { screenTexts(profile).takeIf { texts -> texts.any { it.contains("12") } && texts.any { it.contains("24") } } }

        saveLimits(profile, "500", "300")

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

        saveLimits(profile, "400", "150")

        waitFor("the casino limits saved at the stand-in") {
            synchronized(state()) { state().casinoLimits[login.lowercase()]?.takeIf { it.betLimit == 400 && it.lossLimit == 150 } }
        }
        assertEquals(null, synchronized(state()) { state().bettingLimits[login.lowercase()]?.takeIf { it.betLimit != 0 } })
    }

    @Test
    fun limitsTheRulesRefuseShowTheError() {
        val (login, profile) = openResponsibleGaming()

        // A loss limit above the bet limit: the stand-in's rule refuses it.
        saveLimits(profile, "200", "900")

        waitForDialog("The limits were not changed.")
        assertEquals(0, synchronized(state()) { state().bettingLimits[login.lowercase()]!!.betLimit })
    }

    @Test
    fun aLimitAboveTheMaximumIsRefusedOnTheScreen() {
        val (login, profile) = openResponsibleGaming()

        saveLimits(profile, "20000000", "100")

        waitForDialog("The limits could not be saved.")
        assertEquals(0, synchronized(state()) { state().bettingLimits[login.lowercase()]!!.betLimit })
    }

    /** Lowered limits that equal the slider's step number (2 sits at step 1 of the slider) are the ones saved. */
    @Test
    fun loweredLimitsAreSavedAsTyped() {
        val (login, profile) = openResponsibleGaming(limits = ResponsibleGamingLimits().apply { betLimit = 2; lossLimit = 2 })

        saveLimits(profile, "1", "1")

        waitFor("the lowered limits saved at the stand-in") {
            synchronized(state()) { state().bettingLimits[login.lowercase()]?.takeIf { it.betLimit == 1 && it.lossLimit == 1 } }
        }
    }

    @Test
    fun theAccountIsCancelledWithAReasonAndThePassword() {
        val (login, profile) = openResponsibleGaming()

        // The reason field opens the list of reasons on a tap.
        Screens.dialogOption(profile.findViewById(R.id.casino_responsible_gaming_reason), "I use another operator").performClick()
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
}
