/*
 * Binds withdrawal credit history items into rows, each with a status icon and text, date and
 * time, amount and a dash-grouped code, plus an expandable detail section. Expansion is stored in
 * the view model's expandedItems, keyed by credit code, so it survives view recycling. Tapping the
 * info icon toggles that code and rebinds the row. The adapter is its own click listener: an
 * info-icon tap carries a position in its tag, and any other row tap carries the item, which goes
 * to Delegate.onCreditClick. Replacing items redraws the whole list.
 */
package pellenia.base.payment.withdrawal

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pellenia.base.R
import pellenia.base.api.dto.history.credit.ApiHistoryCredit
import pellenia.base.databinding.ListRowWithdrawalCreditBinding
import pellenia.base.fragments.scan.ticket.CreditHistoryStatus
import pellenia.base.utils.LocaleUtils

class WithdrawalCreditsAdapter(private val context: Context,
                               private val delegate: Delegate,
                               private val localeUtils: LocaleUtils,
                               private val model: WithdrawalCreditViewModel)  : RecyclerView.Adapter<WithdrawalCreditsAdapter.CreditViewHolder>(), View.OnClickListener {

    var items: List<ApiHistoryCredit>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class CreditViewHolder(val binding: ListRowWithdrawalCreditBinding)
        : RecyclerView.ViewHolder(binding.root)

    interface Delegate {
        fun onCreditClick(credit: ApiHistoryCredit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditViewHolder {
        val binding = ListRowWithdrawalCreditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CreditViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CreditViewHolder, position: Int) {
        // With a null list or an out-of-range position, this returns without binding anything.
        val item = items?.getOrNull(position) ?: return
        // A row without a code never shows as expanded, because infoIconClicked adds only non-null
        // codes.
        val expanded = model.expandedItems.contains(item.code)

        // Status is matched against the enum constant names, and any other value, including null,
        // is shown as expired.
        when(item.status) {
            CreditHistoryStatus.unused.name -> {
                holder.binding.statusImageView.setImageResource(R.drawable.ic_bonus_paid_green)
                holder.binding.statusTextView.text = context.getText(R.string.bonuses_casino_bonus_remaining)
            }
            CreditHistoryStatus.used.name -> {
                holder.binding.statusImageView.setImageResource(R.drawable.ic_bonus_paid)
                holder.binding.statusTextView.text = context.getText(R.string.bonuses_casino_bonus_used)
            }
            else -> {
                holder.binding.statusImageView.setImageResource(R.drawable.ic_bonus_expired)
                holder.binding.statusTextView.text = context.getText(R.string.bonuses_casino_bonus_expired)
            }
        }

        // The date label gets a day.month.year date with a trailing comma, and the time label gets
        // the hour without a leading zero. Both are set only when a date exists.
        item.date?.let { date ->
            holder.binding.dateLabel.text = localeUtils.formatDate("dd.MM.yyyy", date) + ","
            holder.binding.timeLabel.text = localeUtils.formatDate("H:mm", date)
        }

        val amountString = localeUtils.formatCurrency(item.amount)
        // The code is split into groups of four, so "ABCDEFGHIJ" becomes "ABCD-EFGH-IJ". A null
        // code sets the text to null.
        val code = item.code?.chunked(4)?.joinToString("-")
        holder.binding.amountTitleTextView.text = amountString
        holder.binding.amountTextView.text = amountString
        holder.binding.sportboxCodeTextView.text = code

        // The item goes in the tag so onClick can hand it to the delegate without looking up its
        // position.
        holder.itemView.tag = item
        holder.itemView.setOnClickListener(this)

        // The position goes in the tag, not the item, because infoIconClicked needs it for
        // notifyItemChanged.
        holder.binding.infoImageView.tag = position
        holder.binding.infoImageView.setOnClickListener(this)

        // Both branches set visibility and background, so a recycled holder never keeps the
        // previous row's expansion look.
        if (expanded) {
            holder.binding.expandableLayout.visibility = View.VISIBLE
            holder.binding.topRowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBackground))
        } else {
            holder.binding.expandableLayout.visibility = View.GONE
            holder.binding.topRowLayout.setBackgroundColor(Color.WHITE)
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onClick(v: View?) {
        // Of the views given this listener, only infoImageView is an ImageView, so this check
        // catches info-icon taps.
        if (v is ImageView) {
            val position = v.tag as? Int ?: return
            infoIconClicked(position)
            return
        }

        val item = v?.tag as? ApiHistoryCredit ?: return
        delegate.onCreditClick(item)
    }

    private fun infoIconClicked(position: Int) {
        val item = items?.getOrNull(position) ?: return
        // This toggles the code in the shared set. notifyItemChanged then rebinds just this row,
        // and onBindViewHolder reads the set again to show the new state.
        if (model.expandedItems.contains(item.code)) {
            model.expandedItems.remove(item.code)
        } else {
            item.code?.let { model.expandedItems.add(it) }
        }
        notifyItemChanged(position)
    }
}
