/*
 * Shows active freespin and cash bonuses as an expandable list, where each bonus is one header row
 * with exactly one detail row beneath it. Setting bonuses replaces the whole data set, and both
 * group and child binds read the same list entry by group position. A shared header listener reads
 * the position stored in the row tag and asks the expandable item manager to expand or collapse
 * that group. The detail row's remove button passes the bound bonus's code to the delegate.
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

import pellenia.base.R
import pellenia.base.bonuses.delegates.BonusFreespinDelegate
import pellenia.base.bonuses.dto.FreespinData
import pellenia.base.databinding.ListRowBonusFreespinActChildBinding
import pellenia.base.databinding.ListRowBonusFreespinGroupBinding
import pellenia.base.utils.LocaleUtils

import timber.log.Timber

/**
 * The item manager passed here is the one that header clicks ask to expand or collapse groups.
 */
class BonusFreespinActAdapter(
        val context: Context,
        val expandableItemManager: RecyclerViewExpandableItemManager,
        val delegate: BonusFreespinDelegate,
        private val localeUtils: LocaleUtils
): AbstractExpandableItemAdapter<BonusFreespinActAdapter.GroupViewHolder, BonusFreespinActAdapter.ChildViewHolder>() {

    /**
     * A null list and an empty list both give zero groups, and each assignment redraws every row.
     */
    var bonuses: List<FreespinData>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        // Row ids come from getGroupId and getChildId below.
        setHasStableIds(true)
    }

    /**
     * One listener is built for each group holder and kept on it, and onBindGroupViewHolder
     * attaches it to the row root.
     */
    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): GroupViewHolder {
        return GroupViewHolder(
                ListRowBonusFreespinGroupBinding.inflate(
                        LayoutInflater.from(parent?.context),
                        parent, false), View.OnClickListener { view ->
                    Timber.i("Freespin header click")
                    // the row's tag holds its group position
                    val groupPosition = view.tag
                    // A tag that is not an Int, as on a row never bound, makes the click do
                    // nothing.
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
        // The first matching case wins: freespin counts first, then the given amount, otherwise an
        // empty label.
        when {
            // For example, remaining 3 and given 10 shows "3 / 10".
            data.givenFreespinCount != null && data.remainingFreespinCount != null -> {
                holder.binding.countLabel.text = "${data.remainingFreespinCount} / ${data.givenFreespinCount}"
            }
            data.givenFreespinCount != null -> {
                // With a given count of 10 and no remaining count, a given amount of 5 shows "5 /
                // 10", and with no amount the label shows just "10".
                holder.binding.countLabel.text = data.givenAmount?.let { "$it / ${data.givenFreespinCount}" } ?: "${data.givenFreespinCount}"
            }
            data.givenAmount != null -> {
                // With no freespin count this is a cash bonus, so a positive balance is shown
                // against the given amount, both formatted as currency.
                val bonusBalance = data.bonusBalance
                if (bonusBalance != null && bonusBalance > 0) {
                    // givenAmount is parsed from text, and a value that is not a number is logged
                    // and treated as 0.0 so the row still binds.
                    val givenAmount = try {
                        data.givenAmount?.toDouble() ?: 0.0
                    } catch (ex: Throwable) {
                        Timber.e(ex)
                        0.0
                    }
                    holder.binding.countLabel.text = "${localeUtils.formatCurrency(bonusBalance)} / ${localeUtils.formatCurrency(givenAmount)}"
                } else {
                    // With a null or non-positive balance, the given amount fills both sides of
                    // the label.
                    holder.binding.countLabel.text = "${localeUtils.formatCurrency(data.givenAmount)} / ${localeUtils.formatCurrency(data.givenAmount)}"
                }
            }
            else -> {
                // Cleared explicitly so a recycled row does not keep another bonus's count.
                holder.binding.countLabel.text = null
            }
        }
        // Rewritten on every bind because a recycled header may now stand for a different group.
        holder.binding.root.tag = groupPosition
        holder.binding.root.setOnClickListener(holder.listener)
    }

    override fun getGroupId(groupPosition: Int): Long {
        val data = bonuses?.get(groupPosition)
        // The id is the group position, so it follows position rather than the bonus itself, and a
        // null list gives 0.
        return data?.let { groupPosition.toLong() } ?: 0
    }

    override fun getGroupCount(): Int {
        return bonuses?.let { it.size } ?: 0
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): ChildViewHolder {
        return ChildViewHolder(
                ListRowBonusFreespinActChildBinding.inflate(
                        LayoutInflater.from(parent?.context),
                        parent, false),
                delegate)
    }

    override fun onBindChildViewHolder(holder: ChildViewHolder, groupPosition: Int, childPosition: Int, viewType: Int) {
        val data = bonuses?.get(groupPosition) ?: return
        // A null result means no completion row is shown for a freespin bonus.
        val compl = data.getAmountComplRequirements()

        holder.binding.validityDateTextView.text = data.expireDate ?: "-"
        // Freespin bonuses show spin counts, and every other type shows money amounts without the
        // completion row. Both branches set every container's visibility so a recycled row does
        // not keep the other branch's layout.
        if (data.type == "FREESPIN"){
            holder.binding.givenCountLabel.text = context.getString(R.string.bonuses_casino_bonus_count)
            holder.binding.givenCountContainer.visibility = View.VISIBLE
            holder.binding.remainCountContainer.visibility = View.VISIBLE
            holder.binding.givenCountTextView.text = data.givenFreespinCount?.toString()
            holder.binding.remainCountTextView.text = data.remainingFreespinCount?.toString() ?: ""
            holder.binding.completitionCountConainer.visibility = compl?.let { View.VISIBLE } ?: View.GONE
            compl?.let {
                // A requirement with no initial amount shows as formatted 0.0.
                holder.binding.completitionCountTextView.text = localeUtils.formatCurrency(it.initial ?: 0.0)
            }
            holder.binding.bonusIdTextView.text = data.remoteBonusCode
        } else {
            holder.binding.apply {

                givenCountLabel.text = context.getString(R.string.bonuses_casino_bonus_height)
                givenCountContainer.visibility = View.VISIBLE
                remainCountContainer.visibility = View.VISIBLE
                completitionCountConainer.visibility =  View.GONE
                givenCountTextView.text = localeUtils.formatCurrency(data.givenAmount ?: "0")
                remainCountTextView.text = localeUtils.formatCurrency(data.bonusBalance ?: 0.0)
                bonusIdTextView.text = data.remoteBonusCode
            }
        }

        // The holder keeps the bonus so its own click handler can remove it, and this is reset on
        // each bind because holders are recycled.
        holder.bonus = data
        holder.binding.removeButton.setOnClickListener(holder)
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
        // Returning false keeps the library from toggling a group on its own touch handling, so
        // the header click listener is the only way to expand or collapse.
        return false
    }

    /**
     * Keeps the shared click listener so each bind can reattach it to the row.
     */
    class GroupViewHolder(val binding: ListRowBonusFreespinGroupBinding, val listener: View.OnClickListener) : AbstractExpandableItemViewHolder(binding.root)

    class ChildViewHolder(val binding: ListRowBonusFreespinActChildBinding,
                          val delegate: BonusFreespinDelegate)
        : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Set in onBindChildViewHolder, and a click before the first bind does nothing.
         */
        var bonus: FreespinData? = null
        override fun onClick(v: View?) {
            // Nothing is removed when either the bonus or its code is null.
            bonus?.let {
                it.code?.let { code ->
                    delegate.removeBonus(code)
                }
            }
        }
    }
}
