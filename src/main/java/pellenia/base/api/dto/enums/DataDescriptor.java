/*
 * Names the kinds of data the API layer handles: menus, offer lists and details, searches,
 * results, statistics, colour and document data, region names, bonuses, stored tickets and virtual
 * games.
 */
package pellenia.base.api.dto.enums;

public enum DataDescriptor {

    MENU_MAIN,
    MENU_REGION,
    MENU_LEAGUE_CUP,
    MENU_REGION_LEAGUE_CUP,

    OFFER_LIST,
    OFFER_DETAIL,

    OFFER_FULL_SEARCH,
    OFFER_SEARCH,

    RESULTS_LIST,
    RESULTS_DETAIL,
    RESULTS_FULL_SEARCH,

    TOP_OFFER_LEAGUE_CUP,

    GAME_PARTS,
    STATS_KEYS,
    STATS_TABLE,
    STATS_CUP_TREE,
    STATS_PREMATCH,
    STATS_ANALYSE,

    COLORS_DATA,
    DOCUMENTS_DATA,

    SYSTEM_REGION_NAMES,

    BONUSES,

    STORED_TICKET,
    STORED_TICKETS,

    VIRTUAL_GAMES,

    SPORT_LEAGUE_GAME_PARTS
}
