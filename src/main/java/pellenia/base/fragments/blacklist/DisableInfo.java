package pellenia.base.fragments.blacklist;

/**
 * Enum contains all possible disable strategies.
 * Based on this information the application resolves the given disable strategy.
 */
public enum DisableInfo {

    /**
     * DisabledInfoUtil switches over these constants. A new constant needs its own case there.
     */
    DISABLE_APPLICATION_INFO, //Info about disabled state of the application
    COM_MARKET_END //Info about the end of the COM market
}
