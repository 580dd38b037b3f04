/*
 * A function object that ignores its Unit argument, logs the request and posts an
 * UpdateOfferItemsEvent on the shared bus.
 */
package pellenia.base.offer

import pellenia.base.base.bus.BusProvider
import pellenia.base.offer.events.UpdateOfferItemsEvent
import timber.log.Timber

internal object DebounceRenderCallback : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        Timber.v("render request debounced")
        debounceRender()
    }

    private fun debounceRender() {
        BusProvider.getInstance().post(UpdateOfferItemsEvent())
    }
}
