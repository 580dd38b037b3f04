package pellenia.base.api.dto.offer;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

/**
 * One region of the region names map: its system (untranslated) name.
 */
public class RegionSystem implements JsonData {

    @JsonProperty("SystemName")
    private String systemName;

    public String getSystemName() {
        return systemName;
    }
}
