/*
 * Info row in the event detail list that posts a BetBuilderInfoClickEvent on the shared bus when
 * its holder's container view is clicked. Its itemId is a constant, so every instance reports the
 * same id. inflateView builds the row's view from its layout without attaching it, which leaves
 * attaching to the parent.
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
import pellenia.base.eventdetail.events.BetBuilderInfoClickEvent
import pellenia.base.eventdetail.model.ChanceViewHolder

class BetBuilderInfoItem : BaseDetailListItem(), View.OnClickListener {
    override val type: DetailItemType get() {
        return DetailItemType.InfoBetBuilder
    }

    override val itemId: String get() {
        return "info/bet-builder"
    }

    override fun onBindViewHolder(context: Context, model: EventDetailViewModel,
                                  holder: ChanceViewHolder, oddsMap: ListMultimap<String, Odd>?) {
        // The item itself is the listener, so each bind replaces any earlier listener on a reused
        // view.
        holder.containerView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        BusProvider.getInstance().post(BetBuilderInfoClickEvent())
    }

    companion object {

        fun inflateView(parent: ViewGroup): View {
            return LayoutInflater
                .from(parent.context)
                .inflate(R.layout.list_offer_bet_builder_item, parent, false)
        }
    }
}
