/*
 * Sport event id parameter with a reverse lookup from value to constant.
 */
package pellenia.base.service.actual.enums;

import java.util.HashMap;
import java.util.Map;

public enum  SportEventParam {
    DEFAULT("-1"),
    SPORT_EVENT_ID("0");

    /**
     * Filled once at class load from the starting values "-1" and "0".
     */
    private static final Map<String, SportEventParam> MAP = new HashMap<>();

    static {
        for (SportEventParam e: values()) {
            MAP.put(e.value, e);
        }
    }

    private String value;

    SportEventParam(String value) {
        this.value = value;
    }

    public String getVal() {
        return value;
    }

    /**
     * Returns null for any other string.
     */
    public static SportEventParam getSportEvent(String value) {
        return MAP.get(value);
    }
    /**
     * The new value is not added to MAP, so getSportEvent still finds this constant only by its
     * starting value.
     */
    public SportEventParam setVal(String value) {
        this.value = value;
        return this;
    }
}
