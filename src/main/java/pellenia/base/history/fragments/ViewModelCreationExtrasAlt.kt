/*
 * Produces CreationExtras on demand, preferring a non-null result from the optional producer and
 * only then resolving the lazy owner for its defaults.
 */
package pellenia.base.history.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val fromProducer = extrasProducer?.invoke()
        // A producer that returns null falls through, so the owner's default extras or
        // CreationExtras.Empty apply.
        if (fromProducer != null) return fromProducer
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
