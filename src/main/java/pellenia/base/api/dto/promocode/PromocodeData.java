package pellenia.base.api.dto.promocode;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

/**
 * A promo code entered by the client; it is sent as the {PROMOCODE} path segment.
 */
public class PromocodeData implements JsonData {

    @JsonProperty("code")
    private final String code;

    public PromocodeData(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
