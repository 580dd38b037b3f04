/*
 * Builds and binds the collapsible header row for a group of victoria-style chances in an event
 * detail list. render first stores the expanded state. When the chance type has odds, it appends
 * this header to the output list. Only when expanded does it create one child per odd, choosing
 * VictoriaItem, VictoriaPlayerItem or VictoriaCompetitorItem from the bet type string; each child
 * appends itself right after the previous one. onBindViewHolder later fills the header view from
 * the stored state, toggling dividers, lock, victory sign and tooltip by bet type and expanded
 * state, and routes taps on the arrow and container to onUpDownButtonClick.
 */
package pellenia.base.eventdetail.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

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
 * Header that passes one shared playerStatsDelegate on to every child item it creates, alongside
 * the arguments it forwards to SimpleHeaderItem.
 */
class VictoriaHeaderItem(
        eventChanceType: EventChanceType,
        offerDetail: OfferDetailData,
        viewCallback: ViewCallback,
        oddsDelegate: ChanceListItemDelegate,
        offerSettings: OfferSettings,
        private val playerStatsDelegate: PlayerStatsDelegate
) : SimpleHeaderItem(eventChanceType, offerDetail, viewCallback, oddsDelegate, offerSettings) {
    /**
     * Reported as this row's item type in place of the parent header's type.
     */
    override val type: DetailItemType
        get() = DetailItemType.VictoriaHeader

    override fun render(output: ArrayList<BaseDetailListItem>,
                        oddsMap: ListMultimap<String, Odd>?,
                        centralTicket: CentralTicket,
                        ticketOdds: Set<String>?,
                        expanded: Boolean) {
        // Set before any early return, so a later bind sees the latest state even when render adds
        // nothing.
        this.expanded = expanded
        val eventChanceType = eventChanceType ?: return
        if (eventChanceType.eventChanceTypeID == null) return
        // Odds are looked up by chance type ID; a null map or an empty list for that ID leaves
        // output unchanged, so a chance type without odds shows no header at all.
        val odds = oddsMap?.get(eventChanceType.eventChanceTypeID) ?: return
        if (odds.isEmpty())
            return
        // Ticket state is kept only once odds exist; the children receive the same values directly
        // as arguments.
        this.centralTicket = centralTicket
        this.ticketOdds = ticketOdds
        val betType = eventChanceType.betType
        val eventChanceTypeStatus = eventChanceType.eventChanceTypeStatus
        Timber.d("Event: %s", eventChanceType)
        Timber.d("betType: $betType, evchtStatus: $eventChanceTypeStatus")

        // odd/bet children
        val childrenOddListItems = ArrayList<BaseChanceListItem>()

        // Bet type is matched by enum name string; a value matching none of the three branches
        // adds nothing, not even the header.
        if(BetType.VICTORIA.name == betType) {
            // Guards a single header insertion before the first child, so output reads header,
            // child1, child2 and so on.
            var added = false
            for (odd in odds) {
                // insert HEADER item
                if (!added) {
                    output.add(this)
                    added = true
                    // When collapsed, the method stops after the header: no children are built and
                    // the group flags below are left untouched.
                    if(!expanded) return
                }
                val child = pellenia.base.eventdetail.items.VictoriaItem(odd, eventChanceType, offerDetail, viewCallback,
                        oddsDelegate, playerStatsDelegate,
                        offerSettings)
                // The child appends its own rows to output, so order in output follows the order
                // of odds.
                child.render(output, oddsMap, centralTicket, ticketOdds)
                // Children are collected only to set card group flags once the loop ends.
                childrenOddListItems.add(child)
            }
        }else if(BetType.VICTORIA_PLAYER.name == betType) {
            var added = false
            for (odd in odds) {
                // insert HEADER item
                if (!added) {
                    output.add(this)
                    added = true
                    if(!expanded) return
                }
                val child = VictoriaPlayerItem(odd, eventChanceType, offerDetail, viewCallback,
                        oddsDelegate, playerStatsDelegate, offerSettings)
                child.render(output, oddsMap, centralTicket, ticketOdds)
                childrenOddListItems.add(child)
            }
        }else if(BetType.VICTORIA_COMPETITOR.name == betType) {
            var added = false
            for (odd in odds) {
                // insert HEADER item
                if (!added) {
                    output.add(this)
                    added = true
                    if(!expanded) return
                }
                val child = VictoriaCompetitorItem(odd, eventChanceType, offerDetail, viewCallback,
                        oddsDelegate, playerStatsDelegate, offerSettings)
                child.render(output, oddsMap, centralTicket, ticketOdds)
                childrenOddListItems.add(child)
            }
        }

        // Example: three children give Top to the first and Bottom to the third, leaving the
        // middle one unchanged; one child gets Single instead, because first and last would be the
        // same object and Bottom would overwrite Top.
        if (childrenOddListItems.isNotEmpty()) {
            if (childrenOddListItems.size == 1)
                childrenOddListItems.first().decoratorGroupFlag = CardGroupDecorator.GroupItemFlag.Single
            else {
                childrenOddListItems.first().decoratorGroupFlag = CardGroupDecorator.GroupItemFlag.Top
                childrenOddListItems.last().decoratorGroupFlag = CardGroupDecorator.GroupItemFlag.Bottom
            }
        }
    }

    /**
     * Starts by hiding the top divider, overall divider and victory sign, since a recycled holder
     * may still show them from an earlier bind.
     */
    override fun onBindViewHolder(context: Context, model: EventDetailViewModel, holder: ChanceViewHolder, oddsMap: ListMultimap<String, Odd>?) {
        holder.containerView.findViewById<View>(R.id.adapter_divider_top).visibility = View.GONE
        holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility = View.GONE
        holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility = View.GONE

        val eventChanceType = eventChanceType ?: return
        // Here the bet type is parsed into the enum, while render compared names; values matching
        // none of the three cases take the final else branch.
        val betType = BetType.findEnumValue(BetType::class.java, eventChanceType.betType)
        if (BetType.VICTORIA_COMPETITOR == betType) {
            holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).setText(eventChanceType.chanceTypeName)
            holder.containerView.findViewById<ImageView>(R.id.img_list_chance_type_lock).visibility = View.GONE
            // The victory sign appears only when hasOdds is false; otherwise it stays hidden from
            // the reset above.
            if (!hasOdds) holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility = View.VISIBLE
            holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility = View.VISIBLE
        } else if (BetType.VICTORIA_PLAYER == betType) {
            holder.containerView.findViewById<TextView>(R.id.lbl_even_part_3).visibility = View.GONE
            holder.containerView.findViewById<ImageView>(R.id.img_list_chance_type_lock).visibility = View.GONE
            if (!hasOdds) holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility = View.VISIBLE
            holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).setText(eventChanceType.chanceTypeName)
        } else if (BetType.VICTORIA == betType) {
            holder.containerView.findViewById<TextView>(R.id.lbl_even_part_3).visibility = View.GONE
            holder.containerView.findViewById<ImageView>(R.id.img_list_chance_type_lock).visibility = View.GONE
            if (!hasOdds)
                holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility = View.VISIBLE
            holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).setText(eventChanceType.chanceTypeName)
        } else {
            holder.containerView.findViewById<View>(R.id.adapter_divider_top).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.lbl_even_part_3).visibility = View.GONE
            holder.containerView.findViewById<ImageView>(R.id.img_list_chance_type_lock).visibility = View.GONE
            holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility = View.GONE
            holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).setText(eventChanceType.chanceTypeName)
        }

        // The tooltip icon shows only for a non-empty tooltip; otherwise it is hidden so a
        // recycled view does not keep an older one.
        if (!eventChanceType.toolTip.isNullOrEmpty()) {
            holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).visibility = View.VISIBLE
            holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).setOnClickListener {
                    // The dialog is built on each tap from the current chance type name and
                    // tooltip text.
                    val component: DialogComponent = DialogComponent(context, DialogComponent.DialogType.INFORMATION)
                            .setTitle(eventChanceType.chanceTypeName)
                            .setMessage(eventChanceType.toolTip)
                            .setMessageColor(R.color.colorText)
                    component.setPositiveButton(R.string.btn_ok) { component.dismiss() }
                    component.show()
            }
        } else
            holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).visibility = View.GONE

        // Expanded headers get red title text, the background colour and an up arrow; collapsed
        // ones get title colour, white background and a down arrow.
        if (expanded) {
            holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).setTextColor(ContextCompat.getColor(context, R.color.colorRed))
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBackground))
            holder.containerView.findViewById<ImageView>(R.id.upDownImageView).setImageResource(R.mipmap.arrow_up)

        } else {
            holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).setTextColor(ContextCompat.getColor(context, R.color.colorTitle))
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.md_white_1000))
            holder.containerView.findViewById<ImageView>(R.id.upDownImageView).setImageResource(R.mipmap.arrow_down)

        }
        // Listeners are set on every bind so a recycled holder calls this item rather than the one
        // previously bound to it.
        holder.containerView.findViewById<ImageView>(R.id.upDownImageView).setOnClickListener { this.onUpDownButtonClick(it) }
        // Taps anywhere on the main container are forwarded to the arrow through performClick, so
        // both run the same toggle.
        holder.containerView.findViewById<LinearLayout>(R.id.mainContainer).setOnClickListener { holder.containerView.findViewById<ImageView>(R.id.upDownImageView).performClick() }
        setupToppingIcon(model, holder)
    }

    /**
     * Built from the chance type ID; a missing ID or chance type yields "victoria_header/null".
     */
    override val itemId: String get() {
        return "victoria_header/${eventChanceType?.eventChanceTypeID}"
    }

    companion object {
        /**
         * Inflated with attachToRoot false so the parent's adapter, not the inflater, attaches the
         * view.
         */
        fun inflateView(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context).inflate(R.layout.list_group_chances, parent, false)
        }
    }
}
