/*
 * Shows a fixed info row in the event detail list; tapping the row posts a RapidBetsInfoClickEvent
 * on the shared bus.
 */
package pellenia.base.eventdetail.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.common.collect.ListMultimap

import pellenia.base.R
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.base.bus.BusProvider
import pellenia.base.eventdetail.DetailItemType
import pellenia.base.eventdetail.EventDetailViewModel
import pellenia.base.eventdetail.events.RapidBetsInfoClickEvent
import pellenia.base.eventdetail.model.ChanceViewHolder

class RapidBetsInfoItem() : BaseDetailListItem(), View.OnClickListener {

    /**
     * The item carries no data, so its id is a constant and can only tell it apart from other item
     * types.
     */
    override val itemId: String get() = "info/rapid-bets"

    override val type get() = DetailItemType.InfoRapidBets

    override fun onBindViewHolder(context: Context, model: EventDetailViewModel, holder: ChanceViewHolder, oddsMap: ListMultimap<String, Odd>?) {
        // The item itself is set as the click listener of the whole row.
        holder.containerView.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // The clicked view is ignored, and each click posts a new event.
        BusProvider.getInstance().post(RapidBetsInfoClickEvent())
    }

    companion object {
        fun inflateView(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context).inflate(R.layout.list_offer_rapid_bets_item, parent, false)
        }
    }
}
