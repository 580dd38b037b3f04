package pellenia.base.offer

internal suspend fun ApplyNewItems(adapter:OfferListAdapter,newList: List<Any>,fragment:OfferListFragment){
    adapter.setItems(newList)
    adapter.notifyDataSetChanged()
    // Selection restore is skipped for an empty list, since nothing could match.
    if (newList.isNotEmpty())
        fragment.checkSelected()
}
