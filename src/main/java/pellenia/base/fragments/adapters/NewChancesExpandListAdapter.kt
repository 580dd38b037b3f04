/*
 * Shows the chance types of one event in an expandable list: each group is a chance type, or a run
 * of chance types sharing a param group, and each group has at most one child row holding its
 * odds. The constructor shallow-clones the chance type map, takes a map view of the odds multimap
 * and casts the fragment to three callback types, then calls updateGroupViewItems to build
 * groupViewItems. getGroupView and getChildView render from groupViewItems and listDataChild. DUO
 * and TRIO odds fill fixed boxes, while victory types and param groups hand their odds to nested
 * recycler adapters that call back through OddsDelegate. A tap on an odd box goes through onClick
 * or onOddClick, then handleOddClick and highlightOdd, which toggles the box and calls
 * notifyDataSetChanged before the fragment callback runs.
 */
package pellenia.base.fragments.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.common.collect.ListMultimap

import pellenia.base.R
import pellenia.base.api.dto.offer.ChanceTypeGroup
import pellenia.base.api.dto.offer.ChanceTypeParamGroups
import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.labels.Label
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.base.ui.enums.AnimateRate
import pellenia.base.components.dialogComponent.DialogComponent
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
import pellenia.base.utils.ShareUtils

import kotlinx.android.extensions.LayoutContainer

import timber.log.Timber

/**
 * Acts as the click listener for every odd box it inflates, and as the OddsDelegate passed to the
 * nested adapters, so that background, lock and click logic lives in one place for both the fixed
 * boxes and the recycler rows.
 */
