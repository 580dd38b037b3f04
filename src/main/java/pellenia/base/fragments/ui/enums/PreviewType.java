/*
 * Screen kinds as plain constants, with no fields or methods.
 */
package pellenia.base.fragments.ui.enums;

/**
 * Current screen type
 */
public enum PreviewType {

    SPLASH,
    LIVE,
    PREMATCH,
    FAVOURITES,
    RESULTS,
    SEARCH,
    VIRTUAL_GAMES,
    CASINO,
    RIO_GAMES,
    CASINO_FAVORITES,
    CASINO_SEARCH;

}
