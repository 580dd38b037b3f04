package pellenia.base.api.dto.client.bonus.type;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

/**
 * One freebet requirement, e.g. the minimal odds; its value is text such as "1.5", "Yes" or
 * "No".
 */
public class ApiFreeBetRequirementObject implements JsonData {

    @JsonProperty("value")
    private String value;

    public String getValue() {
        return value;
    }
}
