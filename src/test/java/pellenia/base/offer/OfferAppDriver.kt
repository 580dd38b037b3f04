package pellenia.base.offer

import lbr.doxxbet.testing.Screens
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import lbr.doxxbet.testing.Backend
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pellenia.base.LauncherActivity
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.base.ui.enums.MainFragmentIndex
import pellenia.base.fragments.ui.enums.PreviewType
import stub.server.StubState
import java.time.Duration

/**
 * Drives the app as its user does for the offer tests: the launcher from its launcher intent, the
 * main activity it opens, the tab bar, and the screens reached from there, while the app talks to
 * the stand-in backend ([Backend]). The looper clock is advanced while waiting, so the app's
 * debounced renders and delayed posts run.
 */
object OfferAppDriver {

    fun state(): StubState = Backend.server().state()

    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    fun <T : Any> waitFor(what: String, timeoutMs: Long = 30_000, check: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        var last: Throwable? = null
        while (System.currentTimeMillis() < end) {
            idle()
            try {
                check()?.let { return it }
            } catch (t: Throwable) {
                last = t
            }
            Thread.sleep(30)
        }
        throw AssertionError("timed out waiting for $what", last)
    }

    /** The launcher started as Android starts the app, followed to the main activity with its tab bar. */
    fun startMain(): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val launcher = Screens.launcher(intent)
        val mainIntent = waitFor("the launcher to open MainActivity") {
            shadowOf(launcher.get()).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        waitFor("the tab bar") {
            if (main.findViewById<BottomNavigationView>(R.id.navigation).menu.size() >= 3) true else null
        }
        return main
    }

    /** Taps a tab of the bottom bar and returns the offer list it shows. */
    fun openTab(main: MainActivity, tab: MainFragmentIndex): OfferListFragment {
        val bar = main.findViewById<BottomNavigationView>(R.id.navigation)
        waitFor("the ${tab.name} tab in the tab bar") { bar.menu.findItem(tab.position) }
        bar.findViewById<View>(tab.position).performClick()
        return waitFor("the ${tab.name} tab") {
            val wanted = if (tab == MainFragmentIndex.Live) PreviewType.LIVE else PreviewType.PREMATCH
            (shownTab(main) as? OfferListFragment)?.takeIf { it.requireArguments().getInt("PreviewType") == wanted.ordinal }
        }
    }

    fun shownTab(main: MainActivity): Fragment? =
        main.supportFragmentManager.fragments.firstOrNull {
            it.tag?.startsWith("main_tab_") == true && it.isAdded && !it.isHidden
        }

    /**
     * Measures and lays out a view (a screen's content, a fragment's view), so its recycler views
     * bind the rows that fit. The main activity's drawer is left alone.
     */
    fun layout(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 20_000)
    }

    /** Lays out the activity's content (for the main activity: the shown tab's view). */
    fun layout(activity: Activity) {
        val content = if (activity is MainActivity) shownTab(activity)?.view else activity.findViewById<View>(android.R.id.content)
        content?.let { layout(it) }
    }

    /** The texts shown under a view (visible text views, in layout order). */
    fun visibleTexts(view: View?): List<String> = view?.let { Screens.visibleTexts(it) } ?: emptyList()

    /** The texts of an activity (or of a view of it) after a layout pass. */
    fun screenTexts(activity: Activity, under: View? = null): List<String> {
        if (under != null) layout(under) else layout(activity)
        return visibleTexts(under ?: activity.findViewById(android.R.id.content))
    }

    /** Waits until the shown texts contain all of [texts]; returns them. */
    fun waitForTexts(activity: Activity, vararg texts: String, under: () -> View? = { null }): List<String> =
        waitFor("texts ${texts.toList()}") {
            val shown = screenTexts(activity, under())
            if (shown.containsAll(texts.toList())) shown else null
        }

    /** The first row of a recycler view whose texts contain [text]. */
    fun rowWithText(list: RecyclerView, text: String): View? {
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (visibleTexts(row).contains(text)) return row
        }
        return null
    }

    /** The innermost shown view (clickable or not) whose text is [text]. */
    fun viewWithText(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                viewWithText(root.getChildAt(i), text)?.let { return it }
            }
        }
        return null
    }

    /** The closest clickable ancestor (or the view itself) of [view]. */
    fun clickable(view: View): View {
        var v: View? = view
        while (v != null) {
            if (v.isClickable) return v
            v = v.parent as? View
        }
        return view
    }

    /** Opens the drawer and taps its menu row titled [title]. */
    fun tapDrawerItem(main: MainActivity, title: String) {
        main.findViewById<DrawerLayout>(R.id.main_drawer_layout).openDrawer(GravityCompat.START, false)
        val list = main.findViewById<RecyclerView>(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view)
        val row = waitFor("the drawer row $title") {
            list.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)
            )
            list.layout(0, 0, 1080, list.measuredHeight)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
                row.findViewById<TextView>(com.mikepenz.materialdrawer.R.id.material_drawer_name)?.text?.toString() == title
            }
        }
        row.performClick()
        idle()
    }

    /**
     * The activity of [type] that [from] started next; created and shown. Unlike Screens.next, the
     * looper clock moves on while waiting (the offer's debounced renders and delayed posts run).
     */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = startedIntent(from, type)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun startedIntent(from: Activity, type: Class<out Activity>): Intent =
        waitFor("${type.simpleName} to be started") {
            var found: Intent? = null
            while (found == null) {
                val next = shadowOf(from).nextStartedActivity ?: break
                if (next.component?.className == type.name) found = next
            }
            found
        }
}
