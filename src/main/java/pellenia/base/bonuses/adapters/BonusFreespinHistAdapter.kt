/*
 * Shows past freespin and cash bonuses in the same layout as the active list, with one header and
 * one detail row per bonus, but read-only and without a remove action. Assigning bonuses redraws
 * every row, and both binds look up the entry by group position. Header taps toggle the group
 * through the expandable item manager, using the position stored in the row tag. The detail row
 * shows how the bonus ended, as text colored by its removal reason.
 */
package pellenia.base.bonuses.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

import pellenia.base.R
import pellenia.base.bonuses.dto.FreespinData
import pellenia.base.bonuses.model.FreespinRemovalReason
import pellenia.base.databinding.ListRowBonusFreespinGroupBinding
import pellenia.base.databinding.ListRowBonusFreespinHistChildBinding
import pellenia.base.utils.LocaleUtils

import timber.log.Timber

class BonusFreespinHistAdapter(
        val context: Context,
        val expandableItemManager: RecyclerViewExpandableItemManager,
        private val localeUtils: LocaleUtils
): AbstractExpandableItemAdapter<BonusFreespinHistAdapter.GroupViewHolder, BonusFreespinHistAdapter.ChildViewHolder>() {

    /**
     * A null list and an empty list both give zero groups, and each assignment redraws all rows.
     */
    var bonuses: List<FreespinData>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        setHasStableIds(true)
    }

    /**
     * The listener is created once per holder and attached to the row root on each bind.
     */
    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): GroupViewHolder {
        return GroupViewHolder(
                ListRowBonusFreespinGroupBinding.inflate(
                        LayoutInflater.from(parent?.context),
                        parent, false), View.OnClickListener { view ->
                    Timber.i("Freespin header click")
                    // the row's tag holds its group position
                    val groupPosition = view.tag
                    // Clicks on a row whose tag is not an Int are ignored.
                    if (groupPosition is Int) {
                        if (expandableItemManager.isGroupExpanded(groupPosition)) {
                            expandableItemManager.collapseGroup(groupPosition)
                        } else {
                            expandableItemManager.expandGroup(groupPosition)
                        }
                    }
                })
    }

    override fun onBindGroupViewHolder(holder: GroupViewHolder, groupPosition: Int, viewType: Int) {
        val data = bonuses?.get(groupPosition) ?: return
        holder.binding.titleLabel.text = data.name
        // Unlike the active list, the header shows only the given count or the given amount, never
        // a remaining value.
        if (data.givenFreespinCount != null) {
            holder.binding.countLabel.text = data.givenFreespinCount.toString()
        } else holder.binding.countLabel.text = localeUtils.formatCurrency(data.givenAmount)

        // Reset on every bind because a recycled header can stand for another group, and the click
        // listener reads it back.
        holder.binding.root.tag = groupPosition
        holder.binding.root.setOnClickListener(holder.listener)
    }

    override fun getGroupId(groupPosition: Int): Long {
        val data = bonuses?.get(groupPosition)
        // The id is the group position, and a null list gives 0.
        return data?.let { groupPosition.toLong() } ?: 0
    }

    override fun getGroupCount(): Int {
        return bonuses?.let { it.size } ?: 0
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): ChildViewHolder {
        return ChildViewHolder(
                ListRowBonusFreespinHistChildBinding.inflate(
                        LayoutInflater.from(parent?.context),
                        parent, false))
    }

    override fun onBindChildViewHolder(holder: ChildViewHolder, groupPosition: Int, childPosition: Int, viewType: Int) {
        val data = bonuses?.get(groupPosition) ?: return
        val compl = data.getAmountComplRequirements()
        val removalDetails = data.removalDetails

        // The lookup result may be null, and the status lines below handle that case.
        val removalReason = FreespinRemovalReason.findReason(removalDetails?.removalReason)
        Timber.d("RemovalReason: $removalReason")

        // With no matching reason, the status text is cleared and its color falls back to
        // colorGreen.
        holder.binding.statusTextView.text = removalReason?.let { context.getString(removalReason.textResId).toString() }
        holder.binding.statusTextView.setTextColor(ContextCompat.getColor(context, removalReason?.colorResId ?: R.color.colorGreen))
        // For freespin bonuses this is the spin count, and for other types with a given amount the
        // branch below overwrites it with the formatted amount.
        holder.binding.givenCountTextView.text = data.givenFreespinCount?.toString()
        // The accept date is shown with its last seven characters removed, and a null date clears
        // the field.
        holder.binding.dateTimeTxt.text = data.acceptDate?.dropLast(7)
        holder.binding.bonusIdTextView.text =  data.remoteBonusCode
        // Only non-freespin bonuses with a given amount show money here. The label is set in every
        // branch, so a recycled row never keeps a stale label.
        if (data.type != "FREESPIN"){
            if (data.givenAmount != null) {
                holder.binding.givenCountTextView.text = localeUtils.formatCurrency(data.givenAmount)

                if (holder.binding.givenCountTextView.text.contains("€")){
                    holder.binding.givenCountLabel.text = context.getString(R.string.bonuses_casino_bonus_count)
                }else{ holder.binding.givenCountLabel.text = context.getString(R.string.bonuses_casino_bonus_count) }
            }else holder.binding.givenCountLabel.text = context.getString(R.string.bonuses_casino_bonus_count)
        }else{ holder.binding.givenCountLabel.text = context.getString(R.string.bonuses_casino_bonus_count) }

    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        val data = bonuses?.get(groupPosition)
        // The child id is the bonus's hashCode taken modulo 1000, and a null list gives 0.
        return data?.let { it.hashCode() % 1000L } ?: 0
    }

    override fun getChildCount(groupPosition: Int): Int {
        // Each bonus has exactly one detail row.
        return 1
    }

    override fun onCheckCanExpandOrCollapseGroup(holder: GroupViewHolder, groupPosition: Int, x: Int, y: Int, expand: Boolean): Boolean {
        // Returning false keeps the library from toggling on its own touch handling, so only the
        // header listener expands or collapses groups.
        return false
    }

    class GroupViewHolder(val binding: ListRowBonusFreespinGroupBinding, val listener: View.OnClickListener) : AbstractExpandableItemViewHolder(binding.root)

    /**
     * Holds only the binding, since this list has no actions on the detail row.
     */
    class ChildViewHolder(val binding: ListRowBonusFreespinHistChildBinding)
        : RecyclerView.ViewHolder(binding.root)
}
