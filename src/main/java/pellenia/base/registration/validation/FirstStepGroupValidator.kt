/*
 * Enables the register button only when the base group check passes and the terms radio button is
 * checked; because of &&, the button state is read only after the group passes.
 */
package pellenia.base.registration.validation

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import timber.log.Timber

class FirstStepGroupValidator(
    private val termsCheckBox: AppCompatRadioButton,
    private val registerButton: AppCompatButton?
) : GroupValidator(true) {

    override fun isValid(quiet: Boolean): Boolean {
        val valid = super.isValid(quiet) && termsCheckBox.isChecked
        Timber.d("First step group validator: %s", valid)
        registerButton?.isEnabled = valid
        return valid
    }
}
