/*
 * Hands out the host activity's ViewModelStore, so view models are scoped to the activity rather
 * than the fragment; requireActivity throws if the fragment is detached.
 */
package pellenia.base.eventdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreFactory(private val fragment: Fragment) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
