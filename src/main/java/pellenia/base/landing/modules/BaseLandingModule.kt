/*
 * Landing module base: each subclass appends its items in render and reaches the context through
 * its manager.
 */
package pellenia.base.landing.modules

import android.content.Context

import pellenia.base.landing.model.LandingItems
import pellenia.base.landing.model.LandingManager

abstract class BaseLandingModule(val manager: LandingManager, val order: Int) {

    protected val context: Context
        get() = this.manager.context

    abstract fun render(landingItems: LandingItems)
}
