/*
 * Adds a middle draw odd to the two-way SimpleDuoItem and is open so SimpleSextaItem can extend
 * it. The init block picks oddX out of oddsList by tip type. onBindViewHolder runs the parent
 * binding before putting oddX into the draw box, and itemId keys the item by the chance type and
 * three odds ids.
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
import pellenia.base.helpers.enums.TipType
import pellenia.base.offer.settings.OfferSettings

open class SimpleTrioItem(evcht: EventChanceType, oddsList: List<Odd>, offerDetail: OfferDetailData, viewCallback: ViewCallback, oddsDelegate: ChanceListItemDelegate, offerSettings: OfferSettings) : SimpleDuoItem(evcht, oddsList, offerDetail, viewCallback, oddsDelegate, offerSettings) {
    /**
     * Protected and mutable so that SimpleSextaItem's init can overwrite it after this class's
     * init has run.
     */
    protected var oddX: Odd? = null

    init {
        // Both T_X and T_12 map to oddX, and the last match in list order wins. A list ordered
        // [T_12, T_X] yields the T_X odd, while [T_X, T_12] yields the T_12 odd.
        oddsList.forEach { oddsField ->
            when(oddsField.tipType) {
                TipType.T_X.tipType -> oddX = oddsField
                TipType.T_12.tipType -> oddX = oddsField
            }
        }
    }
    override val type: DetailItemType get() {
        return DetailItemType.Trio
    }

    override fun onBindViewHolder(context: Context, model: EventDetailViewModel, holder: ChanceViewHolder, oddsMap: ListMultimap<String, Odd>?) {
        super.onBindViewHolder(context, model, holder, oddsMap)

        // oddType is always T_X here, even when oddX was taken from a T_12 odd.
        bindOdd(
                odd = oddX, container = holder.containerView.findViewById(R.id.odd_type_box_draw),
                labelView = holder.containerView.findViewById(R.id.odd_tip_name_draw),
                rateLabelView = holder.containerView.findViewById(R.id.odd_tip_rate_draw),
                lockView = holder.containerView.findViewById(R.id.odd_tip_lock_draw),
                indicatorView = holder.containerView.findViewById(R.id.odd_tip_draw_indicator),
                context = context, oddType = TipType.T_X.tipType
        )

    }

    /**
     * Missing odds appear as null in the key, for example trio/5/21/null/22 when there is no draw
     * odd.
     */
    override val itemId: String
        get() = "trio/${evcht.eventChanceTypeID}/${odd1?.oddsID}/${oddX?.oddsID}/${odd2?.oddsID}"

    companion object {
        fun inflateView(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context).inflate(R.layout.list_item_chance_type_odds_horizontal, parent, false)
        }
    }
}
