package pellenia.base.ticket

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import lbr.doxxbet.testing.AppTestRunner
import lbr.doxxbet.testing.Backend
import lbr.doxxbet.testing.Screens
import lbr.doxxbet.testing.Screens.dialogTexts
import lbr.doxxbet.testing.Screens.waitFor
import pellenia.base.ticket.AppDriver.clickText
import pellenia.base.ticket.AppDriver.login
import pellenia.base.ticket.AppDriver.openTicket
import pellenia.base.ticket.AppDriver.startApp
import pellenia.base.ticket.AppDriver.tapOdds
import pellenia.base.R
import pellenia.base.offer.OfferAppDriver
import pellenia.base.ticket.stored.ui.StoredTicketDetailActivity
import stub.server.StubState

/**
 * J10/J11, the bet slip's options: a group and a banker on a system ticket, a free bet and the
 * odds-change policy change what the ticket screen shows; a stored ticket's booking code is sent
 * by e-mail (not to an address that is not one) and shared (SMS with its PIN, link copied). Each starts at the launcher, taps odds in
 * the Sports tab and opens the ticket from the floating ticket button, against the stand-in.
 */
@RunWith(AppTestRunner::class)
class TicketOptionsTest {

    // "1" of Arsenal - Chelsea 1.85, Liverpool - Everton 1.45, Sevilla - Valencia 2.10
    private val state: StubState get() = Backend.server().state()

    @Before
    fun freshState() {
        synchronized(state) {
            state.tickets.clear()
            state.storedTickets.clear()
        }
    }

    // ---- the way a user gets to the ticket: AppDriver's startApp, login, tapOdds and openTicket ----

    private fun text(activity: Activity, id: Int): String =
        activity.findViewById<TextView>(id)?.text?.toString()?.replace(',', '.') ?: ""

    private fun shown(root: View?): List<String> {
        root ?: return emptyList()
        OfferAppDriver.layout(root)
        return Screens.visibleTexts(root)
    }

    private fun ticketTexts(ticket: Activity) = shown(ticket.findViewById(android.R.id.content))

