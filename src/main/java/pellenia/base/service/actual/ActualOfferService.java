/*
 * Data service for offer data that also defines string keys, one for each offer parameter.
 */
package pellenia.base.service.actual;

import pellenia.base.service.DataService;

public interface ActualOfferService extends DataService {
    /**
     * Each key's value equals its own name; for example, SPORT_ID is "SPORT_ID".
     */
    String SPORT_ID = "SPORT_ID";
    String REGION_ID = "REGION_ID";
    String LEAGUE_CUP_ID = "LEAGUE_CUP_ID";
    String EVENT_ID = "EVENT_ID";
    String SPORT_EVENT_ID = "SPORT_EVENT_ID";
    String LIVE = "LIVE";
    String DATE = "DATE";
    String ZONE_ID = "ZONE_ID";
    String SITE_ID = "SITE_ID";
    String LANGUAGE_ID = "LANGUAGE_ID";
    String TOP = "TOP";
    String SEARCH_TEXT = "SEARCH_TEXT";
}
