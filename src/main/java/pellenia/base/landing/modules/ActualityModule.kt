/*
 * Adds an actualities section to the landing list: a header whose button opens the actuality
 * screen, followed by one card item backed by an inner RecyclerView adapter. The first render
 * starts observing the landing model's actualities live data. Each update stores the resource,
 * drops the cached item and asks the manager to rebuild the items, so the next render creates a
 * fresh item with the latest resource. The adapter fills each card and, on tap, launches the
 * actuality screen with the tapped article as an extra. The refresh methods only ask the model to
 * reload, and their results come back through that observer.
 */
package pellenia.base.landing.modules

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import pellenia.base.R
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.landing.actuality.ActualityActivity
import pellenia.base.landing.dto.ActualityArticleData
import pellenia.base.landing.items.ActualityItem
import pellenia.base.landing.items.CommonHeaderItem
import pellenia.base.landing.model.LandingItems
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.ui.LandingItemViewHolder
import pellenia.base.service.DataResource
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import timber.log.Timber
import java.util.Date

class ActualityModule(manager: LandingManager, order: Int) :
    BaseLandingModule(manager, order),
    CommonHeaderItem.Listener {

    /**
     * Last resource received from the observer; null until the first emission, and handed
     * unchanged to each newly built item.
     */
    private var actualityData: DataResource<ArrayList<ActualityArticleData>>? = null
    /**
     * Set before observing so later renders never register a second observer.
     */
    private var actualityObserving = false
    /**
     * Cached card item, reused across renders until the observer clears it.
     */
    private var item: ActualityItem? = null
    private var actualityAdapter = ActualityAdapter()

    override fun render(landingItems: LandingItems) {
        landingItems.add(
            CommonHeaderItem(manager,
                title = context.getString(R.string.actualities_title),
                buttonText = context.getString(R.string.actualities_all),
                actionName = "goto_actuality",
                listener = this))

        if (!actualityObserving)
            initActualityObserving()
        // A null item means either the first render or newly arrived data; otherwise the same item
        // is kept and only its cards are redrawn.
        if (item == null)
            item = ActualityItem(manager,
                actualityData = actualityData,
                adapter = actualityAdapter)
        else
            actualityAdapter.notifyDataSetChanged()
        // Non-null here because the branch above either assigned it or found it already set.
        landingItems.add(item!!)
    }

    /**
     * The action name is not checked, since this module's header only ever sends "goto_actuality".
     */
    override fun headerActionButtonPressed(actionName: String) {
        val intent = Intent(context, ActualityActivity::class.java)
        manager.activity.startActivity(intent)
    }

    private fun initActualityObserving() {
        actualityObserving = true
        // Bound to manager.owner, so LiveData delivers updates only while that lifecycle owner is
        // active.
        manager.landingModel.actualities.observe(manager.owner) {
            it?.let {
                actualityData = it
                // Clearing the item makes the next render build a new ActualityItem carrying this
                // resource and its status.
                item = null
                when (it.status) {
                    DataResource.Status.LOADING -> manager.updateItems()
                    // A SUCCESS with null data skips both setData and the item update.
                    DataResource.Status.SUCCESS -> it.data?.let {
                        Timber.v("set adapter data %s", it)
                        actualityAdapter.setData(
                            it,
                            "https://static.sportsbook.example/mobile/html/aktuality/aktuality-nahlad.jpg",
                        )
                        manager.updateItems()
                    }
                    DataResource.Status.ERROR -> manager.updateItems()
                    else -> {}
                }
            }
        }
    }

    private fun actualityClicked(actuality: ActualityArticleData) {
        val intent = Intent(manager.context, ActualityActivity::class.java).apply {
            putExtra("open_actuality", actuality as Parcelable)
        }
        manager.activity.startActivity(intent)
    }

    /**
     * Serves as the click listener for every card and identifies the tapped article through the
     * view's tag.
     */
    inner class ActualityAdapter : RecyclerView.Adapter<LandingItemViewHolder>(), View.OnClickListener {

        var items: List<ActualityArticleData> = emptyList()
        private var iconUrl: String? = null

        /**
         * Replaces the whole list and redraws all cards; the single iconUrl is used for every
         * card.
         */
        fun setData(items: List<ActualityArticleData>, iconUrl: String?) {
            this.items = items
            this.iconUrl = iconUrl
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingItemViewHolder {
            return LandingItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.landing_item_actuality_card, parent, false)
            )
        }

        override fun onBindViewHolder(holder: LandingItemViewHolder, position: Int) {
            val item = items[position]
            try {
                // A null startDateString or an unparsable one throws, and the catch clears the
                // text so a recycled view does not keep another card's date.
                val startDate: Date = DateFormatConstant.DT_FORMATER_YMDHMS.parse(item.startDateString!!)!!
                holder.containerView.findViewById<TextView>(R.id.dateTimeTextView)
                    .text = manager.localeUtils.formatDate("dd.MM.yyyy", startDate)
            } catch (t: Throwable) {
                Timber.e(t)
                holder.containerView.findViewById<TextView>(R.id.dateTimeTextView).text = null
            }
            iconUrl?.let { iconUrl ->
                try {
                    // The placeholder drawable shows until the image loads; load errors are only
                    // logged.
                    Picasso.with(context)
                        .load(iconUrl).placeholder(R.drawable.ic_actuality_large)
                        .into(holder.containerView.findViewById<ImageView>(R.id.actualityImageView))
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
            holder.containerView.findViewById<TextView>(R.id.titleTextView)
                .text = item.newsTitle
            holder.containerView.findViewById<TextView>(R.id.contentTextView)
                .text = item.newsHeader

            // The tag carries the article so the shared onClick can tell which card was tapped.
            holder.containerView.tag = item
            holder.containerView.setOnClickListener(this)
        }

        override fun getItemCount() = items.size

        override fun onClick(v: View?) {
            // Views without an article tag are ignored.
            val article = v?.tag as? ActualityArticleData ?: return
            Timber.v("actuality clicked %s", article)
            actualityClicked(article)
        }
    }

    /**
     * Only starts a reload; fresh data reaches the module through the observer set up in
     * initActualityObserving.
     */
    fun refreshData() {
        manager.landingModel.loadActualities()
    }

    /**
     * Runs in the model's viewModelScope, so it is cancelled when that ViewModel is cleared;
     * awaiting the Deferred lets a caller wait until the suspended load finishes.
     */
    fun refreshDataAsync(): Deferred<Unit> =
        manager.landingModel.viewModelScope.async {
            manager.landingModel.loadActualitiesSuspended()
        }
}
