/*
 * Shows one two-odd betting row for a chance type. The constructor sorts the given odds into a
 * home-side slot and an away-side slot, and onBindViewHolder fills the horizontal odds layout from
 * those two slots through bindOdd. bindOdd fills one slot's label, rate or lock icon and
 * background, tags the slot view with its chance type and odd, and wires its click. The item id is
 * built from the chance type and both slot ids, while isRelatedToOdd checks the full odds list
 * passed in.
 */
package pellenia.base.eventdetail.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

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
import pellenia.base.helpers.OddsHelper
import pellenia.base.helpers.OfferHelper
import pellenia.base.helpers.enums.TipType
import pellenia.base.helpers.enums.team.Team
import pellenia.base.offer.settings.OfferSettings

open class SimpleDuoItem(
    val evcht: EventChanceType,
    val oddsList: List<Odd>,
    offerDetail: OfferDetailData,
    viewCallback: ViewCallback,
    oddsDelegate: ChanceListItemDelegate,
    offerSettings: OfferSettings
) : BaseChanceListItem(offerDetail, viewCallback, oddsDelegate, offerSettings) {
    /**
     * odd1 is bound into the home box and odd2 into the away box; either stays null when no odd of
     * the list fits it.
     */
    protected var odd1: Odd? = null
    protected var odd2: Odd? = null

    init {
        // Later odds overwrite earlier ones in the same slot, and tip types other than the five
        // checked here are skipped.
        for (odd in oddsList) {
            when {
                odd.tipType == TipType.T_1.tipType -> odd1 = odd
                odd.tipType == TipType.T_1X.tipType-> odd1 = odd
                odd.tipType == TipType.T_2.tipType -> odd2 = odd
                odd.tipType == TipType.T_X2.tipType -> odd2 = odd
            }
            // The draw tip fills whichever slot is still empty at that moment, so the result
            // depends on list order: [1, X] gives odd1=1 and odd2=X, [X, 2] gives odd1=X and
            // odd2=2, and [X, 1] ends with odd1=1 and odd2 null.
            if (odd.tipType.equals(TipType.T_X.tipType)) {
                if (odd1 == null) {
                    odd1 = odd
                } else {
                    odd2 = odd
                }
            }
        }
    }

    companion object {
        fun inflateView(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context).inflate(R.layout.list_item_chance_type_odds_horizontal, parent, false)
        }
    }

    /**
     * An empty slot is concatenated as the text "null", e.g. chance type 5 with only odd 42 in the
     * first slot gives "duo/5/42/null".
     */
    override val itemId: String get() = "duo/" + evcht.eventChanceTypeID + "/" + odd1?.oddsID + "/" + odd2?.oddsID

    override val type: DetailItemType get() = DetailItemType.Duo

    override fun onBindViewHolder(context: Context, model: EventDetailViewModel, holder: ChanceViewHolder, oddsMap: ListMultimap<String, Odd>?) {
        // This layout also has a draw box and a second row; a duo row hides both and uses only the
        // home and away boxes.
        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_draw).visibility = View.GONE
        holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility = View.VISIBLE
        holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_second).visibility = View.GONE

        bindOdd(
            odd1,
            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home),
            holder.containerView.findViewById(R.id.odd_tip_name_home),
            holder.containerView.findViewById(R.id.odd_tip_rate_1),
            holder.containerView.findViewById(R.id.odd_tip_lock_home),
            holder.containerView.findViewById(R.id.odd_tip_home_indicator),
            context, TipType.T_1.tipType
        )

        bindOdd(
            odd2,
            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away),
            holder.containerView.findViewById(R.id.odd_tip_name_away),
            holder.containerView.findViewById(R.id.odd_tip_rate_2),
            holder.containerView.findViewById(R.id.odd_tip_lock_away),
            holder.containerView.findViewById(R.id.odd_tip_away_indicator),
            context, TipType.T_2.tipType
        )
    }

    /**
     * Fills one slot and is called once per slot with that slot's views; a null odd yields an
     * empty label.
     */
    protected fun bindOdd(
        odd: Odd?, container: ViewGroup, labelView: TextView, rateLabelView: TextView,
        lockView: ImageView, indicatorView: ImageView,
        context: Context, oddType: String
    ) {
        // Both tags are set even for a null odd, so the view always carries the chance type and
        // odd of its current binding.
        container.setTag(R.id.eventChanceType, evcht)
        container.setTag(odd)

        val homeName = offerDetail.event.getEventName(Team.HOME)
        val awayName = offerDetail.event.getEventName(Team.AWAY)
        labelView.text = if (odd != null) OfferHelper.getTipName(odd, homeName, awayName, offerSettings.oddsNaming, offerDetail.labels) else ""
        // Visibility is set on every bind because a holder's views are reused and may keep an
        // earlier item's state.
        container.visibility = View.VISIBLE

        val evchtStatus = evcht.eventChanceTypeStatus
        val event = offerDetail.event
        // Locked state depends on the odd, the chance type's status and the event's live betting
        // view; a locked slot shows the lock icon in place of the rate.
        if (OddsHelper.isOddLocked(odd, evchtStatus, event?.liveBettingView)) {
            rateLabelView.visibility = View.GONE
            lockView.visibility = View.VISIBLE
            // The background is set only when a central ticket exists, in both the locked and the
            // open branch.
            centralTicket?.let { setOddBackground(context, it, ticketOdds, odd, container) }
        } else {
            lockView.visibility = View.GONE
            rateLabelView.visibility = View.VISIBLE
            rateLabelView.text = OddsHelper.prepareOddsRateText(odd)

            centralTicket?.let { setOddBackground(context, it, ticketOdds, odd, container)}
            // colorRate takes the odd as non-null, so this branch requires the slot to hold an
            // odd.
            colorRate(container, indicatorView, rateLabelView, odd!!, centralTicket, context, ticketOdds)
        }

        container.setOnClickListener(::onOddClick)
    }

    override fun isRelatedToOdd(oddId: String): Boolean {
        // Checks every odd given to the constructor, not only the two placed in slots, so an odd
        // the sorting skipped still counts as related.
        return oddsList.any { it.oddsID == oddId }
    }
}
