/*
 * Supplies view-model creation extras: the given producer's result when one is passed, otherwise
 * the hosting activity's default extras, which needs the fragment attached.
 */
package pellenia.base.history.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer internal constructor(
    private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment
) : Function0<CreationExtras?> {
    private val extras: CreationExtras?
        get() = fragment.requireActivity().defaultViewModelCreationExtras
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: extras!!
    }
}
