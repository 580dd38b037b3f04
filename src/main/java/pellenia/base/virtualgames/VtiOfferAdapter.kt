/*
 * Feeds an expandable RecyclerView with the betting offer of one event, one group per chance type
 * or per parameter group, and each group holds at most one child row of odds. Two LiveData
 * observers set up in init fill the shared state: the event detail supplies odds, chance types,
 * labels, teams and param groups, and the selected chance type group supplies the filtered subset.
 * Each change rebuilds groupViewItems from filteredChanceTypes, notifies the list and posts
 * empty-category flags back to the view model. Child rows either place odds into fixed boxes for
 * DUO and TRIO bets or hand them to a nested adapter. Taps on odds go through handleOddClick,
 * which toggles the highlight and then tells the fragment.
 */
package pellenia.base.virtualgames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.common.base.Function
import com.google.common.collect.ListMultimap
import com.google.common.collect.Multimaps
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

import pellenia.base.R
import pellenia.base.api.dto.offer.ChanceTypeParamGroups
import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.labels.Label
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.base.ui.enums.AnimateRate
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.fragments.adapters.OddsDelegate
import pellenia.base.fragments.adapters.ParamGroupAdapter
import pellenia.base.fragments.adapters.VictoryPlayerAndCompetitorRecyclerViewAdapter
import pellenia.base.fragments.adapters.calbacks.CheckOddBgCallback
import pellenia.base.fragments.adapters.calbacks.ViewCallback
import pellenia.base.fragments.adapters.decorator.DividerItemDecoration
import pellenia.base.fragments.adapters.enums.FlagVisibility
import pellenia.base.fragments.base.BaseFragment
import pellenia.base.helpers.GamePartHelper
import pellenia.base.helpers.LabelHelper
import pellenia.base.helpers.OddsHelper
import pellenia.base.helpers.enums.BetType
import pellenia.base.helpers.enums.ChanceTypeStatus
import pellenia.base.helpers.enums.LiveBettingView
import pellenia.base.helpers.enums.OddStatus
import pellenia.base.helpers.enums.TipType
import pellenia.base.service.DataResource
import pellenia.base.utils.ShareUtils

import java.util.Collections

import kotlinx.android.extensions.LayoutContainer

import timber.log.Timber

/**
 * The fragment must implement both ChancesAdapterCallback and ViewCallback. The adapter is the
 * click listener for every fixed odd box it binds, and it is the OddsDelegate handed to the nested
 * adapters, which report taps back through onOddClick.
 */
