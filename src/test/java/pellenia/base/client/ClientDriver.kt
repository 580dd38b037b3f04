package pellenia.base.client

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import lbr.doxxbet.testing.Backend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import lbr.doxxbet.testing.Screens
import lbr.doxxbet.testing.Screens.state
import lbr.doxxbet.testing.Screens.waitFor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.login.LoginActivity
import pellenia.base.profile.ClientProfileActivity
import stub.server.StubState

/**
 * What the client, identity and documents tests do beyond the gestures of [Screens]: the screens
 * started kept, so that a new start from the launcher (or a VIEW intent of a link) sends them to
 * the background; typing into fields, tapping buttons, and the stand-in's SMS and e-mails.
 */
object ClientDriver {

    /** Runs what is due on the main thread, with one frame (layout and drawing) of time. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17))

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

    /** The screens started so far; a new start from the launcher sends them to the background. */
    private val shown = mutableListOf<org.robolectric.android.controller.ActivityController<out Activity>>()

    /** The launcher from the launcher intent (or a VIEW intent of a link), followed to MainActivity. */
    fun startMain(link: String? = null): MainActivity {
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
        val controller = Screens.startMainController(intent)
        shown.add(controller)
        return controller.get()
    }

    /** The log-in screen, opened with the drawer header's log-in button. */
    fun openLogin(main: MainActivity): LoginActivity {
        Screens.logOutIfLogged(main)
        Screens.openDrawer(main)
        main.findViewById<View>(R.id.tv_login_button).performClick()
        return start(LoginActivity::class.java, Screens.startedActivity(main, LoginActivity::class.java))
    }

    fun logIn(main: MainActivity, login: String = StubState.DEFAULT_LOGIN, password: String = StubState.DEFAULT_PASSWORD) {
        Screens.submitLogin(openLogin(main), login, password)
        Screens.waitForLogIn(login)
    }

    /**
     * The client's account: logged in from the drawer, then opened by the portal's profile link
     * (a logged-in client's link opens the account, a guest's the log-in).
     */
    fun openProfile(login: String, password: String): ClientProfileActivity {
        logIn(startMain(), login, password)
        val main = startMain("/en/profile")
        return start(ClientProfileActivity::class.java, Screens.startedActivity(main, ClientProfileActivity::class.java))
    }

    fun <A : Activity> start(type: Class<A>, intent: Intent): A {
        val controller = Robolectric.buildActivity(type, intent).setup()
        shown.add(controller)
        idle()
        return controller.get()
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

        fun post(path: String, json: String): Int = call(path, json.toRequestBody("application/json".toMediaType()))

        fun get(path: String): Int = call(path, null)

        // OkHttp, not HttpURLConnection: that one shares the process-wide CookieHandler the app sets, so the
        // browser's session would be the app's.
        private fun call(path: String, body: RequestBody?): Int {
            val request = Request.Builder().url(Backend.server().baseUrl() + path).method(if (body == null) "GET" else "POST", body)
            cookie?.let { request.header("Cookie", it) }
            return OkHttpClient().newCall(request.build()).execute().use { response ->
                response.header("Set-Cookie")?.let { cookie = it.substringBefore(';') }
                response.code
            }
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
