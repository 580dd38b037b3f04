/*
 * Fixed registration values for Liberia: the phone prefix with and without the plus sign, the
 * currency, a time-zone code and a country code.
 */
package lbr.doxxbet.fragments.registration.constants;

/**
 * Define Liberia phone prefix
 */
public class LiberiaPrefix {

    /**
     * The "+231" form has the plus sign; Field.mapRequest sends the "231" form as the mobile code.
     */
    public static final String SK_MOBILE_SHOW = "+231";
    public static final String SK_MOBILE_SEND = "231";
    public static final String SK_CURRENCY = "USD";
    public static final String SK_TIMEZONE = "106";
    public static final String SK_COUNTRY = "LBR";
}
