/*
 * Builds the three results requests and reads their responses. Each prepare method gets a fresh
 * command from the factory set in the constructor and tags it with its descriptor. It adds
 * OfferParams values under names matching the {…} placeholders of one path template, then sets the
 * URL to the App's results base followed by that template. The caller passes the returned command
 * to getData, which chooses how to read it by DataType.
 */
package pellenia.base.service.actual.results;

import pellenia.base.api.dto.enums.DataDescriptor;
import pellenia.base.api.enums.DataType;
import pellenia.base.app.config.App;
import pellenia.base.service.actual.params.OfferParams;
import pellenia.base.service.rest.client.CommandFactory;
import pellenia.base.service.rest.client.RestCommand;
import pellenia.base.service.rest.client.impl.CommandFactoryImpl;

import timber.log.Timber;

public class ResultsServiceImpl implements ResultsService {

    /**
     * Eight placeholders, each filled in prepareOfferList from the same-named parameter; the
     * literal pieces are joined at compile time into one constant path.
     */
    private final static String RESULTS_LIST =
            "/ResultsList/SportEvent/{SPORT_EVENT_ID}" +
                    "/Sport/{SPORT_ID}" +
                    "/Region/{REGION_ID}" +
                    "/LeagueCup/{LEAGUE_CUP_ID}" +
                    "/Date/{DATE}" +
                    "/Zone/{ZONE_ID}" +
                    "/Top/{TOP}" +
                    "/LanguageID/{LANGUAGE_ID}";
    /**
     * Detail path for a single event, keyed by EVENT_ID instead of the list filters.
     */
    private final static String RESULTS_DETAIL =
            "/ResultsEventDetail/Event/{EVENT_ID}" +
                    "/Zone/{ZONE_ID}" +
                    "/LanguageID/{LANGUAGE_ID}";
    private final static String RESULTS_SEARCH_TEXT =
            "/ResultsFullSearch/SearchText/{SEARCH_TEXT}" +
                    "/Zone/{ZONE_ID}" +
                    "/LanguageID/{LANGUAGE_ID}";

    private CommandFactory commandFactory;
    private App app;

    public ResultsServiceImpl() {
        commandFactory = CommandFactoryImpl.build();
        app = App.get();
    }

    /**
     * Download results list from ws rest
     *
     * @return RestCommand satisfy command
     */
    @Override
    public RestCommand prepareOfferList(OfferParams params) {
        // The URL is the results base read from App on each call plus RESULTS_LIST, with
        // placeholders such as {SPORT_ID} still in the string given to addResourceUrl.
        return commandFactory
            .createRest()
            .addDescriptor(DataDescriptor.RESULTS_LIST)
            .addParameter("SPORT_EVENT_ID", params.getSportEvent())
            .addParameter("SPORT_ID", params.getSport())
            .addParameter("REGION_ID", params.getRegion())
            .addParameter("LEAGUE_CUP_ID", params.getLeagueCup())
            .addParameter("DATE", params.getDate())
            .addParameter("ZONE_ID", params.getTimeZone())
            .addParameter("TOP", params.getTop())
            .addParameter("LANGUAGE_ID", params.getLanguage())
            .addResourceUrl(app.getResultsUrl() + RESULTS_LIST);
    }

    /**
     * Download from service WebService detail of result
     * @param params OfferParams Event detail parameters
     * @return RestCommand
     */
    @Override
    public RestCommand prepareOfferDetail(OfferParams params) {
        // Only the event id, time zone and language are added, matching the three placeholders in
        // RESULTS_DETAIL.
        return commandFactory
            .createRest()
            .addDescriptor(DataDescriptor.RESULTS_DETAIL)
            .addParameter("EVENT_ID", params.getEvent())
            .addParameter("ZONE_ID", params.getTimeZone())
            .addParameter("LANGUAGE_ID", params.getLanguage())
            .addResourceUrl(app.getResultsUrl()+RESULTS_DETAIL);
    }

    @Override
    public RestCommand prepareFullSearchOffer(OfferParams params) {
        // Uses the results base, whereas the offer search service builds its search URL on the
        // offer base.
        return commandFactory
                .createRest()
                .addDescriptor(DataDescriptor.RESULTS_FULL_SEARCH)
                .addParameter("SEARCH_TEXT", params.getSearchText())
                .addParameter("ZONE_ID", params.getTimeZone())
                .addParameter("LANGUAGE_ID", params.getLanguage())
                .addResourceUrl(app.getResultsUrl() + RESULTS_SEARCH_TEXT);
    }

    /**
     * Get data
     *
     * @param command RestCommand to get data
     * @param type    Type of data in @RestCommand
     * @param cls     Class of data in @RestCommand
     * @return Data for desired type
     */
    @Override
    public <T> T getData(RestCommand command, DataType type, Class<T> cls) {
        Timber.d("getData: %s", command.getDescriptor());

        // JSONP bodies are first read as plain text, then handed with the type to the API
        // deserializer to build cls; any other type, such as JSON, is read by the command directly
        // as cls.
        if (type.equals(DataType.JSONP)) {
            String s = command.get(String.class);
            return commandFactory.createApi().deserializeApiResponse(type, s, cls);
        }
        return command.get(cls);
    }
}
