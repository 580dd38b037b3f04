/*
 * Shows one ticket's odds, stake and win amounts in a dialog, offers to sell it back for a given
 * amount, and reports the outcome in a second dialog. The arguments hold either a parceled ticket
 * with an optional buy-back amount, which go straight into the view model, or only a ticket code,
 * which makes the model load the ticket. LiveData observers then draw the loading state, the
 * ticket, the offer, the countdown and the result. The button's tag carries the current offer to
 * the click listener. A blurred overlay covers the content while a request runs.
 */
package pellenia.base.history.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.enums.TicketType
import pellenia.base.base.bus.BusProvider
import pellenia.base.client.Resource
import pellenia.base.client.Status
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.databinding.DialogFragmentBuyBackBinding
import pellenia.base.extension.evaluatedStatus
import pellenia.base.history.adapter.TicketHistoryDetailRecycleViewAdapter
import pellenia.base.history.event.RefreshHistoryTicket
import pellenia.base.history.model.UserTicket
import pellenia.base.utils.DisplayUtils
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class BuyBackDialogFragment : Hilt_BuyBackDialogFragment() {
    private val model: BuyBackDialogViewModel by viewModels()
    private var adapter: TicketHistoryDetailRecycleViewAdapter? = null
    private var _binding: DialogFragmentBuyBackBinding? = null
    private var infoDialog: DialogComponent? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.v("onCreateView")
        _binding = DialogFragmentBuyBackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Observers are attached before the arguments are read at the end of this method, so the
        // ticket and offer set there reach them once the view is started.
        model.ticket.observe(viewLifecycleOwner) { ticket ->
            when (ticket.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    hideProgress()
                    ticket.data?.let {
                        // A new adapter is built on each successful load, and a ticket with null
                        // odds shows an empty list.
                        adapter = TicketHistoryDetailRecycleViewAdapter(
                            requireContext(),
                            it.odds?.toMutableList() ?: mutableListOf(),
                            TicketType.JT,
                            null,
                            null,
                            ticketStatus = it.evaluatedStatus,
                            localeUtils = model.localeUtils,
                            gamePartHelper = model.gamePartHelper
                        )
                        binding.recyclerView.adapter = adapter
                        binding.betTextView.text = model.localeUtils.formatCurrency(it.bet)
                        binding.winTextView.text = model.localeUtils.formatCurrency(it.overallPotWin)
                    }
                }
                Status.ERROR -> hideProgress()
            }
        }
        // An offer above zero enables the button. Null, zero or a negative offer closes the dialog
        // unless a buy-back is running. For example, a ticket passed without an offer gets the 0.0
        // default below, so the dialog closes at once.
        model.buyBackValue.observe(this) {
            if (it != null && it > 0) {
                binding.buyBackButton.text = "${getString(R.string.ticket_buyback_sellticketfor)} ${model.localeUtils.formatCurrency(it)}"
                binding.buyBackButton.isEnabled = true
                // The click listener reads the offer back from this tag as a Double.
                binding.buyBackButton.tag = it
            } else if(!model.buyBackInProcess) {
                dialog?.dismiss()
            }
        }
        // An empty result string means the sale went through, and any other string is an error
        // code.
        model.buyBackResult.observe(viewLifecycleOwner) {
            var resultDialog: DialogComponent? = null
            if (it != null) {
                if (it.isEmpty()) {
                    lifecycleScope.launch(Dispatchers.Default) {
                        withContext(Dispatchers.Main) {
                            hideProgress()
                            // On success, OK closes both dialogs and posts a refresh event for the
                            // history list.
                            resultDialog = DialogComponent(requireContext(), DialogComponent.DialogType.BIG_CHECK)
                                .setTitle(R.string.buyback_sold_title)
                                .setMessage(getString(R.string.ticket_buyback_buybacksuccessful))
                                .setPositiveButton(R.string.btn_ok) { _ ->
                                    try {
                                        resultDialog?.dismiss()
                                        resultDialog = null
                                        dismiss()
                                        BusProvider.getInstance().post(RefreshHistoryTicket())
                                    } catch (e: Throwable) {
                                        Timber.e(e)
                                    }
                                }
                                .setCancelable(false)
                            resultDialog?.show()
                        }
                    }
                } else {
                    hideProgress()
                    val title =
                        if (it == "BB_ERR_VALUE") requireContext().getString(R.string.ticket_buyback_valuechanged) else requireContext().getString(
                            R.string.buyback_na_msg
                        )
                    // For "BB_ERR_VALUE" this dialog stays open after OK so the user can act on
                    // the changed offer; any other code closes it too.
                    val needDismiss = it != "BB_ERR_VALUE"
                    resultDialog = DialogComponent(requireContext(), DialogComponent.DialogType.INFORMATION)
                        .setTitle(title)
                        .setPositiveButton(R.string.btn_ok) { _ ->
                            try {
                                resultDialog?.dismiss()
                                resultDialog = null
                                if (needDismiss) {
                                    dismiss()
                                }
                                BusProvider.getInstance().post(RefreshHistoryTicket())
                            } catch (e: Throwable) {
                                Timber.e(e)
                            }
                        }
                        .setCancelable(false)
                    resultDialog?.show()

                }
                // Clearing the result keeps the same outcome from being shown again when the
                // observer is attached anew.
                model.resetBuyBackResult()
            }
        }
        model.countDownValue.observe(viewLifecycleOwner) {
            // A null countdown clears the text.
            binding.countdownTextView.text = it?.toString() ?: ""
        }
        binding.buyBackButton.setOnClickListener {
            // Nothing happens until a ticket with a code is loaded and the tag holds a Double
            // offer.
            val code = model.ticket.value?.data?.ticketCode ?: return@setOnClickListener
            val buyBackValue = it.tag as? Double ?: return@setOnClickListener

            if (buyBackValue > 0) {
                // A checked box sends 0.00 as the accepted difference; otherwise the whole offer
                // is sent, so an offer of 12.5 gives 12.5.
                val acceptableDifference =
                    if (binding.acceptCheckbox.isChecked) 0.00 else buyBackValue
                showProgress()
                model.executeBuyBack(code, acceptableDifference)
            }
        }
        // requireArguments throws if no arguments were set, and the code path needs the
        // "TICKET_CODE" key that the one-argument newInstance stores.
        val ticket = requireArguments().getParcelable<UserTicket>("historyTicket")
        if (ticket == null) {
            val ticketCode = arguments?.getString("TICKET_CODE")!!
            model.loadTicketDetail(ticketCode)
        } else {
            model.ticket.value = Resource.success(ticket)
            arguments?.let {
                val buyBackValue = it.getDouble(BUY_BACK_VALUE, 0.0)
                model.buyBackValue.value = buyBackValue
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The dialog spans the screen width less 32 dp as converted by DisplayUtils, and its
        // height fits the content.
        val width = DisplayUtils.getDisplayPixelWidth(context) - DisplayUtils.dpToPx(32, context)
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
        // A transparent window background lets the layout draw its own background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    @SuppressLint("CheckResult")
    private fun showProgress() {
        // Takes a snapshot of the main content, blurs it with a dark tint and draws it into
        // blurView.
        Blurry.with(requireContext()).color(Color.argb(0x8F, 0x00, 0x00, 0x00)).radius(10).sampling(4)
            .capture(binding.mainContainer).into(binding.blurView)
        binding.blurContainer.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the content's space, so the dialog keeps its size under
        // the overlay.
        binding.mainContainer.visibility = View.INVISIBLE
    }

    internal fun hideProgress() {
        binding.blurContainer.visibility = View.GONE
        binding.mainContainer.visibility = View.VISIBLE
    }

    companion object {
        const val BUY_BACK_VALUE = "buy_back_value"
        @JvmStatic
        fun newInstance(ticket: UserTicket, buyBackValue: Double?): BuyBackDialogFragment {
            return BuyBackDialogFragment().apply {
                val args = Bundle()
                args.putParcelable("historyTicket", ticket)
                buyBackValue?.let {
                    args.putDouble(BUY_BACK_VALUE, it)
                }
                arguments = args
            }
        }
        @JvmStatic
        fun newInstance(ticketCode: String): BuyBackDialogFragment {
            return BuyBackDialogFragment().apply {
                val args = Bundle()
                args.putString("TICKET_CODE", ticketCode)
                arguments = args
            }
        }
    }
}
