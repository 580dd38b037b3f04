/*
 * Marks an odd as winning when its oddsWinning value is exactly "Y".
 */
package pellenia.base.helpers.enums;

import pellenia.base.api.dto.offer.odds.Odd;

public enum  OddWinStatus {

    WINNING("Y");

    private final String value;
    OddWinStatus(String value) {
        this.value = value;
    }

    /**
     * A null value, or any other value including lower-case "y", returns false.
     */
    public boolean is(Odd odd){
        return odd.getOddsWinning() != null && value.equals(odd.getOddsWinning());
    }

    public String getValue() {
        return value;
    }
}
