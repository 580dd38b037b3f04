/*
 * Fixed stake amounts, each constant holding its amount as a Float that getDefaultValue returns
 * unchanged, so AMOUNT_10 yields 10.0. The constants are declared from the smallest amount to the
 * largest.
 */
package pellenia.base.fragments.ui.enums;

public enum BetButtons {

    AMOUNT_1(1f),
    AMOUNT_2(2f),
    AMOUNT_5(5f),
    AMOUNT_10(10f),
    AMOUNT_50(50f);

    /**
     * Set once by the constructor; it is non-null for all five declared constants.
     */
    private final Float defaultValue;

    /* ------------------------------------------------------------------------ */

    /**
     * @param defaultValue default value
     */
    BetButtons(Float defaultValue) {
        this.defaultValue = defaultValue;
    }

    /* ------------------------------------------------------------------------ */
    /* GETTERS                                                                  */
    /* ------------------------------------------------------------------------ */

    public Float getDefaultValue() {
        return defaultValue;
    }

}
