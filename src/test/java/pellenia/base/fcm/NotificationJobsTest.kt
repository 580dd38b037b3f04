/*
 * Drives push messages and the notification centre in Robolectric against the stub server's shared
 * state. Tests seed a client and its notifications into that state under its lock, start
 * MainActivity and log in. They then hand RemoteMessages and tokens straight to a service instance
 * built by Robolectric. Shown notifications are read back from the shadow NotificationManager, and
 * their content intents are replayed into MainActivity to see which screen starts. Since the
 * looper is paused, results are awaited with idle and waitFor before they are checked.
 */
package pellenia.base.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import lbr.doxxbet.testing.Screens.requests
import org.robolectric.RuntimeEnvironment
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.messaging.RemoteMessage
import lbr.doxxbet.testing.Screens
import lbr.doxxbet.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.base.ui.enums.MainFragmentIndex
import pellenia.base.eventdetail.EventDetailActivity
import pellenia.base.helpers.ClientHelper
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import pellenia.base.landing.HomeDriver
import pellenia.base.landing.LandingFragment
import pellenia.base.fragments.notification.NotificationsBottomSheet
import pellenia.base.fragments.notification.settings.NotificationSettingsFragment
import lbr.doxxbet.testing.Screens.idle
import lbr.doxxbet.testing.Screens.logIn
import lbr.doxxbet.testing.Screens.logOutIfLogged
import lbr.doxxbet.testing.Screens.newLogin
import lbr.doxxbet.testing.Screens.rows
import lbr.doxxbet.testing.Screens.startMain
import lbr.doxxbet.testing.Screens.startedActivity
import lbr.doxxbet.testing.Screens.state
import lbr.doxxbet.testing.Screens.visibleTexts
import lbr.doxxbet.testing.Screens.waitFor
import pellenia.base.ticket.stored.ui.StoredTicketsActivity
import stub.server.ClientItems
import java.math.BigDecimal

