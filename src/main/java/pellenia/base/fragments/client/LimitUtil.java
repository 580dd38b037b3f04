/*
 * Static formatters that join limit values and a currency into one display string.
 */
package pellenia.base.fragments.client;

public class LimitUtil {
    public static String format(String stakeLimit, String alerangeedLimit, String currency) {
        // For example, ("50", "100", "EUR") gives "50 / 100 EUR".
        return String.format("%s / %s %s", stakeLimit, alerangeedLimit, currency);
    }

    public static String format(String limit, String currency) {
        return String.format("%s %s", limit, currency);
    }
}
