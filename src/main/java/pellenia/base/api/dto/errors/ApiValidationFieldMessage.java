/*
 * Pairs a field name with the set of validation messages reported for it, read from JSON under the
 * keys field and messages.
 */
package pellenia.base.api.dto.errors;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

import java.util.Set;

public class ApiValidationFieldMessage implements JsonData {

    @JsonProperty("field")
    public String field;

    @JsonProperty("messages")
    public Set<String> messages;

    public String getField() {
        return field;
    }

    public Set<String> getMessages() {
        return messages;
    }
}
