/*
 * A dialog fragment that lets the user pick one casino transaction type and a from/to date range,
 * then hands the resulting CasinoHistoryFilter to the hosting activity. The host may pass in an
 * existing filter through loadActiveFilterView before the view is built; otherwise onViewCreated
 * starts from a new CasinoHistoryFilter. initViews then copies the filter's type and dates into
 * the radio buttons and date labels. Radio clicks write the type straight into the shared filter,
 * while picked dates live only in the labels until OK, when getFilter copies them back.
 */
package lbr.doxxbet.casino

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatRadioButton

import pellenia.base.casino.BaseCasinoHistoryDialogFilter
import pellenia.base.casino.CasinoHistoryDialogFilterFragmentListener
import pellenia.base.casino.model.CasinoHistoryFilter
import pellenia.base.casino.model.CasinoTransactionType
import pellenia.base.history.util.DateFilter

import java.util.Calendar

import lbr.doxxbet.R
import lbr.doxxbet.databinding.DialogCasinoFilterHistoryBinding

import timber.log.Timber

class CasinoHistoryDialogFilterFragment : BaseCasinoHistoryDialogFilter(), View.OnClickListener {

    /**
     * Shared by every handler below; onClick and initViews dereference it with !!, so it must be
     * non-null once the view exists, which onViewCreated ensures.
     */
    private var filter: CasinoHistoryFilter? = null

