/*
 * Results-menu contract: it re-declares the main, region and league-cup menu builders from
 * MenuService, each returning a command for given parameters.
 */
package pellenia.base.service.actual.results.menu;

import pellenia.base.service.actual.menu.MenuService;
import pellenia.base.service.actual.params.OfferParams;
import pellenia.base.service.rest.client.RestCommand;

public interface ResultsMenuService extends MenuService {
	
	@Override
	RestCommand prepareMainMenu(OfferParams params);
	@Override
	RestCommand prepareRegionMenu(OfferParams params);
    @Override
    RestCommand prepareLeagueCupMenu(OfferParams params);

}
