/*
 * Sets the adapter's items first, then dispatches the precomputed diff as granular change
 * notifications.
 */
package pellenia.base.offer

import androidx.recyclerview.widget.DiffUtil

internal suspend fun applyDiffResult(adapter:OfferListAdapter,newList: List<Any>,diffResult: DiffUtil.DiffResult){
    adapter.items = newList
    diffResult.dispatchUpdatesTo(adapter)
}
