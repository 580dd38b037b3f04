/*
 * Supplies view-model creation extras: the given producer's result when one is present, otherwise
 * the hosting activity's defaults, which requireActivity throws for if detached.
 */
package pellenia.base.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ClientPersonalInformationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        if (extrasProducer != null) {
            extrasProducer()
        } else {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
}
