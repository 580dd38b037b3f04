package pellenia.base.offer

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lbr.doxxbet.testing.Backend
import lbr.doxxbet.testing.Screens
import lbr.doxxbet.testing.Screens.shownTab
import lbr.doxxbet.testing.Screens.visibleTexts
import lbr.doxxbet.testing.Screens.waitFor
import org.robolectric.Shadows.shadowOf
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.base.ui.enums.MainFragmentIndex
import pellenia.base.fragments.ui.enums.PreviewType
import java.time.Duration

/**
 * What the offer tests do beyond the gestures of [Screens]: the offer lists of the tab bar, and
 * the screens laid out at a phone's width, while the app talks to the stand-in backend
 * ([Backend]). The looper clock is advanced while idling, so the app's debounced renders and
 * delayed posts run.
 */
object OfferAppDriver {

    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Taps a tab of the bottom bar and returns the offer list it shows. */
    fun openTab(main: MainActivity, tab: MainFragmentIndex): OfferListFragment {
        Screens.tab(main, tab)
        return waitFor("the ${tab.name} tab") {
            val wanted = if (tab == MainFragmentIndex.Live) PreviewType.LIVE else PreviewType.PREMATCH
            (shownTab(main) as? OfferListFragment)?.takeIf { it.requireArguments().getInt("PreviewType") == wanted.ordinal }
        }
    }

    /** Lays out the view's window (a screen's content, a fragment's view), so its recycler views bind the rows that fit. */
    fun layout(view: View) = Screens.layout(view)

    /** Lays out the activity's content (for the main activity: the shown tab's view). */
    fun layout(activity: Activity) {
        val content = if (activity is MainActivity) shownTab(activity)?.view else activity.findViewById<View>(android.R.id.content)
        content?.let { layout(it) }
    }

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

    /**
     * The texts of [view] with those of every row of [list] (a list under it), read as a finger scrolls the
     * list from its top to its end; the list is then back at its top.
     */
    fun listTexts(view: View, list: RecyclerView): List<String> {
        val rows = Screens.readRows(list) { visibleTexts(it) }.flatten()
        list.scrollToPosition(0)
        layout(view)
        return visibleTexts(view) + rows
    }

    /** Waits until the texts of the offer list's screen, its rows read from top to end, contain all of [texts]; returns them. */
    fun waitForListTexts(offer: OfferListFragment, vararg texts: String): List<String> =
        waitFor("texts ${texts.toList()} in the list") {
            val view = offer.view ?: return@waitFor null
            val shown = listTexts(view, view.findViewById(R.id.recyclerView))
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

    /** The closest clickable ancestor (or the view itself) of [view]. */
    fun clickable(view: View): View {
        var v: View? = view
        while (v != null) {
            if (v.isClickable) return v
            v = v.parent as? View
        }
        return view
    }
}
