/*
 * Holds two groupings of integer lists, one under "sport" and one under "region", each keyed by
 * string, as bound from JSON.
 */
package pellenia.base.api.dto.statistics;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

import java.util.List;
import java.util.Map;

public class StatisticsData implements JsonData {

    /**
     * Each string key maps to a list of integers, and the whole map is null when the key is
     * absent.
     */
    @JsonProperty("sport")
    private Map<String, List<Integer>> sport;

    @JsonProperty("region")
    private Map<String, List<Integer>> region;

    public Map<String, List<Integer>> getSport() {
        return sport;
    }

    public void setSport(Map<String, List<Integer>> sport) {
        this.sport = sport;
    }

    public Map<String, List<Integer>> getRegion() {
        return region;
    }

    public void setRegion(Map<String, List<Integer>> region) {
        this.region = region;
    }
}
