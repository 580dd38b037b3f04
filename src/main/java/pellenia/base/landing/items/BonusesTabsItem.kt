/*
 * Draws a two-tab switch between betting and casino bonuses and reports taps to a delegate. Each
 * button carries its tab number as a view tag, and the click handler forwards that tag. The item
 * highlights the tab given at construction and never changes it by itself. Because
 * selectedTabPosition is a val, showing another tab as active takes a new item built with a
 * different position.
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
import pellenia.base.utils.AppLabels

class BonusesTabsItem(
    manager: LandingManager,
    private val delegate: Delegate,
    private val selectedTabPosition: Int
) : BaseLandingItem(manager), View.OnClickListener {

    override fun getLandingItemType(): LandingItemType {
        return LandingItemType.BonusesTabs
    }

    override fun onBindView(holder: LandingItemViewHolder) {
        val casinoButton = holder.containerView.findViewById<TextView>(R.id.casinoButton)
        val bettingButton = holder.containerView.findViewById<TextView>(R.id.bettingButton)
        // Removes "amp;" from the label, so "A &amp; B" becomes "A & B". A missing label leaves
        // the text null.
        casinoButton.text = AppLabels.getLabel("landing_bonuses_casino_tab")?.replace("amp;", "")
        // These tags are the numbers passed to Delegate.tabSelected. Betting is 1 and casino is 2,
        // matching the cases of the when below.
        bettingButton.tag = 1
        casinoButton.tag = 2

        bettingButton.setOnClickListener(this)
        casinoButton.setOnClickListener(this)

        // Any value other than 1 or 2 applies no styling. The buttons then keep the backgrounds,
        // colors and typefaces from whatever was last bound to this holder.
        when (selectedTabPosition) {
            1 -> {
                bettingButton.background =
                    ContextCompat.getDrawable(manager.context, R.drawable.landing_button_first_active)
                bettingButton.setTextColor(
                    ContextCompat.getColor(
                        manager.context,
                        R.color.md_black_1000
                    )
                )
                bettingButton.setTypeface(null, Typeface.BOLD)
                casinoButton.background =
                    ContextCompat.getDrawable(manager.context, R.drawable.landing_button_last)
                casinoButton.setTextColor(
                    ContextCompat.getColor(
                        manager.context,
                        R.color.colorText
                    )
                )
                casinoButton.setTypeface(null, Typeface.NORMAL)
            }
            2 -> {
                bettingButton.background =
                    ContextCompat.getDrawable(manager.context, R.drawable.landing_button_first)
                bettingButton.setTextColor(
                    ContextCompat.getColor(
                        manager.context,
                        R.color.colorText
                    )
                )
                bettingButton.setTypeface(null, Typeface.NORMAL)
                casinoButton.background =
                    ContextCompat.getDrawable(manager.context, R.drawable.landing_button_last_active)
                casinoButton.setTextColor(
                    ContextCompat.getColor(
                        manager.context,
                        R.color.md_black_1000
                    )
                )
                casinoButton.setTypeface(null, Typeface.BOLD)
            }
        }
    }

    /**
     * A null view gives a null tag, and a tag that is not an Int is ignored, so only the two
     * tagged buttons reach the delegate.
     */
    override fun onClick(v: View?) {
        val position = v?.tag
        if (position is Int) {
            delegate.tabSelected(position)
        }
    }

    override fun getItemId(): String {
        return "bonuses_tabs_item"
    }

    /**
     * Receives the tapped tab's number, 1 for betting or 2 for casino, as set in the button tags.
     */
    interface Delegate {
        fun tabSelected(index: Int)
    }
}
