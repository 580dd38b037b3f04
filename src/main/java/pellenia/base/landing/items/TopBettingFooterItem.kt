/*
 * Renders the top events footer with a Top 5 / Top 10 switch and an add-to-ticket button, and
 * forwards taps to a Delegate. onBindView tags each control with an Int, makes the item their
 * click listener, and styles the pair so the button matching maxCount looks active. onClick reads
 * the tag back and either reports the add-to-ticket tap or passes the tag itself as the selected
 * tab index.
 */
package pellenia.base.landing.items

import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import pellenia.base.R
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.service.LandingService
import pellenia.base.landing.ui.LandingItemViewHolder

class TopBettingFooterItem(
        manager: LandingManager,
        private val delegate: Delegate,
        private val maxCount: LandingService.TopEventsMaxCount
) : BaseLandingItem(manager), View.OnClickListener {

    companion object {

        /**
         * These values reach the delegate unchanged as the tab index, so tapping Top 10 calls
         * tabSelected(5), not 1 or 10.
         */
        private const val TOP5_BUTTON = 4
        private const val TOP10_BUTTON = 5
        private const val ADD_TO_TICKET_BUTTON = 6
    }

    interface Delegate {

        fun tabSelected(index: Int)

        fun addToTicketClicked()
    }

    override fun getLandingItemType(): LandingItemType = LandingItemType.TopEventsFooter

    override fun onBindView(holder: LandingItemViewHolder) {

        holder.containerView.findViewById<TextView>(R.id.top5Button).tag = TOP5_BUTTON
        holder.containerView.findViewById<TextView>(R.id.top10Button).tag = TOP10_BUTTON
        holder.containerView.findViewById<Button>(R.id.addToTicketButton).tag = ADD_TO_TICKET_BUTTON

        holder.containerView.findViewById<TextView>(R.id.top5Button).setOnClickListener(this)
        holder.containerView.findViewById<TextView>(R.id.top10Button).setOnClickListener(this)
        holder.containerView.findViewById<Button>(R.id.addToTicketButton).setOnClickListener(this)

        // Any maxCount other than Top5 makes Top 10 the active button. Both buttons are restyled
        // on every bind, so styling left from an earlier bind is overwritten.
        if (maxCount == LandingService.TopEventsMaxCount.Top5) {

            holder.containerView.findViewById<TextView>(R.id.top5Button).background =
                    ContextCompat.getDrawable(manager.context, R.drawable.landing_button_first_active)
            holder.containerView.findViewById<TextView>(R.id.top5Button).setTextColor(ContextCompat.getColor(manager.context, R.color.md_black_1000))
            holder.containerView.findViewById<TextView>(R.id.top5Button).setTypeface(holder.containerView.findViewById<TextView>(R.id.top5Button).typeface, Typeface.BOLD)

            holder.containerView.findViewById<TextView>(R.id.top10Button).background =
                    ContextCompat.getDrawable(manager.context, R.drawable.landing_button_last)
            holder.containerView.findViewById<TextView>(R.id.top10Button).setTextColor(ContextCompat.getColor(manager.context, R.color.colorText))
            // Typeface.create with NORMAL gives the non-bold style of the current face, so bold
            // set on an earlier bind is cleared rather than kept.
            holder.containerView.findViewById<TextView>(R.id.top10Button).setTypeface(Typeface.create(holder.containerView.findViewById<TextView>(R.id.top10Button).typeface, Typeface.NORMAL))
        } else {

            holder.containerView.findViewById<TextView>(R.id.top5Button).background =
                    ContextCompat.getDrawable(manager.context, R.drawable.landing_button_first)
            holder.containerView.findViewById<TextView>(R.id.top5Button).setTextColor(ContextCompat.getColor(manager.context, R.color.colorText))
            holder.containerView.findViewById<TextView>(R.id.top5Button).setTypeface(Typeface.create(holder.containerView.findViewById<TextView>(R.id.top5Button).typeface, Typeface.NORMAL))

            holder.containerView.findViewById<TextView>(R.id.top10Button).background =
                    ContextCompat.getDrawable(manager.context, R.drawable.landing_button_last_active)
            holder.containerView.findViewById<TextView>(R.id.top10Button).setTextColor(ContextCompat.getColor(manager.context, R.color.md_black_1000))
            holder.containerView.findViewById<TextView>(R.id.top10Button).setTypeface(holder.containerView.findViewById<TextView>(R.id.top10Button).typeface, Typeface.BOLD)
        }
    }

    override fun onClick(v: View?) {

        val tag = v?.tag
        if (tag is Int) {

            // Any other Int tag is forwarded as a tab index, including one outside these three
            // constants.
            if (tag == ADD_TO_TICKET_BUTTON) {
                delegate.addToTicketClicked()
            } else {
                delegate.tabSelected(index = tag)
            }
        }
    }

    override fun getItemId(): String {
        return "TopBettingFooterItem"
    }
}
