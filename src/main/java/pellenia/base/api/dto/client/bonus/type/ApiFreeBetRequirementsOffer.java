/*
 * Maps three JSON keys to private fields through their annotations: "sport", "region" and
 * "league_cup".
 */
package pellenia.base.api.dto.client.bonus.type;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

public class ApiFreeBetRequirementsOffer implements JsonData {
    @JsonProperty("sport")
    private ApiFreeBetRequirementObject sport;
    @JsonProperty("region")
    private ApiFreeBetRequirementObject region;
    @JsonProperty("league_cup")
    private ApiFreeBetRequirementObject leagueCup;
}
