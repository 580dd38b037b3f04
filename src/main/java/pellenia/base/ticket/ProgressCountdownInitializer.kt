/*
 * Produces a new MutableLiveData, initially holding null, on each invocation.
 */
package pellenia.base.ticket

import androidx.lifecycle.MutableLiveData

internal object ProgressCountdownInitializer : Function0<MutableLiveData<String?>> {
    override fun invoke(): MutableLiveData<String?> = MutableLiveData(null)
}
