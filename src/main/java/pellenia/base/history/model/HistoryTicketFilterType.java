/*
 * String constants naming the ticket history filter types.
 */
package pellenia.base.history.model;

public class HistoryTicketFilterType {
    /**
     * Null rather than a name.
     */
    public static final String defaultType = null;
    public static final String freebetTicket = "FreebetTicket";
    public static final String buyBackTicket = "BuyBackTicket";
    public static final String compentationTicket = "CompentationTicket";
    public static final String noRiskTicket = "NoRiskTicket";
    public static final String goldenLeagueTicket = "GoldenLeagueTicket";
}
