/*
 * Sport id parameter: each named sport maps to a fixed numeric id string, with a table for looking
 * up the constant from a value.
 */
package pellenia.base.service.actual.enums;

import java.util.HashMap;
import java.util.Map;

public enum  SportParam {
    DEFAULT("-1"),
    SPORT_ID("0"),

    ICE_HOCKEY("53"),
    SOCCER("54"),
    BASKETBALL("50"),

    HANDBALL("52"),
    TENNIS("58"),
    VOLLEYBALL("55"),
    BEACH_VOLLEYBALL("74"),
    BASEBALL("49"),
    FUTSAL("63"),
    RUGBY_LEAGUE("66"),
    RUGBY_UNION("167"),
    AMERICAN_FOOTBALL("61"),
    BADMINTON("73"),
    TABLE_TENNIS("82"),
    SQUASH("93"),
    DARTS("60"),
    SNOOKER("64"),
    BOWLS("67"),
    CRICKET("70"),
    VIRTUAL_GAMES("153"),
    E_SPORT("178"),
    MOTOR_SPORT("183");

    /**
     * Keyed by the starting values, which are all distinct, so no entry overwrites another.
     */
    private static final Map<String, SportParam> MAP = new HashMap<>();

    static {
        for (SportParam e: values()) {
            MAP.put(e.value, e);
        }
    }

    private String value;

    SportParam(String sport) {
        this.value = sport;
    }

    public String getVal() {
        return value;
    }

    /**
     * For example, "54" and "-1" return true, and null or an id not listed returns false.
     */
    public static boolean contains(String sport) {
        return MAP.containsKey(sport);
    }

    /**
     * Returns the constant for a value, such as SOCCER for "54", or null if none matches.
     */
    public static SportParam getSport(String value) {
        return MAP.get(value);
    }

    /**
     * Changes the constant's value everywhere, but MAP keeps the old key, so contains and getSport
     * no longer agree with getVal for this constant.
     */
    public SportParam setVal(String value) {
        this.value = value;
        return this;
    }
}
