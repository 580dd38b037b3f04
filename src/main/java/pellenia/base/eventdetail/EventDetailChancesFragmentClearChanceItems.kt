/*
 * Empties the chances list by handing off to the adapter's clearItems.
 */
package pellenia.base.eventdetail

fun EventDetailChancesFragment.clearChanceItems() {
  adapter.clearItems()
}
