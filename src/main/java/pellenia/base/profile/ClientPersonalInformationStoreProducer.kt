/*
 * Returns the hosting activity's view-model store, so models kept there outlive this fragment.
 */
package pellenia.base.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ClientPersonalInformationStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
