package pellenia.base.ticket

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns a [Function0] function which when called returns
 * the activity's `viewModelStore`.
 */
class ActivityViewModelsStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the fragment is not attached to an activity when
        // invoked.
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
