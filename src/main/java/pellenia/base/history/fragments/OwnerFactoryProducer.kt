/*
 * Chooses a view-model factory: the owner's default factory when the owner provides one, otherwise
 * the fragment's own default factory.
 */
package pellenia.base.history.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProducer internal constructor(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner?>) :
    Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is read through the Lazy, so it is resolved here on first call rather than at
        // construction.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
