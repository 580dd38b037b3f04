package pellenia.base.ticket

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns a [Function0] function which when called returns a non-null instance of
 * [CreationExtras] by invoking [extrasProducer] or the activity's `defaultViewModelCreationExtras`.
 */
class ActivityViewModelsExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()

        // A missing producer or a null result both fall back to the activity defaults.
        if (extras != null) {
            return extras
        }

        // Throws if the fragment is detached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
