/*
 * Base class for detail-list rows that show odds. render appends the row to the output list and
 * caches the ticket and its odd ids; onOddClick later passes those ids to the delegate.
 * setOddBackground chooses the odd box background in this order: the faded colour when OddsHelper
 * returns an expiry message, the selected colour when the odd's id is in the ticket's odd set, and
 * otherwise the selector drawable. The selected state is also kept as a view tag, so the
 * rate-colouring callback can restore the right background without recomputing it.
 */
package pellenia.base.eventdetail.items

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import com.google.common.collect.ListMultimap
import pellenia.base.R
import pellenia.base.api.dto.offer.OfferDetailData
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.base.ui.enums.AnimateRate
import pellenia.base.eventdetail.model.ChanceListItemDelegate
import pellenia.base.fragments.adapters.calbacks.CheckOddBgCallback
import pellenia.base.fragments.adapters.calbacks.ViewCallback
import pellenia.base.helpers.OddsHelper
import pellenia.base.offer.settings.OfferSettings

abstract class BaseChanceListItem(
    protected val offerDetail: OfferDetailData,
    protected val viewCallback: ViewCallback,
    protected val oddsDelegate: ChanceListItemDelegate,
    protected val offerSettings: OfferSettings
) : BaseDetailListItem() {
    protected var centralTicket: CentralTicket? = null
    /**
     * Odd ids on the ticket as of the last render call; this is null before render runs, and
     * onOddClick passes it unchanged to the delegate.
     */
    protected var ticketOdds: Set<String>? = null

    /**
     * Overrides must call super so the row is added to output and the ticket state is refreshed;
     * calling super first places this row before any rows the override appends.
     */
    @CallSuper
    open fun render(output: ArrayList<BaseDetailListItem>, oddsMap: ListMultimap<String, Odd>?, centralTicket: CentralTicket, ticketOdds: Set<String>?, expanded: Boolean = false) {
        output.add(this)
        this.centralTicket = centralTicket
        this.ticketOdds = ticketOdds
    }

    fun setOddBackground(context: Context, centralTicket: CentralTicket, ticketOddIds: Set<String>?, odd: Odd?, viewBox: View) {
        val expMsg = OddsHelper.getExpOddsMsg(centralTicket, context)
        if (expMsg != null) {
            viewBox.setBackgroundColor(ContextCompat.getColor(context, R.color.colorEventOddsBgFaded))
            return
        }
        // The odd counts as selected only if all four checks pass: the odd is non-null, the ticket
        // has odds, the id set is non-null, and the set contains odd.oddsID. For example, a null
        // set always gives the unselected look.
        if (odd != null && centralTicket.hasOdds() && ticketOddIds != null && ticketOddIds.contains(odd.oddsID)) {
            setSelectedOddBackground(context, viewBox)
        } else {
            setUnselectedOddBackground(context, viewBox)
        }
    }

    fun setSelectedOddBackground(context: Context, viewBox: View) {
        // The tag records the selected state for setClearOddBgColorRate to read back, and
        // setUnselectedOddBackground resets it to null.
        viewBox.setTag(R.id.detailOddOnTicket, true)
        viewBox.setBackgroundColor(ContextCompat.getColor(context, R.color.colorEventOddsBg))
    }

    fun setUnselectedOddBackground(context: Context, viewBox: View) {
        viewBox.setTag(R.id.detailOddOnTicket, null)
        viewBox.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.selector_offer_odd))
    }

    fun colorRate(viewBox: View, rateChangeIndicator: ImageView, rateTextView: TextView, odd: Odd, centralTicket: CentralTicket?, context: Context, ticketOdds: Set<String>?) {
        viewCallback.colorRate(viewBox, rateChangeIndicator, rateTextView, odd, object : CheckOddBgCallback {
            override fun checkOddBg() {
                // The background is redrawn only once the rate animation is back to DEFAULT and a
                // ticket is known; otherwise it is left as it is.
                if (odd.animateRate == AnimateRate.DEFAULT && centralTicket != null) {
                    setOddBackground(context, centralTicket, ticketOdds, odd, viewBox)
                }
            }

            override fun setClearOddBgColorRate() {

                (viewBox.getTag(R.id.detailOddOnTicket) != null && viewBox.getTag(R.id.detailOddOnTicket) as Boolean).let {
                    if (it) setSelectedOddBackground(context, viewBox)
                    else    setUnselectedOddBackground(context, viewBox)
                }
            }
        })
    }

    protected fun onOddClick(box: View) {
        // This relies on the box tag holding the Odd and the eventChanceType tag holding its type.
        // If either tag is missing or has another type, the click is silently ignored.
        val odd = box.tag as? Odd ?: return
        val chanceType = box.getTag(R.id.eventChanceType) as? EventChanceType ?: return
        oddsDelegate.onOddClick(box, chanceType, odd, ticketOdds)
    }

    companion object {
        fun inflateView(): View? {
            return null
        }
    }
}
