package pellenia.base.registration.validation

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Validator for verification of passwords or any other entered twice data
 *
 * @param mFieldName - data name to be collected on confirmation
 * @param mPassword - TextField the data comes from
 * @param mPasswordVerify - TextField the data must be compared with
 * @param mContext - context of owning activity
 * @param mMessageId - string resource ID for message when not equal
 * @param mErrorTxv - error text view if exists
 * @param requiredCircle - circle validation indicator component ref
 *
 */
class PasswordVerify @JvmOverloads constructor(private val mFieldName: String,
                              private val mPassword: TextView, private val mPasswordVerify: TextView,
                              private val mContext: Context, private val mMessageId: Int,
                              private val mErrorTxv: TextView? = null,
                              private val requiredCircle: ImageView? = null) : TextWatcher, Validator, GroupedValidator {

    override var groupValidator: GroupValidator? = null

    override fun beforeTextChanged(s: CharSequence, start: Int,
                                   count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                               count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Checks this pair loudly, then re-checks the whole group quietly so its result updates
        // without showing other fields' errors.
        isValid(false)
        groupValidator?.isValid(true)
    }

    override fun collectData(data: ValidatorData) {
        // Only the first field's text is collected under mFieldName.
        data.add(mFieldName, mPassword.text.toString())
    }

    override fun isValid(quiet: Boolean): Boolean {
        var isValidPass = true
        val currentRaw = mPassword.text.toString()
        val confirmedRaw = mPasswordVerify.text.toString()

        // Exact, case-sensitive comparison, so two empty fields count as matching.
        if (currentRaw != confirmedRaw) {
            isValidPass = false
            if (!quiet) {
                val errMsg = mContext.getString(mMessageId)
                showError(errMsg)
            }
        } else {
            // Clearing runs even when quiet, so a match always removes an earlier error.
            mPasswordVerify.error = null
            mErrorTxv?.visibility = View.GONE
        }
        // The indicator follows the result even for quiet checks.
        requiredCircle?.visibility = if (isValidPass) View.GONE else View.VISIBLE
        return isValidPass
    }

    override fun setServerError(messages: Collection<String>) {
        if (messages.size == 1) {
            // Several messages are joined as "A.\n B.\n ". An empty collection shows an empty
            // message.
            showError(messages.iterator().next())
        } else {
            val errMsg = StringBuilder()
            messages.forEach {
                errMsg.append(it).append(".").append("\n ")
            }
            showError(errMsg.toString())
        }
    }


    private fun showError(aMsg: String) {
        if (mErrorTxv == null) {
            mPasswordVerify.error = aMsg
        } else {
            mErrorTxv.text = aMsg
            mErrorTxv.visibility = View.VISIBLE
        }
        // Every error moves focus to the confirmation field.
        mPasswordVerify.requestFocus()
    }
}
