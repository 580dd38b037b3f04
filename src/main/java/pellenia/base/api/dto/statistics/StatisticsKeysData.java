/*
 * Wraps the "types" object of a statistics response in a single nested field; it implements
 * ApiData, not JsonData.
 */
package pellenia.base.api.dto.statistics;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.ApiData;

public class StatisticsKeysData implements ApiData {

    @JsonProperty("types")
    private StatisticsTypesData types;

    public StatisticsTypesData getTypes() {
        return types;
    }

    public void setTypes(StatisticsTypesData types) {
        this.types = types;
    }
}
