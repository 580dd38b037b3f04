/*
 * Provides the shared base for event detail rows that show parameterised odds, built on
 * BaseChanceListItem. Subclasses call bindOdd once per odd cell. It tags the cell, sets the label,
 * and then shows either a lock image or the formatted rate with change colouring. Clicks go to
 * onOddClick. Rows start in the Inner card-group position, which a group header may overwrite for
 * its first and last child.
 */
package pellenia.base.eventdetail.items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import pellenia.base.R
import pellenia.base.api.dto.offer.OfferDetailData
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.eventdetail.model.ChanceListItemDelegate
import pellenia.base.fragments.adapters.calbacks.ViewCallback
import pellenia.base.fragments.ui.CardGroupDecorator
import pellenia.base.helpers.OddsHelper
import pellenia.base.offer.settings.OfferSettings

abstract class ParamBaseItem(
    protected val evcht: EventChanceType,
    offerDetail: OfferDetailData,
    viewCallback: ViewCallback,
    oddsDelegate: ChanceListItemDelegate,
    offerSettings: OfferSettings)
: BaseChanceListItem(offerDetail, viewCallback, oddsDelegate, offerSettings) {

    override var decoratorGroupFlag: CardGroupDecorator.GroupItemFlag = CardGroupDecorator.GroupItemFlag.Inner

    protected fun bindOdd(odd: Odd, label: String, viewBox: ViewGroup, tipNameTextView: TextView,
                          rateTextView: TextView, lockImage: ImageView, rateChangeIndicator: ImageView, context: Context) {

        // Stores the chance type under R.id.eventChanceType and the odd as the default tag, so
        // code that gets only the view can recover both.
        viewBox.setTag(R.id.eventChanceType, evcht)
        viewBox.setTag(odd)
        tipNameTextView.setText(label)
        viewBox.setVisibility(View.VISIBLE)

        // The lock decision uses the odd, the chance type status and the event's live betting
        // view. A locked cell hides the rate.
        if (OddsHelper.isOddLocked(odd, evcht.eventChanceTypeStatus, offerDetail.event.liveBettingView)) {
            lockImage.setVisibility(View.VISIBLE)
            rateTextView.setVisibility(View.GONE)
            // The background is restyled only when a central ticket is present; with no ticket the
            // locked cell keeps its current background.
            centralTicket?.let { setOddBackground(context, it, ticketOdds, odd, viewBox) }
        } else {
            lockImage.setVisibility(View.GONE)
            rateTextView.setVisibility(View.VISIBLE)
            rateTextView.setText(OddsHelper.prepareOddsRateText(odd))
            colorRate(viewBox, rateChangeIndicator, rateTextView, odd,
                centralTicket, context, ticketOdds)
        }

        // This is a bound method reference, so every cell of this row shares the row's onOddClick.
        viewBox.setOnClickListener(this::onOddClick)
    }
}
