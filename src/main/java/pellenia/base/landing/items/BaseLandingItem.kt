/*
 * Defines what each landing row provides: a string id, a row kind and a binding step.
 */
package pellenia.base.landing.items

import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.ui.LandingItemViewHolder

abstract class BaseLandingItem(protected val manager: LandingManager) {
    abstract fun getItemId(): String
    abstract fun getLandingItemType(): LandingItemType
    /**
     * Subclasses fill the holder's views here and reach context through manager.
     */
    abstract fun onBindView(holder: LandingItemViewHolder)
}