    private var fromCalendar: Calendar? = null
    private var toCalendar: Calendar? = null

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: DialogCasinoFilterHistoryBinding? = null
    private val binding get() = _binding!!
    private var listener: CasinoHistoryDialogFilterFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        _binding = DialogCasinoFilterHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rbCasinoFilterAll.setOnClickListener(this)
        binding.rbCasinoFilterBet.setOnClickListener(this)
        binding.rbCasinoFilterBetFree.setOnClickListener(this)
        binding.rbCasinoFilterWin.setOnClickListener(this)
        binding.rbCasinoFilterWinFree.setOnClickListener(this)
        binding.rbCasinoFilterBonus.setOnClickListener(this)
        binding.rbCasinoFilterBonusCoded.setOnClickListener(this)
        binding.rbCasinoFilterBonusLoyalty.setOnClickListener(this)
        binding.rbCasinoFilterRefund.setOnClickListener(this)
        // getFilter runs before the listener call, so the filter it passes carries the label
        // dates; with no listener the choice is dropped but the dialog still closes.
        binding.btnHistoryFilterOk.setOnClickListener {
            listener?.onFinishFilterEditDialog(getFilter())
            dismiss()
        }
        // Reset builds a fresh default filter, redraws the views from it and reports it at once,
        // without waiting for OK.
        binding.btnHistoryFilterReset.setOnClickListener {
            filter = CasinoHistoryFilter()
            initViews()
            listener?.onFinishFilterEditDialog(filter)
            dismiss()
        }
        // A filter supplied through loadActiveFilterView is kept; a default is created only when
        // none was given.
        if (filter == null) {
            filter = CasinoHistoryFilter()
        }
        // This must follow the null check, because initViews reads the filter with !!.
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Views other than the radio buttons are ignored. For a radio button, activateRadioButton
     * first unchecks all nine buttons and then checks the clicked one, and the matching
     * transaction type is written into the filter.
     */
    override fun onClick(view: View?) {
        when (view) {
            null -> {
            }
            is AppCompatRadioButton -> {
                activateRadioButton(view)
                when (view.getId()) {
                    R.id.rb_casino_filter_all -> filter!!.transactionType = CasinoTransactionType.all
                    R.id.rb_casino_filter_bet -> filter!!.transactionType = CasinoTransactionType.bet_casino
                    R.id.rb_casino_filter_bet_free -> filter!!.transactionType = CasinoTransactionType.bet_casino_free
                    R.id.rb_casino_filter_win -> filter!!.transactionType = CasinoTransactionType.win_casino
                    R.id.rb_casino_filter_win_free -> filter!!.transactionType = CasinoTransactionType.win_casino_free
                    R.id.rb_casino_filter_bonus -> filter!!.transactionType = CasinoTransactionType.bonus_casino
                    R.id.rb_casino_filter_bonus_coded -> filter!!.transactionType = CasinoTransactionType.bonus_casino_code
                    R.id.rb_casino_filter_bonus_loyalty -> filter!!.transactionType = CasinoTransactionType.bonus_casino_loyalty
                    R.id.rb_casino_filter_refund -> filter!!.transactionType = CasinoTransactionType.refund_casino
                }
            }
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // An activity that does not implement the listener interface leaves the listener null, so
        // OK and Reset report nothing.
        listener = activity as? CasinoHistoryDialogFilterFragmentListener
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        try {
            // Widens the dialog window to the full screen width; any failure here is only logged.
            dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    private fun initViews() {
        // Only the button matching the type is checked; this call does not uncheck the others.
        initRadioButtons(filter!!.transactionType)
        binding.tvHistoryFilterFrom.text = filter?.fromDate
        binding.tvHistoryTo.text = filter?.toDate
        // Must run after the labels are filled, because uiListeners parses its calendars from the
        // label text.
        uiListeners()
    }

    /**
     * This stores the caller's object itself, not a copy, so later radio clicks change that same
     * object.
     */
    override fun loadActiveFilterView(filter: CasinoHistoryFilter?) {
        this.filter = filter
    }

    private fun uiListeners() {
        // Both calendars are parsed from the label text, and the pickers below dereference them
        // with !!, so DateFilter.getCalendar must return a calendar for whatever the labels hold.
        fromCalendar = DateFilter.getCalendar(binding.tvHistoryFilterFrom.text.toString())
        toCalendar = DateFilter.getCalendar(binding.tvHistoryTo.text.toString())
        binding.tvHistoryFilterFrom.setOnClickListener {
            val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                fromCalendar!!.set(year, monthOfYear, dayOfMonth)
                // The calendar is updated in place and the label is reformatted from it; getFilter
                // reads the label, not the calendar.
                binding.tvHistoryFilterFrom.text = DateFilter.getDateFromDatePickerDialog(fromCalendar)
            }
            val datePickerDialog = DatePickerDialog(
                requireContext(), R.style.DatePickerDialogTheme, dateSetListener,
                fromCalendar!![Calendar.YEAR], fromCalendar!![Calendar.MONTH],
                fromCalendar!![Calendar.DAY_OF_MONTH]
            )
            // The allowed range runs from the same moment two calendar months ago up to now;
            // Calendar.add clamps the day, so on day 31 of a month whose month two back has 30
            // days, the lower bound is day 30.
            val c = Calendar.getInstance()
            datePickerDialog.datePicker.maxDate = c.timeInMillis
            c.add(Calendar.MONTH, -2)
            datePickerDialog.datePicker.minDate = c.timeInMillis
            datePickerDialog.show()
        }
        // This mirrors the "from" picker with the same range; the two picked dates are not
        // compared with each other here.
        binding.tvHistoryTo.setOnClickListener {
            val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                toCalendar!!.set(year, monthOfYear, dayOfMonth)
                binding.tvHistoryTo.text = DateFilter.getDateFromDatePickerDialog(toCalendar)
            }
            val datePickerDialog = DatePickerDialog(
                requireContext(), R.style.DatePickerDialogTheme, dateSetListener,
                toCalendar!![Calendar.YEAR], toCalendar!![Calendar.MONTH],
                toCalendar!![Calendar.DAY_OF_MONTH]
            )
            val c = Calendar.getInstance()
            datePickerDialog.datePicker.maxDate = c.timeInMillis
            c.add(Calendar.MONTH, -2)
            datePickerDialog.datePicker.minDate = c.timeInMillis
            datePickerDialog.show()
        }
    }

    /**
     * Copies the label text into the filter just before it is returned; if the filter is null, it
     * returns null and nothing is written.
     */
    private fun getFilter(): CasinoHistoryFilter? {
        filter?.fromDate = binding.tvHistoryFilterFrom.text.toString()
        filter?.toDate = binding.tvHistoryTo.text.toString()
        return filter
    }

    private fun activateRadioButton(rbActive: AppCompatRadioButton) {
        resetAllRadioButtons()
        rbActive.isChecked = true
    }

    private fun resetAllRadioButtons() {
        binding.rbCasinoFilterAll.isChecked = false
        binding.rbCasinoFilterBet.isChecked = false
        binding.rbCasinoFilterBetFree.isChecked = false
        binding.rbCasinoFilterWin.isChecked = false
        binding.rbCasinoFilterWinFree.isChecked = false
        binding.rbCasinoFilterBonus.isChecked = false
        binding.rbCasinoFilterBonusCoded.isChecked = false
        binding.rbCasinoFilterBonusLoyalty.isChecked = false
        binding.rbCasinoFilterRefund.isChecked = false
    }

    /**
     * Any type without a branch leaves every button unchanged.
     */
    private fun initRadioButtons(transactionType: CasinoTransactionType) {
        when (transactionType) {
            CasinoTransactionType.all -> binding.rbCasinoFilterAll.isChecked = true
            CasinoTransactionType.bet_casino -> binding.rbCasinoFilterBet.isChecked = true
            CasinoTransactionType.bet_casino_free -> binding.rbCasinoFilterBetFree.isChecked = true
            CasinoTransactionType.win_casino -> binding.rbCasinoFilterWin.isChecked = true
            CasinoTransactionType.win_casino_free -> binding.rbCasinoFilterWinFree.isChecked = true
            CasinoTransactionType.bonus_casino -> binding.rbCasinoFilterBonus.isChecked = true
            CasinoTransactionType.bonus_casino_code -> binding.rbCasinoFilterBonusCoded.isChecked = true
            CasinoTransactionType.bonus_casino_loyalty -> binding.rbCasinoFilterBonusLoyalty.isChecked = true
            CasinoTransactionType.refund_casino -> binding.rbCasinoFilterRefund.isChecked = true
            else -> {}
        }
    }
}
