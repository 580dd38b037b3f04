/*
 * Enables the continue button only while the base group check passes; a null button is skipped.
 */
package pellenia.base.registration.validation

import androidx.appcompat.widget.AppCompatButton
import timber.log.Timber

class DisableButtonGroupValidator(
    private val continueButton: AppCompatButton?
) : GroupValidator(true) {

    override fun isValid(quiet: Boolean): Boolean {
        val valid = super.isValid(quiet)
        Timber.d("Disable button group validator: %s", valid)
        continueButton?.isEnabled = valid
        return valid
    }
}
