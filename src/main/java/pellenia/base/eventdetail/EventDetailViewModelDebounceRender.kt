package pellenia.base.eventdetail

import pellenia.base.base.bus.BusProvider
import pellenia.base.eventdetail.events.UpdateDetailChancesEvent
import timber.log.Timber

/**
 * Ask fragment to re-render chances
 */
private val debounceRender : (Unit) -> Unit = {
    Timber.v("render request debonced")
    BusProvider.getInstance().post(UpdateDetailChancesEvent())
}
