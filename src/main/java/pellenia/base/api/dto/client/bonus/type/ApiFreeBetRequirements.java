/*
 * Groups the conditions attached to a free bet, each one an ApiFreeBetRequirementObject under its
 * own snake_case JSON key. Jackson fills the private fields through their annotations. Because the
 * annotation renames the whole property, the matching getter and setter read and write the same
 * snake_case key rather than a second camelCase one. Any key missing from the input leaves its
 * field null.
 */
package pellenia.base.api.dto.client.bonus.type;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

public class ApiFreeBetRequirements implements JsonData {
    /**
     * Each annotation gives the exact wire key: for example "min_odds" fills minOdds, and
     * "max_rate_all" fills maxRateAll. The Java names are only the camelCase forms of these keys.
     */
    @JsonProperty("min_odds")
    private ApiFreeBetRequirementObject minOdds;
    @JsonProperty("prematch_required")
    private ApiFreeBetRequirementObject prematchRequired;
    @JsonProperty("max_rate_odd")
    private ApiFreeBetRequirementObject maxRateOdd;
    @JsonProperty("min_rate_all")
    private ApiFreeBetRequirementObject minRateAll;
    @JsonProperty("live_required")
    private ApiFreeBetRequirementObject liveRequired;
    @JsonProperty("max_rate_all")
    private ApiFreeBetRequirementObject maxRateAll;
    @JsonProperty("min_rate_odd")
    private ApiFreeBetRequirementObject minRateOdd;


    /**
     * The accessors below are declared in a different order from the fields. Order has no effect
     * on the JSON mapping, which is matched by key.
     */
    public ApiFreeBetRequirementObject getMaxRateOdd() {
        return maxRateOdd;
    }

    public void setMaxRateOdd(ApiFreeBetRequirementObject maxRateOdd) {
        this.maxRateOdd = maxRateOdd;
    }

    public ApiFreeBetRequirementObject getMinRateAll() {
        return minRateAll;
    }

    public void setMinRateAll(ApiFreeBetRequirementObject minRateAll) {
        this.minRateAll = minRateAll;
    }

    public ApiFreeBetRequirementObject getLiveRequired() {
        return liveRequired;
    }

    public void setLiveRequired(ApiFreeBetRequirementObject liveRequired) {
        this.liveRequired = liveRequired;
    }

    public ApiFreeBetRequirementObject getMaxRateAll() {
        return maxRateAll;
    }

    public void setMaxRateAll(ApiFreeBetRequirementObject maxRateAll) {
        this.maxRateAll = maxRateAll;
    }

    public ApiFreeBetRequirementObject getMinRateOdd() {
        return minRateOdd;
    }

    public void setMinRateOdd(ApiFreeBetRequirementObject minRateOdd) {
        this.minRateOdd = minRateOdd;
    }

    public ApiFreeBetRequirementObject getMinOdds() {
        return minOdds;
    }

    public void setMinOdds(ApiFreeBetRequirementObject minOdds) {
        this.minOdds = minOdds;
    }

    public ApiFreeBetRequirementObject getPrematchRequired() {
        return prematchRequired;
    }

    public void setPrematchRequired(ApiFreeBetRequirementObject prematchRequired) {
        this.prematchRequired = prematchRequired;
    }
}
