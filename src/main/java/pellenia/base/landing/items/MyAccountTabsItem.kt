/*
 * Binds a row of up to three account tabs (tickets, casino wins, bonuses) into a landing item and
 * reports taps through Delegate. onBindView first picks which layout views stand for each allowed
 * tab. When only two are allowed, the middle casinoWinsButton slot is hidden. It then sets labels,
 * numeric tags and this item as click listener on those views, and styles the tickets and casino
 * wins views by the selected position. onClick reads the tag set during binding, so a tap reports
 * the tab's fixed number rather than its slot position.
 */
package pellenia.base.landing.items

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import pellenia.base.R
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.ui.LandingItemViewHolder

import timber.log.Timber

/**
 * The tab flags, selected position and dot flag are read-only vals, so showing a different
 * selection or tab set takes a new item instance.
 */
class MyAccountTabsItem(
    manager: LandingManager,
    private val delegate: Delegate,
    private val selectedTabPosition: Int,
    private val showWhiteDot: Boolean,
    private val ticketsTabAllowed: Boolean,
    private val casinoWinsTabAllowed: Boolean,
    private val bonusesTabAllowed: Boolean
) : BaseLandingItem(manager), View.OnClickListener {

    /**
     * Receives 1 for tickets, 2 for casino wins and 3 for bonuses, taken from the view tags,
     * whichever slot the tab occupies.
     */
    interface Delegate {
        fun tabSelected(index: Int)
    }

    override fun getLandingItemType(): LandingItemType
        = LandingItemType.MyAccountTabs

    override fun getItemId(): String
        = "MyAccountTabsItem"

    override fun onBindView(holder: LandingItemViewHolder) {
        // Each tab gets a label view and a clickable container. For tickets and casino wins both
        // are the same TextView, while bonuses uses a separate container around its label.
        val ticketsButton: TextView?
        val ticketsButtonContainer: View?
        val casinoWinsButton: TextView?
        val casinoWinsButtonContainer: View?
        val bonusesButton: TextView?
        val bonusesButtonContainer: View?
        // With only two tabs allowed, the allowed tabs are bound to the first and last button slots of the layout
        if (ticketsTabAllowed && casinoWinsTabAllowed && bonusesTabAllowed) {
            // All three allowed: each tab uses its own views and all three slots are visible.
            ticketsButton = holder.containerView.findViewById(R.id.ticketsButton)
            ticketsButtonContainer = holder.containerView.findViewById(R.id.ticketsButton)
            casinoWinsButton = holder.containerView.findViewById(R.id.casinoWinsButton)
            casinoWinsButtonContainer = holder.containerView.findViewById(R.id.casinoWinsButton)
            bonusesButton = holder.containerView.findViewById(R.id.bonusesButton)
            bonusesButtonContainer = holder.containerView.findViewById(R.id.bonusesButtonContainer)
            holder.containerView.findViewById<TextView>(R.id.ticketsButton).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.casinoWinsButton).visibility = View.VISIBLE
            holder.containerView.findViewById<RelativeLayout>(R.id.bonusesButtonContainer).visibility = View.VISIBLE
        } else if (!ticketsTabAllowed && casinoWinsTabAllowed && bonusesTabAllowed) {
            // Casino wins takes the first slot, so a tap on that slot reports 2 rather than 1.
            ticketsButton = null
            ticketsButtonContainer = null
            casinoWinsButton = holder.containerView.findViewById(R.id.ticketsButton)
            casinoWinsButtonContainer = holder.containerView.findViewById(R.id.ticketsButton)
            bonusesButton = holder.containerView.findViewById(R.id.bonusesButton)
            bonusesButtonContainer = holder.containerView.findViewById(R.id.bonusesButtonContainer)
            holder.containerView.findViewById<TextView>(R.id.ticketsButton).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.casinoWinsButton).visibility = View.GONE
            holder.containerView.findViewById<RelativeLayout>(R.id.bonusesButtonContainer).visibility = View.VISIBLE
        } else if (ticketsTabAllowed && !casinoWinsTabAllowed && bonusesTabAllowed) {
            // Tickets and bonuses keep their own slots; only the middle view is hidden.
            casinoWinsButton = null
            casinoWinsButtonContainer = null
            ticketsButton = holder.containerView.findViewById(R.id.ticketsButton)
            ticketsButtonContainer = holder.containerView.findViewById(R.id.ticketsButton)
            bonusesButton = holder.containerView.findViewById(R.id.bonusesButton)
            bonusesButtonContainer = holder.containerView.findViewById(R.id.bonusesButtonContainer)
            holder.containerView.findViewById<TextView>(R.id.ticketsButton).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.casinoWinsButton).visibility = View.GONE
            holder.containerView.findViewById<RelativeLayout>(R.id.bonusesButtonContainer).visibility = View.VISIBLE
        } else if (ticketsTabAllowed && casinoWinsTabAllowed && !bonusesTabAllowed) {
            // Casino wins moves into the bonuses slot and its container, so that slot shows the
            // casino wins label and a tap there reports 2.
            bonusesButton = null
            bonusesButtonContainer = null
            ticketsButton = holder.containerView.findViewById(R.id.ticketsButton)
            ticketsButtonContainer = holder.containerView.findViewById(R.id.ticketsButton)
            casinoWinsButton = holder.containerView.findViewById(R.id.bonusesButton)
            casinoWinsButtonContainer = holder.containerView.findViewById(R.id.bonusesButtonContainer)
            holder.containerView.findViewById<TextView>(R.id.ticketsButton).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.casinoWinsButton).visibility = View.GONE
            holder.containerView.findViewById<RelativeLayout>(R.id.bonusesButtonContainer).visibility = View.VISIBLE
        } else {
            // Reached when fewer than two tabs are allowed, including none. Every view stays null,
            // so no label, tag or listener is set below and slot visibility is left unchanged, but
            // the white dot is still updated.
            Timber.w("Unexpected top betting tabs state!!!")
            ticketsButton = null
            casinoWinsButton = null
            ticketsButtonContainer = null
            casinoWinsButtonContainer = null
            bonusesButton = null
            bonusesButtonContainer = null
        }
        ticketsButton?.text = manager.context.getText(R.string.my_account_tickets)
        casinoWinsButton?.text = manager.context.getText(R.string.my_account_casino_wins)
        // A space is appended to the bonuses label. bonusesButton is null whenever bonuses is
        // disallowed, so the casino wins text placed in that slot is not overwritten.
        bonusesButton?.text = manager.context.getText(R.string.my_account_bonuses).toString() + " "

        // These tags are the numbers onClick forwards to the delegate; the safe calls skip
        // containers left null for disallowed tabs.
        ticketsButtonContainer?.tag = 1
        casinoWinsButtonContainer?.tag = 2
        bonusesButtonContainer?.tag = 3

        ticketsButtonContainer?.setOnClickListener(this)
        casinoWinsButtonContainer?.setOnClickListener(this)
        bonusesButtonContainer?.setOnClickListener(this)

        // Only positions 1 and 2 restyle anything. Position 3 or any other value leaves
        // backgrounds, colours and fonts as they were, and the bonuses container is never restyled
        // here.
        when (selectedTabPosition) {
            1 -> {
                ticketsButtonContainer?.background =
                    ContextCompat.getDrawable(manager.context, R.drawable.landing_button_first_active)
                ticketsButton?.setTextColor(ContextCompat.getColor(manager.context, R.color.md_black_1000))
                // The smart cast on the local val lets ticketsButton read its own typeface and add
                // bold to it.
                ticketsButton?.setTypeface(ticketsButton.typeface, Typeface.BOLD)

                casinoWinsButtonContainer?.background =
                    ContextCompat.getDrawable(manager.context, R.drawable.landing_button_last)
                casinoWinsButton?.setTextColor(ContextCompat.getColor(manager.context, R.color.colorText))
                // Building a NORMAL typeface from the current one drops the bold set when this tab
                // was selected in an earlier bind of the same view.
                casinoWinsButton?.setTypeface(Typeface.create(casinoWinsButton.typeface, Typeface.NORMAL), Typeface.NORMAL)
            }
            2 -> {
                // When unselected, the tickets view gets the inactive last drawable, not a
                // first-slot one.
                ticketsButtonContainer?.background =
                    ContextCompat.getDrawable(manager.context, R.drawable.landing_button_last)
                ticketsButton?.setTextColor(ContextCompat.getColor(manager.context, R.color.colorText))
                ticketsButton?.setTypeface(Typeface.create(ticketsButton.typeface, Typeface.NORMAL), Typeface.NORMAL)

                casinoWinsButtonContainer?.background =
                    ContextCompat.getDrawable(manager.context, R.drawable.landing_button_last_active)
                casinoWinsButton?.setTextColor(ContextCompat.getColor(manager.context, R.color.md_black_1000))
                casinoWinsButton?.setTypeface(casinoWinsButton.typeface, Typeface.BOLD)
            }
        }

        // The dot depends only on showWhiteDot, not on which tabs are allowed.
        holder.containerView.findViewById<ImageView>(R.id.whiteDotImageView).visibility =
            if (showWhiteDot) View.VISIBLE else View.GONE
    }

    /**
     * Views whose tag is missing or not an Int are ignored.
     */
    override fun onClick(v: View?) {
        (v?.tag as? Int)?.let { index ->
            delegate.tabSelected(index)
        }
    }
}
