/*
 * Shows a six-way market: the three first-row boxes inherited from SimpleTrioItem, plus 1X, 12 and
 * X2 on the second row. Unlike the Quartet item, it places odds by their tipType rather than by
 * position. The init block sorts oddsList into six fields, and onBindViewHolder lets the parent
 * chain bind the first row. It then makes the second row visible and binds the three extra odds.
 * itemId is built from the same six fields.
 */
package pellenia.base.eventdetail.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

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

class SimpleSextaItem(evcht: EventChanceType, oddsList: List<Odd>, offerDetail: OfferDetailData, viewCallback: ViewCallback, oddsDelegate: ChanceListItemDelegate, offerSettings: OfferSettings) : SimpleTrioItem(evcht, oddsList, offerDetail, viewCallback, oddsDelegate, offerSettings) {
    /**
     * Set only by the init scan below, and left null when the list has no odd of that tip type.
     */
    private var odd1X: Odd? = null
    private var odd12: Odd? = null
    private var oddX2: Odd? = null

    /**
     * Runs after SimpleTrioItem's init, so these assignments win. Odds with other tip types fall
     * through the when and are dropped, and a repeated tip type keeps the last one in list order.
     * If the list has a T_12 odd but no T_X odd, oddX keeps the T_12 odd that the parent's init
     * stored.
     */
    init {
        oddsList.forEach { oddsField ->
            when(oddsField.tipType) {
                // odd1, oddX and odd2 are inherited fields, reassigned here by tip type.
                TipType.T_1.tipType -> odd1 = oddsField
                TipType.T_X.tipType -> oddX = oddsField
                TipType.T_2.tipType -> odd2 = oddsField
                TipType.T_1X.tipType -> odd1X = oddsField
                TipType.T_12.tipType -> odd12 = oddsField
                TipType.T_X2.tipType -> oddX2 = oddsField
            }
        }
    }
    override val type: DetailItemType get() {
        return DetailItemType.Sexta
    }

    override fun onBindViewHolder(context: Context, model: EventDetailViewModel, holder: ChanceViewHolder, oddsMap: ListMultimap<String, Odd>?) {
        // Binds home, away and draw through the parent chain before the second-row boxes are
        // handled here.
        super.onBindViewHolder(context, model, holder, oddsMap)
        holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_second).visibility = View.VISIBLE

        bindOdd(
                odd = odd1X, container = holder.containerView.findViewById(R.id.odd_type_box_home_draw),
                labelView = holder.containerView.findViewById(R.id.odd_tip_name_home_draw),
                rateLabelView = holder.containerView.findViewById(R.id.odd_tip_rate_1_draw),
                lockView = holder.containerView.findViewById(R.id.odd_tip_lock_home_draw),
                indicatorView = holder.containerView.findViewById(R.id.odd_tip_home_draw_indicator),
                context = context, oddType = TipType.T_1X.tipType
        )

        bindOdd(
                odd = odd12, container = holder.containerView.findViewById(R.id.odd_type_box_home_away),
                labelView = holder.containerView.findViewById(R.id.odd_tip_name_home_away),
                rateLabelView = holder.containerView.findViewById(R.id.odd_tip_rate_home_away),
                lockView = holder.containerView.findViewById(R.id.odd_tip_lock_home_away),
                indicatorView = holder.containerView.findViewById(R.id.odd_tip_home_away_indicator),
                context = context, oddType = TipType.T_12.tipType
        )

        // X2 goes into the away-draw box, which is the box the Quartet item hides.
        bindOdd(
                odd = oddX2, container = holder.containerView.findViewById(R.id.odd_type_box_away_draw),
                labelView = holder.containerView.findViewById(R.id.odd_tip_name_away_draw),
                rateLabelView = holder.containerView.findViewById(R.id.odd_tip_rate_2_draw),
                lockView = holder.containerView.findViewById(R.id.odd_tip_lock_away_draw),
                indicatorView = holder.containerView.findViewById(R.id.odd_tip_away_draw_indicator),
                context = context, oddType = TipType.T_X2.tipType
        )

    }

    /**
     * Ids appear in the order 1, X, 2, 1X, X2, 12, not in binding order, and absent odds print as
     * null. Changing this order changes every key.
     */
    override val itemId: String
        get() = "sexta/${evcht.eventChanceTypeID}/${odd1?.oddsID}/${oddX?.oddsID}/${odd2?.oddsID}/${odd1X?.oddsID}/${oddX2?.oddsID}/${odd12?.oddsID}"

    companion object {
        fun inflateView(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context).inflate(R.layout.list_item_chance_type_odds_horizontal, parent, false)
        }
    }
}
