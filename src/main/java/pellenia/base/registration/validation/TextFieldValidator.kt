/*
 * Binds a BaseTextWatch field check to an EditText. The checked value is the raw text. A non-null
 * string resource shows that error without taking focus, null clears the error and restores the
 * underline tint, and server messages are shown with focus.
 */
package pellenia.base.registration.validation

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import pellenia.base.R
import pellenia.base.utils.DefaultUtils

open class TextFieldValidator @JvmOverloads constructor(
    protected val context: Context,
    protected val required: Boolean,
    protected val aFieldName: String,
    protected val editText: EditText,
    protected val errorTxv: TextView? = null,
    protected val requiredCircle: ImageView? = null
) : BaseTextWatch(aFieldName) {

    /**
     * Untrimmed text, spaces included.
     */
    override val value: String
        get() = editText.text.toString()

    override fun setError(stringResource: Int?) {
        if (stringResource != null) {
            showError(context.resources.getString(stringResource), false)
        } else
        {
            DefaultUtils.setEditTextTint(editText, R.color.colorUnderLine)
            editText.error = null
            errorTxv?.visibility = View.GONE
            // On clear the required marker is shown for required fields and removed from layout
            // otherwise.
            requiredCircle?.visibility = if (required) View.VISIBLE else View.GONE
        }
    }

    override fun setFieldServerError(message: String?) {
        showError(message)
    }

    private fun showError(aMsg: String?, focus: Boolean = true) {
        if (errorTxv == null) {
            editText.error = aMsg
        } else {
            errorTxv.text = aMsg
            errorTxv.visibility = View.VISIBLE
            // The required marker is updated only when an error TextView exists; with the
            // EditText's own popup it stays as it was.
            requiredCircle?.visibility = if (required) View.VISIBLE else View.GONE
        }
        DefaultUtils.setEditTextTint(editText, R.color.colorLoginError)
        if (focus) {
            editText.requestFocus()
        }
    }
}
