/*
 * Builds and binds the collapsible header row of a parameter group on the event detail screen.
 * render walks the group's chance types and looks up each one's odds in the map. On the first
 * usable odd it adds itself to the output list. When collapsed it stops there; otherwise it builds
 * child rows and renders them into the same list. makeOddName labels each child from the
 * paramLimit and handicapMarker fields, so labels depend on the order of calls inside render.
 * onBindViewHolder styles the header from the expanded flag and wires the tooltip and toggle
 * clicks.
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
import pellenia.base.api.dto.offer.ChanceTypeParamGroups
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
import pellenia.base.helpers.LabelHelper
import pellenia.base.helpers.OddsHelper
import pellenia.base.helpers.enums.BetType
import pellenia.base.helpers.enums.TipType
import pellenia.base.offer.settings.OfferSettings
import timber.log.Timber

class ParamGroupHeaderItem(
        public override val paramGroupId: String?,
        val eventChanceTypes: ArrayList<EventChanceType>?,
        private val paramGroup: ChanceTypeParamGroups,
        offerDetail: OfferDetailData,
        viewCallback: ViewCallback,
        oddsDelegate: ChanceListItemDelegate,
        offerSettings: OfferSettings
) :
        SimpleHeaderItem(null, offerDetail, viewCallback, oddsDelegate, offerSettings) {

    /**
     * Each chance type overwrites this as render reaches it. The Y and N branches of makeOddName
     * may then rewrite it, so its value carries over from one odd's label to the next.
     */
    private var paramLimit: String? = null

    /**
     * This is reset from the param group at the start of each render. makeOddName then flips it
     * after every label that uses it: - and + swap, and Y and N swap.
     */
    private var handicapMarker: String? = null

    override val type get() = DetailItemType.ParamGroupHeader

    override fun render(output: ArrayList<BaseDetailListItem>, oddsMap: ListMultimap<String, Odd>?,
                        centralTicket: CentralTicket, ticketOdds: Set<String>?, expanded: Boolean) {

        // expanded is stored before the empty check, so binding reflects the latest state even
        // when no rows are produced.
        this.expanded = expanded
        if (eventChanceTypes.isNullOrEmpty())
        {
            Timber.w("EventChanceTypes == null or empty")
            return
        }

        this.centralTicket = centralTicket
        this.ticketOdds = ticketOdds

        val childItems = ArrayList<BaseChanceListItem>()

        // Guards adding the header only once. The header is emitted only when some chance type
        // yields a usable odd, so a group whose odds are all missing adds no row at all.
        var isDrawn = false
        handicapMarker = paramGroup.handicapMarker
        eventChanceTypes.forEach {

            val odds = oddsMap?.get(it.eventChanceTypeID)
            // Chance types without an entry in the map are skipped.
            if (odds == null) return@forEach

            paramLimit = it.paramLimit
            // A DUO chance type is shown as one two-per-line row only if its two odds split into
            // exactly one T_1 and one T_2. Any other split is logged and skipped.
            if (it.betType == BetType.DUO.name && odds.size == 2) {

                val byTipType = OddsHelper.index(odds, OddsHelper.Filter.TipType)
                val odds1 = byTipType[TipType.T_1.tipType]
                val odds2 = byTipType[TipType.T_2.tipType]

                if (odds1 != null && odds1.size == 1 && odds2 != null && odds2.size == 1) {

                    val firstOdd = odds1[0]
                    val secondOdd = odds2[0]

                    if(! isDrawn) {
                        output.add(this)
                        // forEach is inline, so this return leaves render itself. A collapsed
                        // group emits only the header, builds no children and skips the decorator
                        // flags.
                        if (!expanded) return
                        isDrawn = true
                    }

                    val title1 = makeOddName(firstOdd)
                    val title2 = makeOddName(secondOdd)

                    val pppl = ParamTwoPerLineItem(firstOdd, secondOdd, title1, title2, it, offerDetail,
                            viewCallback, oddsDelegate, offerSettings)

                    pppl.render(output, oddsMap, centralTicket, ticketOdds)
                    childItems.add(pppl)
                } else {
                    Timber.w("ParamGroup odds mismatch odds1: %s, odds2: %s", odds1, odds2)
                }
            } else {
                // Each odd of a non-DUO chance type gets its own row, in the order the map returns
                // them.
                odds.forEach { odd ->

                    if(! isDrawn) {
                        output.add(this)
                        if (!expanded) return
                        isDrawn = true
                    }

                    var oddName = makeOddName(odd)

                    val li = ParamOnePerLineItem(it, offerDetail, odd, oddName, viewCallback,
                            oddsDelegate, offerSettings)

                    li.render(output, oddsMap, centralTicket, ticketOdds)
                    childItems.add(li)
                }
            }
        }

        // A single child is flagged Single. Otherwise the first child is flagged Top and the last
        // Bottom, and rows in between keep the flag they were built with.
        if(childItems.isNotEmpty()) {
            if (childItems.size == 1) {
                childItems.first().decoratorGroupFlag = CardGroupDecorator.GroupItemFlag.Single
            } else {
                childItems.first().decoratorGroupFlag = CardGroupDecorator.GroupItemFlag.Top
                childItems.last().decoratorGroupFlag = CardGroupDecorator.GroupItemFlag.Bottom
            }
        }
    }

    override fun onBindViewHolder(context: Context, model: EventDetailViewModel, holder: ChanceViewHolder, oddsMap: ListMultimap<String, Odd>?) {

        holder.containerView.findViewById<View>(R.id.adapter_divider_top).visibility = View.GONE
        holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility = View.GONE
        holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).text = paramGroup.paramGroupName

        holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility = View.VISIBLE

        holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility =
                if (! hasOdds) View.VISIBLE else View.GONE

        // The tooltip icon appears only for a non-null, non-empty tooltip. Tapping it opens an
        // information dialog titled with the group name, and OK closes it.
        if (paramGroup.paramGroupToolTip != null && paramGroup.paramGroupToolTip!!.isNotEmpty()) {
            holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).visibility = View.VISIBLE
            holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).setOnClickListener {
                val dialogComponent = DialogComponent(context, DialogComponent.DialogType.INFORMATION)
                        .setTitle(paramGroup.paramGroupName)
                        .setMessage(paramGroup.paramGroupToolTip)
                        .setMessageColor(R.color.colorText)
                dialogComponent.setPositiveButton(R.string.btn_ok) { dialogComponent.dismiss() }
                dialogComponent.show()
            }
        } else {
            holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).visibility = View.GONE

        }

        // Expanded headers get red title text, the background colour and an up arrow. Collapsed
        // headers get title-coloured text, a white background and a down arrow.
        if (expanded) {
            holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).setTextColor(ContextCompat.getColor(context, R.color.colorRed))
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBackground))
            holder.containerView.findViewById<ImageView>(R.id.upDownImageView).setImageResource(R.mipmap.arrow_up)

        } else {
            holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).setTextColor(ContextCompat.getColor(context, R.color.colorTitle))
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.md_white_1000))
            holder.containerView.findViewById<ImageView>(R.id.upDownImageView).setImageResource(R.mipmap.arrow_down)
        }

        // The arrow's click goes to onUpDownButtonClick.
        holder.containerView.findViewById<ImageView>(R.id.upDownImageView)
                .setOnClickListener { onUpDownButtonClick(it) }

        holder.containerView.findViewById<LinearLayout>(R.id.mainContainer)
                .setOnClickListener { holder.containerView.findViewById<ImageView>(R.id.upDownImageView).performClick() }      //Delegujeme kliknutie na hlavny kontajner na klik na sipku
        setupToppingIcon(model, holder)
    }

    /**
     * The label is the tip name plus either the odd's own paramLimitMark or, failing that, the
     * paramLimit with an optional prefix. The prefix is the group's tipClutch if present,
     * otherwise the current - or + marker. Y and N add no prefix but re-sign paramLimit instead.
     */
    private fun makeOddName(odd: Odd): String {

        var oddName: String = LabelHelper.evalTipName(odd.tipID, offerDetail.labels)

        if (odd.paramLimitMark != null) {
            oddName += " " + odd.paramLimitMark
        } else {

            if (paramGroup.tipClutch != null && paramGroup.tipClutch!!.isNotEmpty()) {
                oddName += " " + paramGroup.tipClutch
            } else if (handicapMarker == "-") {
                oddName += " " + handicapMarker
                handicapMarker = "+"
            } else if (handicapMarker == "+") {
                oddName += " " + handicapMarker
                handicapMarker = "-"
            } else if (handicapMarker == "Y") {
                // Y keeps the limit's sign and makes a positive one explicit, while N inverts it.
                // With Y and -1.5 the label ends -1.5 and the marker becomes N, so the next odd
                // gets +1.5 and the marker returns to Y. Because paramLimit itself is rewritten,
                // each step starts from the previous result.
                var isPlus = paramLimit?.startsWith("-") ?: false
                paramLimit = paramLimit?.replace("+", "")?.replace("-", "")
                paramLimit = if (isPlus) "-$paramLimit" else "+$paramLimit"
                handicapMarker = "N"
            } else if (handicapMarker == "N") {
                var isPlus = paramLimit?.startsWith("-") ?: false
                paramLimit = paramLimit?.replace("+", "")?.replace("-", "")
                paramLimit = if (isPlus) "+$paramLimit" else "-$paramLimit"
                handicapMarker = "Y"
            }

            oddName += " " + paramLimit
        }

        return oddName
    }

    /**
     * The id is derived from paramGroupId alone, so two headers with the same group id share an
     * id.
     */
    override val itemId: String get() = "param_header/" + paramGroupId

    companion object {

        /**
         * Inflates without attaching to the parent, leaving the attach to the caller.
         */
        fun inflateView(parent: ViewGroup): View {
            val inflater = LayoutInflater.from(parent.context)
            return inflater.inflate(R.layout.list_group_chances, parent, false)
        }
    }
}
