/*
 * Binds the virtual games section of the landing screen according to a load status fixed at
 * construction. On success it shows a horizontal list backed by the given adapter, or an
 * empty-list message when the adapter has no items; loading shows only the progress bar, and error
 * shows the supplied message. A scroll listener saves the layout manager state whenever scrolling
 * settles, and the next successful bind restores it onto the freshly created layout manager.
 */
package pellenia.base.landing.items

import android.os.Parcelable
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import pellenia.base.R
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.modules.VGModule
import pellenia.base.landing.ui.LandingItemViewHolder
import pellenia.base.service.DataResource
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.EqualSpacingItemDecoration

/**
 * Status, message and adapter are read-only properties, so showing a different status takes a new
 * item instance.
 */
class VirtualGamesItem constructor(
    manager: LandingManager,
    private val status: DataResource.Status,
    private val message: String?,
    private val adapter: VGModule.VirtualGamesAdapter
) : BaseLandingItem(manager) {

    override fun getLandingItemType(): LandingItemType
        = LandingItemType.VirtualGames

    override fun getItemId(): String
        = "virtual_games_item"

    /**
     * Set on the first successful, non-empty bind; later binds of this item skip listener setup,
     * so its listener stays on the RecyclerView it was first attached to.
     */
    private var scrollListenerAdded = false
    /**
     * Last settled scroll position; lives on the item so it outlasts the view it was recorded
     * from.
     */
    private var savedRecyclerState: Parcelable? = null

    override fun onBindView(holder: LandingItemViewHolder) {
        // Any status other than these three falls to the empty branch, leaving the views as the
        // previous bind set them.
        when (status) {
            DataResource.Status.SUCCESS -> {
                holder.containerView.findViewById<ProgressBar>(R.id.progressBar).visibility = ProgressBar.GONE

                if (adapter.items.isEmpty()) {
                    // INVISIBLE rather than GONE keeps the list's space in the layout while the
                    // message shows.
                    holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).visibility = RecyclerView.INVISIBLE
                    holder.containerView.findViewById<TextView>(R.id.recyclerInfoTextView).text =
                        manager.context.getText(R.string.landing_list_is_empty)
                    holder.containerView.findViewById<TextView>(R.id.recyclerInfoTextView).visibility = TextView.VISIBLE
                } else {
                    holder.containerView.findViewById<TextView>(R.id.recyclerInfoTextView).visibility = TextView.GONE
                    holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).visibility = RecyclerView.VISIBLE
                    // A new layout manager on every bind starts at the first position, which is
                    // why the saved state is restored at the end of this branch.
                    holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                        LinearLayoutManager(
                            manager.context,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                    holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                    // Checked so rebinding the same RecyclerView adds spacing only once.
                    if (holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).itemDecorationCount == 0) {
                        val margin = DisplayUtils.dpToPx(8, manager.context)
                        holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
                            EqualSpacingItemDecoration(
                                margin,
                                0,
                                margin
                            )
                        )
                    }

                    if (!scrollListenerAdded) {
                        scrollListenerAdded = true

                        // The view holder is reused by newer items, so drop the listener an earlier item left here.
                        (holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).getTag(R.id.recyclerView) as? RecyclerView.OnScrollListener)
                            ?.let { holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).removeOnScrollListener(it) }
                        // The listener is also stored as the RecyclerView's tag under its own id,
                        // so a later item can find and remove it.
                        holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object :
                            RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                // Check if scrolling stopped
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    // Save the current scroll state
                                    savedRecyclerState =
                                        recyclerView.layoutManager?.onSaveInstanceState()
                                }
                            }
                        }.also { holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).setTag(R.id.recyclerView, it) })
                    }

                    // Restored only on the success path with items; loading and error binds leave
                    // the saved state untouched for the next successful bind.
                    if (savedRecyclerState != null) {
                        val horizLayoutManager =
                            holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager
                        horizLayoutManager.onRestoreInstanceState(savedRecyclerState)
                    }
                }
            }

            // The list keeps any adapter and layout manager from an earlier bind; it is only
            // hidden.
            DataResource.Status.LOADING -> {
                holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).visibility = RecyclerView.INVISIBLE
                holder.containerView.findViewById<ProgressBar>(R.id.progressBar).visibility = ProgressBar.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.recyclerInfoTextView).visibility = TextView.GONE
            }

            DataResource.Status.ERROR -> {
                holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).visibility = RecyclerView.INVISIBLE
                holder.containerView.findViewById<ProgressBar>(R.id.progressBar).visibility = ProgressBar.GONE
                // A null message leaves the text view empty.
                holder.containerView.findViewById<TextView>(R.id.recyclerInfoTextView).text = message
                holder.containerView.findViewById<TextView>(R.id.recyclerInfoTextView).visibility = TextView.VISIBLE
            }

            else -> {
            }
        }
    }
}
