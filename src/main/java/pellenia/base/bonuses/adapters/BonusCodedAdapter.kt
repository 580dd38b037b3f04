/*
 * Shows coded bonuses in an expandable RecyclerView where each bonus is one group row (title,
 * amount, status icon, connector lines) with exactly one child row of details and activate or
 * deactivate buttons. Assigning the bonus list recomputes whether any bonus is active and rebinds
 * everything. A header click reads the group position from the row's tag and toggles expansion
 * through the expandable item manager. Child button clicks are forwarded to the delegate.
 */
package pellenia.base.bonuses.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.bonuses.delegates.BonusCodedDelegate
import pellenia.base.bonuses.dto.CodedBonusData
import pellenia.base.casino.enums.BonusStatus
import pellenia.base.casino.model.RegReloadGroupType
import pellenia.base.databinding.ListRowBonusCodedChildBinding
import pellenia.base.databinding.ListRowBonusCodedGroupBinding
import pellenia.base.utils.LocaleUtils
import java.util.Calendar
import timber.log.Timber

class BonusCodedAdapter constructor(private val context: Context, private val expandableItemManager: RecyclerViewExpandableItemManager, private val delegate: BonusCodedDelegate, private val localeUtils: LocaleUtils) : AbstractExpandableItemAdapter<BonusCodedAdapter.GroupViewHolder, BonusCodedAdapter.ChildViewHolder>() {
    /**
     * The listener is created once per holder and reused across binds, so it finds the current
     * position through the root view's tag rather than capturing it.
     */
    class GroupViewHolder(val binding: ListRowBonusCodedGroupBinding, val listener: View.OnClickListener) : AbstractExpandableItemViewHolder(binding.root)

    /**
     * True only when the current list holds at least one active bonus; it hides every activate
     * button in onBindChildViewHolder.
     */
    private var existsActivated: Boolean = false

    init {
        // Ids come from getGroupId and getChildId below, which derive them from each bonus's
        // hashCode.
        setHasStableIds(true)
    }

