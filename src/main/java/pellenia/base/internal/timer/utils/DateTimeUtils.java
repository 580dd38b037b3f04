/*
 * Turns the birth date packed into an identity string into a java.util.Date, and also holds
 * millisecond constants for common spans. The id must be 9 or 10 characters long. Its first six
 * characters are read as a two-digit year, month and day, and the century and month are adjusted
 * before a Calendar builds the result. Any failure yields null rather than an exception.
 */
package pellenia.base.internal.timer.utils;

import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

public final class DateTimeUtils {

    /**
     * One second in milliseconds.
     */
    public final static long SECOND = 1000;

    /**
     * One minute in milliseconds.
     */
    public final static long MINUTE = 60 * 1000;

    /**
     * One hour in milliseconds.
     */
    public final static long HOUR = 60 * MINUTE;

    /**
     * One day in milliseconds.
     */
    public final static long DAY = 24 * HOUR;

    /**
     * These are half-open substring ranges: year at characters 0-1, month at 2-3 and day at 4-5.
     */
    private final static int START_ID_DATE_YEAR_INDEX = 0;

    private final static int END_ID_DATE_YEAR_INDEX = 2;

    private final static int START_ID_DATE_MONTH_INDEX = 2;

    private final static int END_ID_DATE_MONTH_INDEX = 4;

    private final static int START_ID_DATE_DAY_INDEX = 4;

    private final static int END_ID_DATE_DAY_INDEX = 6;

    private final static int ID_MIN_LENGTH = 9;
    private final static int ID_MAX_LENGTH = 10;

    /**
     * For ten-character ids, a two-digit year at or above this value goes to the 1900s and a lower
     * one goes to the 2000s.
     */
    private final static int ID_OLD_YEAR_LIMIT = 54;

    /**
     * Convert id's date to Java Date object
     *
     * @param idText person's identity string
     * @return converted Date object
     */
    @SuppressWarnings("magicnumber")
    public static Date convertIdToDate(String idText) {
        Date date = null;
        try {
            // Null or wrong-length input skips parsing and returns null without logging.
            if (idText != null && idText.length() >= ID_MIN_LENGTH && idText.length() <= ID_MAX_LENGTH) {
                String yearString = idText.substring(START_ID_DATE_YEAR_INDEX, END_ID_DATE_YEAR_INDEX).trim();
                String monthString = idText.substring(START_ID_DATE_MONTH_INDEX, END_ID_DATE_MONTH_INDEX).trim();
                String dayString = idText.substring(START_ID_DATE_DAY_INDEX, END_ID_DATE_DAY_INDEX).trim();
                int year = Integer.parseInt(yearString);
                // Example: "8552151234" has 10 characters and year 85, so it gives 1985; with 9
                // characters every year is read in the 1900s.
                if (idText.length() == ID_MIN_LENGTH || year >= ID_OLD_YEAR_LIMIT) {
                    year += 1900;
                } else {
                    year += 2000;
                }
                int month = Integer.parseInt(monthString);
                // Example: month digits 52 become 2 here; 75 becomes 25 here and then 5 after the
                // next step.
                if (month > 50) {
                    month -= 50;
                }
                if (month > 20) {
                    month -= 20;
                }
                int day = Integer.parseInt(dayString);
                // Starts from the current moment, so the time of day is kept; the default lenient
                // calendar rolls an out-of-range day into the next month.
                Calendar c = Calendar.getInstance();
                c.set(Calendar.DATE, day);
                c.set(Calendar.MONTH, (month - 1));
                c.set(Calendar.YEAR, year);
                date = c.getTime();
            }
        } catch(Throwable t) {
            // Non-digit or blank text makes parseInt throw; the error is logged and null is
            // returned.
            Timber.e(t);
        }
        return date;
    }
}
