/*
 * Adds the quick-bet block: a header titled from the "quickbet_fast" label, skipped when that
 * label is missing, then a new QuickbetLandingItem on every render.
 */
package pellenia.base.landing.modules

import pellenia.base.landing.items.CommonHeaderItem
import pellenia.base.landing.items.QuickbetLandingItem
import pellenia.base.landing.model.LandingItems
import pellenia.base.landing.model.LandingManager
import pellenia.base.utils.AppLabels

class QuickbetModule(manager: LandingManager, order: Int) : BaseLandingModule(manager, order) {

    override fun render(landingItems: LandingItems) {
        val title = AppLabels.getLabel("quickbet_fast")
        if (title != null) {
            landingItems.add(CommonHeaderItem(manager, title, null, null, null))
        }
        landingItems.add(QuickbetLandingItem(manager))
    }
}
