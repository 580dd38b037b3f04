/*
 * Callback contract that an event list uses to hand clicks and table requests up to its host.
 * Event clicks come either as a bare id or as a full event with its label map and live flag, each
 * with detail options; odd clicks carry the tapped view; stats tables are requested by league or
 * by event id, with separate results variants.
 */
package pellenia.base.fragments.list;

import android.view.View;

import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.offer.labels.Label;
import pellenia.base.api.dto.offer.odds.Odd;
import pellenia.base.api.dto.offer.tree.LeagueCup;
import pellenia.base.eventdetail.model.EventDetailOptions;

import java.util.Map;

public interface EventsListListener {
    void onEventClick(String eventId, EventDetailOptions eventDetailOptions);

    void onEventClick(EventChanceType eventChanceType, Map<String, Label> labels, boolean isLive, EventDetailOptions eventDetailOptions);

    void onResultsEventClick(EventChanceType eventChanceType, Map<String, Label> labels, boolean isLive, EventDetailOptions eventDetailOptions);

    void onOddClick(Odd odd, View view);

    void onResultsOddClick(Odd odd, View view);

    void onOfferPrematchButtonClick();

    void onStatsTableShow(LeagueCup league);

    void onResultsStatsTableShow(LeagueCup league);

    void onStatsTableShow(String eventId);
}
