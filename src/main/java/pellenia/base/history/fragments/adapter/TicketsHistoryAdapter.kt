/*
 * Shows a user's ticket history as a RecyclerView list, with ticket rows and a loader row.
 * onCreateViewHolder picks the row kind from the view type, and onBindViewHolder fills only ticket
 * rows, through MyViewHolder.bind. bind reads one UserTicket and sets the date, stake, rate,
 * possible win, status icon and colour, event-count pills and payout block, with later steps
 * overriding earlier ones. approvedTicketsUpdated changes buyBackValue directly on the shared
 * items list and then redraws the list, so the next bind shows the new value.
 */
package pellenia.base.history.fragments.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import pellenia.base.R
import pellenia.base.api.enums.TicketType
import pellenia.base.base.adapter.BaseAdapter
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.databinding.LayoutRowLoaderBinding
import pellenia.base.databinding.ListRowTicketHistoryBinding
import pellenia.base.extension.evaluatedStatus
import pellenia.base.extension.parseOddsStats
import pellenia.base.history.dto.ApprovedTicketInfo
import pellenia.base.history.model.BuyBackManager
import pellenia.base.history.model.TicketStatus
import pellenia.base.history.model.UserTicket
import pellenia.base.utils.LocaleUtils
import timber.log.Timber

/**
 * onTicketClickedFunc receives the bound row's ticket on tap, and context is used only for the
 * buy-back label string in bind.
 */
