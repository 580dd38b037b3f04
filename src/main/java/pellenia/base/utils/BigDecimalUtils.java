package pellenia.base.utils;

import java.math.BigDecimal;

/**
 * Checks whether a text holds a number before it is converted.
 */
public class BigDecimalUtils {

    /**
     * True for a whole number that fits an int, e.g. "12" or "-3"; false for null, blank, "1.5"
     * or "abc". Callers convert the text with toInt() afterwards.
     */
    public static boolean isNumeric(String value) {
        if (value == null || value.trim().isEmpty()) {
            return false;
        }
        try {
            Integer.parseInt(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * True for a finite decimal number with a dot as the separator, e.g. "1.85" or "3", so that
     * Double.parseDouble accepts it; false for null, blank, "2,10" or other text.
     */
    public static boolean isDouble(String value) {
        if (value == null || value.trim().isEmpty()) {
            return false;
        }
        try {
            new BigDecimal(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private BigDecimalUtils() {
    }
}
