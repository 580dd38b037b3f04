/*
 * Returns the host activity's default view model factory for an activity-scoped view model; the
 * fragment must be attached when invoked.
 */
package pellenia.base.offer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val fragment: Fragment): (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
