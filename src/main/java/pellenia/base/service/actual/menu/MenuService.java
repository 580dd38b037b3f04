/*
 * Declares builders for the four menu commands, from the main menu through the region and league
 * cup levels, each reading its values from the shared offer parameters.
 */
package pellenia.base.service.actual.menu;

import pellenia.base.service.actual.ActualOfferService;
import pellenia.base.service.actual.params.OfferParams;
import pellenia.base.service.rest.client.RestCommand;

public interface MenuService extends ActualOfferService {

    public RestCommand prepareMainMenu(OfferParams menuParams);
    public RestCommand prepareRegionMenu(OfferParams menuParams);
    public RestCommand prepareLeagueCupMenu(OfferParams menuParams);
    public RestCommand prepareRegionLeagueCupMenu(OfferParams menuParams);

}
