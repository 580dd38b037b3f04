/*
 * Jackson maps the JSON "items" array onto a list of TermsAndConditionsGroup entries; the list
 * stays null when no "items" value was read.
 */
package pellenia.base.registration.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.ApiData;

import java.util.List;

public class TermsAndConditions implements ApiData {

    @JsonProperty("items")
    private List<TermsAndConditionsGroup> items;

    public List<TermsAndConditionsGroup> getItems() {
        return items;
    }

    public void setItems(List<TermsAndConditionsGroup> items) {
        this.items = items;
    }
}
