/*
 * Picks the creation extras for an activity-scoped view model: the caller's producer wins,
 * otherwise the host activity's defaults.
 */
package pellenia.base.offer

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached, so call this only while
        // attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
