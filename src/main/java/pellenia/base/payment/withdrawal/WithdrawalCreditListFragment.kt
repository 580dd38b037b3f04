/*
 * Shows the user's withdrawal credits in a list and lets them create a new credit from an amount
 * typed into the payment footer. Each resume asks the activity-scoped view model to load the list.
 * Two LiveData observers turn loading, success and error states into the progress overlay, adapter
 * items or error messages, then reset the model state. A successful creation opens a dialog whose
 * close button goes to the detail screen for the new credit. Tapping a list item goes to the same
 * destination with that item's fields.
 */
package pellenia.base.payment.withdrawal

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.R
import pellenia.base.api.dto.history.credit.ApiHistoryCredit
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.databinding.FragmentWithdrawalCreditListNewBinding
import pellenia.base.fragments.payment.util.DecimalDigitsInputFilter
import pellenia.base.fragments.scan.ticket.CreditHistoryStatus
import pellenia.base.registration.ProgressDelegate
import pellenia.base.service.DataResource

import java.util.Date

import timber.log.Timber

@AndroidEntryPoint
class WithdrawalCreditListFragment : Hilt_WithdrawalCreditListFragment(),
    WithdrawalCreditsAdapter.Delegate {

    private var _binding: FragmentWithdrawalCreditListNewBinding? = null

    /**
     * Throws if read before onCreateView has set the backing field.
     */
    private val binding get() = _binding!!

    private var progressDelegate: ProgressDelegate? = null

    /**
     * Scoped to the activity, so states outlive this fragment's view; the reset calls below keep a
     * stale SUCCESS or ERROR from replaying when a new view re-observes.
     */
    private val model: WithdrawalCreditViewModel by activityViewModels()

    private lateinit var adapter: WithdrawalCreditsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWithdrawalCreditListNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = WithdrawalCreditsAdapter(appContext, this, localeUtils, model)
        binding.recyclerView.adapter = adapter

        binding.inclPaymentFooter.currencySymbolLabel.text = localeUtils.currencySign
        binding.inclPaymentFooter.paymentAcceptButton.text =
            getString(R.string.withdrawal_sportboxcode_btn)

        binding.inclPaymentFooter.paymentAmountMoneyEditText.filters =
            arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 2))

        // Gaining focus clears the field, so the user types a fresh amount instead of editing the
        // default.
        binding.inclPaymentFooter.paymentAmountMoneyEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.inclPaymentFooter.paymentAmountMoneyEditText.setText("")
                showKeyboard(requireContext())
            }
        }
        binding.inclPaymentFooter.paymentAmountMoneyEditText.apply {
            // Default amount shown before any input, "10.0".
            setText(10.0.toString())
        }
        binding.inclPaymentFooter.paymentAcceptButton.setOnClickListener {
            onCreateCreditButtonClick()
        }

        model.creditList.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    progressDelegate?.showProgressOverlay(true, true)
                }

                DataResource.Status.SUCCESS -> {
                    progressDelegate?.hideProgressOverlay()
                    // Replaces the whole list with the loaded data, which may be null.
                    adapter.items = resource.data
                }

                DataResource.Status.ERROR ->  {
                    progressDelegate?.hideProgressOverlay()
                    progressDelegate?.showErrorMessage(resource.message)
                    // Clears the error so it is not shown again the next time the view observes.
                    model.resetCreditListState()
                }

                else -> {}
            }
        }
        model.createCreditState.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    progressDelegate?.showProgressOverlay(true,true)
                }

                DataResource.Status.SUCCESS -> {
                    progressDelegate?.hideProgressOverlay()
                    // The dialog appears only when the nested credit data is present; the state is
                    // still reset either way.
                    resource.data?.creditData?.creditData?.let { credit ->
                        val dialog = DialogComponent(requireContext(), DialogComponent.DialogType.CHECK)
                            .setTitle(R.string.sportbox_withdrawal_success_info)
                            .setCancelable(false)
                        dialog.setPositiveButton(R.string.btn_close) {
                            dialog.dismiss()
                            // Passes the guid or an empty string, the unused status, the current
                            // time and the negated amount, so an amount of 10 is sent as "-10".
                            findNavController().navigate(
                                WithdrawalCreditListFragmentDirections.creditListToDetail(
                                    credit.guid ?: "",
                                    CreditHistoryStatus.unused.name,
                                    Date().time,
                                    credit.amount?.negate()?.toString() ?: ""
                                )
                            )
                        }
                        dialog.show()
                    }
                    model.resetCreateCreditState()
                }

                DataResource.Status.ERROR -> {
                    progressDelegate?.hideProgressOverlay()
                    progressDelegate?.showErrorMessage(resource.message)
                    model.resetCreateCreditState()
                }

                else -> {}
            }
        }
    }

    /**
     * Stays null when the activity does not implement ProgressDelegate; every overlay call then
     * does nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        progressDelegate = activity as? ProgressDelegate
    }

    override fun onResume() {
        super.onResume()

        // Posting defers the load until the view's queued work has run; since it runs on every
        // resume, coming back from the detail screen reloads the list.
        binding.root.post { model.loadCreditList() }
    }

    /**
     * The non-null assertions throw if code, status or amount is missing; a missing date is sent
     * as -1.
     */
    override fun onCreditClick(credit: ApiHistoryCredit) {
        findNavController().navigate(
            WithdrawalCreditListFragmentDirections.creditListToDetail(
                credit.code!!,
                credit.status!!,
                credit.date?.time ?: -1L,
                credit.amount!!
            )
        )
    }

    private fun onCreateCreditButtonClick() {
        val amount = validateAmount()
        // On a null amount validateAmount has already shown the error, so no request is sent and
        // the keyboard stays open.
        if (amount != null) {
            hideKeyboard(binding.root)
            model.createCredit(amount)
        }
    }

    /**
     * Accepts a comma as decimal separator, so "12,5" becomes 12.5. Text that does not parse, such
     * as the empty field left after focus clears it, is logged, shows an error message and yields
     * null.
     */
    fun validateAmount(): Double? {
        val amountStr = binding.inclPaymentFooter.paymentAmountMoneyEditText.text.toString()
        try {
            val amountMoney = amountStr.replace(",", ".").toDouble()
            // Writes back the text as typed, comma included, not the parsed number.
            binding.inclPaymentFooter.paymentAmountMoneyEditText.setText(amountStr)
            return amountMoney
        } catch (e: Exception) {
            Timber.e("Unable to parse amount money")
        }
        showErrorMessage(getString(R.string.payment_error_message_amount))
        return null
    }
}
