/*
 * Shows a horizontal list of actuality articles as one landing row, switching between a progress
 * bar, the list and an info text according to the data resource's status. The list contents come
 * from the supplied adapter, while actualityData only decides which of these states is shown. The
 * item keeps its own scroll position: a listener saves the layout manager state whenever scrolling
 * stops, and the next bind restores it onto a newly created layout manager.
 */
package pellenia.base.landing.items

import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import pellenia.base.R
import pellenia.base.landing.dto.ActualityArticleData
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.modules.ActualityModule
import pellenia.base.landing.ui.LandingItemViewHolder
import pellenia.base.service.DataResource
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.EqualSpacingItemDecoration

import java.util.ArrayList

import kotlinx.android.synthetic.main.landing_item_actuality_recycler.view.*

class ActualityItem(
    manager: LandingManager,
    private val actualityData: DataResource<ArrayList<ActualityArticleData>>?,
    private val adapter: ActualityModule.ActualityAdapter
) : BaseLandingItem(manager) {

    override fun getLandingItemType(): LandingItemType = LandingItemType.ActualityItem
    override fun getItemId(): String = "actuality"

    // Set on the first successful, non-empty bind, so this item instance installs its scroll
    // listener at most once.
    private var scrollListenerAdded = false
    // Layout manager state saved when scrolling last went idle; null until the user has scrolled
    // and stopped.
    private var savedRecyclerState: Parcelable? = null

    override fun onBindView(holder: LandingItemViewHolder) {
        // A null actualityData gives a null subject, which falls into the empty else branch and
        // leaves the views as they were.
        when (actualityData?.status) {
            DataResource.Status.SUCCESS -> {
                with(holder.containerView) {
                    progressBar.visibility = View.GONE
                    // Emptiness is judged from the adapter's items, not from actualityData.
                    if (adapter.items.isEmpty()) {
                        // INVISIBLE rather than GONE keeps the list's space in the layout while
                        // the message shows.
                        recyclerView.visibility = View.INVISIBLE
                        recyclerInfoTextView.text = manager.context.getText(R.string.actualities_empty)
                        recyclerInfoTextView.visibility = View.VISIBLE
                    } else {
                        recyclerInfoTextView.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                        // A new layout manager is created on every bind, which drops any earlier
                        // scroll position, so savedRecyclerState is restored below.
                        recyclerView.layoutManager = LinearLayoutManager(
                            manager.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        recyclerView.adapter = adapter
                        // The same view can be bound again, so the decoration is added only when
                        // none exists; otherwise the spacing would stack on each bind.
                        if (recyclerView.itemDecorationCount == 0) {
                            val spacing1 = DisplayUtils.dpToPx(1, manager.context)
                            val spacing8 = DisplayUtils.dpToPx(8, manager.context)
                            recyclerView.addItemDecoration(EqualSpacingItemDecoration(spacing1, 0, spacing8))
                        }
                        if (!scrollListenerAdded) {
                            scrollListenerAdded = true
                            // Clears listeners left on this view by earlier binds before this item
                            // adds its own.
                            recyclerView.clearOnScrollListeners()
                            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                    super.onScrollStateChanged(recyclerView, newState)
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        // Saving only at idle avoids storing a position taken in
                                        // the middle of a fling.
                                        savedRecyclerState = recyclerView.layoutManager?.onSaveInstanceState()
                                    }
                                }
                            })
                        }
                        // Runs after the adapter and the new manager are set, so the restored
                        // position applies to them; the cast holds because that manager was just
                        // assigned.
                        if (savedRecyclerState != null) {
                            (recyclerView.layoutManager as LinearLayoutManager).onRestoreInstanceState(savedRecyclerState)
                        }
                    }
                }
            }
            DataResource.Status.LOADING -> {
                with(holder.containerView) {
                    recyclerView.visibility = View.INVISIBLE
                    progressBar.visibility = View.VISIBLE
                    recyclerInfoTextView.visibility = View.GONE
                }
            }
            DataResource.Status.ERROR -> {
                with(holder.containerView) {
                    recyclerView.visibility = View.INVISIBLE
                    progressBar.visibility = View.GONE
                    recyclerInfoTextView.text = actualityData?.message
                    recyclerInfoTextView.visibility = View.VISIBLE
                }
            }
            else -> {}
        }
    }
}
