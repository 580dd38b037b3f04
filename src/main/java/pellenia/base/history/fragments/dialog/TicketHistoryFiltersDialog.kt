/*
 * Shows a dialog for editing a ticket history filter: a category picked from a group of radio
 * buttons, plus a from/to date range picked from two date pickers. The starting filter arrives in
 * the fragment arguments and is copied into this dialog's own view model. Every click then changes
 * that view model's filter object in place. Confirming hands the filter to the activity-scoped
 * shared view model and closes the dialog; resetting first restores the view model's filter and
 * then sends it the same way.
 */
package pellenia.base.history.fragments.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.SharedViewModel
import pellenia.base.api.dto.history.ticket.DeviceFilter
import pellenia.base.databinding.DialogFilterHistoryBinding
import pellenia.base.helpers.getMinDateForHistoryTicketsFilterPicker
import pellenia.base.history.model.TicketStatus
import pellenia.base.history.util.DateFilter
import java.util.Calendar

/**
 * Hilt injects the view models; the base class receives the layout resource, and onCreateView
 * inflates the same layout through view binding.
 */
@AndroidEntryPoint
class TicketHistoryFiltersDialog : Hilt_TicketHistoryFiltersDialog(R.layout.dialog_filter_history) {

    companion object {
        /**
         * Bundle key under which newInstance stores the filter and onViewCreated reads it back.
         */
        private const val KEY_FILTER = "key_filter"
        val TAG: String = TicketHistoryFiltersDialog::class.java.name

        /**
         * The filter goes into the arguments bundle rather than a field, so it outlives fragment
         * recreation. onViewCreated reads it back with getParcelable, so it has to be stored as a
         * Parcelable.
         */
        fun newInstance(filter: TicketHistoryFilter): TicketHistoryFiltersDialog =
            TicketHistoryFiltersDialog()
                .apply {
                    arguments = bundleOf(
                        KEY_FILTER to filter
                    )
                }
    }

    /**
     * Set in onCreateView; binding throws through !! if it is read before that.
     */
    private var _binding: DialogFilterHistoryBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the screen that opened this dialog sees the filter update after
     * the dialog is gone.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Scoped to this dialog; holds the working filter that all clicks and date picks change.
     */
    private val viewModel: TicketHistoryFiltersDialogViewModel by viewModels()

    /**
     * Built in initDatePickers during onViewCreated, before any click listener that calls show()
     * can fire.
     */
    private lateinit var datePickerFrom: DatePickerDialog
    private lateinit var datePickerTo: DatePickerDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogFilterHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Once the dialog is showing, widens its window to the full screen width while the
            // height follows the content.
            setOnShowListener {
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast gives null when the key is missing or holds another type; in that case the
        // view model keeps its current filter.
        val filter = (arguments?.getParcelable(KEY_FILTER) as? TicketHistoryFilter)
        if (filter != null) {
            viewModel.filter = filter
        }

        // This order is required: bindViews writes the date texts, initDatePickers parses those
        // texts for its starting dates, and the radio state is drawn last from the filter.
        bindViews()
        initDatePickers()
        updateRadioButtonsForCurrentFilter()
    }

