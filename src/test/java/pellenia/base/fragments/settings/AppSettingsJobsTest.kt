/*
 * Covers the settings screen reached from the drawer header. openSettings and pickLanguage drive
 * the screen the same way for both tests; the tests differ in whether a client is logged in. For a
 * logged-in client, the picked language must reach the server's client record and the app's stored
 * settings, and a "Change language" dialog follows. For a guest, the language is stored locally
 * and the count of "/info/setting" requests must not grow.
 */
package pellenia.base.fragments.settings

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.annotation.LooperMode
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.SettingsActivity
import lbr.doxxbet.testing.Screens.dialogOption
import lbr.doxxbet.testing.Screens.idle
import lbr.doxxbet.testing.Screens.logIn
import lbr.doxxbet.testing.Screens.logOutIfLogged
import lbr.doxxbet.testing.Screens.newLogin
import lbr.doxxbet.testing.Screens.openDrawer
import lbr.doxxbet.testing.Screens.start
import lbr.doxxbet.testing.Screens.startMain
import lbr.doxxbet.testing.Screens.startedActivity
import lbr.doxxbet.testing.Screens.requests
import lbr.doxxbet.testing.Screens.state
import lbr.doxxbet.testing.Screens.visibleTexts
import lbr.doxxbet.testing.Screens.waitFor
import lbr.doxxbet.testing.Screens.waitForDialog
import pellenia.base.utils.ShareUtils
import java.math.BigDecimal

/**
 * App settings (J41): the drawer header's settings button opens the settings screen; the app
 * language picked there is saved (for a logged-in client at the stand-in, and in the app's own
 * settings, which then offer the restart), and a guest's choice stays on the device.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppSettingsJobsTest {

    /**
     * Opens the drawer first so the header's settings button is laid out, then taps it.
     */
    private fun openSettings(main: MainActivity): SettingsActivity {
        openDrawer(main)
        main.findViewById<View>(R.id.drawer_header_settings).performClick()
        // Turns the intent the main screen started into a running SettingsActivity, which the
        // caller then drives.
        return start(SettingsActivity::class.java, startedActivity(main, SettingsActivity::class.java))
    }

    /** Picks a language in the language dialog the language field opens. */
    private fun pickLanguage(settings: SettingsActivity, name: String) {
        // Tapping the language field opens a dialog; each idle lets the dialog appear or close
        // before the next step.
        settings.findViewById<EditText>(R.id.bp_settings_language_app).performClick()
        idle()
        dialogOption(name).performClick()
        idle()
    }

    @Test
    fun theLanguageALoggedInClientPicksIsSavedAtTheStandInAndInTheApp() {
        val login = newLogin("lang")
        // Adds the client to the shared server state under its lock, with password "Lang1234",
        // which logIn then uses.
        synchronized(state()) { state().addClient(login, "Lang1234", "Lana", "Lang", BigDecimal("5.00")) }
        val main = startMain()
        logIn(main, login, "Lang1234")
        val settings = openSettings(main)
        // The time zone field shows "Monrovia" only once the client's settings have arrived;
        // picking a language before then could be overwritten by the load.
        waitFor("the client's settings loaded") {
            settings.findViewById<EditText>(R.id.bp_settings_time_zone).text.toString().takeIf { it.contains("Monrovia") }
        }

        pickLanguage(settings, "Slovak")
        // The field shows the language code, not its name: picking "Slovak" leaves "sk".
        assertEquals("sk", settings.findViewById<EditText>(R.id.bp_settings_language_app).text.toString())
        settings.findViewById<View>(R.id.btn_settings_save).performClick()

        waitFor("the language saved at the stand-in") {
            synchronized(state()) { state().client(login).language.takeIf { it == "sk" } }
        }
        waitForDialog("Change language")
        assertEquals("sk", ShareUtils.getInstance(settings).appSettings?.lang)
    }

    @Test
    fun aGuestsLanguageIsKeptOnTheDeviceOnly() {
        val main = startMain()
        logOutIfLogged(main)
        val settings = openSettings(main)
        // Counts earlier "/info/setting" requests so only calls made by this save are compared.
        val before = requests("/info/setting").size

        pickLanguage(settings, "English")
        settings.findViewById<View>(R.id.btn_settings_save).performClick()
        idle()

        assertEquals("en", ShareUtils.getInstance(settings).appSettings?.lang)
        val after = requests("/info/setting").size
        assertEquals("no server call for a guest", before, after)
        assertTrue(visibleTexts(settings.window.decorView).isNotEmpty())
    }
}
