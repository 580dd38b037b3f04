/*
 * Renders UserTicket rows that show the bet and the win amount, coloured by ticket status, and
 * tracks one selected position. The selected row is drawn fully opaque and the others are dimmed.
 * Selection changes in two ways: a row tap stores the tapped position, redraws every row and
 * passes the ticket to onTicketClickedFunc; updateSelection finds the row by ticketCode without
 * invoking the callback. Items come from BaseAdapter's items list and may be null, and binding is
 * skipped for null entries.
 */
package pellenia.base.history.fragments.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import pellenia.base.base.adapter.BaseAdapter
import pellenia.base.databinding.AdapterRowTicketDetailCarouselBinding
import pellenia.base.extension.isWon
import pellenia.base.extension.statusColorBackgroundResId
import pellenia.base.extension.statusColorResId
import pellenia.base.history.model.UserTicket
import pellenia.base.utils.LocaleUtils

import timber.log.Timber

class TicketDetailCarouselAdapter(
    private val localeUtils: LocaleUtils,
    private val onTicketClickedFunc: (UserTicket) -> Unit
) : BaseAdapter<UserTicket?>() {

    /**
     * NO_POSITION means no row is selected until a tap or updateSelection sets one.
     */
    private var selectPosition = RecyclerView.NO_POSITION


    override fun getItemForPosition(position: Int): UserTicket? {
        return items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(
            AdapterRowTicketDetailCarouselBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items skip bind, so no text, colour or click listener is applied to the holder for
        // that position.
        getItemForPosition(position)?.let {
            (holder as? MyViewHolder)?.bind(
                it,
                selectPosition == (holder).absoluteAdapterPosition
            ) { um ->
                selectPosition = holder.absoluteAdapterPosition
                // A full refresh is needed because both the previously selected row and the new
                // one change alpha.
                notifyDataSetChanged()
                onTicketClickedFunc(um)
            }
        }
    }

    fun updateSelection(ticket: UserTicket) : Int {
        // This matches on ticketCode, not equality, so a ticket instance from elsewhere still
        // finds its row. The search runs on the full list with nulls, so the index matches the
        // adapter position.
        val index = items.indexOfFirst { it != null && it.ticketCode == ticket.ticketCode }
        // A ticket that is not found returns -1 and leaves the current selection unchanged.
        if (index >= 0) {
            selectPosition = index
            notifyDataSetChanged()
        }
        return index
    }

    inner class MyViewHolder(private val binding: AdapterRowTicketDetailCarouselBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: UserTicket, isSelected: Boolean,
            func: (UserTicket) -> Unit
        ) = with(binding) {
            val context = binding.root.context
            val textMoneyWon =
                if (item.isWon()) item.fiscalOverallPotWin else item.fiscalOverallPotWin
            textDeposit.text = localeUtils.formatCurrency(item.totalBet)
            textMoneyWon.also {
                this.textMoneyWon.text = localeUtils.formatCurrency(it)
                // The status-based extensions supply the text colour and the bottom image tint, so
                // both follow the ticket's state.
                this.textMoneyWon.setTextColor(ContextCompat.getColor(context, item.statusColorResId))
                ImageViewCompat.setImageTintList(
                    imageBottom,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, item.statusColorBackgroundResId)
                    )
                )
            }

            // Selection is shown only through opacity: 1 when selected, 0.5 otherwise.
            binding.layoutRoot.alpha = if (isSelected) 1f else 0.5f
            Timber.d("IsSelected: $isSelected")
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows.
            binding.layoutRoot.setOnClickListener { func(item) }
        }
    }
}
