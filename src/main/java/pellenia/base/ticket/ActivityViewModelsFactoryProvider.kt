package pellenia.base.ticket

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns a [Function0] function which when called returns
 * the activity's `defaultViewModelProviderFactory`.
 */
class ActivityViewModelsFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Resolved on each call, not at construction; throws IllegalStateException if the fragment
        // is detached.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
