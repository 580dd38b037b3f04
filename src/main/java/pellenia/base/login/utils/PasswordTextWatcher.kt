/*
 * Validates a password field on every edit and reflects the result in the UI. Empty text shows the
 * `empty` message. Text outside the length bounds shows the `size` message. Anything else hides
 * the error and enables the button. Each outcome also recolors the field's tint and stores the
 * verdict for `isValid()`.
 */
package pellenia.base.login.utils

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText

import pellenia.base.R
import pellenia.base.utils.DefaultUtils

/**
 * `empty` and `size` are string resource ids; length bounds are checked only when `size` is
 * non-null, and a null `minSize` or `maxSize` leaves that side open.
 */
class PasswordTextWatcher @JvmOverloads constructor(private val context: Context, private val editText: AppCompatEditText, private val button: AppCompatButton?, private val error: TextView, private val empty: Int, private val size: Int? = null, private val minSize: Int? = null, private val maxSize: Int? = null): TextWatcher {
    private var isValid = false

    override fun afterTextChanged(editable: Editable) {
        val text = editText.text?.toString()
        if (TextUtils.isEmpty(text)) {
            isValid = false
            error.text = context.getString(empty)
            error.visibility = View.VISIBLE
            DefaultUtils.setEditTextTint(editText, R.color.colorLoginError)
            button?.isEnabled = false
        } else if (size != null && !isValid(text!!)) {
            isValid = false
            error.text = context.getString(size)
            error.visibility = View.VISIBLE
            DefaultUtils.setEditTextTint(editText, R.color.colorLoginError)
            button?.isEnabled = false
        } else {
            isValid = true
            error.visibility = View.GONE
            DefaultUtils.setEditTextTint(editText, R.color.colorUnderLine)
            button?.isEnabled = true
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) { /* dummy */
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) { /* dummy */
    }

    /**
     * Returns the verdict from the last `afterTextChanged`, and false before any edit has
     * happened.
     */
    fun isValid(): Boolean {
        return isValid
    }

    private fun isValid(text: String): Boolean {
        if (minSize != null && text.length < minSize) return false
        // Both bounds are inclusive: with `maxSize` 12, a 12-character text passes.
        return maxSize == null || text.length <= maxSize
    }
}
