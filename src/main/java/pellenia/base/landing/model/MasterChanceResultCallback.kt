/*
 * Binds a callback to an offer detail result so run can deliver it later; the result itself may be
 * null.
 */
package pellenia.base.landing.model

import pellenia.base.api.dto.offer.OfferDetailData

internal class MasterChanceResultCallback(private val callback: (OfferDetailData?) -> Unit, private val result: OfferDetailData?) {

    fun run() {
        callback.invoke(result)
    }
}
