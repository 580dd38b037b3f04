/*
 * Returns the hosting activity's default view-model factory; requireActivity throws when no
 * activity is attached.
 */
package pellenia.base.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ClientPersonalInformationFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
