/*
 * Shows a dialog for choosing a date filter for results: today, yesterday, or a calendar date
 * picked within the last 31 days. filterMap links each radio button to a DateParam.Results value.
 * selectRadioButton keeps a single button checked and updates the filter field. The chosen filter
 * reaches the caller through FilterDelegate when OK is pressed, on reset to TODAY, or as soon as a
 * date is picked. onViewCreated must build radioButtons and filterMap before onResume reselects
 * the button for the current filter.
 */
package pellenia.base.fragments.dialog

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.DialogFragment
import pellenia.base.R
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.databinding.DialogFilterResultsBinding
import pellenia.base.service.actual.enums.DateParam
import java.util.Calendar
import java.util.Date
import timber.log.Timber

class ResultsFilterDialogFragment: DialogFragment() {

    private var _binding: DialogFilterResultsBinding? = null
    /**
     * Throws if it is read before onCreateView has assigned _binding.
     */
    private val binding: DialogFilterResultsBinding get() = _binding!!

    var delegate: FilterDelegate? = null
    private lateinit var radioButtons: Array<AppCompatRadioButton>
    private lateinit var filterMap: Map<AppCompatRadioButton, DateParam.Results>
    /**
     * Callers may set this before showing the dialog; onResume checks the matching radio button.
     */
    var filter = DateParam.Results.TODAY

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        _binding = DialogFilterResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        radioButtons = arrayOf(binding.rbFilterToday, binding.rbFilterYesterday, binding.rbFilterCalendar)
        filterMap = mapOf(binding.rbFilterToday to DateParam.Results.TODAY, binding.rbFilterYesterday to DateParam.Results.YESTERDAY,
            binding.rbFilterCalendar to DateParam.Results.DATEFORMAT
        )
        for(rb in radioButtons){
            rb.setOnClickListener { radioButtonClick(it as AppCompatRadioButton) }
        }
        binding.btnFilterOk.setOnClickListener {
            // Nothing reaches the delegate if the dialog is closed any other way.
            delegate?.setFilter(filter) ; this.dismiss()
        }
        binding.btnFilterReset.setOnClickListener {
            filter = DateParam.Results.TODAY; delegate?.setFilter(filter) ; this.dismiss()
        }
        // Tapping the calendar icon or label acts like tapping the calendar radio button, which
        // also opens the picker.
        binding.ivFilterCalendar.setOnClickListener { selectRadioButton(binding.rbFilterCalendar) }
        binding.tvFilterCalendar.setOnClickListener { selectRadioButton(binding.rbFilterCalendar) }
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Restores the stored selection with autoOpenDatePicker false, so reopening with a
        // calendar filter does not pop up the picker again.
        for(kv in filterMap){
            if(kv.value == filter){
                selectRadioButton(kv.key, false)
                break
            }
        }
    }

    private fun selectRadioButton(radioButton: AppCompatRadioButton?, autoOpenDatePicker: Boolean = true){
        var datestr: String? = null
        for(rb in radioButtons){
            // Clears every other button by hand, which keeps only one of the three checked.
            if(rb != radioButton) rb.isChecked = false
        }
        if(radioButton != null){
            radioButton.isChecked = true
            val df = filterMap[radioButton]
            if(df != null) {
                filter = df
                if(df == DateParam.Results.DATEFORMAT){
                    // An empty value means no date has been picked yet, so the label stays blank.
                    if(df.value.isNotEmpty()) {
                        try {
                            val date = DateFormatConstant.DT_FORMATER_YYYYMMDD.parse(df.value)
                            datestr = DateFormatConstant.DT_FORMATER_DM.format(date)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                    if(autoOpenDatePicker) showDatePicker()
                }
                // For TODAY or YESTERDAY datestr is still null, so any earlier date text is
                // cleared.
                binding.tvFilterCalendarDate.text = datestr
            }else{
                // A button missing from filterMap falls back to TODAY.
                filter = DateParam.Results.TODAY
            }
        }
    }

    private fun radioButtonClick(radioButton: AppCompatRadioButton){
        selectRadioButton(radioButton)
    }

    private fun showDatePicker(){
        val calendar =  Calendar.getInstance()
        // Opens on the previously picked date if there is one, otherwise on today.
        calendar.time = if(filter == DateParam.Results.DATEFORMAT && filter.value.isNotEmpty()){
                        DateFormatConstant.DT_FORMATER_YYYYMMDD.parse(filter.value) as Date
                } else Date()
        val dialog = DatePickerDialog(requireContext(), R.style.DatePickerDialogTheme, { _: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = monthOfYear
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            // The picked date is stored on DATEFORMAT itself, where selectRadioButton and the next
            // showDatePicker read it back.
            filter = DateParam.Results.DATEFORMAT; filter.value = DateFormatConstant.DT_FORMATER_YYYYMMDD.format(calendar.time)
            delegate?.setFilter(filter)
            // Choosing a date applies the filter and closes this dialog at once, without waiting
            // for OK.
            dismiss()
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        // Selectable range: from 31 days ago up to today
        calendar.time = Date()
        dialog.datePicker.maxDate = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_MONTH, -31)
        dialog.datePicker.minDate = calendar.timeInMillis
        dialog.show()
    }

    /**
     * Lets the host receive the chosen filter.
     */
    interface FilterDelegate {
        fun setFilter(dateParam: DateParam.Results)
    }
}
