/*
 * Shows a fixed row saying that watching the stream requires logging in. Part of the text is
 * clickable and posts StreamLoginEvent on the bus. The item holds no state, and each bind rebuilds
 * the message from string resources.
 */
package pellenia.base.eventdetail.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.common.collect.ListMultimap

import pellenia.base.R
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.base.bus.BusProvider
import pellenia.base.databinding.ListOfferStreamLoginBinding
import pellenia.base.eventdetail.DetailItemType
import pellenia.base.eventdetail.EventDetailViewModel
import pellenia.base.eventdetail.events.StreamLoginEvent
import pellenia.base.eventdetail.model.ChanceViewHolder
import pellenia.base.utils.MarkTextOptions
import pellenia.base.utils.MarkedTextHelper

class StreamLoginItem : BaseDetailListItem() {

    override val type: DetailItemType get() {
        return DetailItemType.StreamLogin
    }

    override fun onBindViewHolder(
        context: Context,
        model: EventDetailViewModel,
        holder: ChanceViewHolder,
        oddsMap: ListMultimap<String, Odd>?
    ) {
        ListOfferStreamLoginBinding.bind(holder.containerView).apply {
            // The two string resources are joined with a newline into one message. The options
            // array holds a single entry that sets the red color. The lambda posts
            // StreamLoginEvent, so whichever subscriber is on the bus runs the login, while
            // MarkedTextHelper decides which part of the text is marked.
            MarkedTextHelper.setupTextView(
                context.getString(R.string.detail_to_watch_stream) + "\n" +
                        context.getString(R.string.detail_you_need_to_login),
                streamLoginTextView,
                arrayOf(
                    MarkTextOptions(
                        color = ContextCompat.getColor(context, R.color.colorRed)
                    )
                ),
                { BusProvider.getInstance().post(StreamLoginEvent()) }
            )
        }
    }

    override val itemId: String get() {
        // A fixed key, since one login row is shown at most per list.
        return "stream_login"
    }

    companion object{
        fun inflateView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(R.layout.list_offer_stream_login, parent, false)
    }
}
