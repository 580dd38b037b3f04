/*
 * Holds a pair of strings, an id and a value named bcg, that Jackson maps under the keys id and
 * bcg; it is Serializable, so it can also go through Java serialization.
 */
package pellenia.base.api.dto.colors;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.ApiData;

import java.io.Serializable;

public class ColorData implements ApiData, Serializable {

    @JsonProperty("id")
    private String id;
    @JsonProperty("bcg")
    private String bcg;

    public ColorData() {
    }

    public ColorData(final String id, final String bcg) {
        this.id = id;
        this.bcg = bcg;
    }

    public String getId() {
        return id;
    }

    public String getBcg() {
        return bcg;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setBcg(final String bcg) {
        this.bcg = bcg;
    }
}
