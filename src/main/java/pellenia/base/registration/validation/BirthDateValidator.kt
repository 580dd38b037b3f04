/*
 * Handles a birth date that is picked through a dialog rather than typed. Tapping the day, month
 * or year view opens a DatePickerDialog. The chosen date is stored in birthDate and written back
 * into the three views, and the group is asked to recheck quietly. Validity depends only on
 * whether a date is present when one is required. collectData adds the date only once it is set,
 * and server errors go to the optional error view.
 */
package pellenia.base.registration.validation

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import pellenia.base.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BirthDateValidator(
    private val context: Context,
    private val fieldName: String,
    private var birthDate: Date?,
    private val required: Boolean,
    private val editable: Boolean,
    private val dayTextView: TextView,
    private val monthTextView: TextView,
    private val yearTextView: TextView,
    private val errorTextView: TextView?,
    requiredCircleImageView: ImageView? = null
) : Validator, GroupedValidator {

    override var groupValidator: GroupValidator? = null

    private val textViewClickListener = View.OnClickListener {
        onTextViewClick(it)
    }

    init {
        dayTextView.setOnClickListener(textViewClickListener)
        monthTextView.setOnClickListener(textViewClickListener)
        yearTextView.setOnClickListener(textViewClickListener)

        // INVISIBLE keeps the marker's layout space when the field is optional.
        requiredCircleImageView?.visibility = if (required) View.VISIBLE else View.INVISIBLE
    }

    private fun onTextViewClick(v: View?) {
        // Non-editable fields ignore taps, so birthDate keeps its constructor value.
        if (!editable) return

        val calendar = Calendar.getInstance()
        // With no date yet, the dialog opens on the same day twenty years before today.
        birthDate.let {
            if (it != null) {
                calendar.time = it
            } else {
                calendar.time = Date()
                calendar.add(Calendar.YEAR, -20)
            }
        }
        DatePickerDialog(
            context,
            R.style.DatePickerDialogTheme,
            { _, year, monthOfYear, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                // DatePickerDialog's month is zero-based, like Calendar.MONTH, so it is set
                // without adjustment; the time of day from the starting calendar is kept.
                calendar.set(Calendar.MONTH, monthOfYear)
                calendar.set(Calendar.DATE, dayOfMonth)
                val updatedBirthDate = calendar.time
                birthDate = updatedBirthDate
                updateBirthDate(
                    birthDate = updatedBirthDate, dayTextView = dayTextView,
                    monthTextView = monthTextView, yearTextView = yearTextView
                )
                groupValidator?.isValid(true)
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE]
        ).show()
    }

    override fun isValid(quiet: Boolean): Boolean {
        // quiet is ignored and nothing is displayed; an optional field is always valid.
        return !required || birthDate != null
    }

    override fun collectData(data: ValidatorData) {
        birthDate?.let {
            data.add(fieldName, it)
        }
    }


    override fun setServerError(messages: Collection<String>) {
        // Multiple messages are joined with ".\n " after each one; an empty collection shows an
        // empty string.
        if (messages.size == 1) {
            val message = messages.firstOrNull()
            if (message != null) {
                showError(message)
            }
        } else {
            val sb = StringBuilder()
            messages.forEach {
                sb.append(it)
                sb.append(".\n ")
            }
            showError(sb.toString())
        }
    }

    private fun showError(aMsg: String?) {
        if (aMsg != null) {
            errorTextView?.text = aMsg
            errorTextView?.visibility = View.VISIBLE
        } else {
            errorTextView?.visibility = View.GONE
            errorTextView?.error = null
        }
    }

    companion object {
        /**
         * Lives in the companion, so it can be called without an instance; a null date empties all
         * three views.
         */
        fun updateBirthDate(
            birthDate: Date?,
            dayTextView: TextView,
            monthTextView: TextView,
            yearTextView: TextView
        ) {
            if (birthDate != null) {
                val calendar = Calendar.getInstance()
                calendar.time = birthDate

                // LLLL gives the standalone full month name in the default locale; the day gets a
                // trailing dot, so day 5 becomes "5.", and the year is plain digits.
                val monthSimpleDate = SimpleDateFormat("LLLL")
                dayTextView.text = "${calendar.get(Calendar.DATE)}."
                monthTextView.text = monthSimpleDate.format(calendar.time)
                yearTextView.text = calendar[Calendar.YEAR].toString()
            } else {
                dayTextView.text = null
                monthTextView.text = null
                yearTextView.text = null
            }
        }
    }
}
