/*
 * Validates an identification number typed into two boxes: a six-character first part and a three-
 * or four-character suffix. Focus moves forward once the first part is full, and Delete on an
 * empty suffix moves it back. Every edit revalidates the field and quietly rechecks the group.
 * isValid also derives a birth date from the combined value and shows it in birthDateTextView. The
 * field counts as valid only when that date exists and, for four-digit suffixes, the divisibility
 * check passes.
 */
package pellenia.base.registration.validation

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import pellenia.base.R
import pellenia.base.internal.timer.utils.DateTimeUtils
import pellenia.base.utils.DefaultUtils
import pellenia.base.utils.LocaleUtils
import timber.log.Timber

class BirthNumberValidator(
    private val context: Context,
    private val fieldName: String,
    private val required: Boolean,
    private val firstPartEditText: EditText,
    private val secondPartEditText: EditText,
    private val errorTextView: TextView?,
    private val birthDateTextView: TextView?,
    requiredCircleImageView: ImageView? = null,
    private val localeUtils: LocaleUtils
) : Validator, GroupedValidator {

    override var groupValidator: GroupValidator? = null

    init {
        firstPartEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Elvis binds tighter than >=, so a null text counts as length 0; reaching six
                // characters jumps to the suffix and selects it for overwriting.
                if (p0?.length ?: 0 >= ID_DATE_LENGTH) {
                    secondPartEditText.requestFocus()
                    secondPartEditText.selectAll()
                }
                isValid()
                groupValidator?.isValid(true)
            }
        })
        secondPartEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                isValid()
                groupValidator?.isValid(true)
            }
        })

        // The event is consumed only when the suffix is already empty, so Delete still erases
        // characters normally.
        secondPartEditText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (secondPartEditText.text.isEmpty()) {
                    firstPartEditText.requestFocus()
                    return@setOnKeyListener true
                }
            }
            false
        }

        requiredCircleImageView?.visibility = if (required) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Plain concatenation with no separator: "123456" and "7890" give "1234567890".
     */
    private val value: String
        get() = "${firstPartEditText.text}${secondPartEditText.text}"


    override fun isValid(quiet: Boolean): Boolean {
        var birthDateString: String? = null
        var correct = true
        try {
            val firstPart = firstPartEditText.text.toString()
            val secondPart = secondPartEditText.text.toString()
            // An optional field left blank passes without touching the error or date views.
            if (!required && firstPart.isEmpty() && secondPart.isEmpty()) {
                return true
            }
            // A first part of any other length leaves birthDateString null, so the result is false
            // and the error on screen stays as it was.
            if (firstPart.length == ID_DATE_LENGTH) {
                // check last part of id
                if (secondPart.length in ID_SUFFIX_MIN_LENGTH until ID_SUFFIX_MAX_LENGTH + 1) {
                    if (secondPart.length == 4) {
                        // The ten digits must divide by 11. For example, 1234567890 % 11 is 6, so
                        // that value is rejected, and non-digit input makes toLong throw and lands
                        // in the catch.
                        val rest = "$firstPart$secondPart".toLong() % 11L
                        if (rest != 0L) {
                            Timber.w("Invalid birth number %s", rest)
                            correct = false
                            if (!quiet) showError(context.getText(R.string.errors_registration_identification_number).toString())
                        } else {
                            Timber.i("Valid birth number")
                            if (!quiet) showError(null)
                        }
                    } else if (!quiet) {
                        // Three-character suffixes skip the divisibility check entirely.
                        showError(null)
                    }
                    // Derived even when the check failed, so a date can be shown while the result
                    // is false.
                    val birthDate = DateTimeUtils.convertIdToDate(value)
                    val format = "dd.MM.yyyy"
                    birthDateString = birthDate?.let { localeUtils.formatDate(format, it) }
                }
            }
        } catch (ignore: Throwable) {
            // Failures are only logged; birthDateString stays null, which clears the date view and
            // makes the result false.
            Timber.e(ignore)
        }
        // The date view is updated even in quiet mode.
        birthDateTextView?.text = birthDateString
        return !TextUtils.isEmpty(birthDateString) && correct
    }

    override fun collectData(data: ValidatorData) {
        // Empty input is collected as null rather than an empty string.
        data.add(fieldName, value.ifEmpty { null })
    }


    override fun setServerError(messages: Collection<String>) {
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
            // Without an error view the message goes to the first EditText's own error. Either way
            // the first part gets the error tint, and focus moves to the error view if there is
            // one.
            if (errorTextView == null) {
                firstPartEditText.error = aMsg
            } else {
                errorTextView.text = aMsg
                errorTextView.visibility = View.VISIBLE
            }
            DefaultUtils.setEditTextTint(firstPartEditText, R.color.colorLoginError)
            errorTextView?.requestFocus()
        } else {
            errorTextView?.visibility = View.GONE
            firstPartEditText.error = null
            DefaultUtils.setEditTextTint(firstPartEditText, R.color.colorUnderLine)
        }
    }

    companion object {
        const val ID_DATE_LENGTH = 6
        const val ID_SUFFIX_MIN_LENGTH = 3
        const val ID_SUFFIX_MAX_LENGTH = 4
    }
}
