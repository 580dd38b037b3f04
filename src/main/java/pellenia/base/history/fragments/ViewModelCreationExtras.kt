/*
 * Produces CreationExtras on demand: a non-null result from the optional producer is returned
 * first; otherwise the lazily resolved owner supplies its default extras.
 */
package pellenia.base.history.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val fromProducer = extrasProducer?.invoke()
        if (fromProducer != null) return fromProducer
        val owner = ownerDelegate.value
        // Owners without a default factory yield CreationExtras.Empty, so the result is never
        // null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
