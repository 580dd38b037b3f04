/*
 * Each call returns the ViewModelStore of the fragment's host activity; requireActivity throws
 * when the fragment is detached.
 */
package pellenia.base.offer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val thisActivityViewModels: Fragment) : () -> ViewModelStore {
    override fun invoke() = thisActivityViewModels.requireActivity().viewModelStore
}
