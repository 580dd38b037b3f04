/*
 * Validates a phone-number EditText with no length cap. Each edit strips a leading zero with a 300
 * ms vibration, puts a space after every three characters, re-checks the spaceless text against an
 * 8-to-15-digit pattern without showing errors, then asks the group validator, if set, to
 * re-check. isValid refreshes the cached validNumber flag before returning it.
 */
package pellenia.base.registration.validation

import android.content.Context
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import pellenia.base.R
import pellenia.base.utils.DefaultUtils
import timber.log.Timber

class RegistrationNumberValidator @JvmOverloads constructor(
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

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val sb = StringBuffer(s)
        // Only the first character is tested, so one zero is dropped per pass; sb keeps the
        // trimmed text for the spacing loop below.
        if (s.isNotEmpty() && s[0] == '0') {
            sb.delete(0, 1)
            setContent(sb)
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(300)
        }
        // Makes every fourth character a space, re-reading sb each round: "12345678" becomes "123
        // 45678" at i = 0, then "123 456 78" at i = 4, and the loop stops at i = 8 because 10 <
        // 12.
        var i = 0
        while (sb.length >= i + 4) {
            val strEntered = sb.toString()
            val strArray = strEntered.toCharArray()
            if (strArray[i + 3] != ' ') {
                sb.insert(i + 3, ' ')
                // Each insertion is written back at once; when this watcher is registered on the
                // field, that setText re-enters afterTextChanged with the partly spaced text.
                setContent(sb)
            }
            i += 4
        }

        // Silent check while typing: failures are not shown, but a passing number clears any error
        // and restores the underline tint.
        isValidNumber(false)

        groupValidator?.isValid(true)
    }

    private fun setContent(sb: StringBuffer) {
        numberEditText.setText(sb.toString())
        val charCount = sb.length
        // Cursor goes to the end so typing continues after the inserted space.
        numberEditText.setSelection(charCount)
    }

    override fun isValid(quiet: Boolean): Boolean {
        isValidNumber(quiet)
        return validNumber
    }

    private fun isValidNumber(quiet: Boolean) {
        val number = numberEditText.text.toString().replace(" ", "")
        if (!required && number.isEmpty()) {
            validNumber = true
            return
        }

        Timber.v("phone number validation %s", number)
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
        // Zero messages also reach the else branch and show an empty string; several are joined as
        // "A.\n B.\n ".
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
        private val MOBILE_REGEX = "\\d{8,15}$".toRegex()
    }
}
