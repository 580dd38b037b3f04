/*
 * Builds REST commands for the sport offer menus and fetches their responses. The main menu
 * command carries the live flag, date, zone and language. The region menu adds sport event and
 * sport, and the league cup menu adds region on top of that. The region league cup menu uses the
 * same keys as the region menu but its own path. Every builder appends a path template to the
 * configured offer base URL and tags the command with a matching data descriptor. getData then
 * runs a built command and maps the result to the requested DTO class.
 */
package pellenia.base.service.actual.menu;

import pellenia.base.api.dto.enums.DataDescriptor;
import pellenia.base.api.enums.DataType;
import pellenia.base.app.config.App;
import pellenia.base.service.actual.params.OfferParams;
import pellenia.base.service.rest.client.CommandFactory;
import pellenia.base.service.rest.client.RestCommand;
import pellenia.base.service.rest.client.impl.CommandFactoryImpl;

import javax.inject.Inject;

import timber.log.Timber;

public class MenuServiceImpl implements MenuService {

    /* ******* ******* ******* ******* ******* ******* ******* *******
     * VARIABLES
     * ******* ******* ******* ******* ******* ******* ******* ******* */

    private final String CLASS_TAG = "MenuServiceImpl";

    /**
     * A fresh command factory for each service instance. It starts every command here and supplies
     * the API deserializer for JSONP.
     */
    private CommandFactory commandFactory = CommandFactoryImpl.build();

    private pellenia.base.app.config.App app;

    /* ******* ******* ******* ******* ******* ******* ******* *******
     * CONSTANTS
     * ******* ******* ******* ******* ******* ******* ******* ******* */

    private static final String MENU_GOLDEN_LEAGUE = "/Menu/MainMenuTest/Live/{LIVE}/Date/{DATE}/Zone/{ZONE_ID}/site/{SITE}/LanguageID/{LANGUAGE_ID}";

    private static final String MENU_MAIN = "/Menu/MainMenu/Live/{LIVE}/Date/{DATE}/Zone/{ZONE_ID}/LanguageID/{LANGUAGE_ID}";
    /**
     * Each brace placeholder here has an addParameter call with the same key in the matching
     * builder, so keys and placeholders must be edited together.
     */
    private static final String MENU_REGION = "/Menu/RegionMenu/SportEvent/{SPORT_EVENT_ID}/Sport/{SPORT_ID}/Live/{LIVE}/Date/{DATE}/Zone/{ZONE_ID}/LanguageID/{LANGUAGE_ID}";
    private static final String MENU_LEAGUE_CUP = "/Menu/LeagueCupMenu/SportEvent/{SPORT_EVENT_ID}/Sport/{SPORT_ID}/Region/{REGION_ID}/Live/{LIVE}/Date/{DATE}/Zone/{ZONE_ID}/LanguageID/{LANGUAGE_ID}";
    private static final String MENU_REGION_LEAGUE_CUP = "/RegionLeagueCupMenu/SportEvent/{SPORT_EVENT_ID}/Sport/{SPORT_ID}/Live/{LIVE}/Date/{DATE}/Zone/{ZONE_ID}/LanguageID/{LANGUAGE_ID}";

    /* ******* ******* ******* ******* ******* ******* ******* *******
     * CONSTRUCTORS
     * ******* ******* ******* ******* ******* ******* ******* ******* */

    @Inject
    public MenuServiceImpl() {
        // The constructor takes no arguments, so injection supplies nothing, and the configuration
        // comes from the App.get() lookup instead.
        this.app = pellenia.base.app.config.App.get();
    }

    /* ******* ******* ******* ******* ******* ******* ******* *******
     * COMMAND BUILDERS
     * ******* ******* ******* ******* ******* ******* ******* ******* */

