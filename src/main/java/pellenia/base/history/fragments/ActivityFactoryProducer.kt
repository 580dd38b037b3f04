/*
 * Returns the hosting activity's default view-model factory on every call; requireActivity throws
 * if the fragment is detached at that moment.
 */
package pellenia.base.history.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer internal constructor(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
