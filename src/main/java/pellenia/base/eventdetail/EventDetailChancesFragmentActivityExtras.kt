/*
 * Supplies ViewModel creation extras: the given producer's result when one is passed, otherwise
 * the hosting activity's defaults, which needs an attached fragment.
 */
package pellenia.base.eventdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class EventDetailChancesFragmentActivityExtras(private val extrasProducer : (() -> CreationExtras)?,
                                               private val fragment: Fragment) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
