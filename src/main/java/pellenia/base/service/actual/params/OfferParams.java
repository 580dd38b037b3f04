/*
 * Mutable bean with twelve String properties, one per offer request path segment. Each setter
 * stores its argument as given and each getter returns the last stored value. Nothing here sets
 * defaults, checks or formats values, so a property never set stays null, and the code that fills
 * the path decides what an absent segment becomes.
 */
package pellenia.base.service.actual.params;

/**
 * Values of the offer request path segments, filled by the offer params builders. Each one is the
 * text put into its placeholder, e.g. "-1" for "all".
 */
public class OfferParams {

    /**
     * No field has an initializer, so every one starts null; a value meaning "all" has to be set
     * explicitly like any other.
     */
    private String sportEvent;
    private String sport;
    private String region;
    private String leagueCup;
    private String event;
    private String live;
    private String date;
    private String language;
    private String timeZone;
    private String site;
    private String top;
    private String searchText;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getSearchText() {
        return searchText;
    }

    /**
     * Kept exactly as passed: no trimming or escaping is done here, so any escaping needed for the
     * path is up to the code that substitutes it.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
