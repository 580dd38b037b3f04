/*
 * Builds the offer-search request and reads its response. prepareOfferSearch gets a command from
 * the factory, tags it with the search descriptor and adds the search text, time zone and language
 * under names matching the template's placeholders. It then sets the URL to the App's offer base
 * plus that template. getData reads the command's body according to the DataType it is given.
 */
package pellenia.base.service.actual.offer.search;

import pellenia.base.api.dto.enums.DataDescriptor;
import pellenia.base.api.enums.DataType;
import pellenia.base.app.config.App;
import pellenia.base.service.actual.params.OfferParams;
import pellenia.base.service.rest.client.CommandFactory;
import pellenia.base.service.rest.client.RestCommand;
import pellenia.base.service.rest.client.impl.CommandFactoryImpl;

import timber.log.Timber;

public class OfferSearchServiceImpl implements OfferSearchService {

    /**
     * The placeholder names here must stay equal to the parameter names added in
     * prepareOfferSearch.
     */
    private final static String OFFER_SEARCH = "/OfferSearch/SearchText/{SEARCH_TEXT}/zone/{ZONE_ID}/LanguageID/{LANGUAGE_ID}";

    private final String CLASS_TAG = "OfferSearchServiceImpl";
    private CommandFactory commandFactory;
    private App app;

    public OfferSearchServiceImpl() {
        commandFactory = CommandFactoryImpl.build();
        app = App.get();
    }

    /**
     * Search matches by name
     */
    @Override
    public RestCommand prepareOfferSearch(OfferParams params) {
        return commandFactory
            .createRest()
            .addDescriptor(DataDescriptor.OFFER_SEARCH)
            .addParameter("SEARCH_TEXT", params.getSearchText())
            .addParameter("ZONE_ID", params.getTimeZone())
            .addParameter("LANGUAGE_ID", params.getLanguage())
            .addResourceUrl(app.getOfferUrl() + OfferSearchServiceImpl.OFFER_SEARCH);
    }

    @Override
    public <T> T getData(RestCommand command, DataType type, Class<T> c) {
        Timber.d("getNextStepData: "+ command.getDescriptor());

        // JSONP bodies are read as text and passed to the API deserializer; any other type is read
        // directly as c.
        if (type.equals(DataType.JSONP)) {
            String s = command.get(String.class);
            return commandFactory.createApi().deserializeApiResponse(type, s, c);
        }
        return command.get(c);
    }
}