    private fun bindViews() {
        binding.tvHistoryFilterFrom.text = viewModel.filter.dateFrom
        binding.tvHistoryTo.text = viewModel.filter.dateTo

        // Shared by all nine radio buttons. Each branch clears every button, checks the clicked
        // one, and overwrites isFilter, ticketStatus and deviceFilter together, so no value from
        // an earlier choice survives. For example, the closed button gives status LAST with device
        // filter closed.
        val radioButtonsClickListener = View.OnClickListener {
            when (it.id) {
                R.id.rb_history_filter_all -> run {
                    updateRadioButton(binding.rbHistoryFilterAll)
                    viewModel.filter.apply {
                        isFilter = null
                        ticketStatus = TicketStatus.LAST
                        deviceFilter = DeviceFilter.all
                    }
                }
                R.id.rb_history_filter_approved -> run {
                    updateRadioButton(binding.rbHistoryFilterApproved)
                    viewModel.filter.apply {
                        isFilter = null
                        ticketStatus = TicketStatus.APPROVED
                        deviceFilter = DeviceFilter.all
                    }
                }
                R.id.rb_history_filter_closed -> run {
                    updateRadioButton(binding.rbHistoryFilterClosed)
                    viewModel.filter.apply {
                        isFilter = null
                        ticketStatus = TicketStatus.LAST
                        deviceFilter = DeviceFilter.closed
                    }
                }
                R.id.rb_history_filter_cancelled -> run {
                    updateRadioButton(binding.rbHistoryFilterCancelled)
                    viewModel.filter.apply {
                        isFilter = null
                        ticketStatus = TicketStatus.CANCELED
                        deviceFilter = DeviceFilter.all
                    }
                }
                R.id.rb_history_filter_losing -> run {
                    updateRadioButton(binding.rbHistoryFilterLosing)
                    viewModel.filter.apply {
                        isFilter = null
                        ticketStatus = TicketStatus.LOSS
                        deviceFilter = DeviceFilter.all
                    }
                }
                R.id.rb_history_filter_compensation -> run {
                    updateRadioButton(binding.rbHistoryFilterCompensation)
                    viewModel.filter.apply {
                        // Only the compensation and norisk choices set isFilter to a non-null
                        // marker string; every other branch clears it.
                        isFilter = "CompentationTicket"
                        ticketStatus = TicketStatus.LAST
                        deviceFilter = DeviceFilter.compensation
                    }
                }
                R.id.rb_history_filter_norisk -> run {
                    updateRadioButton(binding.rbHistoryFilterNorisk)
                    viewModel.filter.apply {
                        isFilter = "NoRiskTicket"
                        ticketStatus = TicketStatus.LAST
                        deviceFilter = DeviceFilter.norisk
                    }
                }
                R.id.rb_history_filter_refused -> run {
                    updateRadioButton(binding.rbHistoryFilterRefused)
                    viewModel.filter.apply {
                        isFilter = null
                        ticketStatus = TicketStatus.REFUSED
                        deviceFilter = DeviceFilter.all
                    }
                }
                R.id.rb_history_filter_winning -> run {
                    updateRadioButton(binding.rbHistoryFilterWinning)
                    viewModel.filter.apply {
                        isFilter = null
                        ticketStatus = TicketStatus.WIN
                        deviceFilter = DeviceFilter.all
                    }
                }
            }
        }

        binding.rbHistoryFilterAll.setOnClickListener(radioButtonsClickListener)
        binding.rbHistoryFilterApproved.setOnClickListener(radioButtonsClickListener)
        binding.rbHistoryFilterClosed.setOnClickListener(radioButtonsClickListener)
        binding.rbHistoryFilterCancelled.setOnClickListener(radioButtonsClickListener)
        binding.rbHistoryFilterLosing.setOnClickListener(radioButtonsClickListener)
        binding.rbHistoryFilterCompensation.setOnClickListener(radioButtonsClickListener)
        binding.rbHistoryFilterNorisk.setOnClickListener(radioButtonsClickListener)
        binding.rbHistoryFilterRefused.setOnClickListener(radioButtonsClickListener)
        binding.rbHistoryFilterWinning.setOnClickListener(radioButtonsClickListener)

        binding.tvHistoryFilterFrom.setOnClickListener {
            datePickerFrom.show()
        }
        binding.tvHistoryTo.setOnClickListener {
            datePickerTo.show()
        }

        // Sends the filter object exactly as edited, dates included, then closes.
        binding.btnHistoryFilterOk.setOnClickListener {
            sharedViewModel.onTicketHistoryFilterUpdate(viewModel.filter)
            dismiss()
        }
        // Resetting also applies the result at once: the defaults are sent to the shared view
        // model and the dialog closes without waiting for OK.
        binding.btnHistoryFilterReset.setOnClickListener {
            viewModel.resetFilter()
            updateRadioButtonsForCurrentFilter()
            // Forces All on after syncing from the filter, whatever state the reset filter yields.
            binding.rbHistoryFilterAll.isChecked = true
            binding.tvHistoryFilterFrom.text = viewModel.filter.dateFrom
            binding.tvHistoryTo.text = viewModel.filter.dateTo
            sharedViewModel.onTicketHistoryFilterUpdate(viewModel.filter)
            dismiss()
        }
    }

