/*
 * Reports whether the device can authenticate with biometrics now, treating any API level below M
 * as unavailable.
 */
package pellenia.base.login

import android.content.Context
import android.os.Build

import androidx.biometric.BiometricManager

object BiometricHelper {

    fun isBiometricAuthAvailable(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val biometricManager = BiometricManager.from(context)
            // Any status other than success yields false.
            biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        } else {
            false
        }
    }
}
