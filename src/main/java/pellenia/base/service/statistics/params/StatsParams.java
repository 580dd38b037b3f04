/*
 * Settable holder for three statistics request values, all kept as Strings: the league-cup id, the
 * event id and the language. Each stays null until set and is stored without parsing or checks.
 */
package pellenia.base.service.statistics.params;

/**
 * Values of the statistics request parameters, filled by the stats params builders.
 */
public class StatsParams {

    private String leagueCupId;
    private String eventId;
    private String language;

    public String getLeagueCupId() {
        return leagueCupId;
    }

    public void setLeagueCupId(String leagueCupId) {
        this.leagueCupId = leagueCupId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
