/*
 * Renders up to three filter tabs for top events and reports taps to a Delegate. onBindView first
 * maps the allowed tabs onto the three layout buttons, hiding the middle one when only two are
 * allowed. It then labels, tags and wires the chosen buttons, and finally styles them so the tab
 * equal to selectedTabPosition looks active. The Int tag on each button is its tab type rather
 * than its position, and onClick hands that tag to the delegate, so the delegate receives the tab
 * type whichever slot was pressed.
 */
package pellenia.base.landing.items

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import pellenia.base.R
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.ui.LandingItemViewHolder
import timber.log.Timber

class TopBettingTabsItem(
        manager: LandingManager,
        private val delegate: Delegate,
        private val selectedTabPosition: Int,
        private val todayTabAllowed: Boolean,
        private val liveTabAllowed: Boolean,
        private val overallTabAllowed: Boolean
) : BaseLandingItem(manager), View.OnClickListener {

    /**
     * These are tab types stored as view tags and compared with selectedTabPosition. A caller must
     * pass one of these values for any tab to be highlighted.
     */
    companion object {

        private const val TAB_TYPE_TODAY = 1
        private const val TAB_TYPE_LIVE = 2
        private const val TAB_TYPE_OVERALL = 3
    }

    interface Delegate {

        fun tabSelected(index: Int)
    }

    override fun getLandingItemType(): LandingItemType = LandingItemType.TopEventsTabs

    override fun onBindView(holder: LandingItemViewHolder) {

        // Null marks a tab that is not shown, and every later step uses safe calls, so that tab is
        // skipped.
        val today: TextView?
        val live: TextView?
        val overall: TextView?

        // With only two tabs allowed, the first and last buttons are relabelled and the middle one is hidden
        if (todayTabAllowed && liveTabAllowed && overallTabAllowed) {

            today = holder.containerView.findViewById<TextView>(R.id.todayButton)
            live = holder.containerView.findViewById<TextView>(R.id.liveButton)
            overall = holder.containerView.findViewById<TextView>(R.id.overallButton)

            holder.containerView.findViewById<TextView>(R.id.todayButton).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.liveButton).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.overallButton).visibility = View.VISIBLE
        } else if (!todayTabAllowed && liveTabAllowed && overallTabAllowed) {

            today = null
            // Live takes the first slot: todayButton shows the live label and carries tag 2.
            live = holder.containerView.findViewById<TextView>(R.id.todayButton)
            overall = holder.containerView.findViewById<TextView>(R.id.overallButton)

            holder.containerView.findViewById<TextView>(R.id.todayButton).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.liveButton).visibility = View.GONE
            holder.containerView.findViewById<TextView>(R.id.overallButton).visibility = View.VISIBLE
        } else if (todayTabAllowed && !liveTabAllowed && overallTabAllowed) {

            today = holder.containerView.findViewById<TextView>(R.id.todayButton)
            live = null
            overall = holder.containerView.findViewById<TextView>(R.id.overallButton)

            holder.containerView.findViewById<TextView>(R.id.todayButton).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.liveButton).visibility = View.GONE
            holder.containerView.findViewById<TextView>(R.id.overallButton).visibility = View.VISIBLE
        } else if (todayTabAllowed && liveTabAllowed && !overallTabAllowed) {

            today = holder.containerView.findViewById<TextView>(R.id.todayButton)
            // Here live moves to the last slot: overallButton is labelled live and tagged 2, while
            // liveButton is hidden.
            live = holder.containerView.findViewById<TextView>(R.id.overallButton)
            overall = null

            holder.containerView.findViewById<TextView>(R.id.todayButton).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.liveButton).visibility = View.GONE
            holder.containerView.findViewById<TextView>(R.id.overallButton).visibility = View.VISIBLE
        } else {

            // Fewer than two allowed tabs land here. No button is labelled, wired or restyled, and
            // visibility stays as the previous bind left it.
            Timber.w("Unexpected top betting tabs state!!!")

            today = null
            live = null
            overall = null
        }

        today?.text = manager.context.getText(R.string.top_betting_filter_today)
        live?.text = manager.context.getText(R.string.top_betting_filter_live)
        overall?.text = manager.context.getText(R.string.top_betting_filter_overall)

        // Tags are set after the mapping, so a relabelled button reports its tab type. In the
        // live-and-overall case, a tap on todayButton yields tabSelected(2).
        today?.tag = TAB_TYPE_TODAY
        live?.tag = TAB_TYPE_LIVE
        overall?.tag = TAB_TYPE_OVERALL

        today?.setOnClickListener(this)
        live?.setOnClickListener(this)
        overall?.setOnClickListener(this)

        // Drawables follow the tab type, not the button position, so a live tab placed in the
        // first or last slot still gets the center drawable. A selectedTabPosition outside 1 to 3
        // matches no branch and leaves the previous styling.
        when (selectedTabPosition) {

            TAB_TYPE_TODAY -> {

                today?.background = ContextCompat.getDrawable(manager.context, R.drawable.landing_button_first_active)
                today?.setTextColor(ContextCompat.getColor(manager.context, R.color.md_black_1000))
                // A null typeface with a style picks the default face in that style.
                today?.setTypeface(null, Typeface.BOLD)

                live?.background = ContextCompat.getDrawable(manager.context, R.drawable.landing_button_center)
                live?.setTextColor(ContextCompat.getColor(manager.context, R.color.colorText))
                live?.setTypeface(null, Typeface.NORMAL)

                overall?.background = ContextCompat.getDrawable(manager.context, R.drawable.landing_button_last)
                overall?.setTextColor(ContextCompat.getColor(manager.context, R.color.colorText))
                overall?.setTypeface(null, Typeface.NORMAL)
            }
            TAB_TYPE_LIVE -> {

                today?.background = ContextCompat.getDrawable(manager.context, R.drawable.landing_button_first)
                today?.setTextColor(ContextCompat.getColor(manager.context, R.color.colorText))
                today?.setTypeface(null, Typeface.NORMAL)

                live?.background = ContextCompat.getDrawable(manager.context, R.drawable.landing_button_center_active)
                live?.setTextColor(ContextCompat.getColor(manager.context, R.color.md_black_1000))
                live?.setTypeface(null, Typeface.BOLD)

                overall?.background = ContextCompat.getDrawable(manager.context, R.drawable.landing_button_last)
                overall?.setTextColor(ContextCompat.getColor(manager.context, R.color.colorText))
                overall?.setTypeface(null, Typeface.NORMAL)
            }
            TAB_TYPE_OVERALL -> {

                today?.background = ContextCompat.getDrawable(manager.context, R.drawable.landing_button_first)
                today?.setTextColor(ContextCompat.getColor(manager.context, R.color.colorText))
                today?.setTypeface(null, Typeface.NORMAL)

                live?.background = ContextCompat.getDrawable(manager.context, R.drawable.landing_button_center)
                live?.setTextColor(ContextCompat.getColor(manager.context, R.color.colorText))
                live?.setTypeface(null, Typeface.NORMAL)

                overall?.background = ContextCompat.getDrawable(manager.context, R.drawable.landing_button_last_active)
                overall?.setTextColor(ContextCompat.getColor(manager.context, R.color.md_black_1000))
                overall?.setTypeface(null, Typeface.BOLD)
            }
        }
    }

    override fun onClick(v: View?) {

        val tag = v?.tag
        if (tag is Int) {

            // Only Int tags are forwarded, and the value is the tab type set in onBindView.
            delegate.tabSelected(index = tag)
        }
    }

    override fun getItemId(): String {
        return "top_betting_tabs_item"
    }
}