/**
 * Push messages and the notification centre (J39, J40) against the stand-in: a data message
 * handed to the app's messaging service is shown and, tapped, opens the screen its link names (a
 * link the operator does not know: the home screen); a
 * new token is registered for the logged-in device; the badge counts the unread notifications,
 * the list shows them, and the notification settings are saved.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class NotificationJobsTest {

    /** A new client with these notifications (title to read), logged in on a started app. */
    private fun loggedInWith(vararg notifications: Pair<String, Boolean>): Pair<String, MainActivity> {
        val login = newLogin("notif")
        // The state is shared with the running stub server, so it is changed only while holding
        // its lock.
        synchronized(state()) {
            val client = state().addClient(login, "Notify123", "Nora", "Notify", BigDecimal("10.00"))
            // Each notification is dated back from now by its index: of three, the first is 10
            // hours old and the third 8, so later pairs are newer.
            notifications.forEachIndexed { i, (title, read) ->
                client.notifications.add(ClientItems.Notification(state().nextId("N"), title, "$title - details", read,
                    state().now().minusHours((10 - i).toLong())))
            }
        }
        // The client and its notifications exist before the app starts and logs in, so the first
        // load after login already sees them.
        val main = startMain()
        logIn(main, login, "Notify123")
        return login to main
    }

    /**
     * Every call builds and creates a new service instance outside any real message delivery, so
     * tests invoke its callbacks directly.
     */
    private fun messagingService(): AppFirebaseMessagingService =
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()

    @Test
    fun pushMessageIsShownAndTappedOpensTheScreenOfItsLink() {
        startMain()
        val link = Backend.server().baseUrl() + "/en/saved-tickets"

        // The message carries only data entries, with the keys for title, body, type and action
        // link.
        messagingService().onMessageReceived(
            RemoteMessage.Builder("app@fcm.example")
                .addData("Title", "Your saved tickets")
                .addData("Body", "Two of your saved tickets start today.")
                .addData("Type", "marketing")
                .addData("ActionMobile", link)
                .build()
        )
        idle()

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // last() picks the newest notification, the one this message just posted.
        val shown = shadowOf(manager).allNotifications.last()
        assertEquals("Your saved tickets", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Two of your saved tickets start today.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Tapping the notification starts what its content intent holds: MainActivity with the action.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // Building MainActivity with the tapped intent repeats a start from the notification; the
        // activity it then starts is only read, not run.
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        val next = startedActivity(main, StoredTicketsActivity::class.java)
        assertEquals(StoredTicketsActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun aPushWithALinkTheOperatorDoesNotKnowOpensTheHomeScreenNotAnEarlierEvent() {
        val main = startMain()
        // Tapped while the app runs, a push's intent reaches the main screen (single top).
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, pushTapped(Backend.server().baseUrl() + "/en/event/700001"))
        // The known event link opens its detail first, and switching to the Offer tab leaves a
        // non-home tab showing. The second push can then only reach home by handling its own link.
        assertEquals("700001", startedActivity(main, EventDetailActivity::class.java).getStringExtra("eventID"))
        Screens.tabItem(main, MainFragmentIndex.Offer).performClick()
        idle()

        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, pushTapped(Backend.server().baseUrl() + "/en/no-such-page"))
        // The unknown link ends on LandingFragment after the app has asked the server about the
        // link's path.
        waitFor("the home screen") { Screens.shownTab(main) as? LandingFragment }
        assertTrue(requests("screen/member?link=no-such-page").isNotEmpty())
        // Nothing further starts, so the event opened by the earlier push is not shown again.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /** The content intent of the notification the messaging service shows for a push with this link. */
    private fun pushTapped(link: String): android.content.Intent {
        messagingService().onMessageReceived(
            RemoteMessage.Builder("app@fcm.example")
                .addData("Title", "Tonight").addData("Body", "See the match.")
                .addData("Type", "marketing").addData("ActionMobile", link)
                .build()
        )
        idle()
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // The inner shadow gives the manager's notification list; the outer one unwraps the newest
        // content PendingIntent into its Intent.
        return shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent
    }

    @Test
    fun aNewTokenIsRegisteredForTheLoggedInDevice() {
        loggedInWith()
        // nanoTime makes the token unique, so finding it in the state shows this call registered
        // it.
        val token = "fcm-token-" + System.nanoTime()

        messagingService().onNewToken(token)

        waitFor("the token registered at the stand-in") {
            // Tokens are matched by value, so the check does not depend on the key they are stored
            // under.
            synchronized(state()) { state().firebaseTokens.values.firstOrNull { it == token } }
        }
    }

    @Test
    fun badgeCountsTheUnreadAndTheListShowsTheNotifications() {
        // Two of the three notifications are unread, so the badge must read "2".
        val (_, main) = loggedInWith("Weekend booster" to false, "Welcome" to true, "Free bet waiting" to false)

        val badge = main.findViewById<TextView>(R.id.imageBadge)
        waitFor("the unread badge") { badge.text.toString().takeIf { it == "2" } }

        main.findViewById<View>(R.id.layoutNotifications).performClick()
        idle()
        val sheet = waitFor("the notification centre") {
            main.supportFragmentManager.findFragmentByTag(NotificationsBottomSheet.TAG) as? NotificationsBottomSheet
        }
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvContainer)
        // Three rows are read, one per seeded notification, and their visible texts are pooled for
        // the check.
        val texts = rows(list, 3).flatMap { visibleTexts(it) }
        assertTrue("rows $texts", texts.containsAll(listOf("Free bet waiting", "Weekend booster", "Welcome")))
        // Listing marks them read, and the badge is refreshed.
        waitFor("the badge cleared") { badge.text.toString().takeIf { it.isEmpty() } }
    }

    @Test
    fun notificationSettingsChangedAreSaved() {
        val (login, main) = loggedInWith("Welcome" to false)
        main.findViewById<View>(R.id.layoutNotifications).performClick()
        idle()
        val sheet = waitFor("the notification centre") {
            main.supportFragmentManager.findFragmentByTag(NotificationsBottomSheet.TAG) as? NotificationsBottomSheet
        }
        // Fires the toolbar's settings menu item directly, as a tap on it would.
        sheet.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.actionSettings, 0)
        idle()
        val settings = waitFor("the notification settings") {
            main.supportFragmentManager.findFragmentByTag(NotificationSettingsFragment.TAG) as? NotificationSettingsFragment
        }
        // Waits for the newsletter switch to show as on, meaning the settings have loaded, before
        // it is toggled.
        val newsletter = waitFor("the loaded settings") {
            settings.view?.findViewById<SwitchCompat>(R.id.switchNewsletter)?.takeIf { it.isChecked }
        }

        newsletter.performClick()

        // Settings are stored under the lowercased login, and the newsletter switch is saved as
        // sendNewsEmail.
        waitFor("the newsletter switched off at the stand-in") {
            synchronized(state()) { state().notificationSettings[login.lowercase()]?.get("sendNewsEmail")?.takeIf { !it } }
        }
        // A setting left alone stays true, so the tap changed only the newsletter.
        assertEquals(true, synchronized(state()) { state().notificationSettings[login.lowercase()]!!["sendConfirmationEmail"] })
    }

    @Test
    fun aGuestSeesNoNotificationCentre() {
        val main = startMain()
        logOutIfLogged(main)
        // Logged out, the notification entry point is GONE rather than just empty.
        assertEquals(View.GONE, main.findViewById<View>(R.id.layoutNotifications).visibility)
    }
}
