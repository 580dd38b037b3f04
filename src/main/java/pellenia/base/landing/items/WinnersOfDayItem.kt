/*
 * Binds a two-tab card showing the day's top betting or casino winner, depending on the tab index
 * the item was built with. Tab 1 fills three columns with the betting ticket rate, stake and
 * winnings; tab 2 fills them with the casino winner's nickname, game and win amount. Each bind
 * tags both tabs and the content area with 1, 2 and 3 and routes their clicks through onClick to
 * the delegate. The tabs are shown only when both are allowed.
 */
package pellenia.base.landing.items

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import pellenia.base.R
import pellenia.base.landing.dto.BettingWinnerOfDayData
import pellenia.base.landing.dto.CasinoWinnerOfDayData
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.ui.LandingItemViewHolder
import pellenia.base.service.DataResource

class WinnersOfDayItem constructor(
    manager: LandingManager,
    private val selectedTabIndex: Int,
    private val delegate: Delegate,
    private val bettingWinnerData: DataResource<BettingWinnerOfDayData>?,
    private val casinoWinnerData: DataResource<CasinoWinnerOfDayData>?,
    private val bettingTabAllowed: Boolean,
    private val casinoTabAllowed: Boolean
) :
    BaseLandingItem(manager), View.OnClickListener {

    /**
     * Receives the Int tag of the clicked view: 1 for the left tab, 2 for the right tab, 3 for the
     * content area.
     */
    interface Delegate {
        fun onClick(item: Int)
    }

    /**
     * A null view or a view without an Int tag is ignored.
     */
    override fun onClick(v: View?) {
        val tag = v?.tag
        val index = tag as? Int
        index?.let {
            delegate.onClick(it)
        }
    }

    override fun getLandingItemType(): LandingItemType
        = LandingItemType.WinnersOfDay

    override fun getItemId(): String
        = "winners_of_day_item"

    /**
     * Indexes other than 1 and 2 match no branch, so tab styles and values stay as the previous
     * bind left them, while tags, listeners and tab visibility below are still set.
     */
    override fun onBindView(holder: LandingItemViewHolder) {
        when (selectedTabIndex) {
            1 -> { // Betting
                holder.containerView.findViewById<RelativeLayout>(R.id.leftTab).setBackgroundResource(R.drawable.landing_winner_left_tab_active)
                holder.containerView.findViewById<RelativeLayout>(R.id.rightTab).setBackgroundResource(R.drawable.landing_winner_right_tab)
                holder.containerView.findViewById<TextView>(R.id.bettingLabel).setTextColor(Color.WHITE)
                holder.containerView.findViewById<TextView>(R.id.bettingLabel).setTypeface(null, Typeface.BOLD)
                holder.containerView.findViewById<TextView>(R.id.casinoLabel).setTextColor(
                    ContextCompat.getColor(
                        manager.context,
                        R.color.drawer_header_text_grey
                    )
                )
                holder.containerView.findViewById<TextView>(R.id.casinoLabel).setTypeface(null, Typeface.NORMAL)

                // The rate arrives as a string; null data or unparsable text gives 0.0.
                // String.format uses the default locale, so "1.5" prints as 1.50, or 1,50 under a
                // locale with a comma decimal separator.
                val ticketRate = bettingWinnerData?.data?.ticketRate?.toDoubleOrNull() ?: 0.0
                holder.containerView.findViewById<TextView>(R.id.leftRateTextView).text = String.format("%.2f", ticketRate)
                holder.containerView.findViewById<TextView>(R.id.leftRateTextView).visibility = View.VISIBLE
                // Tab 1 uses the rate view and tab 2 the text value view in the left column; each
                // branch hides the other, so a reused holder shows only one.
                holder.containerView.findViewById<TextView>(R.id.leftValueTextView).visibility = View.GONE
                holder.containerView.findViewById<TextView>(R.id.leftTitleTextView).text =
                    manager.context.getText(R.string.ticket_detail_rate)

                // Missing data passes an empty string to formatCurrency rather than null.
                holder.containerView.findViewById<TextView>(R.id.middleValueTextView).text =
                    manager.localeUtils.formatCurrency(bettingWinnerData?.data?.amountMoney ?: "")
                holder.containerView.findViewById<TextView>(R.id.middleTitleTextView).text =
                    manager.context.getText(R.string.ticket_btntotalstake)

                // The right column's value changes per tab, but neither branch sets its title.
                holder.containerView.findViewById<TextView>(R.id.rightValueTextView).text =
                    manager.localeUtils.formatCurrency(bettingWinnerData?.data?.amountMoneyWon ?: "")
            }

            2 -> { // Casino
                holder.containerView.findViewById<RelativeLayout>(R.id.leftTab).setBackgroundResource(R.drawable.landing_winner_left_tab)
                holder.containerView.findViewById<RelativeLayout>(R.id.rightTab).setBackgroundResource(R.drawable.landing_winner_right_tab_active)
                holder.containerView.findViewById<TextView>(R.id.bettingLabel).setTextColor(
                    ContextCompat.getColor(
                        manager.context,
                        R.color.drawer_header_text_grey
                    )
                )
                holder.containerView.findViewById<TextView>(R.id.bettingLabel).setTypeface(null, Typeface.NORMAL)
                holder.containerView.findViewById<TextView>(R.id.casinoLabel).setTextColor(Color.WHITE)
                holder.containerView.findViewById<TextView>(R.id.casinoLabel).setTypeface(null, Typeface.BOLD)

                holder.containerView.findViewById<TextView>(R.id.leftRateTextView).visibility = View.GONE
                holder.containerView.findViewById<TextView>(R.id.leftValueTextView).visibility = View.VISIBLE
                // A missing casino result sets null, which shows as empty text.
                holder.containerView.findViewById<TextView>(R.id.leftValueTextView).text =
                    casinoWinnerData?.data?.result?.chatNickName
                holder.containerView.findViewById<TextView>(R.id.leftTitleTextView).text =
                    manager.context.getText(R.string.casino_winners_name)

                holder.containerView.findViewById<TextView>(R.id.middleTitleTextView).text =
                    manager.context.getText(R.string.casino_winners_game)
                holder.containerView.findViewById<TextView>(R.id.middleValueTextView).text =
                    casinoWinnerData?.data?.result?.gameDisplayName

                holder.containerView.findViewById<TextView>(R.id.rightValueTextView).text =
                    manager.localeUtils.formatCurrency(casinoWinnerData?.data?.result?.winAmount ?: "")
            }
        }

        // Tags 1 and 2 equal the selectedTabIndex values their tabs display, so the delegate gets
        // the index of the clicked tab; 3 marks the content area.
        holder.containerView.findViewById<RelativeLayout>(R.id.leftTab).tag = 1
        holder.containerView.findViewById<RelativeLayout>(R.id.rightTab).tag = 2
        holder.containerView.findViewById<LinearLayout>(R.id.contentContainer).tag = 3

        // This item is the listener, so after a holder is rebound its clicks reach the item bound
        // last.
        holder.containerView.findViewById<RelativeLayout>(R.id.leftTab).setOnClickListener(this)
        holder.containerView.findViewById<RelativeLayout>(R.id.rightTab).setOnClickListener(this)
        holder.containerView.findViewById<LinearLayout>(R.id.contentContainer).setOnClickListener(this)

        // With only one tab allowed, both tabs are hidden and the content still shows whichever
        // index was selected.
        if (bettingTabAllowed && casinoTabAllowed) {
            holder.containerView.findViewById<RelativeLayout>(R.id.leftTab).visibility = View.VISIBLE
            holder.containerView.findViewById<RelativeLayout>(R.id.rightTab).visibility = View.VISIBLE
        } else {
            holder.containerView.findViewById<RelativeLayout>(R.id.leftTab).visibility = View.GONE
            holder.containerView.findViewById<RelativeLayout>(R.id.rightTab).visibility = View.GONE
        }
    }
}
