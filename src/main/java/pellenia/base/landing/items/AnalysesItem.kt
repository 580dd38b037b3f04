/*
 * Shows a horizontal list of analyses as one landing row, choosing between a progress bar, the
 * list and an info text based on the status of analysisData. The rows come from the given adapter,
 * and the empty check looks at that adapter's items. Each item remembers its scroll position: a
 * listener records the layout manager state whenever scrolling comes to rest, and the next
 * successful bind reapplies it to the newly created layout manager.
 */
package pellenia.base.landing.items

import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import pellenia.base.R
import pellenia.base.api.dto.statistics.AnalyseListData
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.modules.AnalysisModule
import pellenia.base.landing.ui.LandingItemViewHolder
import pellenia.base.service.DataResource
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.EqualSpacingItemDecoration

import kotlinx.android.synthetic.main.landing_item_analysis_recycler.view.*

class AnalysesItem(
    manager: LandingManager,
    private val analysisData: DataResource<AnalyseListData>?,
    private val adapter: AnalysisModule.AnalysisAdapter
) : BaseLandingItem(manager) {

    override fun getLandingItemType(): LandingItemType = LandingItemType.AnalysisItem
    override fun getItemId(): String = "analysis"

    // Becomes true on the first successful, non-empty bind so the scroll listener is installed
    // only once per item.
    private var scrollListenerAdded = false
    // Holds the state recorded at the last idle scroll; it stays null until the list has been
    // scrolled and stopped.
    private var savedRecyclerState: Parcelable? = null

    override fun onBindView(holder: LandingItemViewHolder) {
        // When analysisData is null the subject is null, so the empty else branch runs and no view
        // changes.
        when (analysisData?.status) {
            DataResource.Status.SUCCESS -> {
                with(holder.containerView) {
                    progressBar.visibility = View.GONE
                    // Relies on the adapter's items, not on the content of analysisData.
                    if (adapter.items.isEmpty()) {
                        // INVISIBLE keeps the list's space reserved while the empty text is shown.
                        recyclerView.visibility = View.INVISIBLE
                        recyclerInfoTextView.text = manager.context.getText(R.string.landing_list_is_empty)
                        recyclerInfoTextView.visibility = View.VISIBLE
                    } else {
                        recyclerInfoTextView.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                        // Each bind creates a new manager, which loses the scroll offset;
                        // savedRecyclerState below puts it back.
                        recyclerView.layoutManager = LinearLayoutManager(
                            manager.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        recyclerView.adapter = adapter
                        // Views are reused across binds, so the spacing decoration is added only
                        // when none is present, which stops the gaps from growing.
                        if (recyclerView.itemDecorationCount == 0) {
                            val spacing1 = DisplayUtils.dpToPx(1, manager.context)
                            val spacing8 = DisplayUtils.dpToPx(8, manager.context)
                            recyclerView.addItemDecoration(EqualSpacingItemDecoration(spacing1, 0, spacing8))
                        }
                        if (!scrollListenerAdded) {
                            scrollListenerAdded = true
                            // Removes any listener an earlier bind left on this view before adding
                            // this item's own.
                            recyclerView.clearOnScrollListeners()
                            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                    super.onScrollStateChanged(recyclerView, newState)
                                    // Recording only at idle keeps a half-finished fling position
                                    // out of the saved state.
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        savedRecyclerState = recyclerView.layoutManager?.onSaveInstanceState()
                                    }
                                }
                            })
                        }
                        // Must follow the adapter and manager assignment so the restore targets
                        // them; the manager is the LinearLayoutManager created just above.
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
                    // Shows the resource's message, and a null message leaves the text empty.
                    recyclerInfoTextView.text = analysisData?.message
                    recyclerInfoTextView.visibility = View.VISIBLE
                }
            }
            else -> {}
        }
    }
}