class VtiOfferAdapter(
    fragment: BaseFragment,
    private val context: Context,
    private val model: VtiViewModel,
    private val configRepo: GlobalConfigRepo
) : AbstractExpandableItemAdapter<VtiOfferAdapter.GroupViewHolder, VtiOfferAdapter.ChildViewHolder>(),
    View.OnClickListener,
    OddsDelegate {

    /**
     * A normal group wraps one chance type and shows its odds. A param group gathers consecutive
     * chance types that share a paramGroupID and shows them through ParamGroupAdapter.
     */
    enum class GroupItemType {
        normal, param
    }

    /**
     * Row model for one group. Only the fields that match type are filled and the others stay
     * null; the two secondary constructors produce exactly these two shapes.
     */
    data class GroupViewItem(
        val type: GroupItemType = GroupItemType.normal,
        val paramGroupId: String?,
        val eventChanceType: EventChanceType?,
        val eventChanceTypes: ArrayList<EventChanceType>?,
        val paramGroup: ChanceTypeParamGroups?
    ) {
        /**
         * Builds a normal group: paramGroupId, eventChanceTypes and paramGroup all stay null, so
         * the binders must read eventChanceType.
         */
        constructor(eventChanceType: EventChanceType) : this(
            GroupItemType.normal,
            null,
            eventChanceType,
            null,
            null
        )

        /**
         * Builds a param group seeded with its first chance type in a new mutable list, so
         * updateGroupViewItems can append later members of the same group to eventChanceTypes.
         */
        constructor(
            paramGroupId: String,
            firstEventChanceType: EventChanceType,
            paramGroup: ChanceTypeParamGroups?
        ) : this(
            GroupItemType.param,
            paramGroupId,
            null,
            arrayListOf(firstEventChanceType),
            paramGroup
        )
    }

    /**
     * Rows the expandable adapter reads by position. It stays null until a filtered set has been
     * turned into rows, so getGroupCount reports 0 until then, while the bind methods use !! and
     * rely on being called only for positions that getGroupCount has counted.
     */
    private var groupViewItems: ArrayList<GroupViewItem>? = null
    /**
     * Decides the victory sign in group headers: when false, victory and param group headers make
     * the sign visible. Each successful event load sets it to true.
     */
    private var hasOdds: Boolean = true

    /**
     * Every chance type of the event keyed by id, in insertion order. It feeds the empty-category
     * flags and removeChanceType, while the rows themselves are built only from
     * filteredChanceTypes.
     */
    private var allEventChanceTypes: LinkedHashMap<String, EventChanceType>? = null
    /**
     * Subset of chance types for the currently selected chance type group. This map, not
     * allEventChanceTypes, is what updateGroupViewItems turns into rows.
     */
    private var filteredChanceTypes: LinkedHashMap<String, EventChanceType>? = null

    /**
     * Odds of the event grouped by eventChanceTypeID. Each value holds only odds for that id, in
     * the order they arrived, and a chance type with no odds has no key, which getChildCount reads
     * as no child row.
     */
    var oddsMap: Map<String, Collection<Odd>>? = null

    /**
     * Event the odds belong to. Its liveBettingView decides the lock icon in headers, the lock
     * state of each odd and whether a tap is accepted at all.
     */
    private var event: Event? = null
    /**
     * Labels that LabelHelper uses to resolve the display name of each tip; they are also passed
     * on to both nested adapters.
     */
    private var labels: Map<String, Label>? = null
    /**
     * Kept only to hand on to the nested adapters; the param path dereferences it with !!, so it
     * must be set before a param row binds.
     */
    private var betradarTeams: LinkedHashMap<String, String>? = null
    /**
     * Param group definitions. updateGroupViewItems looks them up by paramGroupID when a param row
     * is built, not when it is bound, so a row keeps the definition it matched at build time.
     */
    private var paramgGroups: List<ChanceTypeParamGroups>? = null

    /**
     * True when the selected chance type group has recordOrder "0", otherwise false. It is only
     * passed to the victory nested adapter.
     */
    private var activePage = false

    /**
     * Both callbacks point at the same fragment after init; mCallback receives accepted odd taps
     * and mViewCallback colours odd rates.
     */
    private var mCallback: ChancesAdapterCallback? = null
    private var mViewCallback: ViewCallback? = null
    /**
     * Held only for the OddsDelegate getter and setter at the end of the class.
     */
    private var mFlagVisibility = FlagVisibility.INITIAL_STATE
    /**
     * Shared holder of the current central ticket. Each child bind reads it once to learn which
     * odd ids are on the ticket and must be highlighted.
     */
    private val shareUtils: ShareUtils = ShareUtils.getInstance()
    private val gamePartHelper = GamePartHelper(context)

    init {
        // Stable ids make the RecyclerView rely on getGroupId and getChildId, which are both
        // derived from positions.
        setHasStableIds(true)
        // Both casts must succeed; if the fragment lacks either interface, construction throws a
        // ClassCastException with its own message instead of the default one.
        try {
            mCallback = fragment as ChancesAdapterCallback
            mViewCallback = fragment as ViewCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("NewChancesExpandListAdapter - Fragment must implement ChancesAdapterCallback or ViewCallback.")
        }

        // Observed with the fragment's view lifecycle, so updates stop once the fragment view is
        // destroyed. Only SUCCESS is handled; every other status leaves the current rows on
        // screen.
        model.eventDetail.observe(fragment.viewLifecycleOwner, Observer {
            when (it.status) {
                DataResource.Status.SUCCESS -> {
                    // A SUCCESS with data fills every field; a SUCCESS without data, in the branch
                    // below, clears every field and redraws an empty list.
                    it.data?.run {
                        // Multimaps.index groups odds by eventChanceTypeID; for example odds
                        // A(ct1), B(ct2), C(ct1) give {ct1=[A, C], ct2=[B]}. Guava rejects a null
                        // key here, so every odd must carry an eventChanceTypeID.
                        oddsMap =
                            Multimaps.index(odds, object : Function<Odd, String> {
                                override fun apply(odd: Odd?): String? = odd?.eventChanceTypeID
                            }).asMap()
                        // This already rebuilds the rows, notifies and posts empty flags before
                        // the other fields below are assigned; checkEmptyCategory is called once
                        // more at the end of this block.
                        setAllEventChanceTypes(eventChanceTypes)
                        // Qualified with this@VtiOfferAdapter because inside run the bare name
                        // would resolve to the received detail's own property.
                        this@VtiOfferAdapter.event = event
                        this@VtiOfferAdapter.labels = labels
                        this@VtiOfferAdapter.betradarTeams = betradarTeams
                        // Each successful load marks the event as having odds, so the victory sign
                        // branches in the group binder stay off.
                        hasOdds = true
                        paramgGroups = chanceTypeParamGroups
                        checkEmptyCategory()
                    } ?: run {
                        oddsMap = null
                        setAllEventChanceTypes(null)
                        // In this run there is no receiver, so event and the other names refer to
                        // the adapter's own fields.
                        event = null
                        labels = null
                        betradarTeams = null
                        paramgGroups = null
                        // setAllEventChanceTypes has already notified once; this second notify
                        // redraws after the rest of the fields are cleared.
                        notifyDataSetChanged()
                    }
                }
                else -> {}
            }
        })


        // Selecting a chance type group swaps the filtered set, which decides which groups are
        // visible.
        model.actualChanceTypeGroup.observe(fragment.viewLifecycleOwner, Observer {
            it?.let {
                // The view model derives the subset of chance types for the selected group; this
                // call rebuilds the rows and posts the empty flags.
                setFilteredChanceTypes(model.filterGroupEventChances(it))
                // Only a group whose recordOrder is the string "0" makes the page active; a null
                // group clears the filter and the flag.
                activePage = it.recordOrder == "0"
            } ?: run {
                setFilteredChanceTypes(null)
                activePage = false
            }

            // setFilteredChanceTypes notified before activePage changed, so this extra notify
            // makes rebinding rows pass the new activePage to the victory nested adapters.
            notifyDataSetChanged()
        })
    }

    /**
     * Replaces the full set and refreshes rows, list and empty flags in that order; the rebuild
     * itself reads only filteredChanceTypes.
     */
    private fun setAllEventChanceTypes(value: LinkedHashMap<String, EventChanceType>?) {
        allEventChanceTypes = value
        updateGroupViewItems()
        notifyDataSetChanged()
        checkEmptyCategory()
    }

    /**
     * Replaces the visible subset, then rebuilds rows, notifies the list and posts the empty
     * flags, in that order.
     */
    private fun setFilteredChanceTypes(value: LinkedHashMap<String, EventChanceType>?) {
        filteredChanceTypes = value
        updateGroupViewItems()
        notifyDataSetChanged()
        checkEmptyCategory()
    }

    /**
     * Sorts the filtered chance types by order. Ungrouped ones become normal rows; a grouped one
     * joins the most recent param row if its paramGroupID matches, else it starts a new param row.
     * Example: 1 B(g1), 2 A(none), 3 C(g1), 4 D(g2), 5 E(g1) give rows g1[B, C], A, g2[D], g1[E].
     */
    private fun updateGroupViewItems() {
        val newItems = arrayListOf<GroupViewItem>()
        // Sorting works on a copy of the values, so the map's own order is left untouched.
        filteredChanceTypes?.values?.toMutableList()?.apply {
            // Ascending by order; Collections.sort is stable, so chance types with equal order
            // keep their map order.
            Collections.sort(this) { e1, e2 -> e1.order - e2.order }

            // The most recent param row. A normal row in between does not reset it, which is why C
            // joins B in the example above even though A sits between them.
            var item: GroupViewItem? = null
            for (chanceType in this) {
                if (chanceType.paramGroupID == null) {
                    newItems.add(GroupViewItem(chanceType))
                } else if (chanceType.paramGroupID == item?.paramGroupId) {
                    item?.eventChanceTypes?.add(chanceType)
                } else {
                    // New param row seeded with this chance type; paramGroup stays null when no
                    // definition has a matching id.
                    item =
                        GroupViewItem(
                            chanceType.paramGroupID,
                            chanceType,
                            paramgGroups?.firstOrNull { it.paramGroupID == chanceType.paramGroupID })
                    newItems.add(item)
                }
            }

            // Rows are replaced as a whole, so the adapter never reads a half-built list.
            groupViewItems = newItems
        }
    }

    /**
     * Removes one id from both maps, so it drops out of the rows and out of the empty-flag checks;
     * an unknown id changes no data but still triggers a full rebuild and notify.
     */
    fun removeChanceType(eventChanceTypeId: String) {
        allEventChanceTypes?.remove(eventChanceTypeId)
        filteredChanceTypes?.remove(eventChanceTypeId)
        updateGroupViewItems()
        notifyDataSetChanged()
        checkEmptyCategory()
    }

    /**
     * Highlights the box only if the ticket has odds and ids contains this odd's oddsID; a null
     * ticket, null ids or a missing id unselects it.
     */
    override fun checkOddBackground(
        centralTicket: CentralTicket?,
        ids: Set<String>?,
        odd: Odd,
        v: View
    ) {
        if (centralTicket?.hasOdds() == true && (ids?.contains(odd.oddsID) ?: false)) {
            selectView(odd, v)
        } else {
            unselectView(odd, v)
        }
    }

    /**
     * Forwards to the fragment's ViewCallback together with a callback bound to this odd and box,
     * so the ViewCallback can run the ticket highlight check for exactly this box.
     */
    override fun colorRate(
        aBoxView: View,
        indicator: ImageView,
        rateView: TextView,
        odd: Odd,
        aCentralTicket: CentralTicket?,
        aIds: Set<String>?
    ) {
        mViewCallback?.colorRate(
            aBoxView,
            indicator,
            rateView,
            odd,
            getCheckOddBgCallback(aCentralTicket, aIds, odd, aBoxView)
        )
    }

    /**
     * Zero until the first filtered set has been turned into rows.
     */
    override fun getGroupCount(): Int {
        return groupViewItems?.size ?: 0
    }

    /**
     * Each group has at most one child row. A normal group has one only if oddsMap has a non-empty
     * collection for its chance type, and a param group always has one.
     */
    override fun getChildCount(groupPosition: Int): Int {
        Timber.d("getChildrenCount,  groupPosition: %d", groupPosition)

        return groupViewItems?.get(groupPosition)?.let {
            if (it.type == GroupItemType.normal) {
                it.eventChanceType?.let { e ->
                    val count =
                        oddsMap?.get(e.eventChanceTypeID)
                    // Despite its name, count is the odd collection itself; any number of odds,
                    // from one upwards, maps to a single child row.
                    if (count.isNullOrEmpty()) 0 else 1
                } ?: 0
            } else if (it.type == GroupItemType.param) {
                1
            } else {
                0
            }
        } ?: 0
    }

    /**
     * Returns the payload of a child row: the odd collection for most bet types, or the odds under
     * one tip id for VICTORIA_COMPETITOR. For a param group it returns a plain Any. Callers must
     * only ask for normal groups whose chance type has odds, since the !! dereferences throw
     * otherwise.
     */
    fun getChild(groupPosition: Int, childPosition: Int): Any {
        var odd: Any = Any()
        groupViewItems!![groupPosition].apply {
            if (type == GroupItemType.normal) {
                eventChanceType!!.run {
                    val betType = this.betType

                    val odds: Collection<Odd> =
                        oddsMap!![this.eventChanceTypeID]!!

                    if (BetType.VICTORIA.equal(betType)) {
                        odd = odds
                        Timber.d("VICTORIA map+list: $odd")
                    } else if (BetType.VICTORIA_COMPETITOR.equal(betType)) {
                        // Odds are indexed with the TipId filter and then ordered with the
                        // OddsRate order, both from OddsHelper.
                        val oddsOrderRateFirstMap =
                            OddsHelper.order(
                                OddsHelper.index(odds, OddsHelper.Filter.TipId),
                                OddsHelper.Order.OddsRate
                            )
                        Timber.d("VICTORY COMPETITOR map+list: $oddsOrderRateFirstMap")
                        val keys = oddsOrderRateFirstMap.keySet().toTypedArray()
                        // childPosition picks the n-th key of the ordered map; since getChildCount
                        // returns at most 1, only position 0 occurs, so this yields the odds under
                        // the first key.
                        odd = oddsOrderRateFirstMap[keys[childPosition]]
                    } else {
                        if (BetType.VICTORIA_PLAYER.equal(betType)) {
                            Timber.d("VICTORY PLAYER map+list: $odds")
                        }
                        // VICTORIA_PLAYER is only logged; it returns the same collection as every
                        // other non-competitor bet type.
                        odd = odds
                    }
                }
            }
        }
        return odd
    }

    /**
     * Position based, so a group's id changes whenever rows are rebuilt in a different order.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Encodes group and child as group * 100 + child, for example group 3 child 0 gives 300. The
     * ids stay unique while a group has fewer than 100 children, which holds since each group has
     * at most one.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return (groupPosition * 100 + childPosition).toLong()
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        // Inflated without attaching, as RecyclerView attaches the view itself.
        val appBlocks = LayoutInflater.from(context).inflate(
                R.layout.list_group_chances,
            parent,
            false
        )
        return GroupViewHolder(appBlocks)
    }

    override fun onBindGroupViewHolder(
        holder: GroupViewHolder,
        groupPosition: Int,
        viewType: Int
    ) {
        Timber.d("onBindGroupViewHolder, groupPosition: %d", groupPosition)
        val item: GroupViewItem = groupViewItems!![groupPosition]

        // The root view carries its own holder as tag.
        holder.itemView.tag = holder

        // Holders are reused, so both dividers are reset to GONE first and only the branches below
        // switch one back on.
        holder.containerView.findViewById<View>(R.id.adapter_divider_top).visibility = View.GONE

        holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility =
            View.GONE
        
        if (item.type == GroupItemType.normal) {
            val eventChanceType: EventChanceType = item.eventChanceType!!
            // Turns the betType string into the enum; any value other than the three victory types
            // falls to the last branch.
            val betType: BetType? = BetType.findEnumValue(
                BetType::class.java,
                eventChanceType.betType
            )

            // The three victory branches show the overall victory divider and leave the top
            // divider hidden; the last branch does the reverse and hides the victory sign.
            if (BetType.VICTORIA_COMPETITOR == betType) {
                val oddsFirstMap: ListMultimap<String, Odd> =
                    OddsHelper.index(
                        oddsMap?.get(eventChanceType.eventChanceTypeID) ?: emptyList<Odd>(),
                        OddsHelper.Filter.TipId
                    )

                if (groupPosition > oddsFirstMap.size()) {
                    oddsFirstMap.keySet().size
                }

                holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).text =
                    eventChanceType.chanceTypeName
                // The lock icon is hidden in every branch here and then decided for all types by
                // the status check further down.
                holder.containerView.findViewById<ImageView>(R.id.img_list_chance_type_lock).visibility =
                    View.GONE
                // The victory sign is only ever turned visible here, never hidden, so a reused
                // holder keeps it from an earlier bind while hasOdds is true.
                if (!hasOdds) {
                    holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility =
                        View.VISIBLE
                }
                holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility =
                    View.VISIBLE
            } else if (BetType.VICTORIA_PLAYER == betType) {
                holder.containerView.findViewById<ImageView>(R.id.img_list_chance_type_lock).visibility =
                    View.GONE
                if (!hasOdds) {
                    holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility =
                        View.VISIBLE
                }
                holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility =
                    View.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).text =
                    eventChanceType.chanceTypeName
            } else if (BetType.VICTORIA == betType) {
                holder.containerView.findViewById<ImageView>(R.id.img_list_chance_type_lock).visibility =
                    View.GONE
                if (!hasOdds) {
                    holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility =
                        View.VISIBLE
                }
                holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility =
                    View.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).text =
                    eventChanceType.chanceTypeName
            } else {
                // Non-victory types show the top divider and hide both the lock and the victory
                // sign before the checks below.
                holder.containerView.findViewById<View>(R.id.adapter_divider_top).visibility =
                    View.VISIBLE
                holder.containerView.findViewById<ImageView>(R.id.img_list_chance_type_lock).visibility =
                    View.GONE
                holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility =
                    View.GONE
                holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).text =
                    eventChanceType.chanceTypeName
            }

            // The tooltip icon appears only for a non-empty tooltip. The listener is set again on
            // every bind so that it captures the chance type of the current row rather than of an
            // earlier one.
            if (null != eventChanceType.toolTip && eventChanceType.toolTip?.isNotEmpty() == true) {
                holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).visibility =
                    View.VISIBLE
                holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view)
                    .setOnClickListener {
                        // Information dialog titled with the chance type name and showing its
                        // tooltip; the OK button dismisses it.
                        val dialog = DialogComponent(
                            context,
                            DialogComponent.DialogType.INFORMATION
                        )
                            .setTitle(eventChanceType.chanceTypeName)
                            .setMessage(eventChanceType.toolTip)
                            .setMessageColor(R.color.colorText)
                        // The button handler refers to dialog itself, so the builder chain must
                        // finish before the listener is set.
                        dialog.setPositiveButton(R.string.btn_ok) { dialog.dismiss() }
                        dialog.show()
                    }
            } else {
                holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).visibility =
                    View.GONE
            }

            // A null event gives a null live betting state, so only a suspended status can lock
            // the header then.
            val liveBettingState = event?.liveBettingView
            val evchtState = eventChanceType.eventChanceTypeStatus

            // The lock icon shows when the chance type is suspended or the event's live view is
            // LOCKED, and this overrides the GONE set in the branches above.
            if (!(ChanceTypeStatus.suspended.toString() == evchtState
                        || LiveBettingView.LOCKED.equal(liveBettingState))
            ) {
                holder.containerView.findViewById<ImageView>(R.id.img_list_chance_type_lock).visibility =
                    View.GONE
            } else {
                holder.containerView.findViewById<ImageView>(R.id.img_list_chance_type_lock).visibility =
                    View.VISIBLE
            }

            // The arrow follows the expand state the library keeps on the holder, up when expanded
            // and down when collapsed.
            if (holder.expandState.isExpanded) {
                holder.containerView.findViewById<ImageView>(R.id.upDownImageView)
                    .setImageResource(R.mipmap.arrow_up)
            } else {
                holder.containerView.findViewById<ImageView>(R.id.upDownImageView)
                    .setImageResource(R.mipmap.arrow_down)
            }
        } else if (item.type == GroupItemType.param) {
            // The title comes from the param group matched when the row was built; with no match,
            // paramGroup is null and the text is set to null.
            val title: TextView = holder.containerView.findViewById(R.id.lbl_even_part_2)
            title.text = item.paramGroup?.paramGroupName
            holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility =
                View.VISIBLE
            if (!hasOdds) {
                holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility =
                    View.VISIBLE
            }

            // Same tooltip rule as for normal groups, but fed by the param group's own name and
            // tooltip.
            if (null != item.paramGroup?.paramGroupToolTip && item.paramGroup?.paramGroupToolTip?.isNotEmpty() == true) {
                holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).visibility =
                    View.VISIBLE
                holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view)
                    .setOnClickListener {
                        val dialog = DialogComponent(
                            context,
                            DialogComponent.DialogType.INFORMATION
                        )
                            .setTitle(item.paramGroup!!.paramGroupName)
                            .setMessage(item.paramGroup!!.paramGroupToolTip)
                            .setMessageColor(R.color.colorText)
                        dialog.setPositiveButton(R.string.btn_ok) { dialog.dismiss() }
                        dialog.show()
                    }
            } else {
                holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).visibility =
                    View.GONE
            }
        }
    }

    /**
     * One child layout serves every row type; the binder hides the parts a row does not use.
     */
    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val appBlocks =
            LayoutInflater.from(context).inflate(R.layout.list_item_chance_type_odds_horizontal, parent, false)
        return ChildViewHolder(appBlocks)
    }

    /**
     * Binds the single child row of a group. Normal groups whose bet is DUO with exactly two odds,
     * or TRIO, place each odd into a fixed box chosen by tip type. Victory types and DUO with any
     * other count get a nested VictoryPlayerAndCompetitorRecyclerViewAdapter, and param groups
     * always get a nested ParamGroupAdapter.
     */
    override fun onBindChildViewHolder(
        holder: ChildViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        Timber.d(
            "getChildView, groupPosition: $groupPosition -> childPosition: $childPosition"
        )

        // All six boxes route taps to this adapter's onClick, which reads the odd and the chance
        // type from the tags set on each box further down.
        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home).isClickable =
            true
        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home).setOnClickListener(
            this
        )

        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_draw).isClickable =
            true
        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_draw).setOnClickListener(
            this
        )

        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away).isClickable =
            true
        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away).setOnClickListener(
            this
        )

        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_draw).isClickable =
            true
        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_draw)
            .setOnClickListener(this)

        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away_draw).isClickable =
            true
        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away_draw)
            .setOnClickListener(this)

        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_away).isClickable =
            true
        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_away)
            .setOnClickListener(this)

        // Ticket state is read once per bind; ids stays null unless the ticket exists and has
        // odds, which makes every box unselected.
        val centralTicket = shareUtils.centralTicket
        val ids: Set<String>? =
            if (null != centralTicket && centralTicket.hasOdds()) centralTicket.oddsSet else null

        val item: GroupViewItem = groupViewItems!![groupPosition]
        if (item.type == GroupItemType.normal) {
            val eventChanceType: EventChanceType = item.eventChanceType!!

            val betType = eventChanceType.betType
            val evchtStatus = eventChanceType.eventChanceTypeStatus

            Timber.d("Event: %s", eventChanceType)
            Timber.d("betType: $betType, evchtStatus: $evchtStatus")
            // The home, draw and away boxes and the card start hidden and are shown only for odds
            // placed below; the three combined boxes keep whatever visibility they had.
            holder.containerView.findViewById<View>(R.id.adapter_divider_bottom).visibility =
                View.VISIBLE
            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home).visibility =
                View.GONE
            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_draw).visibility =
                View.GONE
            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away).visibility =
                View.GONE
            holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility =
                View.GONE

            // The payload is only used when it is a List; any other value skips the body and
            // leaves the row with everything hidden.
            val typeList: Any? =
                getChild(groupPosition, childPosition)

            (typeList as? List<Odd>)?.apply {
                if (this.isNotEmpty()) {
                    val size = this.size
                    // isSexta is true for TRIO with 4 to 6 odds, for example 6 odds gives true and
                    // 3 gives false. It turns on the second row and moves 1X, 12 and X2 into their
                    // own boxes instead of sharing the home, draw and away boxes.
                    val isSexta = BetType.TRIO.equal(betType) && size > 3 && size <= 6

                    // DUO and TRIO use the box rows and hide the nested list; every other bet type
                    // hides the box rows and shows the nested list.
                    if (BetType.DUO.equal(betType) || BetType.TRIO.equal(betType)) {
                        holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_first).visibility =
                            View.VISIBLE

                        if (BetType.TRIO.equal(
                                betType
                            ) && isSexta
                        ) {
                            holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_second).visibility =
                                View.VISIBLE
                        } else {
                            holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_second).visibility =
                                View.GONE
                        }

                        holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view).visibility =
                            View.GONE
                    } else {
                        holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_first).visibility =
                            View.GONE
                        holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_second).visibility =
                            View.GONE
                        holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view).visibility =
                            View.VISIBLE
                    }

                    Timber.d("Odds[${this.size}]: %s", this)
                    // Each odd is placed on its own pass, so with duplicate tip types the later
                    // odd overwrites the box of the earlier one.
                    for (i in 0 until size) {
                        val odd = this[i]
                        Timber.d("Odd: %s", odd)

                        // Odds without a tipType are skipped and fill no box.
                        if (null != odd.tipType) {
                            val oddTipType: String = odd.tipType!!
                            // LabelHelper resolves the display name of the tip from the labels
                            // map.
                            val oddTipName = LabelHelper.evalTipName(odd, labels)

                            Timber.d(
                                "tipType: " + oddTipType + ", tipName: " + oddTipName + ", isSexta:" + isSexta + ", i: " + i
                            )
                            // && binds tighter than ||, so this reads (DUO with exactly two odds)
                            // or TRIO; only those rows use the fixed boxes.
                            if (BetType.DUO.equal(
                                    betType
                                ) && 2 == size || BetType.TRIO.equal(betType)
                            ) {

                                // The home box takes tip 1, and also 1X when not sexta. Example:
                                // TRIO with the three odds 1X, 12 and X2 puts 1X in home, 12 in
                                // draw and X2 in away.
                                if (TipType.T_1.equal(oddTipType) || !isSexta && TipType.T_1X.equal(
                                        oddTipType
                                    )
                                ) {
                                    val oddHome =
                                        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home)

                                    // The box carries the chance type under the eventChanceType
                                    // key and the odd as its plain tag; onClick needs both.
                                    holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home).setTag(
                                        R.id.eventChanceType,
                                        eventChanceType
                                    )
                                    holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home).tag =
                                        odd

                                    holder.containerView.findViewById<TextView>(R.id.odd_tip_name_home).text =
                                        oddTipName
                                    holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home).visibility =
                                        View.VISIBLE
                                    holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility =
                                        View.VISIBLE

                                    // A locked odd hides its rate, shows a lock and only gets the
                                    // ticket highlight, while an open odd shows its rate and lets
                                    // the ViewCallback colour it. event must be non-null by the
                                    // time a child binds.
                                    if (isChanceTypeLocked(odd, eventChanceType, event!!)) {
                                        holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_home).visibility =
                                            View.VISIBLE
                                        holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_1).visibility =
                                            View.GONE

                                        checkOddBackground(centralTicket, ids, odd, oddHome)
                                    } else {
                                        holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_home).visibility =
                                            View.GONE
                                        holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_1).visibility =
                                            View.VISIBLE
                                        holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_1).text =
                                            odd.oddsRate

                                        // Calls the fragment's ViewCallback directly, with a
                                        // callback bound to this odd and its box.
                                        mViewCallback?.run {
                                            colorRate(
                                                oddHome,
                                                holder.containerView.findViewById(R.id.odd_tip_home_indicator),
                                                holder.containerView.findViewById(R.id.odd_tip_rate_1),
                                                odd,
                                                getCheckOddBgCallback(
                                                    centralTicket,
                                                    ids,
                                                    odd,
                                                    holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home)
                                                )
                                            )
                                        }
                                    }
                                } else if (TipType.T_X.equal(oddTipType) || !isSexta && TipType.T_12.equal(
                                        oddTipType
                                    )
                                ) {
                                    // The draw box takes tip X, and also 12 when not sexta.
                                    val oddDraw: RelativeLayout =
                                        holder.containerView.findViewById(R.id.odd_type_box_draw)

                                    oddDraw.setTag(R.id.eventChanceType, eventChanceType)
                                    oddDraw.tag = odd

                                    holder.containerView.findViewById<TextView>(R.id.odd_tip_name_draw).text =
                                        oddTipName
                                    holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_draw).visibility =
                                        View.VISIBLE
                                    holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility =
                                        View.VISIBLE

                                    // Same lock rule as the home box, applied to the draw box.
                                    if (isChanceTypeLocked(odd, eventChanceType, event!!)) {
                                        holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_draw).visibility =
                                            View.VISIBLE
                                        holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_draw).visibility =
                                            View.GONE

                                        checkOddBackground(centralTicket, ids, odd, oddDraw)
                                    } else {
                                        holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_draw).visibility =
                                            View.GONE
                                        holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_draw).visibility =
                                            View.VISIBLE
                                        holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_draw).text =
                                            odd.oddsRate

                                        mViewCallback?.run {
                                            colorRate(
                                                oddDraw,
                                                holder.containerView.findViewById(R.id.odd_tip_draw_indicator),
                                                holder.containerView.findViewById(R.id.odd_tip_rate_draw),
                                                odd,
                                                getCheckOddBgCallback(
                                                    centralTicket,
                                                    ids,
                                                    odd,
                                                    holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_draw)
                                                )
                                            )
                                        }
                                    }
                                } else if (TipType.T_2.equal(oddTipType) || !isSexta && TipType.T_X2.equal(
                                        oddTipType
                                    )
                                ) {
                                    // The away box takes tip 2, and also X2 when not sexta.
                                    val oddAway: RelativeLayout =
                                        holder.containerView.findViewById(R.id.odd_type_box_away)

                                    oddAway.setTag(R.id.eventChanceType, eventChanceType)
                                    oddAway.tag = odd

                                    holder.containerView.findViewById<TextView>(R.id.odd_tip_name_away).text =
                                        oddTipName
                                    holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away).visibility =
                                        View.VISIBLE
                                    holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility =
                                        View.VISIBLE

                                    // Same lock rule as the home box, applied to the away box.
                                    if (isChanceTypeLocked(odd, eventChanceType, event!!)) {
                                        holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_away).visibility =
                                            View.VISIBLE
                                        holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_2).visibility =
                                            View.GONE

                                        checkOddBackground(centralTicket, ids, odd, oddAway)
                                    } else {
                                        holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_away).visibility =
                                            View.GONE
                                        holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_2).visibility =
                                            View.VISIBLE
                                        holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_2).text =
                                            odd.oddsRate

                                        mViewCallback?.run {
                                            colorRate(
                                                oddAway,
                                                holder.containerView.findViewById(R.id.odd_tip_away_indicator),
                                                holder.containerView.findViewById(R.id.odd_tip_rate_2),
                                                odd,
                                                getCheckOddBgCallback(
                                                    centralTicket,
                                                    ids,
                                                    odd,
                                                    holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away)
                                                )
                                            )
                                        }
                                    }
                                } else if (isSexta) {
                                    // Sexta only: each combined tip gets its own box on the second
                                    // row; a tip matching none of these three is not shown.
                                    if (TipType.T_1X.equal(oddTipType)) {
                                        val oddHomeDraw =
                                            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_draw)

                                        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_draw)
                                            .setTag(R.id.eventChanceType, eventChanceType)
                                        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_draw).tag =
                                            odd

                                        holder.containerView.findViewById<TextView>(R.id.odd_tip_name_home_draw).text =
                                            oddTipName
                                        holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility =
                                            View.VISIBLE

                                        if (isChanceTypeLocked(odd, eventChanceType, event!!)) {
                                            holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_home_draw).visibility =
                                                View.VISIBLE
                                            holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_1_draw).visibility =
                                                View.GONE

                                            checkOddBackground(centralTicket, ids, odd, oddHomeDraw)
                                        } else {
                                            holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_home_draw).visibility =
                                                View.GONE
                                            holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_1_draw).visibility =
                                                View.VISIBLE
                                            holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_1_draw).text =
                                                odd.oddsRate

                                            mViewCallback?.run {
                                                colorRate(
                                                    oddHomeDraw,
                                                    holder.containerView.findViewById(R.id.odd_tip_home_draw_indicator),
                                                    holder.containerView.findViewById(R.id.odd_tip_rate_1_draw),
                                                    odd,
                                                    getCheckOddBgCallback(
                                                        centralTicket,
                                                        ids,
                                                        odd,
                                                        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_draw)
                                                    )
                                                )
                                            }
                                        }
                                    } else if (TipType.T_X2.equal(oddTipType)) {
                                        // Away-draw box for tip X2, tagged like the other boxes so
                                        // onClick can read the odd back.
                                        val oddAwayDraw: RelativeLayout =
                                            holder.containerView.findViewById(R.id.odd_type_box_away_draw)

                                        oddAwayDraw.setTag(
                                            R.id.eventChanceType,
                                            eventChanceType
                                        )
                                        oddAwayDraw.tag = odd

                                        holder.containerView.findViewById<TextView>(R.id.odd_tip_name_away_draw).text =
                                            oddTipName
                                        holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility =
                                            View.VISIBLE

                                        // Same lock rule as the home box, applied to the away-draw
                                        // box.
                                        if (isChanceTypeLocked(odd, eventChanceType, event!!)) {
                                            holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_away_draw).visibility =
                                                View.VISIBLE
                                            holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_2_draw).visibility =
                                                View.GONE

                                            checkOddBackground(centralTicket, ids, odd, oddAwayDraw)
                                        } else {
                                            holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_away_draw).visibility =
                                                View.GONE
                                            holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_2_draw).visibility =
                                                View.VISIBLE
                                            holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_2_draw).text =
                                                odd.oddsRate

                                            mViewCallback?.run {
                                                colorRate(
                                                    oddAwayDraw,
                                                    holder.containerView.findViewById(R.id.odd_tip_away_draw_indicator),
                                                    holder.containerView.findViewById(R.id.odd_tip_rate_2_draw),
                                                    odd,
                                                    getCheckOddBgCallback(
                                                        centralTicket,
                                                        ids,
                                                        odd,
                                                        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away_draw)
                                                    )
                                                )
                                            }
                                        }
                                    } else if (TipType.T_12.equal(oddTipType)) {
                                        // Home-away box for tip 12, tagged like the other boxes so
                                        // onClick can read the odd back.
                                        val oddHomeAway: RelativeLayout =
                                            holder.containerView.findViewById(R.id.odd_type_box_home_away)

                                        oddHomeAway.setTag(
                                            R.id.eventChanceType,
                                            eventChanceType
                                        )
                                        oddHomeAway.tag = odd

                                        holder.containerView.findViewById<TextView>(R.id.odd_tip_name_home_away).text =
                                            oddTipName
                                        holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility =
                                            View.VISIBLE

                                        // Same lock rule as the home box, applied to the home-away
                                        // box.
                                        if (isChanceTypeLocked(odd, eventChanceType, event!!)) {
                                            holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_home_away).visibility =
                                                View.VISIBLE
                                            holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_home_away).visibility =
                                                View.GONE

                                            checkOddBackground(centralTicket, ids, odd, oddHomeAway)
                                        } else {
                                            holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_home_away).visibility =
                                                View.GONE
                                            holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_home_away).visibility =
                                                View.VISIBLE
                                            holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_home_away).text =
                                                odd.oddsRate

                                            mViewCallback?.run {
                                                colorRate(
                                                    oddHomeAway,
                                                    holder.containerView.findViewById(R.id.odd_tip_home_away_indicator),
                                                    holder.containerView.findViewById(R.id.odd_tip_rate_home_away),
                                                    odd,
                                                    getCheckOddBgCallback(
                                                        centralTicket,
                                                        ids,
                                                        odd,
                                                        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_away)
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            else if (BetType.VICTORIA_PLAYER.equal(
                                    betType
                                ) || BetType.VICTORIA_COMPETITOR.equal(
                                    betType
                                ) || BetType.VICTORIA.equal(
                                    betType
                                ) || BetType.DUO.equal(betType) && 2 != size) {
                                // Victory types, and DUO with other than two odds, land here on
                                // each pass of the loop. The adapter is built from the chance type
                                // and the whole odd list rather than the single odd, so every pass
                                // installs an equivalent one.
                                Timber.w("VICTORIA* , betType: %s odd: %s", betType, odd)

                                val recyclerView =
                                    holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view)

                                // Inside apply the bare this is the odd list, while
                                // this@VtiOfferAdapter passes the adapter itself as the
                                // OddsDelegate that receives taps.
                                val adapter =
                                    VictoryPlayerAndCompetitorRecyclerViewAdapter(
                                        this@VtiOfferAdapter,
                                        context,
                                        centralTicket,
                                        ids,
                                        eventChanceType,
                                        this,
                                        betradarTeams,
                                        labels,
                                        event,
                                        activePage
                                    )

                                recyclerView.setHasFixedSize(true)

                                val llm = LinearLayoutManager(context)
                                llm.orientation = RecyclerView.VERTICAL
                                recyclerView.layoutManager = llm
                                // Reused holders keep their RecyclerView, so the divider
                                // decoration is added only once, as it would otherwise stack up on
                                // each bind.
                                if (recyclerView.itemDecorationCount == 0) {
                                    recyclerView.addItemDecoration(
                                        DividerItemDecoration(
                                            context.resources
                                        )
                                    )
                                }
                                recyclerView.adapter = adapter

                                // The nested list replaces the box rows, so both rows are hidden
                                // and the list and card are shown.
                                holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_first).visibility =
                                    View.GONE
                                holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_second).visibility =
                                    View.GONE
                                holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view).visibility =
                                    View.VISIBLE
                                holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }
            }
        } else if (item.type == GroupItemType.param) {
            // Param rows need event, oddsMap, betradarTeams, labels and a matched paramGroup all
            // non-null, because each is passed with !!.
            val recyclerView =
                holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view)

            val adapter =
                ParamGroupAdapter(
                    this@VtiOfferAdapter,
                    context,
                    centralTicket,
                    event!!,
                    ids,
                    item.eventChanceTypes!!,
                    oddsMap!!,
                    betradarTeams!!,
                    labels!!,
                    item.paramGroup!!,
                    false
                )

            recyclerView.setHasFixedSize(true)

            val llm = LinearLayoutManager(context)
            llm.orientation = RecyclerView.VERTICAL
            recyclerView.layoutManager = llm
            // Added only once per RecyclerView, for the same reason as in the victory branch.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(DividerItemDecoration(context.resources))
            }
            recyclerView.adapter = adapter

            holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_first).visibility =
                View.GONE
            holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_second).visibility =
                View.GONE
            holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view).visibility =
                View.VISIBLE
            holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility =
                View.VISIBLE
        }
    }

    /**
     * Every group may toggle, wherever it is touched.
     */
    override fun onCheckCanExpandOrCollapseGroup(
        holder: GroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        return true
    }

    /**
     * All groups start expanded.
     */
    override fun getInitialGroupExpandedState(groupPosition: Int): Boolean {
        return true
    }

    /**
     * Player stats requests from the nested adapters have no effect in this adapter.
     */
    override fun showPlayerStats(playerID: String?, competitorID: String?) {

    }

    override fun getFlagVisibility(): FlagVisibility {
        return mFlagVisibility
    }

    override fun setFlagVisiblity(flagVisiblity: FlagVisibility) {
        mFlagVisibility = flagVisiblity
    }

    /**
     * The detailOddOnTicket tag stores the highlight state on the view itself, and highlightOdd
     * and setClearOddBgColorRate read it back. The method is synchronized on the adapter instance,
     * shared with selectView.
     */
    @Synchronized
    fun unselectView(odd: Odd?, v: View) {
        v.setTag(R.id.detailOddOnTicket, null)
        v.setBackgroundDrawable(context.resources.getDrawable(R.drawable.selector_offer_odd))
    }

    /**
     * Marks the view as on the ticket with a true tag and paints the selected background colour.
     */
    @Synchronized
    fun selectView(odd: Odd?, v: View) {
        v.setTag(R.id.detailOddOnTicket, true)

        Timber.i("selectView, odd: %s, v: %s", odd, v)

        v.setBackgroundColor(context.resources.getColor(R.color.colorEventOddsBg))
    }

    /**
     * Callback handed to colorRate. checkOddBg re-applies the ticket highlight only while the
     * odd's animateRate is DEFAULT. setClearOddBgColorRate reads the detailOddOnTicket tag this
     * adapter sets. A missing tag counts as not on the ticket.
     */
    private fun getCheckOddBgCallback(
        aCentralTicket: CentralTicket?,
        aIds: Set<String>?,
        aOdd: Odd,
        aView: View
    ): CheckOddBgCallback = object : CheckOddBgCallback {
        // Any animateRate other than DEFAULT leaves the background untouched; only DEFAULT runs
        // the ticket check.
        override fun checkOddBg() {
            if (aOdd.animateRate == AnimateRate.DEFAULT) {
                checkOddBackground(aCentralTicket, aIds, aOdd, aView)
            }
        }

        // Restores from the view's tag rather than from the ticket, so it reflects the last select
        // or unselect done on this box.
        override fun setClearOddBgColorRate() {
            val isOddOnTicket = if (aView.getTag(R.id.detailOddOnTicket) != null) aView.getTag(
                R.id.detailOddOnTicket
            ) as Boolean else false
            if (isOddOnTicket) {
                selectView(aOdd, aView)
            } else {
                unselectView(aOdd, aView)
            }
        }
    }

    /**
     * An odd is open only when the chance type status is active, the event's live view is VISIBLE
     * and the odd status is active; anything else locks it. Example: active type, VISIBLE event
     * and a suspended odd give true, so the odd is locked. A null chance type or odd status also
     * locks it.
     */
    override fun isChanceTypeLocked(odd: Odd, evcht: EventChanceType, event: Event): Boolean =
        !(ChanceTypeStatus.active.toString() == evcht.eventChanceTypeStatus
                && LiveBettingView.VISIBLE.equal(event.liveBettingView)
                && OddStatus.active.name == odd.status)

    /**
     * Entry point for the nested adapters; it takes the same path as a tap on one of the fixed
     * boxes.
     */
    override fun onOddClick(view: View, evcht: EventChanceType, odd: Odd) {
        Timber.d("onVictoryOddClick, odd: %s", odd)
        handleOddClick(evcht, odd, view)
    }

    /**
     * A tap has an effect only if the event's live view is VISIBLE, the chance type is active and
     * the global config allows the betslip; otherwise it is dropped without feedback. The odd's
     * own status is not checked here.
     */
    private fun handleOddClick(evcht: EventChanceType, odd: Odd?, v: View) {
        Timber.d("handleOddClick, event: %s", event)
        Timber.d("handleOddClick, odd: %s", odd)

        if (odd != null) {
            if (
                LiveBettingView.VISIBLE.value == event?.liveBettingView && ChanceTypeStatus.active.name == evcht.eventChanceTypeStatus
                        && configRepo.globalConfig?.betslip?.allowed == true
            ) {
                // The highlight is toggled first, then the fragment is told about the odd.
                highlightOdd(odd, v)

                mCallback?.run {
                    onOddCallback(odd, v)
                }
            }
        }
    }

    private fun highlightOdd(odd: Odd, v: View) {
        Timber.w("handleOddClick, odd: %s, v: %s", odd, v)

        // An odd that is already selected gets unselected instead of selected again
        val resetOdd = v.getTag(R.id.detailOddOnTicket)
        // A missing or non-Boolean tag counts as not selected, so the first tap selects.
        val selected = if (resetOdd is Boolean) resetOdd else null
        Timber.d("handleOddClick, THE SAME selected: $selected")
        if (null != selected && selected) {
            // Uses the odd stored in the view's plain tag rather than the odd argument.
            unselectView(v.tag as Odd, v)
        } else {
            selectView(odd, v)
        }
    }

    /**
     * posts rather than sets, so observers get the flags later on the main thread. emptyCategory
     * is true when the event has chance types but the selected group has none; emptyAllCategories
     * is true when the event has none. Null maps give false for both.
     */
    private fun checkEmptyCategory() {
        model.emptyCategory.postValue(
            allEventChanceTypes?.isNotEmpty() == true
                        && filteredChanceTypes?.isEmpty() == true
        )
        model.emptyAllCategories.postValue(
            allEventChanceTypes?.isEmpty() == true
        )
    }

    /**
     * Reached from the six fixed boxes; a view without an EventChanceType tag returns at once.
     */
    override fun onClick(v: View?) {
        val evcht = v?.getTag(R.id.eventChanceType)
        val eventChanceType: EventChanceType? = evcht as? EventChanceType

        if (null == eventChanceType) {
            return
        }

        // Every known box id leads to the same handleOddClick call and the branches differ only in
        // log text; any other id does nothing.
        val id = v!!.id
        if (id == R.id.odd_type_box_home) {
            val oddHome: Odd = v.tag as Odd
            Timber.d("onClick[%s] odd_type_box_home, oddHome: %s", id, oddHome)
            handleOddClick(eventChanceType, oddHome, v)
        } else if (id == R.id.odd_type_box_draw) {
            val oddDraw: Odd = v.tag as Odd
            Timber.d("onClick[%s] odd_type_box_draw, oddDraw: %s", id, oddDraw)

            handleOddClick(eventChanceType, oddDraw, v)
        } else if (id == R.id.odd_type_box_away) {
            val oddAway: Odd = v.tag as Odd
            Timber.d("onClick[%s] odd_type_box_away, oddAway: %s", id, oddAway)

            handleOddClick(eventChanceType, oddAway, v)
        } else if (id == R.id.odd_type_box_home_draw) {
            val oddHomeDraw: Odd = v.tag as Odd
            Timber.d("onClick[%s] odd_type_box_home, oddHomeDraw: %s", id, oddHomeDraw)

            handleOddClick(eventChanceType, oddHomeDraw, v)
        } else if (id == R.id.odd_type_box_away_draw) {
            val oddAwayDraw: Odd = v.tag as Odd
            Timber.d("onClick[%s] odd_type_box_home, oddAwayDraw: %s", id, oddAwayDraw)

            handleOddClick(eventChanceType, oddAwayDraw, v)
        } else if (id == R.id.odd_type_box_home_away) {
            val oddHomeAway: Odd = v.tag as Odd
            Timber.d("onClick[%s] odd_type_box_home, oddHomeAway: %s", id, oddHomeAway)

            handleOddClick(eventChanceType, oddHomeAway, v)
        }
    }

    /**
     * Fragment side of an accepted odd tap, called after the highlight has been toggled.
     */
    interface ChancesAdapterCallback {
        fun onOddCallback(odd: Odd, v: View)
    }

    /**
     * LayoutContainer exposes containerView, and the binders look up every child view through it
     * with findViewById.
     */
    class GroupViewHolder(override val containerView: View) : AbstractExpandableItemViewHolder(
        containerView
    ), LayoutContainer

    /**
     * Same shape as GroupViewHolder, used for the single child row of each group.
     */
    class ChildViewHolder(override val containerView: View) : AbstractExpandableItemViewHolder(
        containerView
    ), LayoutContainer

    companion object {
        const val AUTO_EXPANDED_GROUPS = 10
    }
}
