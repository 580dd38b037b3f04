/*
 * Binds one odd, its row view, tip label and ticket state to an OfferListAdapter, so the adapter's
 * background and selection styling can be invoked later through the CheckOddBgCallback interface.
 */
package pellenia.base.offer

import android.view.View
import android.widget.TextView

import pellenia.base.R
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.base.ui.enums.AnimateRate
import pellenia.base.fragments.adapters.calbacks.CheckOddBgCallback

internal class OfferListAdapterCheckOddBgCallback(
        private val odd: Odd,
        private val adapter: OfferListAdapter,
        private val ticket: CentralTicket,
        private val ids: Set<String>?,
        private val view: View,
        private val tipName: TextView
) : CheckOddBgCallback {

    override fun checkOddBg() {
        // Runs only when animateRate is DEFAULT; odds with any other rate, such as UP or DOWN, are
        // skipped.
        if (odd.animateRate == AnimateRate.DEFAULT) {
            adapter.checkOddBackground(
                    ticket, ids, odd, view, tipName
            )
        }
    }

    override fun setClearOddBgColorRate(): Unit = with(view) {
        // A missing masterOddOnTicket tag counts as not selected; a present tag is cast to Boolean
        // and chooses select or unselect styling.
        val isSelected = getTag(R.id.masterOddOnTicket) != null && getTag(R.id.masterOddOnTicket) as Boolean
        when (isSelected) {
            true -> adapter.selectView(odd, view)
            else -> adapter.unselectView(odd, view)
        }
    }
}
