package pellenia.base.client

import lbr.doxxbet.testing.Screens
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import lbr.doxxbet.testing.Backend
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.helpers.ClientHelper
import pellenia.base.login.LoginActivity
import pellenia.base.profile.ClientProfileActivity
import androidx.recyclerview.widget.RecyclerView
import stub.server.StubState

/**
 * Drives the app as a user does for the client, identity and documents tests: the launcher from
 * its launcher (or VIEW) intent, the MainActivity it opens, the drawer's header buttons and rows,
 * typing into fields, tapping buttons and reading what screens and dialogs show.
 */
object ClientDriver {

    /** Runs what is due on the main thread, with one frame (layout and drawing) of time. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17))

    fun <T : Any> waitFor(what: String, timeoutMs: Long = 30_000, check: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            check()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun state(): StubState = Backend.server().state()

    /**
     * After a test: what the app cached in statics for its Application goes, as a new process
     * starts without it (ShareUtils keeps the entry points of the first Application it met).
     */
    fun endProcess() {
        val entryPoints = pellenia.base.utils.ShareUtils::class.java.getDeclaredField("entryPoints")
        entryPoints.isAccessible = true
        entryPoints.set(null, null)
        shown.clear()
    }

    /** The launcher from the launcher intent (or a VIEW intent of a link), followed to MainActivity. */
    /** The screens started so far; a new start from the launcher sends them to the background. */
    private val shown = mutableListOf<org.robolectric.android.controller.ActivityController<out Activity>>()