    private fun initDatePickers() {
        // init date pickers
        val calendarFrom = DateFilter.getCalendar(binding.tvHistoryFilterFrom.text.toString())
        val calendarTo = DateFilter.getCalendar(binding.tvHistoryTo.text.toString())

        datePickerFrom = DatePickerDialog(
            requireContext(),
            R.style.DatePickerDialogTheme,
            { _, year, month, dayOfMonth ->
                calendarFrom.set(year, month, dayOfMonth)
                // The formatted date updates the label and the filter together, keeping both in
                // step for the OK button.
                val date = DateFilter.getDateFromDatePickerDialog(calendarFrom)
                binding.tvHistoryFilterFrom.text = date
                viewModel.filter.dateFrom = date
            },
            calendarFrom.get(Calendar.YEAR),
            calendarFrom.get(Calendar.MONTH),
            calendarFrom.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // The upper bound is now, taken when the picker is built. The lower bound comes from a
            // shared helper.
            datePicker.maxDate = Calendar.getInstance().timeInMillis
            datePicker.minDate = getMinDateForHistoryTicketsFilterPicker().time
        }

        datePickerTo = DatePickerDialog(
            requireContext(),
            R.style.DatePickerDialogTheme,
            { _, year, month, dayOfMonth ->
                calendarTo.set(year, month, dayOfMonth)
                val date = DateFilter.getDateFromDatePickerDialog(calendarTo)
                binding.tvHistoryTo.text = date
                viewModel.filter.dateTo = date
            },
            calendarTo.get(Calendar.YEAR),
            calendarTo.get(Calendar.MONTH),
            calendarTo.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // The "to" picker gets only the same upper bound of now.
            datePicker.maxDate = Calendar.getInstance().timeInMillis
        }
    }

    /**
     * Gives one-of-many checking by hand: the buttons get their own click listeners, so every
     * other button is cleared before the chosen one is checked.
     */
    private fun updateRadioButton(btn: RadioButton) {
        resetAllRadioButtons()
        btn.isChecked = true
    }

    /**
     * Device filter names are checked before status, compared without regard to case, because
     * closed, compensation and norisk all keep status LAST. Example: a filter with deviceFilter
     * closed and status LAST selects Closed, not All. AWAIT also maps to the Approved button. A
     * status none of these branches cover checks no button. This method only sets a button and
     * never clears the others.
     */
    private fun updateRadioButtonsForCurrentFilter() {
        when {
            viewModel.filter.deviceFilter.name.equals(DeviceFilter.norisk.name, true) ->
                binding.rbHistoryFilterNorisk.isChecked = true
            viewModel.filter.deviceFilter.name.equals(DeviceFilter.closed.name, true) ->
                binding.rbHistoryFilterClosed.isChecked = true
            viewModel.filter.deviceFilter.name.equals(DeviceFilter.compensation.name, true) ->
                binding.rbHistoryFilterCompensation.isChecked = true
            viewModel.filter.ticketStatus == TicketStatus.WIN ->
                binding.rbHistoryFilterWinning.isChecked = true
            viewModel.filter.ticketStatus == TicketStatus.LOSS ->
                binding.rbHistoryFilterLosing.isChecked = true
            viewModel.filter.ticketStatus == TicketStatus.APPROVED ->
                binding.rbHistoryFilterApproved.isChecked = true
            viewModel.filter.ticketStatus == TicketStatus.AWAIT ->
                binding.rbHistoryFilterApproved.isChecked = true
            viewModel.filter.ticketStatus == TicketStatus.LAST ->
                binding.rbHistoryFilterAll.isChecked = true
            viewModel.filter.ticketStatus == TicketStatus.CANCELED ->
                binding.rbHistoryFilterCancelled.isChecked = true
            viewModel.filter.ticketStatus == TicketStatus.REFUSED ->
                binding.rbHistoryFilterRefused.isChecked = true
        }
    }

    /**
     * Clears all nine buttons, the same set the shared click listener is attached to.
     */
    private fun resetAllRadioButtons() {
        binding.rbHistoryFilterAll.isChecked = false
        binding.rbHistoryFilterRefused.isChecked = false
        binding.rbHistoryFilterApproved.isChecked = false
        binding.rbHistoryFilterClosed.isChecked = false
        binding.rbHistoryFilterCancelled.isChecked = false
        binding.rbHistoryFilterNorisk.isChecked = false
        binding.rbHistoryFilterWinning.isChecked = false
        binding.rbHistoryFilterLosing.isChecked = false
        binding.rbHistoryFilterCompensation.isChecked = false
    }
}
