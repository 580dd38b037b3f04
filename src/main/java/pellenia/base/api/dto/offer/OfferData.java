/*
 * Offer payload read from JSON, combining two lists of event chance types with maps keyed by
 * string that hold odds, labels, team names and localised tips. It extends AbstractData, so it
 * also carries the descriptor and sub-descriptor, which have no JSON mapping here and are set
 * separately. Fields are public and also have plain getters and setters, so callers may use
 * either.
 */
package pellenia.base.api.dto.offer;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.ApiData;
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.offer.labels.Label;
import pellenia.base.api.dto.offer.odds.Odd;

import java.util.List;
import java.util.Map;

public class OfferData extends AbstractData implements ApiData {

    /**
     * The "Results" key is parsed into its own list that shares its element type with
     * eventChanceTypes, so the two lists can be handled by the same code.
     */
    @JsonProperty("Results")
    public List<EventChanceType> resultsEventChanceTypes;
    public List<EventChanceType> getResultsEventChanceTypes() {
        return resultsEventChanceTypes;
    }
    public void setResultsEventChanceTypes(List<EventChanceType> resultsEventChanceTypes) {
        this.resultsEventChanceTypes = resultsEventChanceTypes;
    }

    @JsonProperty("EventChanceTypes")
    public List<EventChanceType> eventChanceTypes;
    /**
     * Keys are kept as the strings received from the server; a missing key leaves the map null,
     * not empty.
     */
    @JsonProperty("Odds")
    public Map<String, Odd> odds;
    @JsonProperty("Labels")
    public Map<String, Label> labels;
    /**
     * These two maps both go from string to string and are stored exactly as received, with no
     * conversion.
     */
    @JsonProperty("BetradarTeams")
    public Map<String, String> betradarTeams;
    @JsonProperty("LocalizedTips")
    public Map<String, String> localizedTips;

    public List<EventChanceType> getEventChanceTypes() {
        return eventChanceTypes;
    }

    public void setEventChanceTypes(List<EventChanceType> eventChanceTypes) {
        this.eventChanceTypes = eventChanceTypes;
    }

    public Map<String, Odd> getOdds() {
        return odds;
    }

    public void setOdds(Map<String, Odd> odds) {
        this.odds = odds;
    }

    public Map<String, Label> getLabels() {
        return labels;
    }

    public void setLabels(Map<String, Label> labels) {
        this.labels = labels;
    }

    public Map<String, String> getBetradarTeams() {
        return betradarTeams;
    }

    public void setBetradarTeams(Map<String, String> betradarTeams) {
        this.betradarTeams = betradarTeams;
    }

    public Map<String, String> getLocalizedTips() {
        return localizedTips;
    }

    public void setLocalizedTips(Map<String, String> localizedTips) {
        this.localizedTips = localizedTips;
    }
}
