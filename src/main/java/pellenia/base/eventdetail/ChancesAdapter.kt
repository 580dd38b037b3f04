/*
 * Adapts the event detail item list for RecyclerView. Each BaseDetailListItem picks its view type
 * through DetailItemType and binds itself using the context, the view model and the shared odds
 * multimap. The adapter also tells CardGroupDecorator how rows are grouped and can stop an
 * embedded stream.
 */
package pellenia.base.eventdetail

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.common.collect.ListMultimap

import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.eventdetail.items.BaseDetailListItem
import pellenia.base.eventdetail.items.StreamWebItem
import pellenia.base.eventdetail.model.ChanceViewHolder
import pellenia.base.fragments.ui.CardGroupDecorator

import timber.log.Timber

class ChancesAdapter(private val context: Context, private val model: EventDetailViewModel) :
    RecyclerView.Adapter<ChanceViewHolder>(), CardGroupDecorator.CardGroupDecoratorDelegate {
    /**
     * All detail items
     */
    var items = ArrayList<BaseDetailListItem>()

    /**
     * Chances in detail.
     */
    var oddsMap: ListMultimap<String, Odd>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChanceViewHolder {
        // viewType is the ordinal returned by getItemViewType, so values()[viewType] maps it back
        // to the same DetailItemType entry.
        val view = DetailItemType.values()[viewType].inflateView.invoke(parent)

        return ChanceViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type.ordinal

    override fun onBindViewHolder(holder: ChanceViewHolder, position: Int) {
        (items[position]).onBindViewHolder(context, model, holder, oddsMap)
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * If the position is out of range or the lookup fails, the row counts as ungrouped instead of
     * crashing the decorator.
     */
    override fun inGroup(position: Int): CardGroupDecorator.GroupItemFlag {
        return try {
            items[position].decoratorGroupFlag
        } catch (t: Throwable) {
            CardGroupDecorator.GroupItemFlag.None
        }
    }

    /**
     * Only the first StreamWebItem is stopped, and any failure is logged rather than rethrown.
     */
    fun stopStream() {
        try {
            val webItem = items.firstOrNull { it is StreamWebItem }
            (webItem as? StreamWebItem)?.stopStream()
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }
}
