/*
 * Builds and binds the collapsible header row for a victoria-style chance type on the event detail
 * list. render looks up the odds for the header's chance type and appends itself to the flat
 * output list. Only when expanded does it also append one child row per odd, choosing the child
 * class from the chance type's bet type and marking the first and last children for card grouping.
 * onBindViewHolder later fills the header view: title, lock and victory icons, the tooltip dialog
 * and the expand arrow, whose click is also routed from the whole row.
 */
package pellenia.base.eventdetail.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.common.collect.ListMultimap

import pellenia.base.R
import pellenia.base.api.dto.offer.OfferDetailData
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.eventdetail.DetailItemType
import pellenia.base.eventdetail.EventDetailViewModel
import pellenia.base.eventdetail.model.ChanceListItemDelegate
import pellenia.base.eventdetail.model.ChanceViewHolder
import pellenia.base.fragments.adapters.calbacks.ViewCallback
import pellenia.base.fragments.ui.CardGroupDecorator
import pellenia.base.helpers.enums.BetType
import pellenia.base.offer.settings.OfferSettings

import timber.log.Timber

/**
 * Header row that keeps no child list of its own; children are built again on each render call,
 * and playerStatsDelegate is held only to pass to them.
 */
class VictoriaHeaderItemLive constructor(
        eventChanceType: EventChanceType,
        offerDetail: OfferDetailData,
        viewCallback: ViewCallback,
        oddsDelegate: ChanceListItemDelegate,
        private val playerStatsDelegate: PlayerStatsDelegate,
        offerSettings: OfferSettings
) : SimpleHeaderItem(eventChanceType, offerDetail, viewCallback, oddsDelegate, offerSettings) {
    override val type = DetailItemType.VictoriaHeader
    override val itemId: String
        get() = "victoria_header/${eventChanceType?.eventChanceTypeID}"

    override fun render(output: ArrayList<BaseDetailListItem>, oddsMap: ListMultimap<String, Odd>?, centralTicket: CentralTicket, ticketOdds: Set<String>?, expanded: Boolean) {
        // expanded is stored before any early return, so onBindViewHolder shows the requested
        // arrow even when render adds nothing.
        this.expanded = expanded
        val ect = eventChanceType ?: return
        val evctID = ect.eventChanceTypeID ?: return
        // Odds are keyed by chance type ID; a missing map, a missing entry or an empty list leaves
        // output untouched, so no header is shown.
        val odds: List<Odd> = oddsMap?.get(evctID) ?: return
        if (odds.isEmpty()) {
            return
        }
        // Ticket state is stored only once odds exist.
        this.centralTicket = centralTicket
        this.ticketOdds = ticketOdds

        val betType = ect.betType
        val evchtStatus = ect.eventChanceTypeStatus

        Timber.d("Event: %s", ect)
        Timber.d("betType: $betType, evchtStatus: $evchtStatus")

        val childList = ArrayList<BaseChanceListItem>()
        // betType is a raw string compared with enum names; a value matching none of the three
        // adds nothing to output, not even the header.
        when {
            betType == BetType.VICTORIA.name -> {
                var headerAdded = false

                for (odd: Odd in odds) {
                    // The header goes in just before the first child, so output reads header, then
                    // children in odds order; a collapsed header returns here, so no child is
                    // built and no group flags are set.
                    if (!headerAdded) {
                        output.add(this)
                        if (!expanded) {
                            return
                        }
                        headerAdded = true
                    }
                    val oddItem = VictoriaItem(odd, ect, offerDetail, viewCallback, oddsDelegate, playerStatsDelegate, offerSettings)
                    // Each child appends itself to output before the next odd is handled.
                    oddItem.render(output, oddsMap, centralTicket, ticketOdds)
                    childList.add(oddItem)
                }
            }
            betType == BetType.VICTORIA_PLAYER.name -> {
                var headerAdded = false
                for (odd: Odd in odds) {
                    if (!headerAdded) {
                        output.add(this)
                        if (!expanded) {
                            return
                        }
                        headerAdded = true
                    }
                    // Same flow as the VICTORIA branch, building player rows.
                    val oddItem = VictoriaPlayerItem(odd, ect, offerDetail, viewCallback, oddsDelegate, playerStatsDelegate, offerSettings)
                    oddItem.render(output, oddsMap, centralTicket, ticketOdds)
                    childList.add(oddItem)
                }
            }
            betType == BetType.VICTORIA_COMPETITOR.name -> {
                var headerAdded = false
                for (odd: Odd in odds) {
                    if (!headerAdded) {
                        output.add(this)
                        if (!expanded) {
                            return
                        }
                        headerAdded = true
                    }
                    // Same flow again, building competitor rows.
                    val oddItem = VictoriaCompetitorItem(odd, ect, offerDetail, viewCallback, oddsDelegate, playerStatsDelegate, offerSettings)
                    oddItem.render(output, oddsMap, centralTicket, ticketOdds)
                    childList.add(oddItem)
                }
            }
        }
        // Card grouping: a single child gets Single; with more, only the ends change, so three
        // odds give Top, unchanged, Bottom.
        if (!childList.isEmpty()) {
            if (childList.size == 1) {
                childList.first().decoratorGroupFlag = CardGroupDecorator.GroupItemFlag.Single
            } else {
                childList.first().decoratorGroupFlag = CardGroupDecorator.GroupItemFlag.Top
                childList.last().decoratorGroupFlag = CardGroupDecorator.GroupItemFlag.Bottom
            }
        }
    }

    override fun onBindViewHolder(context: Context, model: EventDetailViewModel, holder: ChanceViewHolder, oddsMap: ListMultimap<String, Odd>?) {
        // The three optional views are hidden first, so each branch below only switches on what it
        // needs.
        holder.containerView.findViewById<View>(R.id.adapter_divider_top).visibility = View.GONE
        holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility = View.GONE
        holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility = View.GONE
        val ect = eventChanceType ?: return
        // Unlike render, the bet type string is mapped to the enum here; any result outside the
        // three victoria types takes the else branch.
        val betType = BetType.findEnumValue(BetType::class.java, ect.betType)
        when (betType) {
            // Of the three victoria branches, only this one leaves lbl_even_part_3 as it is.
            BetType.VICTORIA_COMPETITOR -> {
                holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).text = ect.chanceTypeName
                holder.containerView.findViewById<ImageView>(R.id.img_list_chance_type_lock).visibility = View.GONE
                // The victory sign appears only when the parent reports no odds.
                if (!super.hasOdds) {
                    holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility = View.VISIBLE
                }
                holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility = View.VISIBLE
            }
            BetType.VICTORIA_PLAYER ->{
                holder.containerView.findViewById<TextView>(R.id.lbl_even_part_3).visibility = View.GONE
                holder.containerView.findViewById<ImageView>(R.id.img_list_chance_type_lock).visibility = View.GONE
                if (!super.hasOdds) {
                    holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility = View.VISIBLE
                }
                holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility = View.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).text = ect.chanceTypeName
            }
            BetType.VICTORIA -> {
                holder.containerView.findViewById<TextView>(R.id.lbl_even_part_3).visibility = View.GONE
                holder.containerView.findViewById<ImageView>(R.id.img_list_chance_type_lock).visibility = View.GONE
                if (!super.hasOdds) {
                    holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility = View.VISIBLE
                }
                holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility = View.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).text = ect.chanceTypeName
            }
            else -> {
                // Other bet types show the top divider instead of the victory divider, and never
                // the victory sign.
                holder.containerView.findViewById<View>(R.id.adapter_divider_top).visibility = View.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.lbl_even_part_3).visibility = View.GONE
                holder.containerView.findViewById<ImageView>(R.id.img_list_chance_type_lock).visibility = View.GONE
                holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility = View.GONE
                holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).text = ect.chanceTypeName
            }
        }
        // The tooltip icon appears only for a non-empty tip; tapping it opens an information
        // dialog titled with the chance type name, whose OK button dismisses it.
        if (ect.toolTip != null && ect.toolTip.isNotEmpty()) {
            holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).visibility = View.VISIBLE
            holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).setOnClickListener {
                val component = DialogComponent(context, DialogComponent.DialogType.INFORMATION)
                        .setTitle(ect.chanceTypeName)
                        .setMessage(ect.toolTip)
                        .setMessageColor(R.color.colorText)
                component.setPositiveButton(R.string.btn_ok, { component.dismiss() })
                component.show()
            }
        } else {
            holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).visibility = View.GONE
        }
        // The arrow points up while expanded; a tap anywhere on mainContainer replays the arrow's
        // click, so both routes reach onUpDownButtonClick.
        holder.containerView.findViewById<ImageView>(R.id.upDownImageView).setImageResource(if (expanded) R.mipmap.arrow_up else R.mipmap.arrow_down)
        holder.containerView.findViewById<ImageView>(R.id.upDownImageView).setOnClickListener { view -> onUpDownButtonClick(view) }
        holder.containerView.findViewById<LinearLayout>(R.id.mainContainer).setOnClickListener {
            holder.containerView.findViewById<ImageView>(R.id.upDownImageView).performClick()
        }
        setupToppingIcon(model, holder)
    }

    companion object {
        /**
         * Inflates with the parent for layout params but does not attach, leaving that to the
         * caller.
         */
        fun inflateView(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context).inflate(R.layout.list_group_chances, parent, false)
        }
    }
}
