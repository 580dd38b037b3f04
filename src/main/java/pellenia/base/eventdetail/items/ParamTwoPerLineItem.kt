/*
 * Shows two odds side by side as a single row of the event detail list, with odd1 and label1 in
 * the home slots and odd2 and label2 in the away slots. The item builds a list id from the chance
 * type and both odd ids and says whether either odd matches a given id. On bind it calls the
 * inherited bindOdd once for each side. The companion inflates the two-slot layout whose synthetic
 * view ids the bind step reads.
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

import kotlinx.android.synthetic.main.list_item_chance_type_odds_param_2_new.view.*

class ParamTwoPerLineItem(
    private val odd1: Odd,
    private val odd2: Odd,
    private val label1: String,
    private val label2: String,
    evcht: EventChanceType,
    offerDetail: OfferDetailData,
    viewCallback: ViewCallback,
    oddsDelegate: ChanceListItemDelegate,
    offerSettings: OfferSettings
) : ParamBaseItem(evcht, offerDetail, viewCallback, oddsDelegate, offerSettings) {

    // For chance type 7 with odds 42 and 43 this gives "param2/7/42/43". Swapping the two odds
    // gives a different id, so the order of odd1 and odd2 matters.
    override val itemId: String get() = "param2/${evcht.eventChanceTypeID}/${odd1.oddsID}/${odd2.oddsID}"

    override val type get() = DetailItemType.ParamTwoPerLine

    // The item counts as related when the id matches either of its two odds.
    override fun isRelatedToOdd(oddId: String) = (odd1.oddsID == oddId) || (odd2.oddsID == oddId)

    // Neither model nor oddsMap is read; both odds come from the constructor.
    override fun onBindViewHolder(
        context: Context,
        model: EventDetailViewModel,
        holder: ChanceViewHolder,
        oddsMap: ListMultimap<String, Odd>?
    ) {
        // The first odd goes into the home views.
        bindOdd(
            odd1,
            label1,
            holder.containerView.homeOddContainer,
            holder.containerView.homeOddNameTextView,
            holder.containerView.homeOddRateTextView,
            holder.containerView.homeOddLockImageView,
            holder.containerView.homeOddIndicatorImageView,
            context
        )

        // The second odd goes into the same kinds of views, on the away side.
        bindOdd(
            odd2,
            label2,
            holder.containerView.awayOddContainer,
            holder.containerView.awayOddNameTextView,
            holder.containerView.awayOddRateTextView,
            holder.containerView.awayOddLockImageView,
            holder.containerView.awayOddIndicatorImageView,
            context
        )
    }

    companion object {
        fun inflateView(parent: ViewGroup): View {
            // The row is inflated against the parent but left unattached, as in the one-per-line
            // item.
            return LayoutInflater.from(parent.context).inflate(R.layout.list_item_chance_type_odds_param_2_new, parent, false)
        }
    }
}
