/*
 * Holds the "table" and "cup_tree" entries of a statistics types object, each bound to a
 * StatisticsIdsData.
 */
package pellenia.base.api.dto.statistics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped, so extra type entries besides "table" and "cup_tree" do not make
 * deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class StatisticsTypesData {

    @JsonProperty("table")
    private StatisticsIdsData table;

    @JsonProperty("cup_tree")
    private StatisticsIdsData cup_tree;

    public StatisticsIdsData getTable() {
        return table;
    }

    public void setTable(StatisticsIdsData table) {
        this.table = table;
    }

    public StatisticsIdsData getCup_tree() {
        return cup_tree;
    }

    public void setCup_tree(StatisticsIdsData cup_tree) {
        this.cup_tree = cup_tree;
    }
}
