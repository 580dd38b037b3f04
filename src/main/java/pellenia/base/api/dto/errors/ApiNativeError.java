/*
 * Holds native API error codes in a set that is created on first use.
 */
package pellenia.base.api.dto.errors;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

import java.util.HashSet;
import java.util.Set;

public class ApiNativeError implements JsonData {

    @JsonProperty("codes")
    private Set<Integer> codes;

    /**
     * getCodes returns null until a code is added or JSON supplies some; adding the same code
     * twice keeps one entry.
     */
    public void addCode(Integer code) {
        if(codes == null) {
            codes = new HashSet<>();
        }

        codes.add(code);
    }

    public Set<Integer> getCodes() {
        return codes;
    }
}
