/*
 * Replaces the adapter's items and redraws every row with notifyDataSetChanged, instead of
 * dispatching a DiffUtil result.
 */
package pellenia.base.eventdetail

import pellenia.base.eventdetail.items.BaseDetailListItem

fun EventDetailChancesFragment.applyNewItems(newList: ArrayList<BaseDetailListItem>) {
  adapter.items = newList
  adapter.notifyDataSetChanged()
}
