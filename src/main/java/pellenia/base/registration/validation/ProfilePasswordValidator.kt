/*
 * Validates a password field through the inherited BaseTextWatch check, using the EditText text as
 * the value. Every check also sets the optional submit button's enabled state to the result.
 * Errors appear either in errorTxv or on the field itself, with an error tint.
 */
package pellenia.base.registration.validation

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import pellenia.base.R
import pellenia.base.utils.DefaultUtils

/**
 * validator for profile password.
 * Has no circles
 */
open class ProfilePasswordValidator @JvmOverloads constructor(protected val context: Context,
                                    protected val aFieldName: String,
                                    protected val editText: EditText,
                                    protected val errorTxv: TextView? = null,
                                    protected val submitButton: AppCompatButton? = null,
                                    ) : BaseTextWatch(aFieldName) {

    override val value: String
        get() {
            return editText.text.toString()
        }

    /**
     * The button follows quiet checks too, so it can be disabled without any message shown.
     */
    override fun isValid(quiet: Boolean): Boolean {
        val validResult = super.isValid(quiet)
        submitButton?.isEnabled = validResult
        return validResult
    }

    /**
     * A null resource means no error: the underline tint comes back, the field error is cleared
     * and errorTxv is hidden. A local error does not take focus.
     */
    override fun setError(stringResource: Int?) {
        if (stringResource != null) {
            showError(context.resources.getString(stringResource), false)
        } else {
            DefaultUtils.setEditTextTint(editText, R.color.colorUnderLine)
            editText.error = null
            errorTxv?.visibility = View.GONE
        }
    }

    /**
     * Unlike local errors, a server error moves focus to the field.
     */
    override fun setFieldServerError(message: String?) {
        showError(message)
    }


    private fun showError(aMsg: String?, focus: Boolean = true) {
        // When errorTxv exists, the field's own error is left untouched.
        if (errorTxv == null) {
            editText.error = aMsg
        } else {
            errorTxv.text = aMsg
            errorTxv.visibility = View.VISIBLE
        }
        DefaultUtils.setEditTextTint(editText, R.color.colorLoginError)
        if (focus) {
            editText.requestFocus()
        }
    }
}
