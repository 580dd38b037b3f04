/*
 * Validates a phone-number EditText as the user types. Each edit strips a leading zero with a
 * short vibration, regroups the digits as "xxx xxx xxxx" and re-checks the spaceless number
 * against a 10-to-12-digit pattern without showing errors, then asks the group validator, if set,
 * to re-check. The result is cached in validNumber, which isValid refreshes before returning it.
 */
package pellenia.base.registration.validation

import android.content.Context
import android.os.Vibrator
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import pellenia.base.R
import pellenia.base.utils.DefaultUtils
import timber.log.Timber

class RegistrationNumberNGAValidator @JvmOverloads constructor(
    private val context: Context,
    private val required: Boolean,
    private val numberEditText: EditText,
    private val errorMsg: String? = null,
    private val emptyErrorMsg: String? = null,
    private val errorTxv: TextView? = null,
    private val requiredCircle: ImageView? = null
) : TextWatcher, Validator, GroupedValidator {

    override var groupValidator: GroupValidator? = null

    private var validNumber: Boolean = false

    init {
        requiredCircle?.visibility = if (required) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        // Caps input at 12 characters including spaces, which is exactly ten digits in the "xxx
        // xxx xxxx" layout; unspaced text can still reach 12 digits.
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(12)
        numberEditText.filters = filterArray
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val sb = StringBuffer(s)
        // Only the first character is tested, so one zero is dropped per pass; if this watcher is
        // registered on the field, setContent's setText re-enters afterTextChanged on the trimmed
        // text.
        if (s.isNotEmpty() && s[0] == '0') {
            sb.delete(0, 1)
            setContent(sb)
            vibrate()
        }

        val str = sb.toString()
        val newstr = formatNumber(str)
        // Writing only when the layout changes stops the setText re-entry from looping, since on
        // the re-entered pass the text is already formatted.
        if (newstr != sb.toString()) {
            setContent(StringBuffer(newstr))
        }
        // With quiet = false a failing number shows nothing while typing, but a passing one still
        // clears any shown error and tint.
        isValidNumber(false)

        groupValidator?.isValid(true)
    }

    // Groups the digits as "xxx xxx xxxx"; longer input is returned unchanged
    private fun formatNumber(str: String): String {
        // Spaces are dropped first, so formatted text regroups the same way; "80312345" becomes
        // "803 123 45", and above ten digits the input is returned as passed in, spaces included.
        val digits = str.replace(" ", "")
        if (digits.length <= 3) {
            return digits
        } else if (digits.length <= 6) {
            val firstGroup = digits.substring(0, 3)
            val secondGroup = digits.substring(3)
            return "$firstGroup $secondGroup"
        } else if (digits.length <= 10) {
            val firstGroup = digits.substring(0, 3)
            val secondGroup = digits.substring(3, 6)
            val thirdGroup = digits.substring(6)
            return "$firstGroup $secondGroup $thirdGroup"
        }
        return str
    }

    private fun setContent(sb: StringBuffer) {
        numberEditText.setText(sb.toString())
        val len = numberEditText.text.length
        numberEditText.setSelection(len)
    }

    private fun vibrate() {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(300L)
    }

    override fun isValid(quiet: Boolean): Boolean {
        // Refreshes validNumber from the current text; quiet = true also shows the empty or format
        // error without moving focus.
        isValidNumber(quiet)
        return validNumber
    }

    private fun isValidNumber(quiet: Boolean) {
        val number = numberEditText.text.toString().replace(" ", "")
        if (!required && number.isEmpty()) {
            validNumber = true
            return
        }

        Timber.v("phone number validation nga %s", number)
        if (number.isEmpty()) {
            if (quiet) {
                showError(emptyErrorMsg ?: errorMsg, false)
            }
            validNumber = false
        } else if (!number.matches(MOBILE_REGEX)) {
            if (quiet) {
                showError(errorMsg, false)
            }
            validNumber = false
        } else {
            numberEditText.error = null
            errorTxv?.visibility = View.GONE
            validNumber = true
            DefaultUtils.setEditTextTint(numberEditText, R.color.colorUnderLine)
        }
    }

    override fun collectData(data: ValidatorData) {
        data.add("PHONE", numberEditText.text.toString().replace(" ", ""))
    }

    override fun setServerError(messages: Collection<String>) {
        // An empty collection also takes the else branch and shows an empty message; several
        // messages become e.g. "A.\n B.\n " for ["A", "B"].
        if (messages.size == 1) {
            showError(messages.iterator().next())
        } else {
            val buffer = StringBuilder()
            messages.forEach {
                buffer.append(it).append(".").append("\n").append(" ")
            }
            showError(buffer.toString())
        }
    }

    private fun showError(aMsg: String?, focus: Boolean = true) {
        // Without an error TextView the EditText's own error popup is used; either way the
        // underline turns to the error colour.
        if (errorTxv == null) {
            numberEditText.error = aMsg
        } else {
            errorTxv.text = aMsg
            errorTxv.visibility = View.VISIBLE
        }
        DefaultUtils.setEditTextTint(numberEditText, R.color.colorLoginError)
        if (focus) {
            numberEditText.requestFocus()
        }
    }

    companion object {
        private val MOBILE_REGEX = "\\d{10,12}$".toRegex()
    }
}
