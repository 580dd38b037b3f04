/*
 * Request body carrying the new bet and loss limits for a client, both set together through the
 * constructor; either may be null.
 */
package pellenia.base.api.dto.limits;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

public class ApiUpdateClientLimits implements JsonData {

    @JsonProperty("betLimit")
    private Integer betLimit;

    /**
     * The wire key is "lostLimit" while the field and its accessors say loss, so renaming the
     * field leaves the JSON unchanged but editing the annotation does not.
     */
    @JsonProperty("lostLimit")
    private Integer lossLimit;

    public ApiUpdateClientLimits(Integer betLimit, Integer lossLimit) {
        this.betLimit = betLimit;
        this.lossLimit = lossLimit;
    }

    public Integer getBetLimit() {
        return betLimit;
    }

    public void setBetLimit(Integer betLimit) {
        this.betLimit = betLimit;
    }

    public Integer getLossLimit() {
        return lossLimit;
    }

    public void setLossLimit(Integer lossLimit) {
        this.lossLimit = lossLimit;
    }
}
