/*
 * Runs the stored ticket jobs against the test server. storeTwoOdds is the shared start for every
 * test: it puts two odds on the bet slip, stores them and returns the booking code. The tests then
 * reopen that code on the stored tickets screen, either typed into its dialog or passed as the
 * "booking_code" intent extra. They check the result both on screen and in the server's
 * storedTickets and tickets maps. freshState must run first, because storeTwoOdds expects exactly
 * one stored ticket.
 */
package pellenia.base.ticket.stored

import lbr.doxxbet.testing.Screens
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.shadows.ShadowDialog
import pellenia.base.LauncherActivity
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.offer.OfferAppDriver
import pellenia.base.ticket.AppDriver
import pellenia.base.ticket.AppDriver.idle
import pellenia.base.ticket.AppDriver.openTicket
import pellenia.base.ticket.AppDriver.server
import pellenia.base.ticket.AppDriver.started
import pellenia.base.ticket.AppDriver.startApp
import pellenia.base.ticket.AppDriver.tapOdds
import pellenia.base.ticket.AppDriver.text
import pellenia.base.ticket.AppDriver.waitFor
import pellenia.base.ticket.stored.ui.StoredTicketDetailActivity
import pellenia.base.ticket.stored.ui.StoredTicketsActivity

/**
 * J11, stored tickets: storing the bet slip gives a booking code; the code typed on the stored
 * tickets screen shows the ticket and copying it fills the bet slip again; an unknown code is
 * refused; a ticket removed from the list is removed at the operator. (A stored_ticket_show link
 * is read only where AppUi.isStoreTicketEnabled, off for LBR.)
 */
@RunWith(AppTestRunner::class)
class StoredTicketJobsTest {

    /**
     * storedTickets.keys.single() in storeTwoOdds throws if there are zero keys or more than one.
     * Clearing the map here leaves only the ticket this test stores.
     */
    @Before
    fun freshState() {
        synchronized(server.state()) {
            server.state().tickets.clear()
            server.state().storedTickets.clear()
        }
    }

    /**
     * After the tap on the store button, the detail screen must start and show the same code the
     * server recorded. The returned code is that server key.
     */
    private fun storeTwoOdds(main: MainActivity): String {
        tapOdds(main, "Arsenal", "Liverpool")
        val ticket = openTicket(main)
        ticket.findViewById<View>(R.id.storeTicketLayout).performClick()
        val detail = started(ticket, StoredTicketDetailActivity::class.java).get()
        idle(500)
        // Read without the state's lock. The 500 ms idle just before lets the store request
        // complete first.
        val code = server.state().storedTickets.keys.single()
        waitFor("booking code shown") { text(detail, R.id.ticket_code_text_view) == code }
        return code
    }

    @Test
    fun storingGivesABookingCodeAndRestoringItFillsTheTicket() {
        val main = startApp()
        val code = storeTwoOdds(main)

        // empty the bet slip, then restore it by the code typed on the stored tickets screen
        synchronized(server.state()) { server.state().tickets.values.forEach { f -> f.values.forEach { it.reset() } } }
        // Built directly through Robolectric with its own intent rather than through the drawer,
        // so the test controls the screen's start.
        val list = Robolectric.buildActivity(StoredTicketsActivity::class.java, Intent(main, StoredTicketsActivity::class.java)).setup().get()
        idle(500)
        list.findViewById<View>(R.id.show_ticket_button).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val field = AppDriver.findAll(dialog.window!!.decorView, EditText::class.java).first()
        // The code is typed in lowercase, so the lookup must accept it whatever its case.
        field.setText(code.lowercase())
        AppDriver.clickText(dialog.window!!.decorView, list.getString(R.string.btn_show))
        val detail = started(list, StoredTicketDetailActivity::class.java).get()
        idle(500)
        // Copying refills the bet slip that was reset above; success is a server ticket holding
        // the two selections again.
        detail.findViewById<View>(R.id.copy_button).performClick()
        waitFor("ticket restored") {
            server.state().tickets.values.any { f -> f.values.any { it.selections.size == 2 } }
        }
    }

    @Test
    fun aStoredTicketRemovedFromTheListIsGoneAtTheOperator() {
        val main = startApp()
        val code = storeTwoOdds(main)
        Screens.tapDrawerItem(main, "Saved tickets")
        val screen = started(main, StoredTicketsActivity::class.java).get()
        val list = waitFor("the stored ticket listed") {
            screen.findViewById<RecyclerView>(R.id.recycler_view).takeIf { it.childCount == 1 && Screens.visibleTexts(it).contains(code) }
        }

        // A long press on a row asks for confirmation; "yes" in that dialog removes the ticket.
        list.getChildAt(0).findViewById<View>(R.id.container).performLongClick()
        idle()
        AppDriver.clickText(ShadowDialog.getLatestDialog().window!!.decorView, screen.getString(R.string.app_yes))

        waitFor("the ticket removed at the stand-in") { synchronized(server.state()) { server.state().storedTickets.isEmpty() } }
        // The adapter's item count is checked rather than childCount, so the test follows the
        // list's data rather than the views still laid out.
        waitFor("the list without it") { list.takeIf { it.adapter?.itemCount == 0 } }
    }

    @Test
    fun aPinReplacesTheCodeAndAnUnknownCodeIsRefused() {
        val main = startApp()
        val code = storeTwoOdds(main)
        // With a "booking_code" extra the screen opens the detail of that code itself, with no
        // dialog.
        val detail = Robolectric.buildActivity(StoredTicketsActivity::class.java, Intent(main, StoredTicketsActivity::class.java)
            .putExtra("booking_code", code)).setup().get()
        val opened = started(detail, StoredTicketDetailActivity::class.java).get()
        idle(500)
        opened.findViewById<View>(R.id.shorten_button).performClick()
        val pin = waitFor("pin issued") { server.state().storedTickets[code]?.pin }
        // Once shortened, the PIN takes the booking code's place in the same text view.
        waitFor("pin shown") { text(opened, R.id.ticket_code_text_view) == pin }

        val list = Robolectric.buildActivity(StoredTicketsActivity::class.java, Intent(main, StoredTicketsActivity::class.java)
            .putExtra("booking_code", "NOSUCH1")).setup().get()
        idle(1000)
        assertTrue(AppDriver.dialogTexts().isNotEmpty())
        assertTrue(org.robolectric.Shadows.shadowOf(list).nextStartedActivity == null)
    }

    @Test
    fun aBookingCodeOpensItsTicketOnlyOnceWhenTheScreenIsRecreated() {
        val main = startApp()
        val code = storeTwoOdds(main)
        // The screen is built with the code in its intent, and the first detail start is expected
        // straight away.
        val screen = Robolectric.buildActivity(StoredTicketsActivity::class.java, Intent(main, StoredTicketsActivity::class.java)
            .putExtra("booking_code", code)).setup()
        Screens.startedActivity(screen.get(), StoredTicketDetailActivity::class.java)

        // a rotation builds the screen again from the same intent
        screen.recreate()
        idle(1000)
        // The recreated screen receives the same intent with the same code, yet it must start no
        // further activity.
        assertTrue(org.robolectric.Shadows.shadowOf(screen.get()).nextStartedActivity == null)
    }
}
