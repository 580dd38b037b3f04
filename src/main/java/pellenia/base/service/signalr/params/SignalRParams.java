/*
 * Mutable bean with eight String pieces of a view name; setters store each value as given, and
 * getters return it, or null if it was never set. Nothing here joins the pieces or checks their
 * prefixes, so the order and the handling of absent pieces belong to the code that assembles the
 * name.
 */
package pellenia.base.service.signalr.params;

/**
 * Parts of a SignalR view name, each already carrying its prefix (e.g. "S_1", "L_63", "_LIVE"),
 * filled by the SignalR view builders.
 */
public class SignalRParams {

    private String sportEvent;
    private String sport;
    private String region;
    private String leagueCup;
    private String event;
    private String live;
    /**
     * virtualGames and preMatch have no match in OfferParams. The other six names mirror its
     * fields but hold prefixed view text rather than path text.
     */
    private String virtualGames;
    private String preMatch;

    public String getSportEvent() {
        return sportEvent;
    }

    public void setSportEvent(String sportEvent) {
        this.sportEvent = sportEvent;
    }

    public String getSport() {
        return sport;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLeagueCup() {
        return leagueCup;
    }

    public void setLeagueCup(String leagueCup) {
        this.leagueCup = leagueCup;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public String getVirtualGames() {
        return virtualGames;
    }

    public void setVirtualGames(String virtualGames) {
        this.virtualGames = virtualGames;
    }

    public String getPreMatch() {
        return preMatch;
    }

    public void setPreMatch(String preMatch) {
        this.preMatch = preMatch;
    }
}
