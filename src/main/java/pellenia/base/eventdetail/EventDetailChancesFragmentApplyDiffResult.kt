package pellenia.base.eventdetail

import androidx.recyclerview.widget.DiffUtil

import pellenia.base.eventdetail.items.BaseDetailListItem

fun EventDetailChancesFragment.applyDiffResult(
  newList: ArrayList<BaseDetailListItem>,
  diffResult: DiffUtil.DiffResult
) {
  // The new list must be in the adapter before the diff is dispatched, so the item counts match
  // the change events.
  adapter.items = newList
  diffResult.dispatchUpdatesTo(adapter)
  // Restore a pending scroll position once, after the diff has been applied
  afterUpdateScrollPosition?.let {
    binding.chancesRecyclerView.scrollToPosition(it)
    afterUpdateScrollPosition = null
  }
}
