/*
 * Maps the main tabs to their positions in the visible tab strip. initMap numbers LANDING through
 * RESULTS in declaration order and skips VIRTUAL_GAMES when AppUi reports virtual games as
 * disabled. index() reads that one shared map. The static block builds the map once, when the
 * class loads, and it is rebuilt only when initMap is called again.
 */
package pellenia.base.fragments.ui.enums;

import pellenia.base.app.config.AppUi;

import java.util.HashMap;
import java.util.Map;

/**
 * This enum maintain some showing/hiding logic for main tabs
 */
public enum OfferTabIndex {

    LANDING,
    LIVE,
    OFFER,
    VIRTUAL_GAMES,
    FAVOURITES,
    SEARCH,
    RESULTS,
    TODAY,
    TOMORROW,
    CALENDAR,
    CASINO,
    RIO_GAMES,
    CASINO_FAVORITES,
    CASINO_SEARCH;

    /**
     * Shared by all constants; only the tabs from LANDING to RESULTS can have entries.
     */
    private static final Map<OfferTabIndex, Integer> map = new HashMap<>();
    static {
        initMap();
    }

    public static void initMap() {

        // Clearing first means a rerun after the virtual games setting changes leaves no stale
        // VIRTUAL_GAMES entry behind.
        map.clear();
        int i = 0;
        // The loop is bounded by ordinals, so TODAY, TOMORROW, CALENDAR and the casino tabs never
        // get a position.
        for (int j = LANDING.ordinal(); j <= RESULTS.ordinal(); j++) {
            OfferTabIndex tabIndex = OfferTabIndex.values()[j];

            // check if game is active to show
            if (tabIndex != VIRTUAL_GAMES
                || AppUi.get().isVirtualGamesEnabled()) {

                // Positions stay consecutive: with virtual games disabled, FAVOURITES gets 3
                // instead of 4 and RESULTS gets 5.
                map.put(tabIndex, i);
                i++;
            }
        }
    }

    public int index() {
        Integer index = map.get(this);
        // An absent tab yields -1, for example VIRTUAL_GAMES while it is disabled or CASINO at any
        // time.
        return index != null ? index : -1;
    }

}
