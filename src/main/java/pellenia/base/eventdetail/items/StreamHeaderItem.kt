/*
 * Builds the collapsible header of the streams section and, when it is expanded, the event rows
 * under it. render appends the header and then, only if expanded, one StreamEventItem per event in
 * the streams repository. The expanded flag that render stores picks the arrow in
 * onBindViewHolder, so render must run before binding. Tapping the arrow posts
 * StreamsExpColIconClickEvent on the bus, and the item never toggles itself. A subscriber is left
 * to call render again with the new state.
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
import pellenia.base.databinding.ListItemDetailStreamHeaderBinding
import pellenia.base.eventdetail.DetailItemType
import pellenia.base.eventdetail.EventDetailViewModel
import pellenia.base.eventdetail.events.StreamsExpColIconClickEvent
import pellenia.base.eventdetail.model.ChanceViewHolder
import pellenia.base.helpers.GamePartHelper
import pellenia.base.offer.model.StreamsRepository
import pellenia.base.offer.streams.StreamsHelper
import pellenia.base.utils.LocaleUtils

class StreamHeaderItem(
    private val streamsRepo: StreamsRepository,
    private val gamePartHelper: GamePartHelper,
    private val localeUtils: LocaleUtils
) : BaseDetailListItem(), View.OnClickListener {

    /**
     * Holds the last value passed to render and is read only when binding, to choose the arrow
     * image.
     */
    private var expanded = false

    override val type: DetailItemType get() {
        return DetailItemType.StreamsHeader
    }

    fun render(output: ArrayList<BaseDetailListItem>, expanded: Boolean) {
        this.expanded = expanded
        // The header goes in first, so its event rows follow it in output order.
        output.add(this)
        if (expanded) {
            // If the streams data or its event list is null, or the list is empty, nothing more is
            // added and only the header appears even when expanded.
            streamsRepo.streamsData?.events?.let { events ->
                for (event in events) {
                    // Each render call creates new row objects, one per event.
                    output.add(StreamEventItem(event, gamePartHelper, localeUtils))
                }
            }
        }
    }

    override fun onBindViewHolder(
        context: Context,
        model: EventDetailViewModel,
        holder: ChanceViewHolder,
        oddsMap: ListMultimap<String, Odd>?
    ) {
        ListItemDetailStreamHeaderBinding.bind(holder.containerView).apply {
            (model.event.value)?.let {
                StreamsHelper.setupDetailStreamHeader(
                    it,
                    homeTeamNameTextView,
                    awayTeamNameTextView,
                    versusTextView,
                    singleEventNameTextView
                )
            }
            streamHeaderImageView.setImageResource(if (expanded) R.mipmap.arrow_up else R.mipmap.arrow_down)
            // The listener is on the arrow image only, so taps elsewhere on the header do nothing
            // here.
            streamHeaderImageView.setOnClickListener(this@StreamHeaderItem)
        }
    }

    override fun onClick(v: View) {
        BusProvider.getInstance().post(StreamsExpColIconClickEvent())
    }

    override val itemId: String get() {
        // A fixed key, since there is a single header.
        return "stream_header"
    }

    companion object{
        fun inflateView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_detail_stream_header, parent, false)
    }
}
