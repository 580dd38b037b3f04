/*
 * Shows the user's tickets in a horizontal list inside a landing item, driven by the status of
 * ticketsData and by the items already in the shared adapter. While loading, a spinner appears
 * only if the adapter is empty. On success the item shows either the list or an empty-list message
 * with tappable spans, and on error it shows the resource's message. Binding can repeat on the
 * same view: the layout manager, adapter and spacing are attached only when missing, and the
 * scroll position saved when scrolling stops is restored on later binds. Taps on the empty
 * message's spans become bus events in onSpanClick.
 */
package pellenia.base.landing.items

import android.os.Parcelable
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import pellenia.base.R
import pellenia.base.app.events.OpenDepositsEvent
import pellenia.base.app.linking.OfferLinkType
import pellenia.base.base.bus.BusProvider
import pellenia.base.casino.events.OpenBonusesEvent
import pellenia.base.history.model.UserTicket
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.modules.MyAccountModule
import pellenia.base.landing.ui.LandingItemViewHolder
import pellenia.base.offer.model.OfferSearchByIdData
import pellenia.base.service.DataResource
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.EqualSpacingItemDecoration
import pellenia.base.utils.MarkedTextHelper

import timber.log.Timber

/**
 * ticketsData is a mutable var, so callers can swap it and rebind. The externally supplied
 * adapter's items, not ticketsData, decide between showing the list and the empty message.
 */
class MyAccountTicketsItem(
    manager: LandingManager,
    var ticketsData: DataResource<ArrayList<UserTicket>>?,
    private val adapter: MyAccountModule.MyAccountTicketsAdapter
) : BaseLandingItem(manager) {

    override fun getLandingItemType(): LandingItemType
        = LandingItemType.MyAccountTickets

    override fun getItemId(): String
        = "my_account_tickets_item"

    /**
     * Tracked per item instance, not per view, so this item adds its scroll listener once across
     * all its binds.
     */
    private var scrollListenerAdded: Boolean = false
    /**
     * The layout manager state captured when the list last came to rest; it stays null until the
     * first scroll ends.
     */
    private var savedRecyclerState: Parcelable? = null

    override fun onBindView(holder: LandingItemViewHolder) {
        Timber.d("onBindView - tickets items")
        when (ticketsData?.status) {
            DataResource.Status.LOADING -> {
                // If items are already shown, a reload keeps the current list visible instead of
                // swapping in the spinner.
                if (adapter.items.isNullOrEmpty()) {
                    holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.INVISIBLE
                    holder.containerView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    holder.containerView.findViewById<TextView>(R.id.recyclerInfoTextView).visibility = View.GONE
                }
            }
            DataResource.Status.SUCCESS -> {
                holder.containerView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                if (adapter.items.isEmpty()) {
                    holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.INVISIBLE
                    // The message is drawn as red marked text whose clickable spans are routed to
                    // onSpanClick.
                    MarkedTextHelper.setupTextView(
                        manager.context.getString(R.string.landing_ticket_list_is_empty),
                        holder.containerView.findViewById<TextView>(R.id.recyclerInfoTextView),
                        ContextCompat.getColor(manager.context, R.color.colorRed),
                        true
                    ) { view -> onSpanClick(view) }
                    holder.containerView.findViewById<TextView>(R.id.recyclerInfoTextView).visibility = View.VISIBLE
                } else {
                    holder.containerView.findViewById<TextView>(R.id.recyclerInfoTextView).visibility = View.GONE
                    holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                    // Each of these checks lets the holder be bound many times without resetting
                    // the adapter or stacking duplicate decorations.
                    if (holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager == null) {
                        holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                            LinearLayoutManager(manager.context, LinearLayoutManager.HORIZONTAL, false)
                    }
                    if (holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).adapter != adapter) {
                        holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                    }
                    if (holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).itemDecorationCount == 0) {
                        // The pixel size of 8 dp is passed as both spacing arguments of the
                        // decoration.
                        val density = DisplayUtils.dpToPx(8, manager.context)
                        holder.containerView.findViewById<RecyclerView>(R.id.recyclerView)
                            .addItemDecoration(EqualSpacingItemDecoration(density, RecyclerView.HORIZONTAL, density))
                    }
                    if (!scrollListenerAdded) {
                        scrollListenerAdded = true
                        // Clearing first removes any listener already on this RecyclerView, such
                        // as one left by an earlier bind.
                        holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).clearOnScrollListeners()
                        holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object :
                            RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    // Saving only on idle stores the settled position rather than
                                    // every intermediate scroll frame.
                                    savedRecyclerState = recyclerView.layoutManager?.onSaveInstanceState()
                                }
                            }
                        })
                    }
                    // Restoring on every successful bind returns the list to its last settled
                    // position after the view is rebound.
                    savedRecyclerState?.let { state ->
                        (holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager).onRestoreInstanceState(state)
                    }
                }
            }
            DataResource.Status.ERROR -> {
                holder.containerView.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.INVISIBLE
                holder.containerView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                // A null message leaves the info text empty.
                holder.containerView.findViewById<TextView>(R.id.recyclerInfoTextView).text = ticketsData?.message
                holder.containerView.findViewById<TextView>(R.id.recyclerInfoTextView).visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Span tags come from the marked empty-list text, and each known tag posts one event on the
     * shared bus.
     */
    private fun onSpanClick(view: View) {
        Timber.v("click span id tag: %s", view.tag)
        // Any tag other than these three is logged above and otherwise ignored.
        when (view.tag) {
            "offer" -> {
                BusProvider.getInstance().post(
                    OfferSearchByIdData(
                        OfferLinkType.Offer
                    )
                )
            }
            "deposit" -> {
                BusProvider.getInstance().post(
                    OpenDepositsEvent()
                )
            }
            "bonuses" -> {
                // The bonuses event always carries the fixed source string betting_bonuses.
                BusProvider.getInstance().post(
                    OpenBonusesEvent("betting_bonuses")
                )
            }
        }
    }
}
