package pellenia.base.api.dto.settings;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

import java.util.Map;

/**
 * Module settings sent by the server ("settings"): a flag per module code, e.g.
 * {"modules":{"scout":true}}. A module that is missing, or settings with no modules, count as
 * disabled.
 */
public class ApiSettings implements JsonData, ModuleConfiguration {

    @JsonProperty("modules")
    private Map<String, Boolean> modules;

    @Override
    public boolean isEnabled(String code) {
        return modules != null && Boolean.TRUE.equals(modules.get(code));
    }

    @Override
    public String toString() {
        return "ApiSettings{modules=" + modules + "}";
    }
}
