/*
 * Groups field validators under server error field names, so one call can validate, collect data
 * from, or show server errors on all of them. Validators stay in insertion order, and one
 * validator may sit under several names. When groupedValidation is set, each GroupedValidator
 * added learns its group, so its own edits can recheck the whole group quietly. Values from
 * collectData pile up in a map exposed through data.
 */
package pellenia.base.registration.validation

import android.content.Context
import pellenia.base.R
import pellenia.base.api.dto.errors.ApiValidationFieldMessage
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.utils.AppLabels

/**
 * non static validator for server side validations and validators group
 *
 * if groupedValidation true, grouped validators get this group assigned for cascading validation
 *
 * pay attention to validator types
 */
open class GroupValidator(private val groupedValidation: Boolean = false) : ValidatorData {
    /**
     * Keyed by server error field name; a validator listed under two names is run twice by isValid
     * and collectData.
     */
    private val validators: MutableMap<String, Validator> = LinkedHashMap()
    private val collectedData: HashMap<String, Any?> = HashMap()

    fun isSet(): Boolean {
        return validators.isNotEmpty()
    }

    override val data: Map<String, Any?>
        get() = collectedData

    /**
     * The && short-circuits: after the first failing validator the rest are not called, so only
     * that first failure shows its error, even when quiet is false.
     */
    open fun isValid(quiet: Boolean): Boolean {
        var groupValid = true
        for (validator in validators.values) {
            groupValid = groupValid && validator.isValid(quiet)
        }
        return groupValid
    }


    /**
     * Returns this so calls can be chained.
     */
    fun addFieldValidator(validator: Validator, vararg serverErrorName: String): GroupValidator {
        serverErrorName.forEach {
            validators[it] = validator
        }
        if (groupedValidation) {
            (validator as? GroupedValidator)?.groupValidator = this
        }
        return this
    }

    @JvmOverloads
    fun showServerErrors(aContext: Context?, aServerErrors: Set<ApiValidationFieldMessage>?, aUnmappedError: StringBuilder, aIgnoreLoginOnOtherDevice: Boolean = false): Boolean {
        if (aServerErrors == null) {
            return false
        }
        for (error in aServerErrors) {
            if (validators.containsKey(error.field)) {
                if (aIgnoreLoginOnOtherDevice) {
                    continue
                }
                validators[error.field]!!.setServerError(error.messages)
                // A mapped "global" error also raises a warning dialog with the label of its first
                // message.
                if (error.field == "global") {
                    DialogComponentManager.getInstance().postDefaultDlgNow(
                        R.string.notice_header_warning,
                        AppLabels.getLabel(error.messages.first()),
                        DialogComponent.DialogType.WARNING)
                }
                return true;
            } else {
                error.messages.forEach {
                    aUnmappedError.append(it).append("\n")
                }
            }
        }
        return false
    }

    /**
     * Each validator writes its value through add below, so a later key overwrites an earlier one.
     */
    fun collectData() {
        validators.values.forEach { it.collectData(this) }
    }

    override fun add(key: String, data: Any?) {
        collectedData[key] = data
    }
}
