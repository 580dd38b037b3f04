/*
 * Shows the detail of a scanned ticket. The fragment reads a ticket and a credit check from its
 * arguments, asks the view model to load the ticket detail by code, and redraws the whole screen
 * each time the detail flow delivers a successful result. updateViewState picks the header title,
 * colour and icon from the evaluated status, then lets no-risk, free-bet or compensation tickets
 * override parts of that header, and fills the odds list through an adapter that receives this
 * fragment as its delegate. The stored check decides whether the transfer section appears and
 * supplies the guid the delegate returns.
 */
package pellenia.base.fragments.scan.bp.detail

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.R
import pellenia.base.api.dto.history.ticket.ApiHistoryTicket
import pellenia.base.api.dto.payment.credit.ApiCreditCheck
import pellenia.base.api.enums.TicketType
import pellenia.base.app.config.AppUi
import pellenia.base.base.bus.BusProvider
import pellenia.base.databinding.FragmentTicketHistoryDetailBinding
import pellenia.base.extension.evaluatedStatus
import pellenia.base.extension.isWon
import pellenia.base.helpers.GamePartHelper
import pellenia.base.history.adapter.TicketHistoryDetailRecycleViewAdapter
import pellenia.base.history.fragments.OnFragmentInteractionListener
import pellenia.base.history.model.TicketOdd
import pellenia.base.history.model.TicketStatus

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Passed to the odds adapter as its delegate, so the adapter's row callbacks and guid lookups land
 * in this fragment.
 */
