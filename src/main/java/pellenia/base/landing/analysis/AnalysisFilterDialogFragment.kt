/*
 * Shows a dialog of radio buttons that picks a date filter for analyses and hands the choice back
 * through FilterDelegate. The caller sets filter and delegate before showing it. onViewCreated
 * pairs each button with its filter, onResume re-checks the button for the current filter, and
 * clicks go through selectRadioButton, which keeps one button checked and updates filter. OK sends
 * the current filter and Reset sends All; picking a date in the picker sends Calendar carrying
 * that date, and each of these closes the dialog.
 */
package pellenia.base.landing.analysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.DialogFragment
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.databinding.DialogFilterAnalysisBinding
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AnalysisFilterDialogFragment : DialogFragment() {

  private var _binding: DialogFilterAnalysisBinding? = null

  /**
   * Throws if read before onCreateView has assigned _binding.
   */
  private val binding get() = _binding!!

  interface FilterDelegate {
    fun setFilter(filter: AnalyseFilter)
  }

  /**
   * When null, OK, Reset and a date pick still dismiss the dialog but report nothing.
   */
  var delegate: FilterDelegate? = null

  /**
   * Seeds the checked button in onResume and is overwritten by every selection; it stays All if
   * the caller sets nothing.
   */
  var filter: AnalyseFilter = AnalyseFilter.All
  private lateinit var radioButtons: Array<AppCompatRadioButton>
  private lateinit var filterMap: Map<AppCompatRadioButton, AnalyseFilter>

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    Timber.d("onCreateView")
    _binding = DialogFilterAnalysisBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    radioButtons = arrayOf(
      binding.rbFilterAll, binding.rbFilterYesterday, binding.rbFilterToday, binding.rbFilterTomorow,
      binding.rbFilterDayAfterTomorrow, binding.rbFilterCalendar
    )
    // Every button in radioButtons has an entry here, so a click on any of them yields a filter.
    filterMap = mapOf(
      binding.rbFilterAll to AnalyseFilter.All,
      binding.rbFilterYesterday to AnalyseFilter.Yesterday,
      binding.rbFilterToday to AnalyseFilter.Today,
      binding.rbFilterTomorow to AnalyseFilter.Tomorrow,
      binding.rbFilterDayAfterTomorrow to AnalyseFilter.DayAfterTomorrow,
      binding.rbFilterCalendar to AnalyseFilter.Calendar
    )
    // Two days from now: on a Monday the label reads Wednesday, named in the default locale with
    // its first letter capitalized.
    val cal = Calendar.getInstance()
    cal.add(Calendar.DAY_OF_MONTH, 2)
    val weekDayAfterTomorrow =
      cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())?.capitalize(Locale.ROOT)
    binding.dayAfterTomorrowLabel.text = weekDayAfterTomorrow
    radioButtons.forEach { rb ->
      rb.setOnClickListener { radioButtonClick(it as AppCompatRadioButton) }
    }
    binding.btnFilterOk.setOnClickListener {
      delegate?.setFilter(filter)
      dismiss()
    }
    binding.btnFilterReset.setOnClickListener {
      delegate?.setFilter(AnalyseFilter.All)
      dismiss()
    }
    // The icon and text beside the calendar button select it as well, and that opens the date
    // picker.
    binding.ivFilterCalendar.setOnClickListener {
      selectRadioButton(binding.rbFilterCalendar)
    }
    binding.tvFilterCalendar.setOnClickListener {
      selectRadioButton(binding.rbFilterCalendar)
    }
  }

  override fun onResume() {
    Timber.d("onResume")
    super.onResume()
    // Sizing is done on resume, once the dialog window exists, to make it full width.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Passing false stops a stored Calendar filter from reopening the picker each time the dialog
    // resumes; if no filter matches, no button is checked.
    for ((rb, f) in filterMap) {
      if (f == filter) {
        selectRadioButton(rb, false)
        break
      }
    }
  }

  // Checks only the given button; selecting the calendar entry opens the date picker unless disabled
  private fun selectRadioButton(radioButton: AppCompatRadioButton?, autoOpenDatePicker: Boolean = true) {
    // Unchecks the others by hand so only one of the listed buttons stays checked.
    radioButtons.forEach { rb -> if (rb != radioButton) rb.isChecked = false }
    if (radioButton != null) {
      radioButton.isChecked = true
      val selected = filterMap[radioButton]
      if (selected != null) {
        filter = selected
        // Stays null for filters other than Calendar, which clears the date label.
        var formattedDate: String? = null
        if (filter == AnalyseFilter.Calendar) {
          // Reformats the stored date from DT_FORMATER_YYYYMMDD into DT_FORMATER_DM; an empty or
          // unreadable date leaves the label blank.
          formattedDate = filter.date?.let {
            if (it.isNotEmpty()) {
              try {
                DateFormatConstant.DT_FORMATER_DM.format(DateFormatConstant.DT_FORMATER_YYYYMMDD.parse(it)!!)
              } catch (t: Throwable) {
                t.printStackTrace()
                null
              }
            } else null
          }
          if (autoOpenDatePicker) showDatePicker()
        }
        binding.tvFilterCalendarDate.text = formattedDate
      } else {
        filter = AnalyseFilter.All
      }
    }
  }

  private fun radioButtonClick(radioButton: AppCompatRadioButton) {
    selectRadioButton(radioButton)
  }

  private fun showDatePicker() {
    val cal = Calendar.getInstance()
    // The picker starts on the stored Calendar date, or on today if there is none or the parse
    // returns null.
    cal.time = if (filter == AnalyseFilter.Calendar && !filter.date.isNullOrEmpty()) {
      DateFormatConstant.DT_FORMATER_YYYYMMDD.parse(filter.date!!) ?: Date()
    } else Date()
    val datePickerDialog = AnalysisFilterDatePickerDialog(
      context,
      { _, year, month, dayOfMonth ->
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // A date pick commits at once: it stores the date on Calendar, tells the delegate and
        // dismisses, without waiting for OK.
        filter = AnalyseFilter.Calendar
        filter.date = DateFormatConstant.DT_FORMATER_YYYYMMDD.format(cal.time)
        delegate?.setFilter(filter)
        dismiss()
      }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
    )
    datePickerDialog.show()
  }
}
