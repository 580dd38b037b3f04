/*
 * Calls notifyItemChanged for each paused event position; a null adapter or null or empty
 * pausedEvents does nothing.
 */
package pellenia.base.offer

internal suspend fun OfferListFragment.notifyPausedEvents() {
    if (adapter != null && adapter!!.pausedEvents != null && adapter!!.pausedEvents!!.isNotEmpty()) {
        adapter?.pausedEvents?.let { paused ->
            for (pos in paused) {
                adapter?.notifyItemChanged(pos)
            }
        }
    }
}
