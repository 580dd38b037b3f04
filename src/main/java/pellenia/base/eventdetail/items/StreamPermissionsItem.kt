/*
 * Shows a fixed row that explains what is needed to watch a stream. The text is built at bind time
 * from two app labels whose placeholders are filled in then.
 */
package pellenia.base.eventdetail.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.common.collect.ListMultimap

import pellenia.base.R
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.databinding.ListOfferStreamPermissionsBinding
import pellenia.base.eventdetail.DetailItemType
import pellenia.base.eventdetail.EventDetailViewModel
import pellenia.base.eventdetail.model.ChanceViewHolder
import pellenia.base.utils.AppLabels
import pellenia.base.utils.LocaleUtils

class StreamPermissionsItem(
    private val localeUtils: LocaleUtils
) : BaseDetailListItem() {

    override val type: DetailItemType get() {
        return DetailItemType.StreamPermissions
    }

    override fun onBindViewHolder(
        context: Context,
        model: EventDetailViewModel, holder: ChanceViewHolder,
        oddsMap: ListMultimap<String, Odd>?
    ) {
        ListOfferStreamPermissionsBinding.bind(holder.containerView).apply {
            // In the second label, {{sum}} becomes the currency format of 2.0, or an empty string
            // if formatting returns null. {{days}} becomes 14. Both values are fixed here, not
            // read from the view model.
            streamPermissionsTextView.text = AppLabels.getLabel("detail_ticket_to_watch_stream") + "\n" +
                    AppLabels.getLabel("detail_min_amount_to_watch")?.replace(
                        "{{sum}}", localeUtils.formatCurrency(2.0) ?: "")?.replace("{{days}}", "14")
        }
    }

    override val itemId: String get() {
        // A fixed key for the single permissions row.
        return "stream_permissions"
    }

    companion object{
        fun inflateView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(R.layout.list_offer_stream_permissions, parent, false)
    }
}
