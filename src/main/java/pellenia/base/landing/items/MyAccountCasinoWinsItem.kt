/*
 * Renders a horizontally scrolling list of casino wins inside one landing row, based on the load
 * status it was built with. It shows a spinner while loading, the given message on error, an
 * empty-list text when the adapter holds no items, and otherwise the list itself. The adapter is
 * supplied from outside and attached on each successful bind. The item remembers the list's scroll
 * position by saving the layout manager's state whenever scrolling comes to rest, then restoring
 * it on the next bind. It passes its scroll listener between items that share the same view by
 * storing it in the RecyclerView's tag.
 */
package pellenia.base.landing.items

import android.os.Parcelable
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pellenia.base.R
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.modules.MyAccountModule
import pellenia.base.landing.ui.LandingItemViewHolder
import pellenia.base.service.DataResource
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.EqualSpacingItemDecoration

/**
 * Item for casino wins section
 *
 * @property manager Landing item manager
 */
class MyAccountCasinoWinsItem(
    manager: LandingManager,
    private val status: DataResource.Status,
    private val message: String?,
    private val adapter: MyAccountModule.MyAccountCasinoWinsAdapter
) : BaseLandingItem(manager) {

    /**
     * This holds the last layout-manager state saved when scrolling came to rest. It stays null
     * until a scroll has settled at least once, and in that case no restore happens on bind.
     */
    private var savedRecyclerState: Parcelable? = null

    /**
     * Scroll listener of this item. It is kept in the list view's tag so the next item bound to
     * the same view can detach it.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Saving only at idle means a position reached partway through a fling is never
            // stored.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                savedRecyclerState =
                    recyclerView.layoutManager?.onSaveInstanceState()
            }
        }
    }

    override fun getLandingItemType() = LandingItemType.MyAccountCasinoWins

    override fun onBindView(holder: LandingItemViewHolder) {
        when (status) {

            DataResource.Status.SUCCESS -> {

                holder.containerView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

                // Success with no items shows the empty-list text instead of the list.
                if (adapter.items.isEmpty()) {

                    // INVISIBLE rather than GONE keeps the list's space in the layout while the
                    // info text is shown.
                    holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.INVISIBLE
                    holder.containerView.findViewById<TextView>(R.id.recyclerInfoTextView).text =
                        manager.context.getText(R.string.landing_list_is_empty)

                    holder.containerView.findViewById<TextView>(R.id.recyclerInfoTextView).visibility = View.VISIBLE

                } else {

                    holder.containerView.findViewById<TextView>(R.id.recyclerInfoTextView).visibility = View.GONE

                    holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                    // A new horizontal layout manager is created on every bind, which drops any
                    // position the view held; the saved state restored below is what brings the
                    // position back.
                    holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(
                        manager.context, LinearLayoutManager.HORIZONTAL, false
                    )
                    holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

                    // The decoration is added only when none exists, so rebinding the same view
                    // does not stack spacing.
                    if (holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).itemDecorationCount == 0) {
                        val decoration =
                            EqualSpacingItemDecoration(DisplayUtils.dpToPx(8, manager.context), 0, DisplayUtils.dpToPx(8, manager.context))
                        holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(decoration)
                    }

                    val previousListener = holder.containerView.findViewById<RecyclerView>(R.id.recyclerView)
                        .getTag(R.id.recyclerView) as? RecyclerView.OnScrollListener
                    // Identity check: when this item's listener is already attached, nothing
                    // changes. Otherwise the listener of the item previously bound here is
                    // detached, so it stops saving state into that item. This item's own listener
                    // is removed before being added, so it is never registered twice.
                    if (previousListener !== scrollListener) {
                        previousListener?.let {
                            holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).removeOnScrollListener(it)
                        }
                        holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).removeOnScrollListener(scrollListener)
                        holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(scrollListener)
                        holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).setTag(R.id.recyclerView, scrollListener)
                    }

                    // Restore the recyclerview position.
                    savedRecyclerState?.let {
                        // The cast holds because a LinearLayoutManager was set a few lines above.
                        // Restoring after the adapter is set returns the list to its last idle
                        // position.
                        val layoutManager =
                            holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager
                        layoutManager.onRestoreInstanceState(it)
                    }
                }
            }


            DataResource.Status.LOADING -> {

                // Loading and error hide the list but do not detach its adapter or scroll
                // listener, which remain from any earlier successful bind of the view.
                holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.INVISIBLE
                holder.containerView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.recyclerInfoTextView).visibility = View.GONE

            }

            DataResource.Status.ERROR -> {

                holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.INVISIBLE
                holder.containerView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

                // The message given at construction is shown as is; a null message leaves the text
                // empty.
                holder.containerView.findViewById<TextView>(R.id.recyclerInfoTextView).text = message
                holder.containerView.findViewById<TextView>(R.id.recyclerInfoTextView).visibility = View.VISIBLE

            }
            else -> {}
        }
    }

    /**
     * The id does not depend on status, message or adapter, so every instance reports the same id.
     */
    override fun getItemId() = "my_account_casino_wins_item"
}
