package pellenia.base.eventdetail.items

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.google.common.collect.ListMultimap

import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.components.MatchTrackerComponent
import pellenia.base.eventdetail.DetailItemType
import pellenia.base.eventdetail.EventDetailViewModel
import pellenia.base.eventdetail.model.ChanceViewHolder

/**
 * Row hosting the match tracker of the event (MatchTrackerComponent, kept as the row view's tag).
 * The tracker is loaded on the first bind of its view only, so the renders that follow odds changes
 * do not reload it.
 */
class MatchTrackerItem(val matchId: String?, val url: String) : BaseDetailListItem() {

    override val type: DetailItemType get() {
        return DetailItemType.MatchTracker
    }

    override fun onBindViewHolder(
        context: Context,
        model: EventDetailViewModel, holder: ChanceViewHolder,
        oddsMap: ListMultimap<String, Odd>?
    ) {
        val tracker = holder.containerView.tag as MatchTrackerComponent
        if (!tracker.isActive) {
            tracker.isActive = true
            tracker.load(matchId, url)
        }
    }

    override val itemId: String get() {
        return "match_tracker"
    }

    companion object {
        fun inflateView(parent: ViewGroup): View {
            val tracker = MatchTrackerComponent(parent.context)
            return tracker.rootView!!.apply { tag = tracker }
        }
    }
}