    /** Waits like Screens.waitFor; a timeout tells what the screen, the dialogs and the stand-in had. */
    private fun <T : Any> until(what: String, screen: Activity, check: () -> T?): T = try {
        waitFor(what, 20_000, check)
    } catch (e: AssertionError) {
        throw AssertionError("$what; shown: ${ticketTexts(screen)}; dialogs: ${dialogTexts()}; calls: ${synchronized(state.requestLog) { state.requestLog.takeLast(12) }}; tickets: ${synchronized(state) {
            state.tickets.values.flatMap { it.values }.map { t -> "${t.deviceId} ${t.type} ${t.selections.map { it.oddId }} ${t.errors}" } }}; sessions: ${synchronized(state) { state.sessions.values.map { it.id + ":" + it.deviceId + ":" + it.client?.login } }}", e)
    }

    private fun systemTicket(): TicketActivity {
        val main = startApp()
        tapOdds(main, "Arsenal", "Liverpool", "Sevilla")
        val ticket = openTicket(main)
        waitFor("the ticket") { text(ticket, R.id.totalRateValueTextView).takeIf { it.contains("5.63") } }
        ticket.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // 2/3 with stake 1: 0.94 / 3 x (1.85*1.45 + 1.85*2.10 + 1.45*2.10) = 3.01
        waitFor("the system ticket") { text(ticket, R.id.possibleWinValueTextView).takeIf { it.contains("3.01") } }
        return ticket
    }

    /** Taps the rows of the given teams in the ticket's list (on a system ticket: selects them). */
    private fun selectRows(ticket: TicketActivity, vararg teams: String) {
        val list = ticket.findViewById<RecyclerView>(R.id.recyclerView)
        for (team in teams) {
            val row = waitFor("the $team row") {
                OfferAppDriver.layout(ticket.findViewById<View>(android.R.id.content))
                OfferAppDriver.rowWithText(list, team)
            }
            row.performClick()
            OfferAppDriver.idle()
        }
    }

    // ---- groups and bankers ----

    @Test
    fun groupingTwoOddsOfASystemTicketMakesThemOneUnit() {
        val ticket = systemTicket()
        selectRows(ticket, "Arsenal", "Liverpool")
        ticket.findViewById<View>(R.id.createGroupButton).performClick()

        // units: group A (1.85 x 1.45) and Sevilla 2.10 -> system 1/2 with stake 1:
        // 0.94 / 2 x (2.6825 + 2.10) = 2.24
        waitFor("the grouped ticket's possible win") { text(ticket, R.id.possibleWinValueTextView).takeIf { it.contains("2.24") } }
        val texts = ticketTexts(ticket)
        assertEquals(2, texts.count { it == "A" })
        assertTrue(texts.toString(), texts.any { it.startsWith("1/2") })
    }

    @Test
    fun aBankerJoinsEveryCombinationOfTheSystem() {
        val ticket = systemTicket()
        selectRows(ticket, "Arsenal")
        ticket.findViewById<View>(R.id.safeBetButton).performClick()

        // banker Arsenal 1.85; units Liverpool 1.45 and Sevilla 2.10 -> system 1/2 with stake 1:
        // 0.94 / 2 x (1.45 + 2.10) x 1.85 = 3.08
        waitFor("the banker ticket's possible win") { text(ticket, R.id.possibleWinValueTextView).takeIf { it.contains("3.08") } }
        assertTrue(synchronized(state) { state.tickets.values.any { f -> f.values.any { t -> t.selections.count { it.top } == 1 } } })
        assertTrue(ticketTexts(ticket).any { it.startsWith("1/2") })
    }

    // ---- free bet ----

    @Test
    fun aFreeBetReplacesTheStakeAndItsWinHasNoFee() {
        // A finger taps the screens (touch mode): no field takes the focus, and so clears itself, when a screen comes back.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val main = startApp()
        login(main)
        tapOdds(main, "Arsenal", "Liverpool")
        val ticket = openTicket(main)
        val button = waitFor("the free bet button") { ticket.findViewById<TextView>(R.id.freeBetButton).takeIf { it.isShown } }
        button.performClick()

        val fragment = waitFor("the free bets") {
            ticket.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                ?.childFragmentManager?.fragments?.firstOrNull { it is TicketFreebetFragment }?.view
        }
        val row = waitFor("the free bet row") {
            OfferAppDriver.layout(fragment)
            OfferAppDriver.rowWithText(fragment.findViewById(R.id.recyclerView), "Welcome free bet")
        }
        assertTrue(Screens.visibleTexts(row).toString(), Screens.visibleTexts(row).contains("\$5.00"))
        row.performClick()

        // 5.00 free bet, no fee: 5 x 2.68 = 13.40
        until("the free bet's possible win", ticket) { text(ticket, R.id.possibleWinValueTextView).takeIf { it.contains("13.40") } }
        waitFor("the free bet on the button") { ticket.findViewById<TextView>(R.id.freeBetButton).text.toString().takeIf { it == "Welcome free bet" } }
        assertEquals("5", text(ticket, R.id.betAmountEditText))
    }

    // ---- odds-change policy ----

    @Test
    fun choosingToAcceptHigherOddsShowsTheNewPolicy() {
        val main = startApp()
        tapOdds(main, "Arsenal")
        val ticket = openTicket(main)
        // the app sets the ticket to the stored preference, accepting any change by default
        until("the policy", ticket) { text(ticket, R.id.rateChangeLabel).takeIf { it == ticket.getString(R.string.ticket_accept_any_rate_change) } }

        ticket.findViewById<View>(R.id.rateChangeButton).performClick()
        val dialog = waitFor("the policy dialog") {
            ticket.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments
                ?.flatMap { it.childFragmentManager.fragments }?.firstOrNull { it is RateChangesDialogFragment }?.view
        }
        dialog.findViewById<View>(R.id.rbCourseOnlyUp).performClick()
        dialog.findViewById<View>(R.id.okButton).performClick()

        until("the new policy", ticket) { text(ticket, R.id.rateChangeLabel).takeIf { it == ticket.getString(R.string.ticket_accept_rate_change_up) } }
        assertTrue(synchronized(state) { state.tickets.values.any { f -> f.values.any { it.allowedRateChange == "UP" } } })
    }

    // ---- stored ticket: e-mail and share ----

    private fun storedTicket(): StoredTicketDetailActivity {
        val main = startApp()
        tapOdds(main, "Arsenal", "Liverpool")
        val ticket = openTicket(main)
        waitFor("the store button") { ticket.findViewById<View>(R.id.storeTicketLayout).takeIf { it.isShown } }.performClick()
        val detail = Screens.next(ticket, StoredTicketDetailActivity::class.java)
        val code = synchronized(state) { state.storedTickets.keys.single() }
        waitFor("the booking code") { text(detail, R.id.ticket_code_text_view).takeIf { it == code } }
        return detail
    }

    /** A button of the stored ticket's code row; the screen is then laid out at its window's size again. */
    private fun barcodeRow(detail: Activity, id: Int): View {
        val button = waitFor("button $id") {
            OfferAppDriver.layout(detail.findViewById<View>(android.R.id.content))
            detail.findViewById<View>(id)
        }
        // (the blur the dialogs lay over the screen draws it into a bitmap of the window's size)
        val decor = detail.window.decorView
        val content = detail.findViewById<View>(android.R.id.content)
        content.measure(View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
        content.layout(0, 0, decor.width, decor.height)
        return button
    }

    /** The stored ticket's "e-mail" row, the address typed into its dialog and "Send" tapped; returns the dialog. */
    private fun emailTo(detail: StoredTicketDetailActivity, address: String): android.app.Dialog {
        barcodeRow(detail, R.id.send_email_button).performClick()
        val dialog = waitFor("the e-mail dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val root = dialog.window!!.decorView
        OfferAppDriver.layout(root)
        AppDriver.findAll(root, EditText::class.java).first().setText(address)
        clickText(root, detail.getString(R.string.playeraccount_btn))
        return dialog
    }

    @Test
    fun theBookingCodeIsSentByEmail() {
        val detail = storedTicket()
        val code = synchronized(state) { state.storedTickets.keys.single() }
        emailTo(detail, "punter@example.com")

        // the app asks for the ticket's PIN and sends it
        val pin = until("the PIN issued", detail) { synchronized(state) { state.storedTickets[code]?.pin } }
        until("the e-mail sent", detail) { synchronized(state) { state.sentEmails.firstOrNull { it == "punter@example.com $pin" } } }
        until("the confirmation", detail) { dialogTexts().firstOrNull { it.contains("punter@example.com") } }
        // it is titled as information, not as an error
        assertTrue(dialogTexts().contains(detail.getString(R.string.dialog_title_information)))
        assertTrue(dialogTexts().none { it == detail.getString(R.string.error) })
    }

    @Test
    fun anEmptyEmailAddressIsRefusedBeforeAnyCall() {
        val detail = storedTicket()
        val sends = { synchronized(state.requestLog) { state.requestLog.count { it.contains("SendSavedTicketCodeViaEmail") } } }
        val before = sends()
        val dialog = emailTo(detail, "")

        until("the warning", detail) { dialogTexts().firstOrNull { it == detail.getString(R.string.st_empty_email_address) } }
        assertTrue(dialog.isShowing)
        assertEquals(before, sends())
    }

    @Test
    fun anEmailToAnAddressThatIsNotOneIsRefused() {
        val detail = storedTicket()
        emailTo(detail, "punter@example")

        // the app shows the stand-in's refusal by its key's label
        until("the refusal", detail) { dialogTexts().firstOrNull { it == pellenia.base.utils.AppLabels.getLabel("EMAIL_NOT_VALID") } }
        assertTrue(dialogTexts().none { it.contains("punter@example") })
        assertTrue(synchronized(state) { state.sentEmails.none { it.startsWith("punter@example ") } })
    }

    @Test
    fun sharingBySmsSendsThePinAndTheLinkIsCopied() {
        val detail = storedTicket()
        val code = synchronized(state) { state.storedTickets.keys.single() }

        barcodeRow(detail, R.id.copy_link_button).performClick()
        val clip = (detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.toString().endsWith("?stored_ticket_show=$code"))

        barcodeRow(detail, R.id.send_sms_button).performClick()
        val dialog = waitFor("the phone dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val root = dialog.window!!.decorView
        root.findViewById<EditText>(R.id.edit_text).setText("0886123456")
        clickText(root, detail.getString(R.string.playeraccount_btn))

        val pin = waitFor("the PIN issued") { synchronized(state) { state.storedTickets[code]?.pin } }
        val sms = waitFor("the SMS app opened") {
            shadowOf(detail).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }
        }
        assertEquals("sms:0886123456", sms.dataString)
        assertTrue(sms.getStringExtra("sms_body")!!.contains(pin))
        waitFor("the PIN shown") { text(detail, R.id.ticket_code_text_view).takeIf { it == pin } }
    }
}
