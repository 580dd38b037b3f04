package pellenia.base.api.dto.gameparts;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

import java.io.Serializable;

/**
 * One game part of the game parts list (e.g. "part_1_2"): its display name in the requested
 * language.
 */
public class GamePart implements JsonData, Serializable {

    private static final long serialVersionUID = 1L;

    @JsonProperty("Name")
    private String name;

    public String getName() {
        return name;
    }
}
