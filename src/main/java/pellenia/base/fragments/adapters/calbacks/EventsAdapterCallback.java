package pellenia.base.fragments.adapters.calbacks;

import android.view.View;

import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.offer.labels.Label;
import pellenia.base.api.dto.offer.odds.Odd;
import pellenia.base.api.dto.offer.tree.LeagueCup;
import pellenia.base.eventdetail.model.EventDetailOptions;

import java.util.Map;

/**
 * Clicks in an event list (offer, results, virtual games), passed from the adapter to its screen.
 */
public interface EventsAdapterCallback {

    /**
     * An event row was tapped.
     *
     * @param labels  the list's labels, for the detail header
     * @param options what the detail opens with (e.g. the statistics tab)
     * @param hasOdds whether the event has odds to show
     */
    void onEventCallback(EventChanceType eventChanceType, Map<String, Label> labels, EventDetailOptions options, boolean hasOdds);

    /**
     * An event known only by its id was tapped.
     */
    void onEventCallback(String eventId, EventDetailOptions options);

    /**
     * An odd was tapped; view is the tapped odd box.
     */
    void onOddCallback(Odd odd, View view);

    /**
     * The league table of a league was asked for.
     */
    void onStatsTableCallback(LeagueCup leagueCup);

    /**
     * The league table of a season was asked for.
     */
    void onStatsTableCallback(String seasonId);
}
