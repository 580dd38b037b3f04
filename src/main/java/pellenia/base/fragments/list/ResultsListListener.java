/*
 * Callback contract for a results list: event clicks with their label map, odd clicks with the
 * tapped view, and stats table requests carrying table data.
 */
package pellenia.base.fragments.list;

import android.view.View;

import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.offer.labels.Label;
import pellenia.base.api.dto.offer.odds.Odd;
import pellenia.base.api.dto.statistics.table.StatisticsTableData;

import java.util.Map;

public interface ResultsListListener {
    void onEventClick(EventChanceType eventChanceType, Map<String, Label> labels);

    void onOddClick(Odd odd, View view);

    void onStatsTableShow(StatisticsTableData league);
}
