package pellenia.base.api.dto.colors;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.ApiData;

import java.io.Serializable;
import java.util.List;

/**
 * The team colours file: one background colour per team id.
 */
public class ColorsData implements ApiData, Serializable {

    @JsonProperty("colors")
    private List<ColorData> colors;

    public List<ColorData> getColors() {
        return colors;
    }
}
