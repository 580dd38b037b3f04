/*
 * Base for a text field that validates itself as the user types. Each edit runs the chained
 * InputValidators against the subclass's value, shows or clears the failing message, then asks the
 * owning GroupValidator to recheck quietly. Subclasses supply value and decide how local and
 * server errors are displayed, and collectData files the value under fieldName.
 */
package pellenia.base.registration.validation

import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.StringRes

abstract class BaseTextWatch(protected val fieldName: String) : TextWatcher, Validator, GroupedValidator {

    override var groupValidator: GroupValidator? = null

    /**
     * A HashSet, so adding the same validator twice has no effect and iteration order is not
     * insertion order.
     */
    private val validators = HashSet<InputValidator>()

    fun add(v: InputValidator): BaseTextWatch {
        validators.add(v)
        return this
    }

    abstract fun setError(@StringRes stringResource: Int?)

    abstract fun setFieldServerError(message: String?)

    abstract val value: String?

    override fun afterTextChanged(s: Editable) {
        isValid()
        groupValidator?.isValid(true)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun isValid(quiet: Boolean): Boolean {
        // Takes the message of the first rejecting validator met in set order, so when several
        // fail, which message wins is not fixed.
        val stringResource = validators.firstNotNullOfOrNull { validator ->
            if (validator.validate(value)) null else validator.messageResource
        }
        return if (stringResource == null) {
            setError(null)
            true
        } else {
            if (!quiet) setError(stringResource)
            false
        }
    }

    override fun collectData(data: ValidatorData) {
        data.add(fieldName, value)
    }

    /**
     * An empty collection takes the else branch and passes an empty string, while ["A","B"]
     * becomes "A.\n B.\n ".
     */
    override fun setServerError(messages: Collection<String>) {
        if (messages.size == 1) {
            val message = messages.firstOrNull()
            if (message != null) {
                setFieldServerError(message)
            }
        } else {
            val sb = StringBuilder()
            messages.forEach {
                sb.append(it)
                sb.append(".\n ")
            }
            setFieldServerError(sb.toString())
        }
    }
}
