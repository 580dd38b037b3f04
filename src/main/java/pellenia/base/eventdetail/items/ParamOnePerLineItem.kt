/*
 * Shows one odd with its label as a single row of the event detail list. The item builds a list id
 * from the chance type and odd ids and says whether a given odd id belongs to it. On bind it
 * passes the odd, its label and the row's views to the inherited bindOdd. The companion inflates
 * the same layout whose synthetic view ids the bind step reads.
 */
package pellenia.base.eventdetail.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.common.collect.ListMultimap

import pellenia.base.R
import pellenia.base.api.dto.offer.OfferDetailData
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.eventdetail.DetailItemType
import pellenia.base.eventdetail.EventDetailViewModel
import pellenia.base.eventdetail.model.ChanceListItemDelegate
import pellenia.base.eventdetail.model.ChanceViewHolder
import pellenia.base.fragments.adapters.calbacks.ViewCallback
import pellenia.base.offer.settings.OfferSettings

import kotlinx.android.synthetic.main.list_item_chance_type_odds_param_1_new.view.*

open class ParamOnePerLineItem(
    evcht: EventChanceType,
    offerDetail: OfferDetailData,
    val odd: Odd,
    val label: String,
    viewCallback: ViewCallback,
    oddsDelegate: ChanceListItemDelegate,
    offerSettings: OfferSettings
) : ParamBaseItem(evcht, offerDetail, viewCallback, oddsDelegate, offerSettings) {

    // For chance type 7 and odd 42 this gives "param1/7/42"; the "param1" prefix keeps it apart
    // from a two-per-line id built from the same numbers.
    override val itemId: String get() = "param1/${evcht.eventChanceTypeID}/${odd.oddsID}"

    override val type get() = DetailItemType.ParamOnePerLine

    // True only when the id matches this item's single odd.
    override fun isRelatedToOdd(oddId: String) = odd.oddsID == oddId

    // Neither model nor oddsMap is read here; the odd and label come from the constructor.
    override fun onBindViewHolder(context: Context, model: EventDetailViewModel, holder: ChanceViewHolder, oddsMap: ListMultimap<String, Odd>?) {
        bindOdd(
            odd,
            label,
            holder.containerView.oddContainer,
            holder.containerView.oddNameTextView,
            holder.containerView.oddRateTextView,
            holder.containerView.oddLockImageView,
            holder.containerView.oddIndicatorImageView,
            context
        )
    }

    companion object {
        fun inflateView(parent: ViewGroup): View {
            // The parent is passed so the row's layout params are resolved against it, and
            // attachToRoot is false, so the returned view is not yet added to the parent.
            return LayoutInflater.from(parent.context).inflate(R.layout.list_item_chance_type_odds_param_1_new, parent, false)
        }
    }
}
