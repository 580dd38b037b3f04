/*
 * Adapts a producer lambda to a named function type. Each call runs the producer again, and
 * nothing is cached here.
 */
package pellenia.base.offer

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