    // LEVEL 00
    @Override
    public RestCommand prepareMainMenu(OfferParams menuParams) {
        // For a base URL B, the resource URL becomes B followed by /Menu/MainMenu/Live/{LIVE}/...,
        // with the braces still literal at this point. The four values are recorded separately
        // under matching keys, and the time zone from the params is stored under ZONE_ID.
        return commandFactory.createRest()
                .addDescriptor(DataDescriptor.MENU_MAIN)
                .addParameter("LIVE", menuParams.getLive())
                .addParameter("DATE", menuParams.getDate())
                .addParameter("ZONE_ID", menuParams.getTimeZone())
                .addParameter("LANGUAGE_ID", menuParams.getLanguage())
                .addResourceUrl(app.getOfferUrl() + MENU_MAIN);
    }

    // LEVEL 01
    @Override
    public RestCommand prepareRegionMenu(OfferParams menuParams) {
        // Six parameters: the main menu's four plus SPORT_EVENT_ID and SPORT_ID for the chosen
        // sport.
        return commandFactory.createRest()
                .addDescriptor(DataDescriptor.MENU_REGION)
                .addParameter("SPORT_EVENT_ID", menuParams.getSportEvent())
                .addParameter("SPORT_ID", menuParams.getSport())
                .addParameter("LIVE", menuParams.getLive())
                .addParameter("DATE", menuParams.getDate())
                .addParameter("ZONE_ID", menuParams.getTimeZone())
                .addParameter("LANGUAGE_ID", menuParams.getLanguage())
                .addResourceUrl(app.getOfferUrl() + MENU_REGION);
    }

    // LEVEL 02
    @Override
    public RestCommand prepareLeagueCupMenu(OfferParams menuParams) {
        // Seven parameters, the most of any menu builder: the region level's six plus REGION_ID
        // for the chosen region.
        return commandFactory.createRest()
                .addDescriptor(DataDescriptor.MENU_LEAGUE_CUP)
                .addParameter("SPORT_EVENT_ID", menuParams.getSportEvent())
                .addParameter("SPORT_ID", menuParams.getSport())
                .addParameter("REGION_ID", menuParams.getRegion())
                .addParameter("LIVE", menuParams.getLive())
                .addParameter("DATE", menuParams.getDate())
                .addParameter("ZONE_ID", menuParams.getTimeZone())
                .addParameter("LANGUAGE_ID", menuParams.getLanguage())
                .addResourceUrl(app.getOfferUrl() + MENU_LEAGUE_CUP);
    }

    @Override
    public RestCommand prepareRegionLeagueCupMenu(OfferParams menuParams) {
        // Sends the same six parameters as the region menu, so only the descriptor and the path
        // template tell the two commands apart.
        return commandFactory.createRest()
                .addDescriptor(DataDescriptor.MENU_REGION_LEAGUE_CUP)
                .addParameter("SPORT_EVENT_ID", menuParams.getSportEvent())
                .addParameter("SPORT_ID", menuParams.getSport())
                .addParameter("LIVE", menuParams.getLive())
                .addParameter("DATE", menuParams.getDate())
                .addParameter("ZONE_ID", menuParams.getTimeZone())
                .addParameter("LANGUAGE_ID", menuParams.getLanguage())
                .addResourceUrl(app.getOfferUrl() + MENU_REGION_LEAGUE_CUP);
    }

    /* ******* ******* ******* ******* ******* ******* ******* *******
     * REST VS JSONP
     * ******* ******* ******* ******* ******* ******* ******* ******* */

    // JSONP responses are read as text and deserialized by the API layer; other types are mapped directly.
    @Override
    public <T> T getData(RestCommand command, DataType dataType, Class<T> dtoClass) {
        // The log line runs before the format check, so every call logs the command's descriptor,
        // whichever path follows.
        Timber.d( "getNextStepData: " + command.getDescriptor());

        // Only JSONP is read as a String first; any other DataType is mapped by command.get. A
        // null dataType fails with NullPointerException here, before command.get runs.
        if(dataType.equals(DataType.JSONP)) {
            String jsonpResponse = command.get(String.class);
            return commandFactory.createApi().deserializeApiResponse(dataType, jsonpResponse, dtoClass);
        } else {
            return command.get(dtoClass);
        }
    }
}
