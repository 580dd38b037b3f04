/*
 * Holds the list of free bets read from or written to the JSON key "freeBets". The list stays null
 * when that key is absent from the input.
 */
package pellenia.base.api.dto.client.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.dto.client.bonus.type.ApiFreeBet;
import pellenia.base.api.json.JsonData;

import java.util.List;

public class ApiFreeBetsList implements JsonData {
    @JsonProperty("freeBets")
    private List<ApiFreeBet> freeBetsList;

    public List<ApiFreeBet> getFreeBetsList() {
        return freeBetsList;
    }

    public void setFreeBetsList(List<ApiFreeBet> freeBetsList) {
        this.freeBetsList = freeBetsList;
    }
}
