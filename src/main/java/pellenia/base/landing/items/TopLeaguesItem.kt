/*
 * Binds a horizontal list of top leagues into a landing view holder and keeps its scroll position
 * across rebinds. Each bind installs a fresh LinearLayoutManager and the given adapter, adds
 * spacing once, and swaps in this item's scroll listener. The listener records the layout
 * manager's state whenever scrolling settles, and the next bind restores that state onto the new
 * layout manager.
 */
package pellenia.base.landing.items

import android.os.Parcelable

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import pellenia.base.R
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.modules.TopLeaguesModule
import pellenia.base.landing.ui.LandingItemViewHolder
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.EqualSpacingItemDecoration

class TopLeaguesItem constructor(
    manager: LandingManager,
    private val adapter: TopLeaguesModule.TopLeagueAdapter
) : BaseLandingItem(manager) {

    /**
     * This item's scroll listener; it is moved to whichever RecyclerView the item is bound to,
     * replacing any earlier item's listener.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Saving only at SCROLL_STATE_IDLE records resting positions, not mid-fling ones; with no
        // layout manager the saved state becomes null and the next bind skips the restore.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Check if scrolling stopped
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Save the current scroll state
                savedRecyclerState = recyclerView.layoutManager?.onSaveInstanceState()
            }
        }
    }
    /**
     * Kept on the item rather than the view, so the position follows this item to whichever holder
     * it is next bound to; null until scrolling first settles.
     */
    private var savedRecyclerState: Parcelable? = null

    override fun getLandingItemType(): LandingItemType
        = LandingItemType.TopLeagues

    override fun getItemId(): String
        = "top_leagues"

    override fun onBindView(holder: LandingItemViewHolder) {
        holder.containerView.findViewById<RecyclerView>(R.id.topLeaguesRecyclerView).layoutManager = LinearLayoutManager(
            manager.context,
            RecyclerView.HORIZONTAL,
            false
        )
        holder.containerView.findViewById<RecyclerView>(R.id.topLeaguesRecyclerView).adapter = adapter

        // The same RecyclerView is bound again on rebinds, so adding the decoration
        // unconditionally would stack spacing.
        if (holder.containerView.findViewById<RecyclerView>(R.id.topLeaguesRecyclerView).itemDecorationCount < 1) {
            val margin = DisplayUtils.dpToPx(8, manager.context)
            holder.containerView.findViewById<RecyclerView>(R.id.topLeaguesRecyclerView).addItemDecoration(
                EqualSpacingItemDecoration(
                    margin,
                    0,
                    margin
                )
            )
        }

        val listRecyclerView = holder.containerView.findViewById<RecyclerView>(R.id.topLeaguesRecyclerView)
        // The RecyclerView's tag under its own id holds the listener now attached; the identity
        // check keeps a rebind of this same item from adding it twice.
        val attachedListener = listRecyclerView.getTag(R.id.topLeaguesRecyclerView) as? RecyclerView.OnScrollListener
        if (attachedListener !== scrollListener) {
            attachedListener?.let { listRecyclerView.removeOnScrollListener(it) }
            listRecyclerView.addOnScrollListener(scrollListener)
            listRecyclerView.setTag(R.id.topLeaguesRecyclerView, scrollListener)
        }


        // Must follow the layout manager assignment above, since each bind replaces it with one
        // starting at the first position; the cast holds because that assignment uses a
        // LinearLayoutManager.
        if (savedRecyclerState != null) {
            val horizLayoutManager =
                holder.containerView.findViewById<RecyclerView>(R.id.topLeaguesRecyclerView).layoutManager as LinearLayoutManager
            horizLayoutManager.onRestoreInstanceState(savedRecyclerState)
        }
    }
}
