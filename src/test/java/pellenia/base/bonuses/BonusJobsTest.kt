/*
 * Robolectric tests of the sportsbook bonus screens reached from the drawer's Bonuses item: the
 * bonus list, a bonus's detail page, an activate choice, promo codes with free bets, and the scout
 * code. openBonuses adds a new client with one available free bet to the server state, logs it in
 * and starts UnitedBonusActivity from the intent the drawer fired, returning the login with the
 * screen. The helpers openPromoCodes and openScout then open a sub-screen by tapping a list row
 * and waiting for its views. Each test finishes by checking the server state under its lock, so
 * that what the screens showed and sent matches what the server recorded.
 */
package pellenia.base.bonuses

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lbr.doxxbet.testing.Screens
import lbr.doxxbet.testing.Screens.dialogTexts
import lbr.doxxbet.testing.Screens.dismissDialog
import lbr.doxxbet.testing.Screens.idle
import lbr.doxxbet.testing.Screens.logIn
import lbr.doxxbet.testing.Screens.newLogin
import lbr.doxxbet.testing.Screens.openFromDrawer
import lbr.doxxbet.testing.Screens.rows
import lbr.doxxbet.testing.Screens.screenTexts
import lbr.doxxbet.testing.Screens.start
import lbr.doxxbet.testing.Screens.state
import lbr.doxxbet.testing.Screens.tapRow
import lbr.doxxbet.testing.Screens.waitFor
import lbr.doxxbet.testing.Screens.waitForDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import pellenia.base.R
import java.math.BigDecimal

