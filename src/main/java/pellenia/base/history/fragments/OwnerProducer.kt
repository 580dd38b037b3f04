/*
 * Adapts a lambda into a Function0 object, forwarding each call and returning its possibly null
 * owner unchanged.
 */
package pellenia.base.history.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer internal constructor(private val ownerProducer: () -> ViewModelStoreOwner?) :
    Function0<ViewModelStoreOwner?> {
    override fun invoke(): ViewModelStoreOwner? {
        return ownerProducer()
    }
}
