/*
 * Fully refreshes the adapter with the new items; only a non-empty list then triggers the
 * fragment's checkSelected.
 */
package pellenia.base.offer

internal suspend fun renderOfferList(adapter:OfferListAdapter,newList: List<Any>,fragment:OfferListFragment){
    adapter.items = newList
    adapter.notifyDataSetChanged()
    if (newList.isNotEmpty())
        fragment.checkSelected()
}
