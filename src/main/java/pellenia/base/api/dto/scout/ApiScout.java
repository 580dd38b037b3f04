/*
 * Holds one scout account as Jackson binds it from JSON: a summary block, a profit block, a type
 * string and two lists of sub-scout entries. Every property goes through a plain getter and setter
 * with no checks, so a block or list missing from the JSON stays null.
 */
package pellenia.base.api.dto.scout;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

import java.util.List;

public class ApiScout implements JsonData {

    @JsonProperty("summary")
    private ApiScoutSummary summary;

    @JsonProperty("profit")
    private ApiScoutProfit profit;

    /**
     * Bound to the JSON key "type", not "scoutType", so renaming the Java field leaves the wire
     * format unchanged.
     */
    @JsonProperty("type")
    private String scoutType;

    @JsonProperty("subScouts")
    private List<ApiSubScout> subScouts;

    /**
     * Uses the same ApiSubScout element type as subScouts, so each history entry carries the same
     * fields, month and year included.
     */
    @JsonProperty("subScoutCardHistory")
    private List<ApiSubScout> subScoutCardHistory;

    public ApiScoutSummary getSummary() {
        return summary;
    }

    public void setSummary(ApiScoutSummary summary) {
        this.summary = summary;
    }

    public ApiScoutProfit getProfit() {
        return profit;
    }

    public void setProfit(ApiScoutProfit profit) {
        this.profit = profit;
    }

    public String getScoutType() {
        return scoutType;
    }

    public void setScoutType(String scoutType) {
        this.scoutType = scoutType;
    }

    public List<ApiSubScout> getSubScouts() {
        return subScouts;
    }

    public void setSubScouts(List<ApiSubScout> subScouts) {
        this.subScouts = subScouts;
    }

    public List<ApiSubScout> getSubScoutCardHistory() {
        return subScoutCardHistory;
    }

    public void setSubScoutCardHistory(List<ApiSubScout> subScoutCardHistory) {
        this.subScoutCardHistory = subScoutCardHistory;
    }
}
