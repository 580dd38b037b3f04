/*
 * Builds REST commands for the offer list, event detail, top league cups and full text search,
 * then fetches and maps their responses. Each builder starts a command from the factory and tags
 * it with a data descriptor. It records values from the offer parameters under keys named like the
 * path placeholders and sets the URL to the configured offer base plus a template. getData takes
 * one of these commands, the wire format and a DTO class.
 */
package pellenia.base.service.actual.offer;

import pellenia.base.api.dto.enums.DataDescriptor;
import pellenia.base.api.enums.DataType;
import pellenia.base.app.config.App;
import pellenia.base.service.actual.params.OfferParams;
import pellenia.base.service.rest.client.CommandFactory;
import pellenia.base.service.rest.client.RestCommand;
import pellenia.base.service.rest.client.impl.CommandFactoryImpl;

import javax.inject.Inject;

import timber.log.Timber;

public class OfferServiceImpl implements OfferService {

    /* ******* ******* ******* ******* ******* ******* ******* *******
     * VARIABLES
     * ******* ******* ******* ******* ******* ******* ******* ******* */

    final String CLASS_TAG = "OfferServiceImpl";

    /**
     * A factory for each instance, used for every command built here and for the JSONP
     * deserializer in getData.
     */
    private CommandFactory commandFactory = CommandFactoryImpl.build();

    private pellenia.base.app.config.App app;

    /* ******* ******* ******* ******* ******* ******* ******* *******
     * CONSTANTS
     * ******* ******* ******* ******* ******* ******* ******* ******* */

    private static final String OFFER_LIST = "/OfferList/SportEvent/{SPORT_EVENT_ID}/Sport/{SPORT_ID}/Region/{REGION_ID}/LeagueCup/{LEAGUE_CUP_ID}/Live/{LIVE}/Date/{DATE}/Zone/{ZONE_ID}/Top/{TOP}/LanguageID/{LANGUAGE_ID}";
    private static final String OFFER_DETAIL = "/OfferEventDetail/Event/{EVENT_ID}/Zone/{ZONE_ID}/LanguageID/{LANGUAGE_ID}";
    /**
     * TOP_OFFER_LEAGUE is the template that prepareTopOffer uses; its three placeholders match the
     * SITE_ID, TOP and LANGUAGE_ID keys set there.
     */
    private static final String TOP_OFFER_LEAGUE = "/TopOfferLeagueCups/Top/{TOP}/Site/{SITE_ID}/LanguageID/{LANGUAGE_ID}";
    private static final String TOP_OFFER_EVENTS = "/TopEvents/Top/{TOP}/Site/{SITE_ID}/LanguageID/{LANGUAGE_ID}/TimeZoneID/{TIMEZONE_ID}";
    private static final String OFFER_SEARCH_TEXT = "/OfferFullSearch/SearchText/{SEARCH_TEXT}/LanguageID/{LANGUAGE_ID}";

    /* ******* ******* ******* ******* ******* ******* ******* *******
     * CONSTRUCTOR
     * ******* ******* ******* ******* ******* ******* ******* ******* */


    @Inject
    public OfferServiceImpl() {
        // Configuration is fetched once at construction, while getOfferUrl() is read again in each
        // builder.
        this.app = pellenia.base.app.config.App.get();
    }

    /* ******* ******* ******* ******* ******* ******* ******* *******
     * COMMAND BUILDERS
     * ******* ******* ******* ******* ******* ******* ******* ******* */

    @Override
    public RestCommand prepareOfferList(OfferParams offerParams) {
        // The widest builder, with nine parameters, one for each placeholder in OFFER_LIST, and
        // the params' time zone stored under ZONE_ID. For base URL B the resource URL is B plus
        // /OfferList/SportEvent/{SPORT_EVENT_ID}/..., with the braces left as written here.
        return commandFactory.createRest()
                .addDescriptor(DataDescriptor.OFFER_LIST)
                .addParameter("SPORT_EVENT_ID", offerParams.getSportEvent())
                .addParameter("SPORT_ID", offerParams.getSport())
                .addParameter("REGION_ID", offerParams.getRegion())
                .addParameter("LEAGUE_CUP_ID", offerParams.getLeagueCup())
                .addParameter("LIVE", offerParams.getLive())
                .addParameter("DATE", offerParams.getDate())
                .addParameter("ZONE_ID", offerParams.getTimeZone())
                .addParameter("TOP", offerParams.getTop())
                .addParameter("LANGUAGE_ID", offerParams.getLanguage())
                .addResourceUrl(app.getOfferUrl() + OFFER_LIST);
    }

    @Override
    public RestCommand prepareOfferDetail(OfferParams offerParams) {
        // Detail needs only the event, zone and language, three keys that match the three
        // placeholders of OFFER_DETAIL.
        return commandFactory.createRest()
                .addDescriptor(DataDescriptor.OFFER_DETAIL)
                .addParameter("EVENT_ID", offerParams.getEvent())
                .addParameter("ZONE_ID", offerParams.getTimeZone())
                .addParameter("LANGUAGE_ID", offerParams.getLanguage())
                .addResourceUrl(app.getOfferUrl() + OFFER_DETAIL);
    }

    @Override
    public RestCommand prepareTopOffer(OfferParams topOfferParams) {
        // Built against TOP_OFFER_LEAGUE with descriptor TOP_OFFER_LEAGUE_CUP, and no time zone is
        // recorded.
        return commandFactory.createRest()
                .addDescriptor(DataDescriptor.TOP_OFFER_LEAGUE_CUP)
                .addParameter("SITE_ID", topOfferParams.getSite())
                .addParameter("TOP", topOfferParams.getTop())
                .addParameter("LANGUAGE_ID", topOfferParams.getLanguage())
                .addResourceUrl(app.getOfferUrl() + TOP_OFFER_LEAGUE);
    }

    @Override
    public RestCommand prepareFullSearchOffer(OfferParams fullSearchParams) {
        // The search text is recorded as given, under SEARCH_TEXT, next to the language.
        return commandFactory.createRest()
                .addDescriptor(DataDescriptor.OFFER_FULL_SEARCH)
                .addParameter("SEARCH_TEXT", fullSearchParams.getSearchText())
                .addParameter("LANGUAGE_ID", fullSearchParams.getLanguage())
                .addResourceUrl(app.getOfferUrl() + OFFER_SEARCH_TEXT);
    }

    /* ******* ******* ******* ******* ******* ******* ******* *******
     * REST VS JSONP
     * ******* ******* ******* ******* ******* ******* ******* ******* */

    // JSONP responses are read as text and deserialized by the API layer; other types are mapped directly.
    @Override
    public <T> T getData(RestCommand command, DataType dataType, Class<T> dtoClass) {
        Timber.d( "getData: " + command.getDescriptor());

        // Only DataType.JSONP goes through the text read and the API deserializer. A null dataType
        // throws NullPointerException at equals before command.get runs.
        if(dataType.equals(DataType.JSONP)) {
            String jsonpResponse = command.get(String.class);
            return commandFactory.createApi().deserializeApiResponse(dataType, jsonpResponse, dtoClass);
        } else {
            return command.get(dtoClass);
        }
    }
}
