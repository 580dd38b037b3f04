/*
 * Wraps a callback so that run reports "no offer detail" by passing null.
 */
package pellenia.base.landing.model

import pellenia.base.api.dto.offer.OfferDetailData

internal class MasterChanceNullCallback(private val callback: (OfferDetailData?) -> Unit) {

    fun run() {
        callback.invoke(null)
    }
}
