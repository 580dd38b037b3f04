/*
 * Lists data levels, each tied to a fixed two-letter code.
 */
package pellenia.base.api.dto.enums;

public enum DataTypeLevel {

    SPORT_EVENT("SE"),
    SPORT_EVENT_REGION("SX"),
    SPORT_EVENT_LEAGUE("LX"),

    SPORT("SP"),
    REGION("RE"),
    LEAGUE_CUP("LC"),

    TIP("TP"),
    STREAMS("ST");

    /**
     * Public and final, so callers read the code straight from the constant.
     */
    public final String type;

    DataTypeLevel(final String type) {
        this.type = type;
    }
}