@AndroidEntryPoint
class TicketDetailScanFragment : Hilt_TicketDetailScanFragment(),
    TicketHistoryDetailRecycleViewAdapter.HistoryOddClickDelegate {
    /**
     * The getter calls AppUi.get() on every read instead of keeping a reference.
     */
    private val appUi get() = AppUi.get()
    private val viewModel by viewModels<TicketDetailScanViewModel>()
    private var _binding: FragmentTicketHistoryDetailBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding: FragmentTicketHistoryDetailBinding
        get() = _binding!!
    /**
     * Stays null when the host context does not implement the interface, and title updates are
     * then skipped.
     */
    private var listener: OnFragmentInteractionListener? = null
    private var adapter: TicketHistoryDetailRecycleViewAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast gives null for a non-implementing host instead of throwing
        // ClassCastException.
        listener = context as? OnFragmentInteractionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Paired with the unregister call in onDestroyView, so the bus delivers events to this
        // fragment only while its view exists.
        BusProvider.getInstance().register(this)
        _binding = FragmentTicketHistoryDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BusProvider.getInstance().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check is stored before the load starts, so it is already present when the first
        // result is rendered and the transfer visibility is decided.
        viewModel.check = arguments?.getParcelable(KEY_CHECK)
        bindObservers()
        bindViews()
        // Without a ticket argument nothing is loaded, and the views keep their layout defaults.
        arguments?.getParcelable<ApiHistoryTicket>(KEY_TICKET)?.let {
            viewModel.loadTicketDetail(it.ticketCode)
        }
    }

    private fun bindObservers() {
        // The coroutine is cancelled with the view; collection also pauses whenever the fragment's
        // lifecycle drops below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.ticketDetailFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { result ->
                    when {
                        // Result states that are neither success nor error fall through the when
                        // unhandled.
                        result.isSuccess -> {
                            Timber.d("Ticket detail load success")
                            // A successful result with null data makes updateViewState return
                            // without changes.
                            viewModel.ticket = result.data
                            updateViewState()
                        }
                        result.isError -> Timber.e("Ticket detail load error")
                    }
                }
        }
    }

    private fun bindViews() {
        binding.scanTicketWonTransfer.scanTicketTransferButton.setOnClickListener(this)
    }

    /**
     * Rebuilds the screen from viewModel.ticket and returns early when none is stored. Order
     * matters: the special ticket kinds near the end overwrite the title, icon and background that
     * the status branch set earlier.
     */
    private fun updateViewState() {
        val ticket = viewModel.ticket ?: return

        // Transfer is offered only for a won ticket with a transfer check and the feature enabled
        binding.scanTicketWonTransfer.root.isGone =
            viewModel.check == null ||
                (viewModel.check?.isTransfer != true ||
                    !ticket.isWon() ||
                    !appUi.isTicketTransferEnable())

        val type = TicketType.parse(ticket.type)
        val historyStatus = ticket.evaluatedStatus
        // With a null or blank code the title keeps whatever the host showed before.
        if (!ticket.ticketCode.isNullOrBlank()) {
            listener?.setTitle(getString(R.string.help_ticket_title) + " " + ticket.ticketCode)
        }

        // Day and month are unpadded and time is 24-hour, so an evening ticket reads like "5. 3.
        // …, 18:07".
        binding.historyDialogDate.text =
            viewModel.localeUtils.formatDate("d. M. yyyy, HH:mm", ticket.ticketDate)
        // Only JT selects the simple-ticket labels; every other parsed type gets the combined
        // ones.
        binding.ticketTypeValue.setText(if (type == TicketType.JT) R.string.ticket_simple else R.string.ticket_combined)
        binding.betPerTicketLabel.setText(if (type == TicketType.JT) R.string.app_bet else R.string.ticket_deposit)
        binding.betPerTicketValue.text =
            viewModel.localeUtils.formatCurrency(ticket.amountMoneyOverall)
        // INVISIBLE hides the zero rate but keeps the row's space, so the layout does not shift.
        if (ticket.ticketRateOverall == 0.0) {
            binding.totalRateLayout.visibility = View.INVISIBLE
        } else {
            binding.totalRateValue.text = ticket.ticketRateOverall.toString()
        }
        // Null odds count as 0.
        binding.countOfTicketsValue.text = (ticket.odds?.size ?: 0).toString()
        // The label is reset to the default first, and only the WON branch replaces it.
        binding.wonText.setText(R.string.ticket_eventual_win)
        // Any status not listed here changes only the win label colour to black and keeps the
        // layout's default header.
        when (historyStatus) {
            TicketStatus.WON -> {
                binding.typeTitle.text = getString(R.string.ticketHistory_won_labelOne)
                binding.ticketLayout.setBackgroundResource(R.color.ticketHistoryGreenBackground)
                binding.typeImage.setImageResource(R.drawable.ic_ticket_history_winning)
                binding.wonText.setText(R.string.history_won)
                binding.wonValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.ticketHistoryWin,
                    ),
                )
                binding.wonValue.setTypeface(null, Typeface.BOLD)
                // Only a won ticket triggers loadFee.
                loadFee()
            }

            TicketStatus.LOST -> {
                binding.typeTitle.text = getString(R.string.ticketHistory_lost_labelOne)
                binding.ticketLayout.setBackgroundResource(R.color.ticketHistoryRedBackground)
                binding.typeImage.setImageResource(R.drawable.ic_ticket_history_losing)
            }

            TicketStatus.CANCELED -> {
                binding.typeTitle.text = getString(R.string.ticketHistory_canceled_labelOne)
                binding.ticketLayout.setBackgroundResource(R.color.ticketHistoryGreyledBackground)
                binding.typeImage.setImageResource(R.drawable.ic_ticket_history_cancelled)
            }

            TicketStatus.PENDING -> {
                binding.typeTitle.text = getString(R.string.ticketHistory_pend_label)
                binding.ticketLayout.setBackgroundResource(R.color.ticketHistoryBlueBackground)
                binding.typeImage.setImageResource(R.drawable.ic_ticket_history_approved)
            }

            TicketStatus.AWAIT -> {
                binding.typeTitle.text = getString(R.string.ticketHistory_await_label)
                binding.ticketLayout.setBackgroundResource(R.color.ticketHistoryGreyledBackground)
                binding.typeImage.setImageResource(R.drawable.ic_ticket_history_submited)
            }

            TicketStatus.REFUSED -> {
                binding.typeTitle.text = getString(R.string.ticketHistory_refused_labelOne)
                binding.ticketLayout.setBackgroundResource(R.color.ticketHistoryYellowBackground)
                binding.typeImage.setImageResource(R.drawable.ic_history_refused)
            }

            else -> binding.wonText.setTextColor(ContextCompat.getColor(requireContext(), R.color.md_black_1000))
        }
        // A won ticket shows amountMoneyWon; every other status shows amountMoneyWin under the
        // default label.
        binding.wonValue.text =
            viewModel.localeUtils.formatCurrency(if (historyStatus == TicketStatus.WON) ticket.amountMoneyWon else ticket.amountMoneyWin)

        // The bonus row appears only with the feature on and a nonzero value; otherwise its views
        // keep their layout visibility.
        if (appUi.isBonusEnabled() && ticket.boosterBonusValue != 0.toDouble()) {
            binding.tvBonusLabel.visibility = View.VISIBLE
            binding.tvBonusValue.visibility = View.VISIBLE
            binding.tvBonusValue.text =
                viewModel.localeUtils.formatCurrency(ticket.boosterBonusValue)
        }

        // The chain is ordered: no-risk takes precedence over free bet, and free bet over
        // compensation. A free-bet ticket only gets a message and keeps its status header.
        if (ticket.isNoRiskTicket()) {
            binding.typeMessage.visibility = View.VISIBLE
            binding.typeMessage.text = getString(R.string.ticketHistory_norisk_labelOne)
            binding.typeTitle.text = getString(R.string.ticketHistory_norisk_labelOne)
            binding.typeImage.setImageResource(R.drawable.ic_ticket_history_norisk)
            binding.ticketLayout.setBackgroundResource(R.color.ticketHistoryBlueBackground)
            binding.wonValue.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ticketHistorySubmited,
                ),
            )
            binding.wonValue.setTypeface(null, Typeface.BOLD)
        } else if (ticket.freeBetTicket) {
            binding.typeMessage.visibility = View.VISIBLE
            binding.typeMessage.text = getString(R.string.ticketHistory_freebet_labelOne)
        } else if (ticket.isCompensationTicket()) {
            binding.typeMessage.visibility = View.VISIBLE
            binding.typeMessage.text = getString(R.string.ticketHistory_compensed_labelOne)
            binding.typeTitle.text = getString(R.string.ticketHistory_compensed_labelOne)
            binding.typeImage.setImageResource(R.drawable.ic_ticket_history_compensation)
            binding.ticketLayout.setBackgroundResource(R.color.ticketHistoryGreenBackground)
        }

        // A new adapter is built on every update from a mutable copy of the odds, or an empty list
        // when odds are null.
        adapter = TicketHistoryDetailRecycleViewAdapter(
            requireContext(),
            ticket.odds?.toMutableList() ?: mutableListOf(),
            type,
            this,
            null,
            historyStatus,
            viewModel.localeUtils,
            GamePartHelper(requireContext().applicationContext),
        )
        binding.oddsRecyclerView.adapter = adapter
    }

    /**
     * Returns the stored check's guid, or an empty string when no check was passed.
     */
    override fun getGuid(): String {
        return viewModel.check?.guid.orEmpty()
    }

    override fun showCancelDialog(msg: String) {
    }

    override fun showLiveEvent(odd: TicketOdd) {
    }

    override fun showPrematchEvent(odd: TicketOdd) {
    }

    override fun showResultEvent(odd: TicketOdd) {
    }

    companion object {
        private const val KEY_TICKET = "key_ticket"
        private const val KEY_CHECK = "key_check"

        /**
         * Both objects go into the arguments bundle under the keys that onViewCreated reads back.
         */
        fun newInstance(
            ticket: ApiHistoryTicket,
            check: ApiCreditCheck,
        ): TicketDetailScanFragment {
            val fragment = TicketDetailScanFragment()
            fragment.arguments = bundleOf(
                KEY_TICKET to ticket, KEY_CHECK to check,
            )
            return fragment
        }
    }
}
