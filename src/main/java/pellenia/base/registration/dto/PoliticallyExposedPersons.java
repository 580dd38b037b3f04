/*
 * Jackson maps the JSON "items" array onto the list of PoliticallyExposedPerson entries; the list
 * stays null when no "items" value was read.
 */
package pellenia.base.registration.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.ApiData;

import java.util.List;

public class PoliticallyExposedPersons implements ApiData {
    @JsonProperty("items")
    private List<PoliticallyExposedPerson> items;

    public List<PoliticallyExposedPerson> getItems() {
        return items;
    }

    public void setItems(List<PoliticallyExposedPerson> items) {
        this.items = items;
    }
}
