/*
 * Jackson-bound wrapper that holds the one form object read from the JSON key form, with plain
 * accessors.
 */
package pellenia.base.api.dto.labels;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

public class ApiLabelData implements JsonData {

    @JsonProperty("form")
    private ApiLabelForm form;

    public ApiLabelForm getForm() {
        return form;
    }

    public void setForm(ApiLabelForm form) {
        this.form = form;
    }
}
