/*
 * Shows a dialog where the user picks one date filter from seven radio buttons, each paired with a
 * DateParam, and hands the choice to delegate. Checking is handled by selectRadioButton, which
 * unchecks every other button and updates filter. onResume re-checks the button matching the
 * current filter. OK and Reset send a filter and dismiss, and a date chosen in the picker is sent
 * at once. radioButtons and filterMap are built in onViewCreated, so they exist before onResume or
 * any click reads them.
 */
package pellenia.base.offer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.DialogFragment
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.databinding.DialogFilterOfferBinding
import pellenia.base.fragments.dialog.EventsFilterDatePickerDialog
import pellenia.base.service.actual.enums.DateParam
import java.util.Calendar
import java.util.Date
import timber.log.Timber

class EventsFilterDialogFragment : DialogFragment() {

    private var _binding: DialogFilterOfferBinding? = null
    /**
     * _binding is only set in onCreateView, so reading binding before that throws through the !!
     * operator.
     */
    private val binding get() = _binding!!

    /**
     * Used only to uncheck the other buttons, so every button in filterMap must also be listed
     * here.
     */
    private lateinit var radioButtons: Array<AppCompatRadioButton>
    /**
     * Looked up in both directions: by button on click, and by value in onResume to find which
     * button to check.
     */
    private lateinit var filterMap: Map<AppCompatRadioButton, DateParam>

    var delegate: FilterDelegate? = null

    /**
     * Can be set before the dialog is shown; onResume then checks the button whose DateParam
     * equals it.
     */
    var filter: DateParam = DateParam.DEFAULT

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        _binding = DialogFilterOfferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        radioButtons = arrayOf(
            binding.rbFilterAll,
            binding.rbFilterToday,
            binding.rbFilterTomorow,
            binding.rbFilter3Hours,
            binding.rbFilter6Hours,
            binding.rbFilter12Hours,
            binding.rbFilterCalendar)

        filterMap = mapOf(
            binding.rbFilterAll to DateParam.DEFAULT,
            binding.rbFilterToday to DateParam.TODAY,
            binding.rbFilterTomorow to DateParam.TOMORROW,
            binding.rbFilter3Hours to DateParam.LAST3HOURS,
            binding.rbFilter6Hours to DateParam.LAST6HOURS,
            binding.rbFilter12Hours to DateParam.LAST12HOURS,
            binding.rbFilterCalendar to DateParam.DATEFORMAT
        )

        for (rb in radioButtons) {
            // Each click goes through selectRadioButton, which unchecks the other buttons itself.
            rb.setOnClickListener { radioButtonClick(it as AppCompatRadioButton) }
        }

        binding.btnFilterOk.setOnClickListener {
            // Sends the current selection even if the user changed nothing.
            delegate?.setFilter(filter)
            dismiss()
        }

        binding.btnFilterReset.setOnClickListener {
            // Ignores whichever button is checked and always reports DEFAULT.
            filter = DateParam.DEFAULT
            delegate?.setFilter(filter)
            dismiss()
        }

        binding.ivFilterCalendar.setOnClickListener {
            // The calendar icon and label act like tapping the calendar radio button, so they also
            // open the date picker.
            selectRadioButton(binding.rbFilterCalendar)
        }
        binding.tvFilterCalendar.setOnClickListener {
            selectRadioButton(binding.rbFilterCalendar)
        }
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        for (entry in filterMap) {
            if (entry.value == filter) {
                // Passes false so that reopening the dialog with a date filter does not pop the
                // picker up again; if no value matches, no button is checked.
                selectRadioButton(entry.key, false)
                break
            }
        }
    }

    /**
     * With a null radioButton, every button is unchecked and filter is left as it was. A button
     * missing from filterMap sets filter to DEFAULT. For the calendar button, a stored date is
     * parsed with DT_FORMATER_YYYYMMDD and shown in DT_FORMATER_DM form. For example, tapping
     * Today sets filter to TODAY and clears the date label.
     */
    private fun selectRadioButton(radioButton: AppCompatRadioButton?, showDatepickerDialog: Boolean = true) {
        var dateString: String? = null

        for (rb in radioButtons) {
            if (rb != radioButton) rb.isChecked = false
        }
        radioButton?.let {
            it.isChecked = true
            filterMap[radioButton]?.let {
                filter = it
                if (it == DateParam.DATEFORMAT) {
                    // An empty value means no date has been picked yet, so the label stays null.
                    if (it.value.isNotEmpty()) {
                        try {
                            val date = DateFormatConstant.DT_FORMATER_YYYYMMDD.parse(it.value)
                            dateString = DateFormatConstant.DT_FORMATER_DM.format(date)
                        } catch (ex: Throwable) {
                            // A value that fails to parse is only printed, and the label is
                            // cleared.
                            ex.printStackTrace()
                        }
                    }
                    if (showDatepickerDialog) {
                        showDatePicker()
                    }
                }
                // dateString is still null for every non-calendar filter, so this clears the
                // label.
                binding.tvFilterCalendarDate.text = dateString
            } ?: run {
                filter = DateParam.DEFAULT
            }
        }
    }

    private fun radioButtonClick(view: AppCompatRadioButton) {
        selectRadioButton(view)
    }

    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // The picker opens on the stored date when one exists, otherwise on today.
        var date = Date()
        if (filter == DateParam.DATEFORMAT && filter.value.isNotEmpty()) {
            date = DateFormatConstant.DT_FORMATER_YYYYMMDD.parse(filter.value)
        }
        calendar.time = date

        EventsFilterDatePickerDialog(
            context,
            { dropView, year, monthOfYear, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, monthOfYear)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                filter = DateParam.DATEFORMAT
                // The date is written onto DateParam.DATEFORMAT itself, which is where
                // selectRadioButton and this method read it back later.
                filter.value = DateFormatConstant.DT_FORMATER_YYYYMMDD.format(calendar.time)
                // Picking a date applies the filter and closes the dialog without waiting for OK.
                delegate?.setFilter(filter)
                dismiss()
            },
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Receives the chosen DateParam from OK, Reset or the date picker.
     */
    interface FilterDelegate {
        fun setFilter(dateParam: DateParam)
    }
}