    fun startMain(link: String? = null): MainActivity {
        Backend.server()
        shown.forEach { it.pause().stop() }
        shown.clear()
        if (System.getenv("CLIENT_DEBUG") != null) {
            org.robolectric.shadows.ShadowLog.stream = System.out
            if (timber.log.Timber.treeCount == 0) timber.log.Timber.plant(timber.log.Timber.DebugTree())
        }
        val intent = if (link == null) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(Backend.server().baseUrl() + link))
        }
        val launcher = Screens.launcher(intent)
        val mainIntent = waitFor("the launcher to open MainActivity") { shadowOf(launcher.get()).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)
        val controller = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup()
        shown.add(controller)
        val main = controller.get()
        waitFor("the tab bar") {
            if (main.findViewById<BottomNavigationView>(R.id.navigation).menu.size() >= 3) true else null
        }
        return main
    }

    fun openDrawer(main: MainActivity) {
        main.findViewById<DrawerLayout>(R.id.main_drawer_layout).openDrawer(GravityCompat.START, false)
        idle()
    }

    /** The log-in screen, opened with the drawer header's log-in button. */
    fun openLogin(main: MainActivity): LoginActivity {
        openDrawer(main)
        main.findViewById<View>(R.id.tv_login_button).performClick()
        return start(LoginActivity::class.java, startedActivity(main, LoginActivity::class.java))
    }

    /** Types the login and password into the log-in form and taps "Log in". */
    fun submitLogin(loginScreen: LoginActivity, login: String, password: String) {
        loginScreen.findViewById<EditText>(R.id.txUserLogin).setText(login)
        loginScreen.findViewById<EditText>(R.id.txUserPassword).setText(password)
        loginScreen.findViewById<View>(R.id.btLogin).performClick()
        idle()
    }

    fun logIn(main: MainActivity, login: String = StubState.DEFAULT_LOGIN, password: String = StubState.DEFAULT_PASSWORD) {
        submitLogin(openLogin(main), login, password)
        waitFor("the log-in to succeed") { if (ClientHelper.isLogged()) true else null }
    }

    /**
     * The client's account: logged in from the drawer, then opened by the portal's profile link
     * (a logged-in client's link opens the account, a guest's the log-in).
     */
    fun openProfile(login: String, password: String): ClientProfileActivity {
        logIn(startMain(), login, password)
        val main = startMain("/en/profile")
        return start(ClientProfileActivity::class.java, startedActivity(main, ClientProfileActivity::class.java))
    }

    /** Taps the row of the account menu that shows [title]. */
    fun tapMenu(profile: ClientProfileActivity, title: String) {
        val list = waitFor("the account menu") { profile.findViewById<RecyclerView>(R.id.my_account_list) }
        val row = waitFor("the row $title") {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { visibleTexts(it).contains(title) }
        }
        row.performClick()
        idle()
    }

    fun <A : Activity> start(type: Class<A>, intent: Intent): A {
        val controller = Robolectric.buildActivity(type, intent).setup()
        shown.add(controller)
        idle()
        return controller.get()
    }

    /** The next intent the activity started for a screen of this type. */
    fun startedActivity(from: Activity, type: Class<out Activity>): Intent =
        waitFor("${type.simpleName} to be started") {
            var found: Intent? = null
            while (found == null) {
                val next = shadowOf(from).nextStartedActivity ?: break
                if (next.component?.className == type.name) found = next
            }
            found
        }

    /** Text of a TextView of the screen, once it is not empty. */
    fun textOf(activity: Activity, id: Int): String =
        waitFor("text of ${activity.resources.getResourceEntryName(id)}") {
            activity.findViewById<TextView>(id)?.text?.toString()?.takeIf { it.isNotEmpty() }
        }

    fun type(activity: Activity, id: Int, text: String) {
        val field = waitFor("field ${activity.resources.getResourceEntryName(id)}") {
            activity.findViewById<EditText>(id)?.takeIf { it.isShown }
        }
        field.setText(text)
        idle()
    }

    fun tap(activity: Activity, id: Int) {
        val view = waitFor("view ${activity.resources.getResourceEntryName(id)}") {
            activity.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled }
        }
        view.performClick()
        idle()
    }

    fun visibleTexts(view: View?): List<String> = view?.let { Screens.visibleTexts(it) } ?: emptyList()

    fun screenTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    /** Waits until the screen shows a text containing [text]. */
    fun waitForText(activity: Activity, text: String): List<String> =
        waitFor("the screen to show '$text'") { screenTexts(activity).takeIf { texts -> texts.any { it.contains(text) } } }

    fun dialogTexts(): List<String> {
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
        if (!dialog.isShowing) return emptyList()
        return visibleTexts(dialog.window?.decorView)
    }

    fun waitForDialog(text: String): List<String> =
        waitFor("a dialog showing '$text'") { dialogTexts().takeIf { texts -> texts.any { it.contains(text) } } }

    /** Taps the positive button of the dialog shown last (DialogComponent's dialog_btn_positive). */
    fun pressDialogButton() {
        val dialog = ShadowDialog.getLatestDialog() ?: throw AssertionError("no dialog shown")
        (dialog.findViewById<View>(R.id.dialog_btn_positive)
            ?: dialog.findViewById(android.R.id.button1))!!.performClick()
        idle()
    }

    /** The fragment the activity shows in the container, once it is of this type. */
    fun <F> fragmentIn(activity: FragmentActivity, type: Class<F>): F = waitFor("a ${type.simpleName}") {
        activity.supportFragmentManager.fragments
            .flatMap { listOf(it) + (if (it.isAdded) it.childFragmentManager.fragments else emptyList()) }
            .firstOrNull { type.isInstance(it) && it.isResumed }
            ?.let { type.cast(it) }
    }

    /**
     * What a client does on the operator's web site before opening an e-mailed link (ask for a
     * password reset, register): the same calls, made to the stand-in with their own session.
     */
    class Web {
        private var cookie: String? = null

        fun post(path: String, json: String): Int = call("POST", path, json)

        fun get(path: String): Int = call("GET", path, null)

        private fun call(method: String, path: String, json: String?): Int {
            val c = java.net.URL(Backend.server().baseUrl() + path).openConnection() as java.net.HttpURLConnection
            c.requestMethod = method
            cookie?.let { c.setRequestProperty("Cookie", it) }
            if (json != null) {
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/json")
                c.outputStream.use { it.write(json.toByteArray()) }
            }
            val code = c.responseCode
            c.getHeaderField("Set-Cookie")?.let { cookie = it.substringBefore(';') }
            (if (code < 400) c.inputStream else c.errorStream)?.use { it.readBytes() }
            return code
        }
    }

    /** The last SMS code the stand-in sent to this phone number. */
    fun smsCode(phone: String): String = waitFor("an SMS code for $phone") {
        synchronized(state()) { state().accounts.lastSmsCode(phone) }
    }

    /** The link of the last e-mail the stand-in sent that contains [part]. */
    fun mailedLink(part: String): String = waitFor("an e-mail with $part") {
        synchronized(state()) {
            state().accounts.sentMessages.lastOrNull { it.contains(part) }
                ?.let { Regex("https?://\\S+").find(it)?.value }
        }
    }
}
