/*
 * Builds and runs REST calls for statistics: league tables, cup trees and event analysis. Each
 * prepare method sets a descriptor, the league cup, language or event parameters and a resource
 * URL on a command from the shared factory. getData runs the command and either deserializes a
 * JSON string or lets the command convert the response directly.
 */
package pellenia.base.service.statistics;

import pellenia.base.api.dto.enums.DataDescriptor;
import pellenia.base.api.enums.DataType;
import pellenia.base.app.config.App;
import pellenia.base.service.rest.client.CommandFactory;
import pellenia.base.service.rest.client.RestCommand;
import pellenia.base.service.rest.client.impl.CommandFactoryImpl;
import pellenia.base.service.statistics.params.StatsParams;

import timber.log.Timber;

public class StatisticsServiceImpl implements StatisticsService {
    final String CLASS_TAG = StatisticsServiceImpl.class.getSimpleName();
    private CommandFactory commandFactory;
    private App app;
    /**
     * The placeholders carry the same names as the LANGUAGE_ID and EVENT_ID keys that
     * prepareAnalyse adds as parameters.
     */
    private static final String ANALYSE = "/Analyze/EventAnalyzeByEventID/languageID/{LANGUAGE_ID}/sendStats/true/eventID/{EVENT_ID}";

    /**
     * The factory and App are fetched once here and reused by every prepare call.
     */
    public StatisticsServiceImpl() {
        this.commandFactory = CommandFactoryImpl.build();
        this.app = App.get();
    }

    @Override
    public RestCommand prepareTableStats(StatsParams params) {
       return commandFactory.createRest()
               .addDescriptor(DataDescriptor.STATS_TABLE)
               .addParameter(LEAGUE_CUP_ID, params.getLeagueCupId())
               .addParameter(LANGUAGE_ID, params.getLanguage())
               .addResourceUrl(app.getStatisticsTable());

    }

    @Override
    public RestCommand prepareCupTreeStats(StatsParams params) {
        return commandFactory.createRest()
                .addDescriptor(DataDescriptor.STATS_CUP_TREE)
                .addParameter(LEAGUE_CUP_ID, params.getLeagueCupId())
                .addParameter(LANGUAGE_ID, params.getLanguage())
                .addResourceUrl(app.getStatisticsCupTree());

    }

    @Override
    public RestCommand prepareAnalyse(StatsParams params) {
        return commandFactory.createRest()
                .addDescriptor(DataDescriptor.STATS_ANALYSE)
                .addParameter(LANGUAGE_ID, params.getLanguage())
                .addParameter(EVENT_ID, params.getEventId())
                .addResourceUrl(app.getAppUrl() + ANALYSE);

    }

    @Override
    public <T> T getData(final RestCommand restCommand, final DataType dataType, final Class<T> invocationTarget) {
        Timber.d("getNextStepData: " + restCommand.getDescriptor());

        // dataType must not be null, since equals is called on it.
        if(dataType.equals(DataType.JSON)){

            // For JSON the body is read as a raw string first, so deserialization goes through the
            // API helper rather than the command's own conversion.
            String res = restCommand.get(String.class);
            return commandFactory.createApi()
                    .deserializeApiResponse(dataType, res, invocationTarget);
        }else {

            return restCommand.get(invocationTarget);
        }
    }
}
