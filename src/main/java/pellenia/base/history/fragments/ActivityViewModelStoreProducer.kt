/*
 * Hands out the hosting activity's ViewModelStore, so view models obtained through it are scoped
 * to the activity.
 */
package pellenia.base.history.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer internal constructor(private val fragment: Fragment) :
    Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