class NewChancesExpandListAdapter(private val context: Context,
                                  private val fm: FragmentManager,
                                  chanceTypes: LinkedHashMap<String, EventChanceType>,
                                  oddsMap: ListMultimap<String, Odd>,
                                  private val event: Event,
                                  private val labels: Map<String, Label>,
                                  private val betradarTeams: LinkedHashMap<String, String>,
                                  fragment: BaseFragment,
                                  private val hasOdds: Boolean,
                                  private val chanceTypeGroup: ChanceTypeGroup,
                                  private val paramGroups: List<ChanceTypeParamGroups>,
                                  private val activePage: Boolean): BaseExpandableListAdapter(), View.OnClickListener, OddsDelegate {

    /**
     * A shallow clone: the map is new but the EventChanceType objects are shared with the caller.
     * Its insertion order sets the group order that updateGroupViewItems builds. The setter is
     * private, so outside code can read the headers but cannot swap the map.
     */
    var listDataHeader: LinkedHashMap<String, EventChanceType>? = chanceTypes.clone() as LinkedHashMap<String, EventChanceType>? // evchtId : EventChanceType
        private set
    /**
     * Guava's asMap returns a live view, so later changes to the multimap passed in show up here.
     * For a ListMultimap its values are Lists, and getChildView's cast to List<Odd> relies on
     * that.
     */
    var listDataChild: Map<String, Collection<Odd>>? = oddsMap.asMap() // evchtId : [Odds]
    /**
     * Holds the rendered groups in display order. It is built in init and rebuilt by onResume,
     * loadOfferTopping and removeOfferTopping. Positions passed to getGroup, getGroupView,
     * getChildrenCount and getChild index into this list.
     */
    private var groupViewItems: ArrayList<GroupViewItem>? = null

    /**
     * Shared singleton that getChildView reads the central ticket from, and that
     * removeOfferTopping reads and writes the offer topping list through.
     */
    private val shareUtils: ShareUtils = ShareUtils.getInstance()

    private val gamePartHelper: GamePartHelper = GamePartHelper(context)

    /**
     * Shared visibility state that the nested adapters read and write through getFlagVisibility
     * and setFlagVisiblity. It starts at INITIAL_STATE for each new adapter.
     */
    private var mFlagVisibility = FlagVisibility.INITIAL_STATE

    private var mCallback: ChancesExpandListAdapter.ChancesAdapterCallback? = null
    private var mPlayerCallback: ChancesExpandListAdapter.ChancesPlayerAdapterCallback? = null
    private var mViewCallback: ViewCallback? = null

    /**
     * Keyed by offer topping key. removeOfferTopping drops the entry for the key it removes.
     */
    private val mListToppingImageRes: LinkedHashMap<String, Int>

    init {
        // All three casts must succeed, so the fragment has to implement every one of the three
        // interfaces. If any cast fails, the ClassCastException is replaced by one that carries a
        // message naming this adapter.
        try {
            mCallback = fragment as ChancesExpandListAdapter.ChancesAdapterCallback
            mPlayerCallback = fragment as ChancesExpandListAdapter.ChancesPlayerAdapterCallback
            mViewCallback = fragment as ViewCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("NewChancesExpandListAdapter - Fragment must implement ChancesAdapterCallback or ViewCallback.")
        }

        mListToppingImageRes = LinkedHashMap()

        // Groups are built here, so getGroupCount reports real groups before the first onResume.
        // This call must come after the map clone above, because it reads listDataHeader.
        updateGroupViewItems()
    }

    /**
     * Rebuilds the groups from the odd statuses now in listDataChild, so a chance type whose odds
     * left or entered the allowed statuses appears or disappears, and then redraws the list.
     */
    fun onResume() {
        loadOfferTopping()
        notifyDataSetChanged()
    }
    
    /**
     * Handles taps on the six odd boxes wired up in getChildView. Each box must carry its
     * EventChanceType under the R.id.eventChanceType key and its Odd as the plain tag;
     * getChildView sets both when it binds the box.
     */
    override fun onClick(v: View?) {
        if (null == v) {
            return
        }

        val aEventChanceType: EventChanceType?
        val tag = v.getTag(R.id.eventChanceType)
        aEventChanceType = if (tag is EventChanceType) {
            tag
        } else {
            null
        }

        // A box that has never been bound to an odd has no chance type tag, so the tap ends here
        // without a callback.
        if (aEventChanceType == null) return

        val viewId = v.id

        // All six box ids lead to handleOddClick in the same way; the branches differ only in
        // their log text. Any other view id is ignored.
        when (viewId) {
            R.id.odd_type_box_home -> {
                // The plain tag must be an Odd, or this cast throws. getChildView sets it in the
                // same step as the chance type tag.
                val oddHome = v.tag as Odd
                Timber.d("onClick[%s] odd_type_box_home, oddHome: %s", viewId, oddHome)
                handleOddClick(aEventChanceType, oddHome, v)
            }
            R.id.odd_type_box_draw -> {
                val oddDraw = v.tag as Odd
                Timber.d("onClick[%s] odd_type_box_draw, oddDraw: %s", viewId, oddDraw)
                handleOddClick(aEventChanceType, oddDraw, v)
            }
            R.id.odd_type_box_away -> {
                val oddAway = v.tag as Odd
                Timber.d("onClick[%s] odd_type_box_away, oddAway: %s", viewId, oddAway)
                handleOddClick(aEventChanceType, oddAway, v)
            }
            R.id.odd_type_box_home_draw -> {
                val oddHomeDraw = v.tag as Odd
                Timber.d("onClick[%s] odd_type_box_home, oddHomeDraw: %s", viewId, oddHomeDraw)
                handleOddClick(aEventChanceType, oddHomeDraw, v)
            }
            R.id.odd_type_box_away_draw -> {
                val oddAwayDraw = v.tag as Odd
                Timber.d("onClick[%s] odd_type_box_home, oddAwayDraw: %s", viewId, oddAwayDraw)
                handleOddClick(aEventChanceType, oddAwayDraw, v)
            }
            R.id.odd_type_box_home_away -> {
                val oddHomeAway = v.tag as Odd
                Timber.d("onClick[%s] odd_type_box_home, oddHomeAway: %s", viewId, oddHomeAway)
                handleOddClick(aEventChanceType, oddHomeAway, v)
            }
        }

    }

    /**
     * Builds the group list in header order. Chance types without a param group become normal
     * groups. A chance type with a param group joins the most recently created param group when
     * the ids match; otherwise it starts a new one. Example with every type passing the status
     * filter: B(P1), A(none), C(P1), D(P2), E(P1) gives [P1: B, C], [A], [P2: D], [P1: E]. C joins
     * B's group even though A lies between them, and E starts a second P1 group because D's group
     * was the last one created.
     */
    private fun updateGroupViewItems() {
        val groups = ArrayList<GroupViewItem>()
        var lastNormalGroup: GroupViewItem? = null
        // If there are no headers the method returns before the assignment at the end, so the
        // previous groupViewItems stays in place.
        val types = listDataHeader?.values?.toTypedArray() ?: return

        for (evcht in types) {

            // An active page keeps only chance types that have at least one active odd; otherwise
            // suspended odds also count. A chance type with no odds is dropped either way.
            val hasState = if (activePage) hasActiveOdds(evcht.eventChanceTypeID) else hasActiveOrSuspendedOdds(evcht.eventChanceTypeID)

            if (!hasState) {
                continue
            }

            // The null branch comes first, so a chance type without a param group never matches
            // the second branch, not even when no param group has been created yet.
            when (evcht.paramGroupID) {
                null -> {
                    groups.add(GroupViewItem(evcht))
                }
                lastNormalGroup?.paramGroupId -> {
                    lastNormalGroup?.eventChanceTypes?.add(evcht)
                }
                else -> {
                    // If no entry in paramGroups matches, paramGroup is null. The group is still
                    // added, and getGroupView then shows a null title and no tooltip for it.
                    val paramGroup = paramGroups.find { it.paramGroupID == evcht.paramGroupID }
                    val newGroup = GroupViewItem(evcht.paramGroupID!!, evcht, paramGroup)
                    groups.add(newGroup)
                    lastNormalGroup = newGroup
                }
            }
        }

        // The list is replaced in one assignment after the loop, so a partly built list is never
        // stored in groupViewItems.
        groupViewItems = groups
    }

    override fun getGroupCount(): Int {
        return groupViewItems?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        // Returns a plain Any placeholder only when groupViewItems is null; an index outside the
        // list still throws from get.
        return groupViewItems?.get(groupPosition) ?: Any()
    }

    /**
     * Ids are just positions, which matches hasStableIds returning false below.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * The holder is reused through the view tag. Its groupViewItem field keeps the item from the
     * time of inflation, so binding reads the current item from groupViewItems at groupPosition
     * and not from the holder.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        Timber.d("getGroupView, groupPosition: %d", groupPosition)

        val groupViewItem = groupViewItems!![groupPosition]
        val holder: GroupViewHolder
        val view: View

        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_group_chances, null)
            holder = GroupViewHolder(view, groupViewItem)
            view.tag = holder

        } else {
            view = convertView
            holder =  view.tag as GroupViewHolder
        }

        // Both dividers are reset on each bind because recycled views keep the visibility left by
        // their last group; only the branches below turn one back on.
        holder.containerView.findViewById<View>(R.id.adapter_divider_top).visibility = View.GONE
        holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility = View.GONE

        if (groupViewItem.type == GroupItemType.normal) {
            val evcht = groupViewItem.eventChanceType!!
            // If findEnumValue returns null for an unknown betType, none of the victory checks
            // match and the plain else branch styles the header.
            val betType: BetType? = BetType.findEnumValue(BetType::class.java, evcht.betType)
            if (BetType.VICTORIA_COMPETITOR == betType) {
                val listDataByMap = OddsHelper.index(listDataChild!![evcht.eventChanceTypeID]!!, OddsHelper.Filter.TipId)
                if (groupPosition > listDataByMap.size()) {
                    listDataByMap.keySet().size
                }
                // The victory branches set the title, hide the lock icon and show the victory
                // divider. They show the victory sign only when the adapter was built with hasOdds
                // set to false.
                holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).text = evcht.chanceTypeName
                holder.containerView.findViewById<ImageView>(R.id.img_list_chance_type_lock).visibility = View.GONE
                if (!hasOdds) {
                    holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility = View.VISIBLE
                }
                holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility = View.VISIBLE
            } else if (BetType.VICTORIA_PLAYER == betType) {
                holder.containerView.findViewById<TextView>(R.id.lbl_even_part_3).visibility = View.GONE
                holder.containerView.findViewById<ImageView>(R.id.img_list_chance_type_lock).visibility = View.GONE
                if (!hasOdds) {
                    holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility = View.VISIBLE
                }
                holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility = View.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).text = evcht.chanceTypeName
            } else if (BetType.VICTORIA == betType) {
                holder.containerView.findViewById<TextView>(R.id.lbl_even_part_3).visibility = View.GONE
                holder.containerView.findViewById<ImageView>(R.id.img_list_chance_type_lock).visibility = View.GONE
                if (!hasOdds) {
                    holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility = View.VISIBLE
                }
                holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility = View.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).text = evcht.chanceTypeName
            } else {
                // Non-victory chance types get the top divider and have the lock, the victory sign
                // and the third label hidden.
                holder.containerView.findViewById<View>(R.id.adapter_divider_top).visibility = View.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.lbl_even_part_3).visibility = View.GONE
                holder.containerView.findViewById<ImageView>(R.id.img_list_chance_type_lock).visibility = View.GONE
                holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility = View.GONE
                holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).text = evcht.chanceTypeName
            }

            // The tooltip icon is shown only for a non-empty tooltip. Each bind replaces the click
            // listener, so the dialog always uses the chance type bound most recently.
            if (evcht.toolTip != null && !evcht.toolTip!!.isEmpty()) {
                holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).visibility = View.VISIBLE
                holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).setOnClickListener {
                    val dialogComponent = DialogComponent(context, DialogComponent.DialogType.INFORMATION)
                            .setTitle(evcht.chanceTypeName)
                            .setMessage(evcht.toolTip)
                            .setMessageColor(R.color.colorText)

                    // The OK button only closes the dialog that was just built; it changes no
                    // adapter state.
                    dialogComponent.setPositiveButton(R.string.btn_ok) { dialogComponent.dismiss() }

                    dialogComponent.show()
                }
            } else {
                holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).visibility = View.GONE
            }

            // Only normal groups swap the arrow to match the expanded state; param group headers
            // leave the arrow image as it was.
            holder.containerView.findViewById<ImageView>(R.id.upDownImageView).setImageResource(if (isExpanded) R.mipmap.arrow_up else R.mipmap.arrow_down)

        } else if (groupViewItem.type == GroupItemType.param) {
            // Param group headers take their title and tooltip from the matched
            // ChanceTypeParamGroups, not from the chance types inside the group.
            holder.containerView.findViewById<TextView>(R.id.lbl_even_part_2).text = groupViewItem.paramGroup?.paramGroupName
            holder.containerView.findViewById<View>(R.id.overall_victory_divider).visibility = View.VISIBLE

            if (!hasOdds) {
                holder.containerView.findViewById<ImageView>(R.id.img_list_victory_sign).visibility = View.VISIBLE
            }

            // The tooltip icon and its dialog follow the same rule as for normal groups: they
            // appear only when the param group has a non-empty tooltip.
            if (groupViewItem.paramGroup?.paramGroupToolTip != null && !groupViewItem.paramGroup.paramGroupToolTip.isEmpty()) {
                holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).visibility = View.VISIBLE
                holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).setOnClickListener {
                    val dialogComponent = DialogComponent(context, DialogComponent.DialogType.INFORMATION)
                        .setTitle(groupViewItem.paramGroup.paramGroupName)
                        .setMessage(groupViewItem.paramGroup.paramGroupToolTip)
                        .setMessageColor(R.color.colorText)

                    dialogComponent.setPositiveButton(R.string.btn_ok) { dialogComponent.dismiss() }

                    dialogComponent.show()
                }
            } else {
                holder.containerView.findViewById<ImageView>(R.id.tooltip_image_view).visibility = View.GONE
            }
        }

        return view
    }

    /**
     * Returns true at the first odd whose status string equals the name of OddStatus.active. For
     * example, statuses ["suspended", "active"] give true, and ["suspended"] alone gives false.
     */
    private fun hasActiveOdds(evchtId: String): Boolean {
        val odds = listDataChild?.get(evchtId)

        if (odds.isNullOrEmpty()) {
            return false
        } else {
            for (currentOdd in odds) {
                if (OddStatus.active.name == currentOdd.status) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * The same scan as hasActiveOdds, but a suspended odd also counts. For example, ["suspended"]
     * gives true here, while a missing entry or an empty odds list gives false.
     */
    private fun hasActiveOrSuspendedOdds(evchtId: String): Boolean {
        val odds = listDataChild?.get(evchtId)

        if (odds.isNullOrEmpty()) {
            return false
        } else {
            for (currentOdd in odds) {
                if (OddStatus.active.name == currentOdd.status || OddStatus.suspended.name == currentOdd.status) {
                    return true
                }
            }
        }

        return false
    }


    /**
     * Each group has at most one child row, and that single row draws all of the group's odds. A
     * normal group has one child only if its odds list is non-empty. A param group always has one,
     * because its chance types passed the status filter when the groups were built.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        Timber.d("getChildrenCount,  groupPosition: %d", groupPosition)

        val groupViewItem = groupViewItems?.get(groupPosition)

        var numberChildren = 0

        if (groupViewItem?.type == GroupItemType.normal) {
            groupViewItem.eventChanceType!!.let {
                // listDataChild must not be null here, or the !! throws; a missing entry for the
                // id only leaves the count at zero.
                val odds = listDataChild!![it.eventChanceTypeID]

                if (!odds.isNullOrEmpty()) {
                    numberChildren = 1
                }
            }
        } else if (groupViewItem?.type == GroupItemType.param) {
            numberChildren = 1
        }

        return numberChildren
    }

    /**
     * For a normal group this returns the chance type's odds list, except for VICTORIA_COMPETITOR.
     * For that type the odds are indexed by tip id and ordered by rate, and the entry for the key
     * at childPosition is returned. getChildrenCount reports one child, so that is the first key.
     * Param groups fall through to a plain Any.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        val groupViewItem = groupViewItems?.get(groupPosition) ?: return Any()

        if (groupViewItem.type == GroupItemType.normal) {
            groupViewItem.eventChanceType!!.let {
                val betType = it.betType
                // The !! throws if the chance type has no odds entry. getChildrenCount returns
                // zero in that case, so the list does not ask for this child.
                val odds = listDataChild!![it.eventChanceTypeID]!!
                if (BetType.VICTORIA.equal(betType)) {
                    Timber.d("VICTORIA map+list: $odds")
                    return odds
                } else if (BetType.VICTORIA_COMPETITOR.equal(betType)) {
                    val index = OddsHelper.index(odds, OddsHelper.Filter.TipId)
                    val list = OddsHelper.order(index, OddsHelper.Order.OddsRate)
                    Timber.d("VICTORY COMPETITOR map+list: $list")

                    // Keys are taken in the order the ordered result gives them. With
                    // childPosition 0 and tip ids t1 and t2 ordered as [t2, t1], the odds under t2
                    // are returned.
                    val objects = list.keySet().toTypedArray()
                    val key = objects[childPosition] as String
                    return list[key]
                } else if (BetType.VICTORIA_PLAYER.equal(betType)) {
                    Timber.d("VICTORY PLAYER map+list: $odds")
                }
                return odds
            }
        } else if (groupViewItem.type == GroupItemType.param) {

        }

        // getChildView casts this placeholder inside a try block, so a plain Any there ends in an
        // empty child row and not in a crash.
        return Any()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Children are never selectable as list items; taps are handled only by the box listeners
     * registered in getChildView.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    /**
     * One child row shows either the fixed DUO/TRIO boxes (one row, or two when isSexta) or a
     * vertical recycler view for victory types and param groups. Which one is shown is set again
     * on every bind.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        Timber.d("getChildView, groupPosition: $groupPosition -> childPosition: $childPosition")

        val holder: ChildViewHolder
        val view: View

        // Listeners are attached only when a view is inflated, because reused views already carry
        // them. The boxes get their tags later in the bind, once each one is matched to an odd.
        if (convertView == null) {
            Timber.d("convertView == null")
            view = LayoutInflater.from(context).inflate(R.layout.list_item_chance_type_odds_horizontal, null)

            holder = ChildViewHolder(view)

            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home).isClickable = true
            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home).setOnClickListener(this)
            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_draw).isClickable = true
            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_draw).setOnClickListener(this)
            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away).isClickable = true
            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away).setOnClickListener(this)
            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_draw).isClickable = true
            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_draw).setOnClickListener(this)
            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away_draw).isClickable = true
            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away_draw).setOnClickListener(this)
            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_away).isClickable = true
            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_away).setOnClickListener(this)

            view.tag = holder

        } else {
            view = convertView
            holder = view.tag as ChildViewHolder
        }

        // The central ticket is read once per bind. The ids of the odds on the ticket are passed
        // on only when the ticket has odds; otherwise null is passed, and checkOddBackground
        // treats every odd as not on the ticket.
        val tmpOdds = shareUtils.centralTicket
        val ids: MutableSet<String>? = if (null != tmpOdds && tmpOdds.hasOdds()) {
            tmpOdds.oddsSet
        } else {
            null
        }

        val groupViewItem = groupViewItems!![groupPosition]

        val isSexta: Boolean

        if (groupViewItem.type == GroupItemType.normal) {

            val evcht = groupViewItem.eventChanceType!!
            val betType = evcht.betType
            val evchtStatus = evcht.eventChanceTypeStatus

            Timber.d("Event: %s", evcht)
            Timber.d("betType: $betType, evchtStatus: $evchtStatus")

            // INVISIBLE keeps the divider's space on rows that are not last, so row heights stay
            // the same, where GONE would collapse it.
            if (isLastChild) {
                holder.containerView.findViewById<View>(R.id.adapter_divider_bottom).visibility = View.VISIBLE
            } else {
                holder.containerView.findViewById<View>(R.id.adapter_divider_bottom).visibility = View.INVISIBLE
            }

            // The three first-row boxes and the card are hidden first. Each odd matched in the
            // loop shows its box again, so a box with no matching odd stays hidden after
            // recycling.
            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home).visibility = View.GONE
            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_draw).visibility = View.GONE
            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away).visibility = View.GONE
            holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility = View.GONE

            // The unchecked cast to List<Odd> succeeds for the odds lists in listDataChild. A
            // placeholder Any makes the cast throw, which is caught and leaves list null.
            var list: List<Odd>? = null
            try {
                list = getChild(groupPosition, childPosition) as List<Odd>
            } catch (t: Throwable) {
                list = null
            }

            // A chance type without odds returns with its boxes and card hidden.
            if (list.isNullOrEmpty()) {
                return view
            }

            // A TRIO with four to six odds uses the two-row layout. For example, TRIO odds 1, X, 2
            // give false and one row; TRIO odds 1, X, 2, 1X, X2, 12 give true and a second row. A
            // DUO is never sexta.
            isSexta = BetType.TRIO.equal(betType) && list.size > 3 && list.size <= 6

            if (BetType.DUO.equal(betType) || BetType.TRIO.equal(betType)) {
                holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_first).visibility = View.VISIBLE
                if (BetType.TRIO.equal(betType) && isSexta) {
                    holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_second).visibility = View.VISIBLE
                } else {
                    holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_second).visibility = View.GONE
                }

                holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view).visibility = View.GONE
            } else {
                holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_first).visibility = View.GONE
                holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_second).visibility = View.GONE
                holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view).visibility = View.VISIBLE
            }

            val listSize = list.size
            val liveBetView = event.liveBettingView
            Timber.d("Odds[%d]: %s", list.size, list)
            // Each odd writes into the box its tip type maps to. If two odds map to the same box,
            // the later one in the list overwrites the earlier one's tags and text.
            for (i in 0 until listSize) {
                val odd = list[i]
                Timber.d("Odd: %s", odd)


                // Odds without a tip type are skipped, so they leave no box visible.
                val tipType = odd.tipType ?: continue

                val tipName = LabelHelper.evalTipName(odd, labels)
                Timber.d("tipType: $tipType, tipName: $tipName, isSexta:$isSexta, i: $i")

                // processing only other bet types (Duo, Trio etc ...)
                if (BetType.DUO.equal(betType) || BetType.TRIO.equal(betType)) {
                    // && binds tighter than ||, so this reads T_1 or (not sexta and T_1X). Without
                    // sexta, home takes 1 or 1X, draw takes X or 12, and away takes 2 or X2. For
                    // example, a DUO offering 1X and X2 fills home and away. With sexta, only 1, X
                    // and 2 go to the first row.
                    if (TipType.T_1.equal(tipType) || !isSexta && TipType.T_1X.equal(tipType)) {
                        val boxView = holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home)
                        // Both tags are required by onClick: the chance type under its own key,
                        // and the odd as the plain tag.
                        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home).setTag(R.id.eventChanceType, evcht)
                        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home).tag = odd
                        holder.containerView.findViewById<TextView>(R.id.odd_tip_name_home).text = tipName
                        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home).visibility = View.VISIBLE
                        holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility = View.VISIBLE
                        // A locked odd shows the lock in place of its rate, and its background
                        // comes straight from checkOddBackground. An unlocked odd shows its rate
                        // and lets the fragment color it through colorRate.
                        if (isChanceTypeLocked(odd, evcht, event)) {
                            holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_home).visibility = View.VISIBLE
                            holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_1).visibility = View.GONE
                            checkOddBackground(tmpOdds, ids, odd, boxView)
                        } else {
                            holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_home).visibility = View.GONE
                            holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_1).visibility = View.VISIBLE
                            holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_1).text = OddsHelper.prepareOddsRateText(odd)

                            // The fragment receives the box, its indicator and its rate text,
                            // along with a callback from getCheckOddBgCallback that it can later
                            // use to reapply or toggle the box background.
                            mViewCallback!!.colorRate(holder.containerView.findViewById(R.id.odd_type_box_home), holder.containerView.findViewById(R.id.odd_tip_home_indicator),
                                    holder.containerView.findViewById(R.id.odd_tip_rate_1), odd,
                                    getCheckOddBgCallback(tmpOdds, ids, odd, holder.containerView.findViewById(R.id.odd_type_box_home)))

                        }

                    } else if (TipType.T_X.equal(tipType) || !isSexta && TipType.T_12.equal(tipType)) {
                        val boxView = holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_draw)
                        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_draw).setTag(R.id.eventChanceType, evcht)
                        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_draw).tag = odd
                        holder.containerView.findViewById<TextView>(R.id.odd_tip_name_draw).text = tipName
                        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_draw).visibility = View.VISIBLE
                        holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility = View.VISIBLE
                        if (isChanceTypeLocked(odd, evcht, event)) {
                            holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_draw).visibility = View.VISIBLE
                            holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_draw).visibility = View.GONE
                            checkOddBackground(tmpOdds, ids, odd, boxView)
                        } else {
                            holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_draw).visibility = View.GONE
                            holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_draw).visibility = View.VISIBLE
                            holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_draw).text = OddsHelper.prepareOddsRateText(odd)

                            mViewCallback!!.colorRate(holder.containerView.findViewById(R.id.odd_type_box_draw), holder.containerView.findViewById(R.id.odd_tip_draw_indicator),
                                    holder.containerView.findViewById(R.id.odd_tip_rate_draw), odd,
                                    getCheckOddBgCallback(tmpOdds, ids, odd, holder.containerView.findViewById(R.id.odd_type_box_draw)))
                        }
                    } else if (TipType.T_2.equal(tipType) || !isSexta && TipType.T_X2.equal(tipType)) {
                        val boxView = holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away)
                        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away).setTag(R.id.eventChanceType, evcht)
                        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away).tag = odd
                        holder.containerView.findViewById<TextView>(R.id.odd_tip_name_away).text = tipName
                        holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away).visibility = View.VISIBLE
                        holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility = View.VISIBLE
                        if (isChanceTypeLocked(odd, evcht, event)) {
                            holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_away).visibility = View.VISIBLE
                            holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_2).visibility = View.GONE
                            checkOddBackground(tmpOdds, ids, odd, boxView)
                        } else {
                            holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_away).visibility = View.GONE
                            holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_2).visibility = View.VISIBLE
                            holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_2).text = OddsHelper.prepareOddsRateText(odd)

                            mViewCallback!!.colorRate(holder.containerView.findViewById(R.id.odd_type_box_away), holder.containerView.findViewById(R.id.odd_tip_away_indicator),
                                    holder.containerView.findViewById(R.id.odd_tip_rate_2), odd, getCheckOddBgCallback(tmpOdds, ids, odd, holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away)))
                        }
                    } else if (isSexta) {
                        // The second row holds 1X, X2 and 12 only when isSexta. This code never
                        // changes the visibility of these boxes; bet_type_row_second decides
                        // whether they show.
                        if (TipType.T_1X.equal(tipType)) {
                            val boxView = holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_draw)
                            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_draw).setTag(R.id.eventChanceType, evcht)
                            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_draw).tag = odd
                            holder.containerView.findViewById<TextView>(R.id.odd_tip_name_home_draw).text = tipName
                            holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility = View.VISIBLE
                            if (isChanceTypeLocked(odd, evcht, event)) {
                                holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_home_draw).visibility = View.VISIBLE
                                holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_1_draw).visibility = View.GONE
                                checkOddBackground(tmpOdds, ids, odd, boxView)
                            } else {
                                holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_home_draw).visibility = View.GONE
                                holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_1_draw).visibility = View.VISIBLE
                                holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_1_draw).text = OddsHelper.prepareOddsRateText(odd)

                                mViewCallback!!.colorRate(holder.containerView.findViewById(R.id.odd_type_box_home_draw), holder.containerView.findViewById(R.id.odd_tip_home_draw_indicator),
                                        holder.containerView.findViewById(R.id.odd_tip_rate_1_draw), odd, getCheckOddBgCallback(tmpOdds, ids, odd, holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_draw)))
                            }
                        } else if (TipType.T_X2.equal(tipType)) {
                            val boxView = holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away_draw)
                            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away_draw).setTag(R.id.eventChanceType, evcht)
                            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away_draw).tag = odd
                            holder.containerView.findViewById<TextView>(R.id.odd_tip_name_away_draw).text = tipName
                            holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility = View.VISIBLE
                            if (isChanceTypeLocked(odd, evcht, event)) {
                                holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_away_draw).visibility = View.VISIBLE
                                holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_2_draw).visibility = View.GONE
                                checkOddBackground(tmpOdds, ids, odd, boxView)
                            } else {
                                holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_away_draw).visibility = View.GONE
                                holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_2_draw).visibility = View.VISIBLE
                                holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_2_draw).text = OddsHelper.prepareOddsRateText(odd)

                                mViewCallback!!.colorRate(holder.containerView.findViewById(R.id.odd_type_box_away_draw), holder.containerView.findViewById(R.id.odd_tip_away_draw_indicator),
                                        holder.containerView.findViewById(R.id.odd_tip_rate_2_draw), odd, getCheckOddBgCallback(tmpOdds, ids, odd, holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_away_draw)))
                            }
                        } else if (TipType.T_12.equal(tipType)) {
                            val boxView = holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_away)
                            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_away).setTag(R.id.eventChanceType, evcht)
                            holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_away).tag = odd
                            holder.containerView.findViewById<TextView>(R.id.odd_tip_name_home_away).text = tipName
                            holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility = View.VISIBLE
                            if (isChanceTypeLocked(odd, evcht, event)) {
                                holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_home_away).visibility = View.VISIBLE
                                holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_home_away).visibility = View.GONE
                                checkOddBackground(tmpOdds, ids, odd, boxView)
                            } else {
                                holder.containerView.findViewById<ImageView>(R.id.odd_tip_lock_home_away).visibility = View.GONE
                                holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_home_away).visibility = View.VISIBLE
                                holder.containerView.findViewById<TextView>(R.id.odd_tip_rate_home_away).text = OddsHelper.prepareOddsRateText(odd)

                                mViewCallback!!.colorRate(holder.containerView.findViewById(R.id.odd_type_box_home_away), holder.containerView.findViewById(R.id.odd_tip_home_away_indicator),
                                        holder.containerView.findViewById(R.id.odd_tip_rate_home_away), odd, getCheckOddBgCallback(tmpOdds, ids, odd, holder.containerView.findViewById<RelativeLayout>(R.id.odd_type_box_home_away)))
                            }
                        }
                    }


                    // processing of Victory Player and Victory Competitor

                } else if (BetType.VICTORIA_PLAYER.equal(betType) || BetType.VICTORIA_COMPETITOR.equal(betType) || BetType.VICTORIA.equal(betType)) {

                    // Every pass of the loop builds a new nested adapter over the whole odds list
                    // and sets it on the recycler view, so the adapter from the last pass is the
                    // one left in place.
                    Timber.w("VICTORIA* , betType: %s odd: %s", betType, odd)

                    val adapter = VictoryPlayerAndCompetitorRecyclerViewAdapter(
                            this,
                            context,
                            tmpOdds,
                            ids,
                            evcht,
                            list,
                            betradarTeams,
                            labels,
                            event,
                            activePage)

                    holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view).setHasFixedSize(true)
                    // Use a linear layout manager
                    val layoutManager = LinearLayoutManager(context)
                    layoutManager.orientation = RecyclerView.VERTICAL
                    holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view).layoutManager = layoutManager
                    // Recycled rows reuse the same RecyclerView, so the divider decoration is
                    // added only while none is present; adding it on every bind would stack
                    // dividers.
                    if (holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view).itemDecorationCount == 0) {
                        holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view).addItemDecoration(DividerItemDecoration(context.resources))
                    }
                    holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view).adapter = adapter
                    holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_first).visibility = View.GONE
                    holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_second).visibility = View.GONE
                    holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view).visibility = View.VISIBLE
                    holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility = View.VISIBLE

                }
            }

            // groups parameters
        } else if (groupViewItem.type == GroupItemType.param) {
            // A param group hands all of its chance types and the full odds map to
            // ParamGroupAdapter, which draws them in the shared recycler view.
            val adapter = ParamGroupAdapter(
                    this,
                    context,
                    tmpOdds,
                    event,
                    ids,
                    groupViewItem.eventChanceTypes!!,
                    listDataChild!!,
                    betradarTeams,
                    labels,
                    groupViewItem.paramGroup!!, false)

            // Sets up the same recycler view as the victory branch. The first-row and second-row
            // boxes are hidden so that only the param group list shows in the card.
            holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view).setHasFixedSize(true)
            // Use a linear layout manager
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.VERTICAL
            holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view).layoutManager = layoutManager
            if (holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view).itemDecorationCount == 0) {
                holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view).addItemDecoration(DividerItemDecoration(context.resources))
            }
            holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view).adapter = adapter
            holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_first).visibility = View.GONE
            holder.containerView.findViewById<LinearLayout>(R.id.bet_type_row_second).visibility = View.GONE
            holder.containerView.findViewById<RecyclerView>(R.id.victory_player_recycler_view).visibility = View.VISIBLE
            holder.containerView.findViewById<CardView>(R.id.bet_type_cardview).visibility = View.VISIBLE
        }
        
        return view
    }

    /**
     * Decides an odd box's background in priority order. If OddsHelper reports an expired-odds
     * message, the box is faded whether or not the odd is on the ticket, and its detailOddOnTicket
     * tag is left unchanged. Otherwise an odd whose id is in ids is tagged true and highlighted,
     * and any other odd has its tag cleared and gets the selector drawable back.
     */
    override fun checkOddBackground(centralTicket: CentralTicket?, ids: Set<String>?, odd: Odd, v: View) {
        if (OddsHelper.getExpOddsMsg(centralTicket, context) != null) {
            v.setBackgroundColor(ContextCompat.getColor(context, R.color.colorEventOddsBgFaded))
        } else if (centralTicket != null && centralTicket.hasOdds() && null != ids && ids.contains(odd.oddsID)) {
            v.setTag(R.id.detailOddOnTicket, true)
            v.setBackgroundColor(context.resources.getColor(R.color.colorEventOddsBg))
        } else {
            v.setTag(R.id.detailOddOnTicket, null)
            v.setBackgroundDrawable(context.resources.getDrawable(R.drawable.selector_offer_odd))
        }
    }

    /**
     * Used by the nested adapters: it builds the background callback for their box and forwards it
     * to the fragment, as getChildView does for the fixed boxes. Nothing happens if mViewCallback
     * is null.
     */
    override fun colorRate(aBoxView: View, indicator: ImageView, rateView: TextView, odd: Odd, aCentralTicket: CentralTicket?, aIds: Set<String>?) {
        mViewCallback?.colorRate(aBoxView, indicator, rateView, odd, getCheckOddBgCallback(aCentralTicket, aIds, odd, aBoxView))
    }

    @Synchronized
    fun unselectView(odd: Odd?, v: View) {
        v.setTag(R.id.detailOddOnTicket, null)
        v.setBackgroundDrawable(context.resources.getDrawable(R.drawable.selector_offer_odd))
        notifyDataSetChanged()
    }
    
    /**
     * The reverse of unselectView: tags the box as on the ticket, highlights it and redraws the
     * list.
     */
    @Synchronized
    private fun selectView(odd: Odd, v: View) {
        v.setTag(R.id.detailOddOnTicket, true)
        Timber.i("selectView, odd: $odd, v: $v")
        v.setBackgroundColor(context.resources.getColor(R.color.colorEventOddsBg))
        notifyDataSetChanged()
    }

    /**
     * Callback that is able to check and fix the odd selected state.
     *
     * @param aCentralTicket central ticket object
     * @param aIds set of the odd ids
     * @param aOdd odd
     * @param aView box view that needs fixing
     */
    private fun getCheckOddBgCallback(aCentralTicket: CentralTicket?, aIds: Set<String>?, aOdd: Odd, aView: View): CheckOddBgCallback {
        // checkOddBg reapplies the ticket-based background only while the odd's animateRate is
        // DEFAULT; for any other value the box background is left as it is.
        return object : CheckOddBgCallback {
            override fun checkOddBg() {
                if (aOdd.animateRate == AnimateRate.DEFAULT) {
                    checkOddBackground(aCentralTicket, aIds, aOdd, aView)
                }
            }

            /**
             * This reads the masterOddOnTicket tag, which this adapter never sets, not
             * detailOddOnTicket. A true value selects the box; a missing or false tag unselects
             * it. Either path calls notifyDataSetChanged.
             */
            override fun setClearOddBgColorRate() {
                val isSelected: Boolean
                isSelected = if (aView.getTag(R.id.masterOddOnTicket) != null) {
                    val tag = aView.getTag(R.id.masterOddOnTicket)
                    tag as Boolean
                } else {
                    false
                }

                if (isSelected) {
                    selectView(aOdd, aView)
                } else {
                    unselectView(aOdd, aView)
                }
            }
        }
    }

    /**
     * Locked if any one of three holds: the chance type status is not active, the event's live
     * betting view is not VISIBLE, or the odd's status is not active. For example, an active
     * chance type with VISIBLE live betting but a suspended odd is locked.
     */
    override fun isChanceTypeLocked(odd: Odd, evcht: EventChanceType, event: Event): Boolean {
        return (ChanceTypeStatus.active.toString() != evcht.eventChanceTypeStatus || !LiveBettingView.VISIBLE.equal(event.liveBettingView)
                || odd.status != OddStatus.active.name)
    }

    /**
     * Taps coming from the nested recycler adapters join the same path as taps on the fixed boxes.
     */
    override fun onOddClick(view: View, evcht: EventChanceType, odd: Odd) {
        Timber.d("onVictoryOddClick, odd: %s", odd)
        handleOddClick(evcht, odd, view)
    }

    private fun handleOddClick(evcht: EventChanceType, odd: Odd?, v: View) {
        Timber.d("handleOddClick, event: %s", event)
        Timber.d("handleOddClick, odd: %s", odd)

        // do nothing if live betting is not visible or the chance type is not active
        if (null == odd || LiveBettingView.VISIBLE.value != event.liveBettingView || ChanceTypeStatus.active.name != evcht.eventChanceTypeStatus) {
            return
        }

        // The box is toggled before the fragment is told, so the UI change comes first. mCallback
        // is set in init, so the !! relies on the casts there having succeeded.
        highlightOdd(odd, v)

        // trigger callback
        mCallback!!.onOddCallback(odd, v)
    }

    /**
     * Toggles based on the box's detailOddOnTicket tag. A tap on an untagged box sets the tag to
     * true and highlights it; a second tap clears it. The tag may also have been set during
     * binding by checkOddBackground, so an odd already on the ticket unselects on its first tap.
     */
    private fun highlightOdd(odd: Odd, v: View) {
        Timber.w("handleOddClick, odd: %s, v: %s", odd, v)
        // debug logger of the same selected
        val isSelected: Boolean?
        val tag = v.getTag(R.id.detailOddOnTicket)
        isSelected = if (tag is Boolean) tag else null
        Timber.d("handleOddClick, THE SAME selected: $isSelected")


        // make this change also on the GUI
        if (null != isSelected && isSelected) {
            // unselect the already selected odd view
            unselectView(v.tag as Odd, v)
        } else {
            // select the odd view
            selectView(odd, v)
        }
    }

    /**
     * The flag visibility state is shared with the nested adapters; this adapter only stores it.
     */
    override fun getFlagVisibility(): FlagVisibility {
        return mFlagVisibility
    }

    override fun setFlagVisiblity(flagVisiblity: FlagVisibility) {
        mFlagVisibility = flagVisiblity
    }

    /**
     * Callback to open a new window to show the stats data for that player.
     *
     * @param playerID id of the player
     * @param competitorID id of the competitor
     */
    override fun showPlayerStats(playerID: String?, competitorID: String?) {
        // Forwards to the fragment's player callback; a null callback makes this do nothing.
        mPlayerCallback?.onOpenPlayerStats(playerID, competitorID)
    }


    /**
     * Rebuilds the groups without notifying the list; onResume calls notifyDataSetChanged after
     * it.
     */
    private fun loadOfferTopping() {
        updateGroupViewItems()
    }

    /**
     * Removes every entry with the given key from the shared offer topping list, skipping null
     * items. It writes the list back through ShareUtils, drops the key from mListToppingImageRes
     * and rebuilds the groups.
     */
    private fun removeOfferTopping(key: String) {
        val offerToppingItems = shareUtils.getOfferTopping()

        val iterator = offerToppingItems.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (null != item && item.key == key) {
                iterator.remove()
            }
        }

        shareUtils.setOfferTopping(offerToppingItems)

        mListToppingImageRes.remove(key)

        loadOfferTopping()
    }

    private fun saveOfferTopping(eventId: String, paramgGroupId: String, evchtId: String) {
        loadOfferTopping()
    }

    /**
     * Returns the first group whose param group id and chance type id both match the arguments.
     * Normal groups have a null paramGroupId and param groups have a null eventChanceType. For
     * example, (null, "42") finds the normal group for chance type 42, and ("P1", null) finds the
     * first P1 param group.
     */
    fun findGroupViewItem(paramGroupId: String?, evchtId: String?): GroupViewItem? {
        groupViewItems?.let {
            for (groupViewItem in it) {
                if (groupViewItem.paramGroupId == paramGroupId && groupViewItem.eventChanceType?.eventChanceTypeID == evchtId) {
                    return groupViewItem
                }
            }
        }

        return null
    }

    /**
     * groupViewItem is fixed when the view is inflated and is not updated on reuse.
     */
    class GroupViewHolder(override val containerView: View, val groupViewItem: GroupViewItem) : LayoutContainer

    class ChildViewHolder(override val containerView: View) : LayoutContainer

    /**
     * A normal item carries only eventChanceType. A param item carries paramGroupId, a mutable
     * list starting with its first chance type and a paramGroup that may be null. The list is
     * mutable so that updateGroupViewItems can append later chance types to it.
     */
    data class GroupViewItem(
            val type: GroupItemType = GroupItemType.normal,
            val paramGroupId: String?,
            val eventChanceType: EventChanceType?,
            val eventChanceTypes: ArrayList<EventChanceType>?,
            val paramGroup: ChanceTypeParamGroups?) {

        constructor(eventChanceType: EventChanceType) : this(type = GroupItemType.normal,
                paramGroupId = null,
                eventChanceType = eventChanceType,
                eventChanceTypes = null,
                paramGroup = null)

        constructor(paramGroupId: String,
                    firstEventChanceType: EventChanceType,
                    paramGroup: ChanceTypeParamGroups?) : this(type = GroupItemType.param,
                paramGroupId = paramGroupId,
                eventChanceType = null,
                eventChanceTypes = arrayListOf(firstEventChanceType),
                paramGroup = paramGroup)
    }

    /**
     * Selects which fields of GroupViewItem are set, and which branch of getGroupView and
     * getChildView renders the group.
     */
    enum class GroupItemType {
        normal, param
    }
}
