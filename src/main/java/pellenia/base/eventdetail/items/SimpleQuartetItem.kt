/*
 * Renders one event chance type as four odds in the horizontal odds card, picking them by position
 * in oddsList rather than by tip type. It builds on SimpleDuoItem and uses its inherited oddsList,
 * evcht and bindOdd. Its onBindViewHolder does not call the parent's, so it alone decides which
 * boxes show. It hides both draw boxes, reveals the card and second row, then binds list entries 0
 * to 3 into the home, away, home-draw and home-away boxes. itemId and inflateView give the adapter
 * a key and the shared row layout.
 */
package pellenia.base.eventdetail.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView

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

class SimpleQuartetItem (
        evcht: EventChanceType,
        oddsList: List<Odd>,
        offerDetail: OfferDetailData,
        viewCallback: ViewCallback,
        oddsDelegate: ChanceListItemDelegate,
        offerSettings: OfferSettings
) : SimpleDuoItem(evcht, oddsList, offerDetail, viewCallback, oddsDelegate, offerSettings) {
    /**
     * Reports Quartet so the adapter can tell this item apart from the Duo, Trio and Sexta items,
     * which inflate the same row layout.
     */
    override val type: DetailItemType get() {
        return DetailItemType.Quartet
    }

    override fun onBindViewHolder(context: Context, model: EventDetailViewModel, holder: ChanceViewHolder, oddsMap: ListMultimap<String, Odd>?) {
        //Hide the draw boxes and show the second row
        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_draw).visibility = View.GONE
        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away_draw).visibility = View.GONE
        // Visibility is set explicitly on each bind because the item types share this layout and
        // each one adjusts only the boxes it needs.
        holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility = View.VISIBLE
        holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_second).visibility = View.VISIBLE

        // Slots are filled purely by index, so whatever odd sits first is shown in the home box
        // with oddType T_1, whatever its own tipType is.
        val odd1 = oddsList.getOrNull(0)
        bindOdd(
                odd = odd1, container = holder.containerView.findViewById(R.id.odd_type_box_home),
                labelView = holder.containerView.findViewById(R.id.odd_tip_name_home),
                rateLabelView = holder.containerView.findViewById(R.id.odd_tip_rate_1),
                lockView = holder.containerView.findViewById(R.id.odd_tip_lock_home),
                indicatorView = holder.containerView.findViewById(R.id.odd_tip_home_indicator),
                context = context, oddType = TipType.T_1.tipType
        )

        val odd2 = oddsList.getOrNull(1)
        bindOdd(
                odd = odd2, container = holder.containerView.findViewById(R.id.odd_type_box_away),
                labelView = holder.containerView.findViewById(R.id.odd_tip_name_away),
                rateLabelView = holder.containerView.findViewById(R.id.odd_tip_rate_2),
                lockView = holder.containerView.findViewById(R.id.odd_tip_lock_away),
                indicatorView = holder.containerView.findViewById(R.id.odd_tip_away_indicator),
                context = context, oddType = TipType.T_2.tipType
        )

        // The third and fourth entries fill the second row, which is why that row is made visible
        // above.
        val oddX1 = oddsList.getOrNull(2)
        bindOdd(
                odd = oddX1, container = holder.containerView.findViewById(R.id.odd_type_box_home_draw),
                labelView = holder.containerView.findViewById(R.id.odd_tip_name_home_draw),
                rateLabelView = holder.containerView.findViewById(R.id.odd_tip_rate_1_draw),
                lockView = holder.containerView.findViewById(R.id.odd_tip_lock_home_draw),
                indicatorView = holder.containerView.findViewById(R.id.odd_tip_home_draw_indicator),
                context = context, oddType = TipType.T_1X.tipType
        )

        // With a three-element list, getOrNull(3) returns null instead of throwing, and that null
        // odd is handed to bindOdd unchanged. This slot pairs the home-away box with oddType T_X2.
        val oddX2 = oddsList.getOrNull(3)
        bindOdd(
                odd = oddX2, container = holder.containerView.findViewById(R.id.odd_type_box_home_away),
                labelView = holder.containerView.findViewById(R.id.odd_tip_name_home_away),
                rateLabelView = holder.containerView.findViewById(R.id.odd_tip_rate_home_away),
                lockView = holder.containerView.findViewById(R.id.odd_tip_lock_home_away),
                indicatorView = holder.containerView.findViewById(R.id.odd_tip_home_away_indicator),
                context = context, oddType = TipType.T_X2.tipType
        )

    }

    /**
     * The key combines the chance type id with the four odds ids in list order, and missing
     * entries print as null. For type 7 with odds 11, 12 and 13, the key is
     * quartet/7/11/12/13/null.
     */
    override val itemId: String
        get() = "quartet/${evcht.eventChanceTypeID}/${oddsList.getOrNull(0)?.oddsID}/${oddsList.getOrNull(1)?.oddsID}/${oddsList.getOrNull(2)?.oddsID}/${oddsList.getOrNull(3)?.oddsID}"

    companion object {
        /**
         * Inflates with attachToRoot false, leaving the parent to add the view; the Trio and Sexta
         * items inflate the same layout.
         */
        fun inflateView(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context).inflate(R.layout.list_item_chance_type_odds_horizontal, parent, false)
        }
    }
}
