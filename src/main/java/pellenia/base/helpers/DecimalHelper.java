/*
 * Normalises a decimal rate string to two fraction digits with a dot separator. It returns null
 * for null or empty input.
 */
package pellenia.base.helpers;

import java.util.Locale;

public class DecimalHelper {
    /* ------------------------------------------------------------------------ */
    /* CONSTANTS                                                                */
    /* ------------------------------------------------------------------------ */

    private final static String CLASS_TAG = "DecimalHelper";

    /* ------------------------------------------------------------------------ */
    /* GENERAL                                                                  */
    /* ------------------------------------------------------------------------ */

    public static String evalRate(String rate) {

        // Both null and "" skip formatting and return null instead of a string.
        if (rate != null && !rate.isEmpty()) {
            // for instance, 4.4 --> 4.40
            if (rate.contains(","))
                rate = rate.replace(",", ".");

            // Locale.US fixes the output separator to a dot regardless of the device locale.
            return String.format(Locale.US, "%.2f", Float.parseFloat(rate));
        }

        return null;
    }
}
