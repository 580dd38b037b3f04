/*
 * Produces a new MutableLiveData, initially false, on each invocation.
 */
package pellenia.base.ticket

import androidx.lifecycle.MutableLiveData

internal object ProgressVisibilityInitializer : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
