/*
 * Turns offer parameters into REST commands for the game parts and sport league game parts
 * resources, then fetches and maps their responses. Each prepare method starts a command from the
 * factory and tags it with a data descriptor. It records the language under the LANGUAGE_ID key
 * and sets the resource URL to the configured offer base plus a path template. The caller then
 * hands that command to getData, together with the wire format and the target DTO class.
 */
package pellenia.base.service.actual.gameparts;

import pellenia.base.api.dto.enums.DataDescriptor;
import pellenia.base.api.enums.DataType;
import pellenia.base.app.config.App;
import pellenia.base.service.actual.params.OfferParams;
import pellenia.base.service.rest.client.CommandFactory;
import pellenia.base.service.rest.client.RestCommand;
import pellenia.base.service.rest.client.impl.CommandFactoryImpl;

import timber.log.Timber;

public class GamePartsServiceImpl implements GamePartsService{

    /* ******* ******* ******* ******* ******* ******* ******* *******
     * VARIABLES
     * ******* ******* ******* ******* ******* ******* ******* ******* */

    final String CLASS_TAG = "GamePartsServiceImpl";

    /**
     * Each service instance builds its own command factory when its fields are initialized. The
     * factory starts every command here and, for JSONP, also supplies the API deserializer.
     */
    private CommandFactory commandFactory = CommandFactoryImpl.build();

    private pellenia.base.app.config.App app;

    /* ******* ******* ******* ******* ******* ******* ******* *******
     * CONSTANTS
     * ******* ******* ******* ******* ******* ******* ******* ******* */

    private static final String GAME_PARTS = "/GameParts/LanguageID/{LANGUAGE_ID}";
    /**
     * The brace placeholder in each template matches the key given to addParameter, so renaming
     * one side means renaming the other.
     */
    private static final String SPORT_LEAGUE_GAME_PARTS = "/SportLeagueGameParts/LanguageId/{LANGUAGE_ID}";

    /* ******* ******* ******* ******* ******* ******* ******* *******
     * CONSTRUCTORS
     * ******* ******* ******* ******* ******* ******* ******* ******* */

    public GamePartsServiceImpl() {
        // The app configuration is captured once here, but getOfferUrl() is read from it again on
        // every prepare call.
        app = pellenia.base.app.config.App.get();
    }


    /* ******* ******* ******* ******* ******* ******* ******* *******
     * COMMAND BUILDERS
     * ******* ******* ******* ******* ******* ******* ******* ******* */

    @Override
    public RestCommand prepareGameParts(OfferParams gamePartsParams) {
        return commandFactory.createRest()
                .addDescriptor(DataDescriptor.GAME_PARTS)
                .addParameter("LANGUAGE_ID", gamePartsParams.getLanguage())
                .addResourceUrl(app.getOfferUrl() + GAME_PARTS);
    }

    @Override
    public RestCommand prepareSportLeagueGameParts(OfferParams sportLeagueGamePartsParams) {
        return commandFactory.createRest()
                .addDescriptor(DataDescriptor.SPORT_LEAGUE_GAME_PARTS)
                .addParameter("LANGUAGE_ID", sportLeagueGamePartsParams.getLanguage())
                .addResourceUrl(app.getOfferUrl() + SPORT_LEAGUE_GAME_PARTS);
    }

    /* ******* ******* ******* ******* ******* ******* ******* *******
     * REST VS JSONP
     * ******* ******* ******* ******* ******* ******* ******* ******* */

    // JSONP responses are read as text and deserialized by the API layer; other types are mapped directly.
    @Override
    public <T> T getData(RestCommand command, DataType dataType, Class<T> dtoClass) {
        // Only DataType.JSONP takes the text path below, and every other type goes straight to
        // command.get. A null dataType throws NullPointerException at the equals call before
        // command.get runs.
        Timber.d( "getNextStepData: " + command.getDescriptor());

        if(dataType.equals(DataType.JSONP)) {
            String jsonpResponse = command.get(String.class);
            return commandFactory.createApi().deserializeApiResponse(dataType, jsonpResponse, dtoClass);
        } else {
            return command.get(dtoClass);
        }
    }
}
