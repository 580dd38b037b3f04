/*
 * Shows a horizontal list of bonuses whose look depends on the status it was built with: a spinner
 * while loading, the adapter's items or an empty-list message on success, and the error message on
 * failure. Binding can run many times on recycled views. Fields kept on the item let the list's
 * scroll offset survive rebinds, and guards stop decorations and scroll listeners from stacking
 * up.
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
import pellenia.base.landing.modules.BonusesModule
import pellenia.base.landing.ui.LandingItemViewHolder
import pellenia.base.service.DataResource
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.EqualSpacingItemDecoration

class BonusesListItem(
    manager: LandingManager,
    private val status: DataResource.Status?,
    private val message: String?,
    private val adapter: BonusesModule.BonusesAdapter
) : BaseLandingItem(manager) {

    override fun getLandingItemType(): LandingItemType {
        return LandingItemType.BonusesList
    }

    /**
     * Layout manager state taken when scrolling last went idle. It is null until the first idle,
     * and it belongs to this item rather than the view, so it survives rebinding.
     */
    private var savedRecyclerState: Parcelable? = null
    /**
     * Set once the scroll listener is registered, so later binds of this item skip registering it
     * again.
     */
    private var scrollListenerAdded = false

    override fun onBindView(holder: LandingItemViewHolder) {
        val listView = holder.containerView.findViewById<RecyclerView>(R.id.recyclerView)
        val progressBar = holder.containerView.findViewById<ProgressBar>(R.id.progressBar)
        val recyclerInfoTextView = holder.containerView.findViewById<TextView>(R.id.recyclerInfoTextView)
        // A null status falls to the empty else branch, which changes no visibility and leaves the
        // views as an earlier bind set them.
        when (status) {
            DataResource.Status.LOADING -> {
                // INVISIBLE rather than GONE keeps the list's layout space while the spinner
                // shows.
                listView.visibility = View.INVISIBLE
                progressBar.visibility = View.VISIBLE
                recyclerInfoTextView.visibility = View.GONE
            }
            DataResource.Status.SUCCESS -> {
                progressBar.visibility = View.GONE
                // Emptiness is judged from the adapter's items, so a SUCCESS with zero items shows
                // the empty-list text instead of the list.
                if (adapter.items.isEmpty()) {
                    listView.visibility = View.INVISIBLE
                    recyclerInfoTextView.text =
                        manager.context.getText(R.string.landing_list_is_empty)
                    recyclerInfoTextView.visibility = View.VISIBLE
                } else {
                    recyclerInfoTextView.visibility = View.GONE
                    listView.visibility = View.VISIBLE
                    // A fresh layout manager on every bind starts at the first item, which is why
                    // any saved state is restored at the end of this branch.
                    listView.layoutManager = LinearLayoutManager(
                        manager.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    listView.adapter = adapter
                    // Without this check every bind of the same RecyclerView would add one more
                    // spacing decoration, and the gaps would grow each time.
                    if (listView.itemDecorationCount == 0) {
                        val itemSpace = DisplayUtils.dpToPx(8, manager.context)
                        listView.addItemDecoration(
                            EqualSpacingItemDecoration(
                                itemSpace,
                                0,
                                itemSpace
                            )
                        )
                    }

                    // Remember the scroll position whenever scrolling stops, so it can be restored on rebind
                    if (!scrollListenerAdded) {
                        scrollListenerAdded = true
                        // Clearing first removes listeners that an earlier item bound to this
                        // recycled RecyclerView may have left, so scroll stops update only this
                        // item's state.
                        listView.clearOnScrollListeners()
                        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    savedRecyclerState = recyclerView.layoutManager?.onSaveInstanceState()
                                }
                            }
                        })
                    }

                    // Restore runs only after the layout manager and adapter are set. The cast
                    // holds because a LinearLayoutManager was assigned just above.
                    savedRecyclerState?.let { nonNullRecyclerState ->
                        (listView.layoutManager as LinearLayoutManager)
                            .onRestoreInstanceState(nonNullRecyclerState)
                    }
                }
            }
            DataResource.Status.ERROR -> {
                listView.visibility = View.INVISIBLE
                progressBar.visibility = View.GONE
                // A null message leaves the info text empty while it is still shown.
                recyclerInfoTextView.text = message
                recyclerInfoTextView.visibility = View.VISIBLE
            }
            else -> {}
        }

    }

    override fun getItemId(): String {
        return "bonuses_tabs_list"
    }
}
