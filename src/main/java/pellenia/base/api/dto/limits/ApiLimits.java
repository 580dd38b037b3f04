/*
 * Holds a client's current betting limits as read from JSON through Jackson, with each field bound
 * to the key of the same name. Only the bet limit is numeric; the bet, loss limit and loss amounts
 * stay as the strings received, so any arithmetic on them needs parsing first.
 */
package pellenia.base.api.dto.limits;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

public class ApiLimits implements JsonData {

    @JsonProperty("currency")
    private String currency;

    @JsonProperty("currencySymbol")
    private String currencySymbol;

    /**
     * Any field whose key is absent stays null, including this boxed Integer, so callers must
     * null-check before unboxing.
     */
    @JsonProperty("actualBetLimit")
    private Integer actualBetLimit;

    @JsonProperty("actualBet")
    private String actualBet;

    @JsonProperty("actualLostLimit")
    private String actualLostLimit;

    @JsonProperty("actualLost")
    private String actualLost;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public Integer getActualBetLimit() {
        return actualBetLimit;
    }

    public void setActualBetLimit(Integer actualBetLimit) {
        this.actualBetLimit = actualBetLimit;
    }

    public String getActualBet() {
        return actualBet;
    }

    public void setActualBet(String actualBet) {
        this.actualBet = actualBet;
    }

    public String getActualLostLimit() {
        return actualLostLimit;
    }

    public void setActualLostLimit(String actualLostLimit) {
        this.actualLostLimit = actualLostLimit;
    }

    public String getActualLost() {
        return actualLost;
    }

    public void setActualLost(String actualLost) {
        this.actualLost = actualLost;
    }
}
