package pellenia.base.history.util;

import pellenia.base.api.serializers.DateFormatConstant;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

/**
 * Converts between the dates shown in the history filters (dd.MM.yyyy) and the calendars of the
 * date pickers.
 */
public class DateFilter {

    /**
     * The calendar of a shown date; today when the text is empty or does not parse.
     */
    public static Calendar getCalendar(String date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null && !date.trim().isEmpty()) {
            DateFormat formatter = DateFormatConstant.DT_FORMATER_DMY;
            try {
                Date parsed;
                synchronized (formatter) {
                    parsed = formatter.parse(date.trim());
                }
                calendar.setTime(parsed);
            } catch (ParseException e) {
                Timber.w(e, "getCalendar: %s", date);
            }
        }
        return calendar;
    }

    /**
     * The picked date as shown, dd.MM.yyyy.
     */
    public static String getDateFromDatePickerDialog(Calendar calendar) {
        DateFormat formatter = DateFormatConstant.DT_FORMATER_DMY;
        synchronized (formatter) {
            return formatter.format(calendar.getTime());
        }
    }

    private DateFilter() {
    }
}
