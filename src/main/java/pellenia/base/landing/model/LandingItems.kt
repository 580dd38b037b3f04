/*
 * Keeps an ordered list of landing items; items is a read-only view that reflects every add and
 * clear.
 */
package pellenia.base.landing.model

import pellenia.base.landing.items.BaseLandingItem

class LandingItems {

    private val _items = ArrayList<BaseLandingItem>()
    val items: List<BaseLandingItem> = _items

    fun add(item: BaseLandingItem) {
        _items.add(item)
    }

    fun clear() {
        _items.clear()
    }
}
