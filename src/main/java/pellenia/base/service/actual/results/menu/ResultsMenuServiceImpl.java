/*
 * Builds commands for the results menus, where each template adds filters to the one before: the
 * main menu by date, regions by sport event and sport, and league cups also by region. Each
 * prepare method gets a command from the factory, tags it with a menu descriptor, adds OfferParams
 * values and sets the URL to the App's results base plus one template. getData reads a command's
 * body by DataType, handling JSONP as text passed to a deserializer.
 */
package pellenia.base.service.actual.results.menu;

import pellenia.base.api.dto.enums.DataDescriptor;
import pellenia.base.api.enums.DataType;
import pellenia.base.app.config.App;
import pellenia.base.service.actual.params.OfferParams;
import pellenia.base.service.rest.client.CommandFactory;
import pellenia.base.service.rest.client.RestCommand;
import pellenia.base.service.rest.client.impl.CommandFactoryImpl;

import timber.log.Timber;

public class ResultsMenuServiceImpl implements ResultsMenuService {

    /**
     * All three templates share DATE, ZONE_ID and LANGUAGE_ID; regions add SPORT_EVENT_ID and
     * SPORT_ID, and league cups add REGION_ID on top.
     */
    private final static String MENU_MAIN = "/Menu/MainMenu/Date/{DATE}/Zone/{ZONE_ID}/LanguageID/{LANGUAGE_ID}";
    private final static String MENU_REGIONS = "/Menu/RegionMenu/SportEvent/{SPORT_EVENT_ID}/Sport/{SPORT_ID}/Date/{DATE}/Zone/{ZONE_ID}/LanguageID/{LANGUAGE_ID}";
    private final static String MENU_LEAGUE_CUPS = "/Menu/LeagueCupMenu/SportEvent/{SPORT_EVENT_ID}/Sport/{SPORT_ID}/Region/{REGION_ID}/Date/{DATE}/Zone/{ZONE_ID}/LanguageID/{LANGUAGE_ID}";

    private final String CLASS_TAG = "ResultsMenuServiceImpl";
    private CommandFactory commandFactory;
    private App app;

    public ResultsMenuServiceImpl() {
        commandFactory = CommandFactoryImpl.build();
        app = App.get();
    }

    /**
     * Get main menu
     * @param params Menu parameters
     */
    @Override
    public RestCommand prepareMainMenu(OfferParams params) {
        return commandFactory
                .createRest()
                .addDescriptor(DataDescriptor.MENU_MAIN)
                .addParameter("LIVE", params.getLive())
                .addParameter("DATE", params.getDate())
                .addParameter("ZONE_ID", params.getTimeZone())
                .addParameter("LANGUAGE_ID", params.getLanguage())
                .addResourceUrl(app.getResultsUrl() + ResultsMenuServiceImpl.MENU_MAIN);
    }

    /**
     * Get regions
     * @param params Menu parameters
     */
    @Override
    public RestCommand prepareRegionMenu(OfferParams params) {
        // Adds five parameters, one for each placeholder in MENU_REGIONS; no region is sent
        // because this request lists them.
        return commandFactory
                .createRest()
                .addDescriptor(DataDescriptor.MENU_REGION)
                .addParameter("SPORT_EVENT_ID", params.getSportEvent())
                .addParameter("SPORT_ID", params.getSport())
                .addParameter("DATE", params.getDate())
                .addParameter("ZONE_ID", params.getTimeZone())
                .addParameter("LANGUAGE_ID", params.getLanguage())
                .addResourceUrl(app.getResultsUrl() + MENU_REGIONS);
    }

    /**
     * Get league cups
     * @param params Menu parameters
     */
    @Override
    public RestCommand prepareLeagueCupMenu(OfferParams params) {
        // Same as the region menu plus REGION_ID, giving six parameters for the six placeholders
        // of MENU_LEAGUE_CUPS.
        return commandFactory
                .createRest()
                .addDescriptor(DataDescriptor.MENU_LEAGUE_CUP)
                .addParameter("SPORT_EVENT_ID", params.getSportEvent())
                .addParameter("SPORT_ID", params.getSport())
                .addParameter("REGION_ID", params.getRegion())
                .addParameter("DATE", params.getDate())
                .addParameter("ZONE_ID", params.getTimeZone())
                .addParameter("LANGUAGE_ID", params.getLanguage())
                .addResourceUrl(app.getResultsUrl() + MENU_LEAGUE_CUPS);
    }

    @Override
    public RestCommand prepareRegionLeagueCupMenu(OfferParams params) {

        return null;
    }

    @Override
    public <T> T getData(RestCommand command, DataType type, Class<T> c) {
        Timber.d("getNextStepData: "+ command.getDescriptor());

        // JSONP responses are fetched as a String and deserialized through the factory's API
        // helper into c; other types go straight through command.get(c).
        if (type.equals(DataType.JSONP)) {
            String s = command.get(String.class);
            return commandFactory.createApi().deserializeApiResponse(type, s, c);
        }
        return command.get(c);
    }


}
