/*
 * Shows one event from the streams list as a row in the event detail list. onBindViewHolder binds
 * the row's generated binding to the holder's container. It passes every text and icon view to
 * StreamsHelper with dark mode on and registers this item as the row's click listener. A click
 * only posts a StreamItemClickEvent carrying the event on the shared bus, so a subscriber decides
 * what happens next. inflateView creates the row layout that onBindViewHolder later binds.
 */
package pellenia.base.eventdetail.items

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.common.collect.ListMultimap

import pellenia.base.R
import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.base.bus.BusProvider
import pellenia.base.databinding.ListOfferStreamItemBinding
import pellenia.base.eventdetail.DetailItemType
import pellenia.base.eventdetail.EventDetailViewModel
import pellenia.base.eventdetail.events.StreamItemClickEvent
import pellenia.base.eventdetail.model.ChanceViewHolder
import pellenia.base.helpers.GamePartHelper
import pellenia.base.offer.streams.StreamsHelper
import pellenia.base.utils.LocaleUtils

class StreamEventItem(
  private val event: Event,
  private val gamePartHelper: GamePartHelper,
  private val localeUtils: LocaleUtils
) : BaseDetailListItem(), View.OnClickListener {

    override val type: DetailItemType get() {
        return DetailItemType.StreamItem
    }

    override fun onBindViewHolder(
        context: Context,
        model: EventDetailViewModel,
        holder: ChanceViewHolder,
        oddsMap: ListMultimap<String, Odd>?
    ) {
        ListOfferStreamItemBinding.bind(holder.containerView).apply {
            // The event is stored on the root view's tag, so code that holds only the view can
            // still reach the event it shows.
            root.tag = event
            root.setOnClickListener(this@StreamEventItem)
            // The black background is set on every bind, whatever the event, and goes with
            // darkMode = true passed to the helper below.
            root.setBackgroundColor(Color.BLACK)
            StreamsHelper.setupStreamItem(
                event = event,
                context = context,
                gamePartHelper = gamePartHelper,
                homeNameTextView = homeTeamNameTextView,
                awayNameTextView = awayTeamNameTextView,
                scoreTextView = scoreTextView,
                versusTextView = versusTextView,
                dateTimeTextView = eventDateTimeTextView,
                singleEventNameTextView = singleEventNameTextView,
                sportIcon = sportIcon,
                liveIcon = liveIconImageView,
                homeServing = homeServingImageView,
                awayServing = awayServingImageView,
                overlay = overlayView,
                darkMode = true,
                localeUtils = localeUtils
            )
        }
    }

    override val itemId: String get() {
        // The key is prefixed, so eventID 42 gives "stream/42". Each event row gets its own id,
        // kept apart from fixed keys such as "stream_header".
        return "stream/" + event.eventID
    }

    override fun onClick(v: View) {
        // Posts the event held by this item rather than the one on the view's tag.
        BusProvider.getInstance().post(StreamItemClickEvent(event))
    }

    companion object{
        /**
         * attachToRoot is false, so the parent only supplies layout params and attaching is left
         * to the caller.
         */
        fun inflateView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(R.layout.list_offer_stream_item, parent, false)
    }
}
