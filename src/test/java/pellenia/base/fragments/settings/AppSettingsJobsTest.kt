package pellenia.base.fragments.settings

import android.view.View
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import lbr.doxxbet.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.helpers.ClientHelper
import pellenia.base.SettingsActivity
import pellenia.base.payment.AppDriver.idle
import pellenia.base.payment.AppDriver.logIn
import pellenia.base.payment.AppDriver.start
import pellenia.base.payment.AppDriver.startMain
import pellenia.base.payment.AppDriver.startedActivity
import pellenia.base.payment.AppDriver.state
import pellenia.base.payment.AppDriver.visibleTexts
import pellenia.base.payment.AppDriver.waitFor
import pellenia.base.payment.AppDriver.waitForDialog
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

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.server()
        }

        private var clients = 0
    }

    private fun openSettings(main: MainActivity): SettingsActivity {
        main.findViewById<DrawerLayout>(R.id.main_drawer_layout).openDrawer(GravityCompat.START, false)
        idle()
        main.findViewById<View>(R.id.drawer_header_settings).performClick()
        return start(SettingsActivity::class.java, startedActivity(main, SettingsActivity::class.java))
    }

    /** Picks a language in the language dialog the language field opens. */
    private fun pickLanguage(settings: SettingsActivity, name: String) {
        settings.findViewById<EditText>(R.id.bp_settings_language_app).performClick()
        idle()
        val dialog = waitFor("the language dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val option = waitFor("the option $name") { findText(dialog.window!!.decorView, name) }
        option.performClick()
        idle()
    }

    private fun findText(view: View, text: String): View? {
        if (view is android.widget.TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    @Test
    fun theLanguageALoggedInClientPicksIsSavedAtTheStandInAndInTheApp() {
        val login = "lang" + (++clients) + System.nanoTime() % 10000
        synchronized(state()) { state().addClient(login, "Lang1234", "Lana", "Lang", BigDecimal("5.00")) }
        val main = startMain()
        logIn(main, login, "Lang1234")
        val settings = openSettings(main)
        waitFor("the client's settings loaded") {
            settings.findViewById<EditText>(R.id.bp_settings_time_zone).text.toString().takeIf { it.contains("Monrovia") }
        }

        pickLanguage(settings, "Slovak")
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
        // The app keeps the client in statics that outlive a test: one an earlier test logged in logs out.
        if (ClientHelper.isLogged()) {
            main.findViewById<DrawerLayout>(R.id.main_drawer_layout).openDrawer(GravityCompat.START, false)
            idle()
            main.findViewById<View>(R.id.ll_logout_button).performClick()
            waitFor("the log-out") { if (!ClientHelper.isLogged()) true else null }
        }
        val settings = openSettings(main)
        val before = synchronized(state()) { state().requestLog.count { it.contains("/info/setting") } }

        pickLanguage(settings, "English")
        settings.findViewById<View>(R.id.btn_settings_save).performClick()
        idle()

        assertEquals("en", ShareUtils.getInstance(settings).appSettings?.lang)
        val after = synchronized(state()) { state().requestLog.count { it.contains("/info/setting") } }
        assertEquals("no server call for a guest", before, after)
        assertTrue(visibleTexts(settings.window.decorView).isNotEmpty())
    }
}