    var bonuses: List<CodedBonusData>? = null
        set(value) {
            // The flag is reset before recomputing, so a null list leaves it false;
            // notifyDataSetChanged then rebinds every row so the buttons reflect the new flag.
            field = value
            existsActivated = false
            value?.let {
                existsActivated = it.any { it.status == BonusStatus.active }
            }
            notifyDataSetChanged()
        }

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): GroupViewHolder {
        val binding = ListRowBonusCodedGroupBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return GroupViewHolder(binding,
                View.OnClickListener {
                    Timber.i("Coded bonus header click")
                    // If the tag is not an Int, the listener returns without expanding or
                    // collapsing anything.
                    val isOpen = expandableItemManager.isGroupExpanded(it.tag as? Int
                            ?: return@OnClickListener)

                    if (isOpen) expandableItemManager.collapseGroup(it.tag as? Int ?: return@OnClickListener)
                    else expandableItemManager.expandGroup(it.tag as? Int ?: return@OnClickListener)
                }
        )
    }

    override fun onBindGroupViewHolder(holder: GroupViewHolder, groupPosition: Int, viewType: Int) {
        if (bonuses == null) return
        val data = bonuses?.get(groupPosition) ?: return

        // The title falls back to bonusCode when planName is null or empty.
        holder.binding.titleLabel.text = if(data.planName != null && data.planName!!.isNotEmpty()){
            data.planName
        }else{
            data.bonusCode
        }
        // A missing amount is formatted as zero.
        holder.binding.amountLabel.text = localeUtils.formatCurrency(data.amount ?: 0.0)
        data.status?.let {
            holder.binding.statusImageView.setImageResource(it.iconResource)
            holder.binding.statusImageView.visibility = View.VISIBLE
        } ?: run {
            // INVISIBLE rather than GONE keeps the icon's space, so the labels do not shift
            // between rows with and without a status.
            holder.binding.statusImageView.visibility = View.INVISIBLE
        }

        // The group type picks the connector lines: none hides all three views, single shows only
        // the icon, top adds the bottom line, inner shows all three, and bottom shows the top line
        // and icon.
        when(data.groupType){
            RegReloadGroupType.none -> {
                holder.binding.groupTopLine.visibility = View.INVISIBLE
                holder.binding.groupIcon.visibility = View.INVISIBLE
                holder.binding.groupBottomLine.visibility = View.INVISIBLE
            }
            RegReloadGroupType.single -> {
                holder.binding.groupTopLine.visibility = View.INVISIBLE
                holder.binding.groupIcon.visibility = View.VISIBLE
                holder.binding.groupBottomLine.visibility = View.INVISIBLE
            }
            RegReloadGroupType.top -> {
                holder.binding.groupTopLine.visibility = View.INVISIBLE
                holder.binding.groupIcon.visibility = View.VISIBLE
                holder.binding.groupBottomLine.visibility = View.VISIBLE
            }
            RegReloadGroupType.inner -> {
                holder.binding.groupTopLine.visibility = View.VISIBLE
                holder.binding.groupIcon.visibility = View.VISIBLE
                holder.binding.groupBottomLine.visibility = View.VISIBLE
            }
            RegReloadGroupType.bottom -> {
                holder.binding.groupTopLine.visibility = View.VISIBLE
                holder.binding.groupIcon.visibility = View.VISIBLE
                holder.binding.groupBottomLine.visibility = View.INVISIBLE
            }
            else -> {}
        }

        // The tag is rewritten on every bind because holders are recycled to other positions.
        holder.binding.root.tag = groupPosition
        holder.binding.root.setOnClickListener(holder.listener)
    }

    override fun getGroupId(groupPosition: Int): Long {
        // For example, a hashCode of 1,234,567,890 gives an id of 34,567,890. A negative hashCode
        // keeps its sign, and a null list gives 0.
        return ((bonuses?.get(groupPosition)?.hashCode() ?: 0) % 1_00_000_000L)
    }

    override fun getGroupCount(): Int {
        return this.bonuses?.size ?: 0
    }

    // CHILD

    class ChildViewHolder(val binding: ListRowBonusCodedChildBinding, val delegate: BonusCodedDelegate) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * This is set at the end of onBindChildViewHolder. It is read on activation, which does
         * nothing if its bonusCode is null.
         */
        var bonus: CodedBonusData? = null

        override fun onClick(v: View?) {
            // Both buttons share this holder as their listener, so any view other than
            // activateButton is treated as the deactivate button.
            if(v == binding.activateButton){
                bonus?.bonusCode?.let {
                    delegate.activateBonus(it)
                }
            }else{
                delegate.deactivatBonus()
            }
        }
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): ChildViewHolder {
        val binding = ListRowBonusCodedChildBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return ChildViewHolder(binding, delegate)
    }

    override fun onBindChildViewHolder(holder: ChildViewHolder, groupPosition: Int, childPosition: Int, viewType: Int) {
        if (bonuses == null) return
        val bonus = bonuses?.get(groupPosition) ?: return

        val dateFormat = DateFormatConstant.DT_FORMATER_DMY

        // The child's line is visible only for top and inner groups, the same types whose header
        // shows a bottom line.
        if(bonus.groupType == RegReloadGroupType.top || bonus.groupType == RegReloadGroupType.inner){
            holder.binding.groupLine.visibility = View.VISIBLE
        }else{
            holder.binding.groupLine.visibility = View.INVISIBLE
        }

        // When the status or its text resource is null, the label is cleared.
        holder.binding.statusValue.text = bonus.status?.textResource?.let {
            context.getString(it)
        } ?: run {
            null
        }
        // the shown validity date is taken from a different field depending on the status
        var validTo: String? = null
        when(bonus.status){
            // For example, a start on day 28 of a 30-day month plus 5 expireDays gives day 3 of
            // the next month, because Calendar carries into the month.
            BonusStatus.active -> {
                val date = bonus.startDate
                val expireDays = bonus.expireDays
                if(date != null && expireDays != null){
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    calendar.add(Calendar.DAY_OF_MONTH, expireDays)
                    validTo = dateFormat.format(calendar.time)
                }
            }
            BonusStatus.waiting -> {
                val date = bonus.validTo
                date?.let {
                    validTo = dateFormat.format(it)
                }
            }
            BonusStatus.deactivated, BonusStatus.paid, BonusStatus.expired -> {
                val date = bonus.expiredDate
                date?.let {
                    validTo = dateFormat.format(it)
                }
            }
            else -> {}
        }
        // validTo stays null when the needed date is missing or the status matches no branch,
        // which clears the field.
        holder.binding.validityValue.text = validTo
        holder.binding.conditionValue.text = "${bonus.rewindNumber}x"
        holder.binding.totalSumValue.text = localeUtils.formatCurrency(bonus.neededPoints ?: 0.0)
        holder.binding.actualSumValue.text = localeUtils.formatCurrency(bonus.actualPoints ?: 0.0)

        // The button is offered only for a waiting bonus while no bonus in the list is active.
        holder.binding.activateButton.visibility = if(bonus.status == BonusStatus.waiting && !existsActivated){
            View.VISIBLE
        }else{
            View.GONE
        }

        // The deactivate button appears only on the active bonus.
        holder.binding.deactivateButton.visibility = if(bonus.status == BonusStatus.active){
            View.VISIBLE
        }else{
            View.GONE
        }

        // The holder keeps the bound bonus so its onClick can read the code of the row it
        // currently shows.
        holder.bonus = bonus
        holder.binding.activateButton.setOnClickListener(holder)
        holder.binding.deactivateButton.setOnClickListener(holder)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // This uses a modulus of 10,000,000, so the same hashCode of 1,234,567,890 gives a child
        // id of 4,567,890.
        return ((bonuses?.get(groupPosition)?.hashCode() ?: 0) % 1_0_000_000L)
    }

    override fun getChildCount(groupPosition: Int): Int {
        // Each bonus has exactly one detail row.
        return 1
    }

    // CAN EXPAND TEST
    override fun onCheckCanExpandOrCollapseGroup(holder: GroupViewHolder, groupPosition: Int, x: Int, y: Int, expand: Boolean): Boolean {
        // Returning false stops the library from toggling groups on its own, so expansion changes
        // only through the header listener.
        return false
    }
}
