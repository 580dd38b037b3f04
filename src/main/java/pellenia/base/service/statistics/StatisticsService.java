/*
 * Statistics service contract: each prepare method turns StatsParams into a RestCommand, and
 * getData then runs a command and converts the result.
 */
package pellenia.base.service.statistics;

import pellenia.base.api.enums.DataType;
import pellenia.base.service.DataService;
import pellenia.base.service.rest.client.RestCommand;
import pellenia.base.service.statistics.params.StatsParams;

public interface StatisticsService extends DataService {

    /**
     * The keys double as placeholder names in URL templates, as in the {LANGUAGE_ID} form.
     */
    String LEAGUE_CUP_ID = "LEAGUE_CUP_ID";
    String LANGUAGE_ID = "LANGUAGE_ID";
    String EVENT_ID="EVENT_ID";

    @Override
     <T> T getData(final RestCommand command, final DataType type, final Class<T> invocationTarget);

    RestCommand prepareTableStats(final StatsParams params);

    RestCommand prepareCupTreeStats(final StatsParams params);

    RestCommand prepareAnalyse(final StatsParams params);

}
