/*
 * A scroll listener that calls `onLazyLoad` when the end of the list is visible, but only if the
 * subclass reports that it is idle and that more pages exist.
 */
package pellenia.base.client

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class LazyLoadingListener(
    private val layoutManager: LinearLayoutManager?,
    private val minItemsThreshold: Int = MIN_ITEM_COUNT
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleItemCount = layoutManager?.childCount ?: 0
        val totalItemCount = layoutManager?.itemCount ?: 0
        val pastVisibleItems = layoutManager?.findFirstVisibleItemPosition() ?: 0

        if (!isLoading() && isNextPageAvailable()) {
            // For example, with 5 visible items starting at position 15 and 20 in total, 20 ≥ 20
            // triggers a load. The list must reach the threshold and be scrolled past its first
            // item. A null layout manager yields zeros, so loading never triggers.
            if ((visibleItemCount + pastVisibleItems >= totalItemCount)
                && totalItemCount >= minItemsThreshold
                && pastVisibleItems > 0
            ) {
                onLazyLoad()
            }
        }
    }

    abstract fun onLazyLoad()

    abstract fun isLoading(): Boolean
    abstract fun isNextPageAvailable(): Boolean

    companion object {
        private const val MIN_ITEM_COUNT = 20
    }
}
