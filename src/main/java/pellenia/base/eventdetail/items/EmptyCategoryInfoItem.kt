/*
 * Info row for an empty category. When bound, it sets itself as the click listener of its button,
 * and a click posts a ShowActiveInfoClickEvent on the shared bus. The optional buttonText replaces
 * the button label only when it is non-empty. inflateView builds the row from its layout without
 * attaching it to the parent, and every instance reports the same constant itemId.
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
import pellenia.base.databinding.ListOfferEmptyCategoryInfoItemBinding
import pellenia.base.eventdetail.DetailItemType
import pellenia.base.eventdetail.EventDetailViewModel
import pellenia.base.eventdetail.events.ShowActiveInfoClickEvent
import pellenia.base.eventdetail.model.ChanceViewHolder

class EmptyCategoryInfoItem(private val buttonText: String?) : BaseDetailListItem(), View.OnClickListener {
    override val type: DetailItemType get() {
        return DetailItemType.EmptyCategoryInfo
    }

    override val itemId: String get() {
        return "info/empty-category"
    }

    override fun onBindViewHolder(context: Context, model: EventDetailViewModel,
                                  holder: ChanceViewHolder, oddsMap: ListMultimap<String, Odd>?) {
        val binding = ListOfferEmptyCategoryInfoItemBinding.bind(holder.itemView)
        binding.edEmptyCategoryButton.setOnClickListener(this)
        // Null or empty text keeps whatever label the view already has. That may be the layout's
        // default or, on a reused view, text set by an earlier bind.
        if (!buttonText.isNullOrEmpty())
            binding.edEmptyCategoryButton.text = buttonText
    }

    override fun onClick(v: View?) {
        BusProvider.getInstance().post(ShowActiveInfoClickEvent())
    }

    companion object {

        fun inflateView(parent: ViewGroup): View {
            return LayoutInflater
                .from(parent.context)
                .inflate(R.layout.list_offer_empty_category_info_item, parent, false)
        }
    }
}
