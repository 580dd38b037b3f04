/*
 * Adapts an owner producer into a function that calls it anew on each invocation.
 */
package pellenia.base.history.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
