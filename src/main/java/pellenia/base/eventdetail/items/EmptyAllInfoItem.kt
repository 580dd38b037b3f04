/*
 * Info row for the detail list whose no-odds text, once bound, posts a ShowLockedInfoClickEvent on
 * the shared bus when clicked. Binding wraps the holder's itemView in the generated view binding
 * to reach that text view. inflateView creates the view from the matching layout with attachToRoot
 * false. Every instance reports the same constant itemId.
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
import pellenia.base.databinding.ListOfferEmptyAllInfoItemBinding
import pellenia.base.eventdetail.DetailItemType
import pellenia.base.eventdetail.EventDetailViewModel
import pellenia.base.eventdetail.events.ShowLockedInfoClickEvent
import pellenia.base.eventdetail.model.ChanceViewHolder

class EmptyAllInfoItem : BaseDetailListItem(), View.OnClickListener {
    override val type: DetailItemType get() {
        return DetailItemType.EmptyAllInfo
    }

    override val itemId: String get() {
        return "info/empty-all"
    }

    override fun onBindViewHolder(context: Context, model: EventDetailViewModel,
                                  holder: ChanceViewHolder, oddsMap: ListMultimap<String, Odd>?) {
        val binding = ListOfferEmptyAllInfoItemBinding.bind(holder.itemView)
        // Only the text view gets the listener, so taps elsewhere in the row post nothing.
        binding.edNoOddsTextView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        BusProvider.getInstance().post(ShowLockedInfoClickEvent())
    }

    companion object {

        fun inflateView(parent: ViewGroup): View {
            return LayoutInflater
                .from(parent.context)
                .inflate(R.layout.list_offer_empty_all_info_item, parent, false)
        }
    }
}
