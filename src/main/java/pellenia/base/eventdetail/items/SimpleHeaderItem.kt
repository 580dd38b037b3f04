/*
 * Builds the collapsible header row for one chance type and, when expanded, the odds row beneath
 * it. render stores the expanded flag, looks up the chance type's odds in the odds map, and
 * appends itself to the output list. It then lets a duo, trio, quartet or sexta item append its
 * own entries, chosen by bet type and odd count. onBindViewHolder draws the title, optional
 * tooltip and arrow from the stored flag, so render has to run before binding. Tapping the arrow
 * or the row animates the arrow and asks the delegate to expand or collapse this item by its id.
 */
package pellenia.base.eventdetail.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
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
import pellenia.base.helpers.enums.BetType
import pellenia.base.offer.settings.OfferSettings

import timber.log.Timber

open class SimpleHeaderItem(
    protected val eventChanceType: EventChanceType?,
    offerDetail: OfferDetailData,
    viewCallback: ViewCallback,
    oddsDelegate: ChanceListItemDelegate,
    offerSettings: OfferSettings
) : BaseChanceListItem(offerDetail, viewCallback, oddsDelegate, offerSettings) {

    val hasOdds: Boolean = true
    /**
     * Null here; subclasses can override it.
     */
    protected open val paramGroupId: String? = null

    /**
     * Written only by render and read by binding and click handling, so it holds the state passed
     * to the most recent render.
     */
    protected var expanded = false

    companion object {
        fun inflateView(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context).inflate(R.layout.list_group_chances, parent, false)
        }
    }

    override val type: DetailItemType
        get() = DetailItemType.Header

    override val itemId: String
        get() = "header/" + eventChanceType?.eventChanceTypeID

    /**
     * Adds this header and, when expanded, the odds row that fits the bet type and the number of odds.
     */
    override fun render(output: ArrayList<BaseDetailListItem>, oddsMap: ListMultimap<String, Odd>?, centralTicket: CentralTicket, ticketOdds: Set<String>?, expanded: Boolean) {
        // Stored before any early return, so even a header that adds nothing records the state it
        // was rendered with.
        this.expanded = expanded

        val eventChanceType = eventChanceType ?: return

        val betType = eventChanceType.betType
        val evchtStatus = eventChanceType.eventChanceTypeStatus

        Timber.d("Event: %s", eventChanceType)
        Timber.d("betType: $betType, evchtStatus: $evchtStatus")

        // Guava's ListMultimap.get returns an empty list for a missing key, so this return fires
        // only when the whole map is null; a missing key is caught by the isEmpty check below.
        val odds: List<Odd> = oddsMap?.get(eventChanceType.eventChanceTypeID) ?: return
        if (odds.isEmpty()) {
            return
        }
        // The header goes in before its odds row so it sits above it, and it is added even when
        // the bet type matches no branch below.
        output.add(this)

        if (!expanded) {
            return
        }

        when {
            // Branches are tried in order, so each count reaches the smallest fitting layout: a
            // DUO type with up to 2 odds goes to SimpleDuoItem and with 3 or 4 to
            // SimpleQuartetItem; a TRIO type with up to 3 goes to SimpleTrioItem and with 4 to 6
            // to SimpleSextaItem.
            betType == BetType.DUO.name && odds.size <= 2 -> SimpleDuoItem(eventChanceType, odds, offerDetail, viewCallback, oddsDelegate, offerSettings)
                .render(output, oddsMap, centralTicket, ticketOdds)
            betType == BetType.TRIO.name && odds.size <= 3 -> SimpleTrioItem(eventChanceType, odds, offerDetail, viewCallback, oddsDelegate, offerSettings)
                .render(output, oddsMap, centralTicket, ticketOdds)
            betType == BetType.DUO.name && odds.size <= 4 -> SimpleQuartetItem(eventChanceType, odds, offerDetail, viewCallback, oddsDelegate, offerSettings)
                .render(output, oddsMap, centralTicket, ticketOdds)
            betType == BetType.TRIO.name && odds.size <= 6 -> SimpleSextaItem(eventChanceType, odds, offerDetail, viewCallback, oddsDelegate, offerSettings)
                .render(output, oddsMap, centralTicket, ticketOdds)
            else -> {
                // A TRIO type with 7 odds, or any other bet type, ends here, leaving the header in
                // the list without an odds row.
                Timber.w("Unknown chance type.")
                return
            }
        }
    }

    override fun onBindViewHolder(context: Context, model: EventDetailViewModel, holder: ChanceViewHolder, oddsMap: ListMultimap<String, Odd>?) {
        holder.containerView.findViewById<View>(R.id.adapter_divider_top).visibility = View.GONE
        holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility = View.GONE

        // The !! relies on render, which adds a header to the output only when eventChanceType is
        // non-null.
        val betType = BetType.findEnumValue(BetType::class.java, eventChanceType!!.betType)

        // This overrides the GONE set at the start of the method, so the top divider ends up
        // visible.
        holder.containerView.findViewById<View>(R.id.adapter_divider_top).visibility = View.VISIBLE
        holder.containerView.findViewById<TextView>(R.id.lbl_even_part_3).visibility = View.GONE
        holder.containerView.findViewById<ImageView>(R.id.img_list_chance_type_lock).visibility = View.GONE
        holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility = View.GONE
        val label = holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2)
        label.text = eventChanceType.chanceTypeName
        Timber.tag("MMMM").d("chance type: %s", eventChanceType.chanceTypeName)
        // The info icon shows only for a non-empty tooltip; tapping it opens an information dialog
        // titled with the chance type name, whose OK button dismisses it.
        if(!eventChanceType.toolTip.isNullOrEmpty()) {
            holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).visibility = View.VISIBLE
            holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).setOnClickListener {
                DialogComponent(context, DialogComponent.DialogType.INFORMATION)
                    .setTitle(eventChanceType.chanceTypeName)
                    .setMessage(eventChanceType.toolTip)
                    .setMessageColor(R.color.colorText)
                    .also { dialog ->
                        dialog.setPositiveButton(R.string.btn_ok) { dialog.dismiss() }
                    }.show()
            }
        }else{
            // Hiding resets a reused holder that may have shown the icon for another header.
            holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).visibility = View.GONE
        }



        // Expanded headers get the red title, the background colour and the up arrow; collapsed
        // ones get the title colour, a white background and the down arrow.
        if (expanded) {
            label.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBackground))
            holder.containerView.findViewById<ImageView>(R.id.upDownImageView).setImageResource(R.mipmap.arrow_up)
        } else {
            label.setTextColor(ContextCompat.getColor(context, R.color.colorTitle))
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.md_white_1000))
            holder.containerView.findViewById<ImageView>(R.id.upDownImageView).setImageResource(R.mipmap.arrow_down)
        }
        holder.containerView.findViewById<ImageView>(R.id.upDownImageView).setOnClickListener { onUpDownButtonClick(it) }
        // Tapping anywhere in the main container runs the arrow's click, so both take the same
        // path.
        holder.containerView.findViewById<LinearLayout>(R.id.mainContainer).setOnClickListener {
            holder.containerView.findViewById<ImageView>(R.id.upDownImageView).performClick()
        }

        setupToppingIcon(model, holder)
    }

    /**
     * Hides the topping icon on every bind; model is not read.
     */
    protected fun setupToppingIcon(model: EventDetailViewModel, holder: ChanceViewHolder) {
        //do not display topping icon
        holder.containerView.findViewById<ImageView>(R.id.match_topping).visibility = View.GONE
    }

    /**
     * Uses the state from the last render: the arrow animates toward the opposite state, then the
     * delegate is asked to flip this item by id, while the expanded field itself is not changed
     * here.
     */
    protected fun onUpDownButtonClick(view: View) {
        if (view is ImageView) {
            animateStateChange(!expanded, view)
        }

        if (expanded) {
            oddsDelegate.collapseItem(itemId)
        } else {
            oddsDelegate.expandItem(itemId)
        }
    }

    private fun animateStateChange(expand: Boolean, image: ImageView) {
        // Expanding turns the arrow from 0 to 180 degrees and collapsing from 360 to 180, both
        // around the view's centre.
        val rotate: RotateAnimation = if (expand) {
            RotateAnimation(
                0f, 180f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
            )
        } else {
            RotateAnimation(
                360f, 180f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
            )
        }

        rotate.duration = 250
        // fillAfter keeps the final 180-degree rotation after the 250 ms linear animation instead
        // of snapping back.
        rotate.fillAfter = true
        rotate.interpolator = LinearInterpolator()

        // The image is swapped before rotating: expanding sets the down arrow, which the half turn
        // leaves pointing up, and collapsing sets the up arrow, which ends pointing down.
        val imageResource = if (expand) { R.mipmap.arrow_down } else { R.mipmap.arrow_up }

        image.setImageResource(imageResource)
        image.startAnimation(rotate)
    }

}
