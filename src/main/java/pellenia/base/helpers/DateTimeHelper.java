package pellenia.base.helpers;

import java.util.Date;

/**
 * Small date and number helpers for texts shown to the user.
 */
public class DateTimeHelper {

    /**
     * True while the current time lies within [from, to], both ends included. Throws
     * IllegalArgumentException when a bound is missing or from is after to.
     */
    public static boolean isBetween(Date from, Date to) {
        if (from == null || to == null) {
            throw new IllegalArgumentException("Both bounds are required");
        }
        if (from.after(to)) {
            throw new IllegalArgumentException("from is after to");
        }
        long now = System.currentTimeMillis();
        return now >= from.getTime() && now <= to.getTime();
    }

    /**
     * English ordinal suffix: 1 -> "st", 2 -> "nd", 3 -> "rd", 11-13 -> "th", 21 -> "st", others
     * "th".
     */
    public static String getThNumberSuffix(int number) {
        int lastTwo = Math.abs(number) % 100;
        if (lastTwo >= 11 && lastTwo <= 13) {
            return "th";
        }
        switch (lastTwo % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    private DateTimeHelper() {
    }
}
