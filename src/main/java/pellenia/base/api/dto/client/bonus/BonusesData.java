/*
 * Top-level bonus payload: per-key bonus lists under "bonus" and a boxed flag under "enable". Both
 * are also public fields, and "enable" may be null as well as true or false.
 */
package pellenia.base.api.dto.client.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.ApiData;

public class BonusesData implements ApiData {
    @JsonProperty("bonus")
    public BonusesCountryData bonus;
    @JsonProperty("enable")
    public Boolean enable;

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public BonusesCountryData getBonus() {
        return bonus;
    }

    public void setBonus(BonusesCountryData bonus) {
        this.bonus = bonus;
    }
}