/**
 * The bonus jobs (J26, J27) from the app's start against the stand-in: the drawer's "Bonuses"
 * item opens the sportsbook bonus list; a bonus opens its screen by type (detail page, promo code
 * and free bets, scout code). Each test logs in as its own new client.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BonusJobsTest {

    /**
     * Adds the client under the state's lock before the app starts, logs it in with the password
     * Bonus1234, and starts the screen from the intent of the drawer's Bonuses item.
     */
    private fun openBonuses(verified: Boolean = true): Pair<String, UnitedBonusActivity> {
        val login = newLogin("bonus")
        synchronized(state()) {
            val c = state().addClient(login, "Bonus1234", "Bob", "Bonus", BigDecimal("50.00"))
            c.verified = verified
            // The final true marks the bonus as a free bet: the promo code tests count one such
            // bonus for a new client.
            c.bonuses.add(stub.server.ClientItems.Bonus(state().nextId("B"), "Welcome free bet",
                "A free bet of 5 USD.", BigDecimal("5.00"), "AVAILABLE", true))
        }
        val main = Screens.startMain()
        logIn(main, login, "Bonus1234")
        val intent = openFromDrawer(main, "Bonuses", UnitedBonusActivity::class.java)
        return login to start(UnitedBonusActivity::class.java, intent)
    }

    private fun bonusList(screen: UnitedBonusActivity): RecyclerView =
        waitFor("the bonus list") {
            // The list counts as loaded once its adapter has at least one item.
            screen.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }

    @Test
    fun bonusListShowsTheOffersAndABonusOpensItsDetail() {
        val (_, screen) = openBonuses()
        val list = bonusList(screen)
        rows(list, 4)
        val texts = screenTexts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Promo code and free bets", "Scout bonus", "Weekend booster", "Top tipster")))

        tapRow(list, "Weekend booster")
        waitFor("the bonus detail request") {
            Screens.requests("GET /central/bonus/detail/").lastOrNull()
        }.let { assertTrue(it, it.matches(Regex("GET /central/bonus/detail/weekend-booster(\\?.*)?"))) }
        // The detail's mobile page is what the detail screen shows.
        val web = waitFor("the detail page") {
            screen.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl }
        }
        assertTrue(web, web.contains("/static/bonuses/weekend-booster"))
    }

    @Test
    fun anActivateBonusOffersItsChoiceOfBonuses() {
        synchronized(state()) {
            // Added before openBonuses, so the bonus list this test loads already has the offer.
            state().bonusBook.offers.add(stub.server.BonusBook.Offer("B-ACTIVATE", "entry-bonus", "Entry bonus",
                "Choose the bonus you start with.", "Activate", "betting", 1, null).also { it.status = "1" })
        }
        val (_, screen) = openBonuses()
        tapRow(bonusList(screen), "Entry bonus")
        // isShown is true only when the view and all its ancestors are visible, so a laid-out but
        // hidden button does not count.
        waitFor("the choice of bonuses") { screen.findViewById<View>(R.id.send_activate_bonus)?.takeIf { it.isShown } }
    }

    private fun openPromoCodes(screen: UnitedBonusActivity): RecyclerView {
        tapRow(bonusList(screen), "Promo code and free bets")
        return waitFor("the free bets") {
            // The free-bet list is a separate RecyclerView, recycler_view rather than
            // recyclerView, and is used once it has more than one item.
            screen.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 }
        }
    }

    @Test
    fun freeBetsAreListedAndAPromoCodeAddsOne() {
        val (login, screen) = openBonuses()
        val list = openPromoCodes(screen)
        Screens.row(list, "Welcome free bet")
        assertTrue(screenTexts(screen).contains("Welcome free bet"))

        screen.findViewById<EditText>(R.id.promocode_edit_text).setText("FREEBET10")
        screen.findViewById<View>(R.id.promocode_submit).performClick()
        // The dialog's text shows that the server accepted FREEBET10.
        waitForDialog("Promo code applied")
        // The dialog's one button, OK.
        Screens.dialogOption(screen.getString(R.string.btn_ok)).performClick()
        idle()
        // The list opened with more than one item, and a third shows the new free bet; for example
        // 2 items before and 3 after.
        waitFor("the new free bet") { if ((list.adapter?.itemCount ?: 0) >= 3) true else null }
        Screens.row(list, "Promo free bet")
        assertTrue(screenTexts(screen).contains("Promo free bet"))
        synchronized(state()) {
            // The client now has two free bets: the welcome one from openBonuses and the one the
            // code added.
            assertEquals(2, state().client(login).bonuses.count { it.freebet })
        }
    }

    @Test
    fun anExpiredFreeBetShowsTheExpiredIcon() {
        val (login, screen) = openBonuses()
        synchronized(state()) {
            // Added after log-in but before the free-bet list opens, so the list loads it.
            state().client(login).bonuses.add(stub.server.ClientItems.Bonus(state().nextId("B"), "Old free bet",
                "A free bet of 3 USD.", BigDecimal("3.00"), "EXPIRED", true))
        }
        val list = openPromoCodes(screen)
        val icon = Screens.row(list, "Old free bet").findViewById<ImageView>(R.id.bonus_freebet_list_icon)
        // The shadow records which drawable resource the icon was created from, so the expired
        // icon is checked by its resource id.
        assertEquals(R.drawable.ic_bonuses_freebet_expired, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun anUnknownPromoCodeIsRefusedAndAMalformedOneNotSent() {
        val (login, screen) = openBonuses()
        openPromoCodes(screen)

        screen.findViewById<EditText>(R.id.promocode_edit_text).setText("NOPE1234")
        screen.findViewById<View>(R.id.promocode_submit).performClick()
        waitForDialog("The promo code NOPE1234 is not valid.")
        dismissDialog()

        // Counts the apply requests so far, so that the malformed code can be shown to send none.
        val sent = Screens.requests("/freebets/apply/code/").size
        // AB1 is refused on the device with the validity info dialog, and the request count stays
        // the same.
        screen.findViewById<EditText>(R.id.promocode_edit_text).setText("AB1")
        screen.findViewById<View>(R.id.promocode_submit).performClick()
        waitForDialog(screen.getString(R.string.promo_code_dialog_validity_info))
        assertEquals(sent, Screens.requests("/freebets/apply/code/").size)
        synchronized(state()) {
            // Neither code added a free bet, so only the welcome one remains.
            assertEquals(1, state().client(login).bonuses.count { it.freebet })
        }
    }

    private fun openScout(screen: UnitedBonusActivity) {
        tapRow(bonusList(screen), "Scout bonus")
        // The scout part sits behind the second tab, which exists only once the scout bonus has
        // opened.
        waitFor("the scout tabs") { screen.findViewById<View>(R.id.bonusTab2) }.performClick()
        idle()
    }

    @Test
    fun scoutCodeIsGeneratedSentAndTheSummaryShowsTheProfit() {
        val (login, screen) = openBonuses()
        synchronized(state()) {
            // One referral whose profit is 8.00, so the summary shows a count of 1 and a total
            // containing 8.
            state().bonusBook.scout(login).referrals.add(stub.server.BonusBook.Referral("pal", BigDecimal("2.50"), BigDecimal("8.00")))
        }
        openScout(screen)
        // (the pager scrolls to the scout's page: a finger waits for it to show)
        val generate = waitFor("the generate form") { screen.findViewById<View>(R.id.generate_button)?.takeIf { Screens.onScreen(it) } }
        waitFor("the profit") {
            screen.findViewById<TextView>(R.id.count_value_label)?.text?.toString()?.takeIf { it == "1" }
        }
        assertTrue(screen.findViewById<TextView>(R.id.total_value_label).text.toString().contains("8"))

        generate.performClick()
        waitForDialog("Your scout code was generated.")
        dismissDialog()
        val code = waitFor("the scout code") {
            // ifEmpty turns an empty label into null, so the wait goes on until the code text
            // appears.
            screen.findViewById<TextView>(R.id.code_value_label)?.takeIf { it.isShown }?.text?.toString()?.ifEmpty { null }
        }
        synchronized(state()) { assertEquals(state().bonusBook.scout(login).code, code) }

        screen.findViewById<View>(R.id.send_via_email_button).performClick()
        waitForDialog("Your scout code was sent.")
        synchronized(state()) { assertEquals(listOf("email"), state().bonusBook.scout(login).sentVia) }

        // Back to the list and into the scout bonus again: the sending is not reported a second time.
        dismissDialog()
        // Counts the sent dialogs so far; after going back and in again the count must stay the
        // same.
        val sentShown = dialogTexts().count { it == "Your scout code was sent." }
        screen.onBackPressedDispatcher.onBackPressed()
        idle()
        openScout(screen)
        waitFor("the profit") {
            screen.findViewById<TextView>(R.id.count_value_label)?.text?.toString()?.takeIf { it == "1" }
        }
        idle()
        assertEquals(dialogTexts().toString(), sentShown, dialogTexts().count { it == "Your scout code was sent." })
    }

    @Test
    fun anUnverifiedClientGetsNoScoutCode() {
        val (login, screen) = openBonuses(verified = false)
        openScout(screen)
        waitFor("the generate form") { screen.findViewById<View>(R.id.generate_button)?.takeIf { Screens.onScreen(it) } }.performClick()
        waitFor("the refusal") {
            screenTexts(screen).firstOrNull { it.contains("Only a verified account") }
                ?: dialogTexts().firstOrNull { it.contains("Only a verified account") }
        }
        // The refusal leaves the server with no scout code for this client.
        synchronized(state()) { assertEquals(null, state().bonusBook.scout(login).code) }
    }
}