class TicketsHistoryAdapter(
    val localeUtils: LocaleUtils,
    private val context: Context,
    private val buyBackManager: BuyBackManager,
    private val configRepo: GlobalConfigRepo,
    private val onTicketClickedFunc: (UserTicket) -> Unit
) : BaseAdapter<UserTicket>() {

    /**
     * Returns null when items is null, and position must be within the list's range or get throws.
     */
    override fun getItemForPosition(position: Int): UserTicket? {
        return items?.get(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // view type 1 is a ticket row, anything else shows the loader
        return if (viewType == 1) {
            val binding = ListRowTicketHistoryBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            MyViewHolder(binding)
        } else {
            BaseAdapter.LoaderViewHolder(
                LayoutRowLoaderBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false).root
            )
        }
    }

    /**
     * A null item or a loader holder gets no binding, because the safe cast yields null for
     * LoaderViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItemForPosition(position)?.let {
            (holder as? MyViewHolder)?.bind(it)
        }
    }

    inner class MyViewHolder(private val binding: ListRowTicketHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Order matters here: the ticket-kind checks replace the status icon and label, the
         * no-risk check replaces the status colour, and the buy-back config step decides the
         * payout block last.
         */
        fun bind(item: UserTicket) {
            val ticketType = TicketType.parse(item.type)
            val status = item.evaluatedStatus

            // Reset on every bind because recycled holders keep the text they showed for a
            // previous ticket.
            binding.ticketHistoryTextInfoWon.text = binding.root.context.getString(
                R.string.ticket_eventual_win_short
            )

            // A zero icon resource means the status has no drawable, so the image view is left
            // untouched.
            if (status.icon != 0) {
                binding.ticketHistoryIconStatus.setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context, status.icon)
                )
            }

            // The ticket kinds are checked in order (no-risk, then buy-back, then compensation),
            // so a ticket that matches several gets the first icon only.
            if (item.isNoRiskTicket()) {
                binding.ticketHistoryIconStatus.setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_norisk)
                )
            } else if (item.isBuyBackTicket()) {
                binding.ticketHistoryIconStatus.setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_cashout)
                )
                binding.ticketHistoryTextInfoWon.text = binding.root.context.getString(R.string.history_won)
            } else if (item.isCompensationTicket()) {
                binding.ticketHistoryIconStatus.setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_ticket_compensation)
                )
                binding.ticketHistoryTextInfoWon.text = binding.root.context.getString(R.string.history_won)
            }

            // The date is split across two views: the month and day here, and the year and time,
            // with a leading comma, in the next view.
            binding.ticketHistoryDateDay.text = localeUtils.formatDate("MMMM dd", item.ticketDate)
            binding.ticketHistoryDate.text = localeUtils.formatDate(", yyyy, HH:mm", item.ticketDate)

            binding.ticketHistoryBet.text = localeUtils.formatCurrency(item.totalBet)
            // SRT tickets show a dash instead of a formatted rate.
            binding.ticketHistoryRate.text = if (ticketType == TicketType.SRT) {
                "-"
            } else {
                localeUtils.formatNumber(item.ticketRate)
            }

            if (status == TicketStatus.WON) {
                binding.ticketHistoryWon.text = localeUtils.formatCurrency(item.fiscalOverallPotWin)
            } else {
                binding.ticketHistoryWon.text = localeUtils.formatCurrency(item.fiscalOverallPotWin)
            }

            // The colour of the win amount follows the evaluated status, and WON also switches the
            // label to the won text.
            when (status) {
                TicketStatus.PENDING -> {
                    binding.ticketHistoryWon.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.ticketHistorySubmited
                        )
                    )

                    // A null ticketCode skips the lookup and gives a null sum, which hides the
                    // payout block below.
                    val ticketSum = item.ticketCode?.let { buyBackManager.findBuyBackValueForTicket(it) }

                    if (ticketSum != null && ticketSum > 0) {
                        binding.apply {
                            layoutValueOfPayout.isVisible = true
                            textValueOfPayoutValue.text = localeUtils.formatCurrency(ticketSum)
                        }
                    } else {
                        binding.layoutValueOfPayout.isVisible = false
                    }
                }
                TicketStatus.WON -> {
                    binding.ticketHistoryWon.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.ticketHistoryWin
                        )
                    )
                    binding.ticketHistoryTextInfoWon.text = binding.root.context.getString(R.string.history_won)
                }
                TicketStatus.LOST -> {
                    binding.ticketHistoryWon.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.ticketHistoryLose
                        )
                    )
                }
                else -> {
                    binding.ticketHistoryWon.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.ticketHistoryTextDark
                        )
                    )
                }
            }

            // No-risk tickets always take the submitted colour, even when their status is WON or
            // LOST.
            if (item.isNoRiskTicket()) {
                binding.ticketHistoryWon.setTextColor(ContextCompat.getColor(binding.root.context, R.color.ticketHistorySubmited))
            }

            // Counts come from the ticket's odds stats for the keys "Y", "N" and "U", and drive a
            // segmented pill bar with pending on the left, won in the middle and lost on the
            // right. For example, with pending 2, won 1 and lost 0, the pending pill gets the left
            // shape, won gets the right shape because lost is 0, and the lost pill is hidden.
            val wonEventsCount = item.parseOddsStats("Y")
            val lostEventsCount = item.parseOddsStats("N")
            val pendingEventsCount = item.parseOddsStats("U")
            binding.textTicketEventPending.text = pendingEventsCount.toString()
            binding.textTicketEventPending.background = ContextCompat.getDrawable(
                binding.root.context,
                if (wonEventsCount == 0 && lostEventsCount == 0) {
                    R.drawable.shape_ticket_event_state_round
                } else {
                    R.drawable.shape_ticket_event_state_left
                }
            )
            // A pill with a zero count is hidden, and its shape is still set so the row stays
            // consistent when recycled.
            binding.textTicketEventPending.isVisible = pendingEventsCount != 0
            binding.textTicketEventWon.text = wonEventsCount.toString()
            binding.textTicketEventWon.background = ContextCompat.getDrawable(
                binding.root.context,
                when {
                    // Won is the only visible segment here, so it is rounded on both sides.
                    pendingEventsCount == 0 && lostEventsCount == 0 -> {
                        R.drawable.shape_ticket_event_state_round
                    }
                    lostEventsCount == 0 -> {
                        R.drawable.shape_ticket_event_state_right
                    }
                    else -> {
                        R.drawable.shape_ticket_event_state_left
                    }
                }
            )
            binding.textTicketEventWon.isVisible = wonEventsCount != 0
            binding.textTicketEventLost.text = lostEventsCount.toString()
            binding.textTicketEventLost.background = ContextCompat.getDrawable(
                binding.root.context,
                if (pendingEventsCount == 0 && wonEventsCount == 0) {
                    R.drawable.shape_ticket_event_state_round
                } else {
                    R.drawable.shape_ticket_event_state_right
                }
            )
            binding.textTicketEventLost.isVisible = lostEventsCount != 0


            //buy back value
            if (configRepo.globalConfig?.betslip?.buyBack == true) {
                binding.layoutValueOfPayout.isVisible = item.buyBackValue > 0

                binding.textValueOfPayoutValue.text = context.getString(R.string.ticket_buyback_value) + " " +
                        localeUtils.formatCurrency(item.buyBackValue)
            } else {
                binding.layoutValueOfPayout.isVisible = false
            }

            // The listener is set again on every bind so that it captures the ticket now shown in
            // this recycled row.
            binding.root.setOnClickListener {
                onTicketClickedFunc.invoke(item)
            }
        }
    }

    /**
     * For each info, only the first item with a matching ticketCode is updated. A null
     * buyBackValue is stored as -1.0, which the bind check (greater than 0) treats as no payout. A
     * null items list gives an index of -1, so that info is skipped.
     */
    fun approvedTicketsUpdated(tickets: List<ApprovedTicketInfo>) {
        Timber.d("approved tickets updated")

        tickets.forEach { info ->
            val indexToUpdate = items?.indexOfFirst { ticket ->
                ticket?.ticketCode == info.ticketCode
            } ?: -1

            if (indexToUpdate  >= 0) {
                items?.getOrNull(indexToUpdate)?.buyBackValue = info.buyBackValue ?: -1.0
                // Called once per matched ticket, so three matches cause three full redraws.
                notifyDataSetChanged()
            }
        }
    }
}
