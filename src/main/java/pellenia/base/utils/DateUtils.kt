package pellenia.base.utils

import android.content.Context
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.service.actual.enums.DateParam
import java.text.DateFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import timber.log.Timber

/**
 * Date texts for filters, lists and detail screens. Filter dates are shown as dd.MM.yyyy and sent
 * to the server as yyyy-MM-dd; event dates come from the offer as yyyy-MM-dd'T'HH:mm:ss (with or
 * without a fraction).
 */
object DateUtils {

    /**
     * Formats the day that a date filter stands for: TODAY and TOMORROW are counted from now,
     * DATEFORMAT reads its yyyyMMdd value, anything else is today.
     */
    @JvmStatic
    fun format(dateParam: DateParam, formatter: DateFormat): String {
        val calendar = Calendar.getInstance()
        when (dateParam) {
            DateParam.TOMORROW -> calendar.add(Calendar.DAY_OF_YEAR, 1)
            DateParam.DATEFORMAT -> parse(dateParam.value, DateFormatConstant.DT_FORMATER_YYYYMMDD)?.let { calendar.time = it }
            else -> Unit
        }
        return formatter.format(calendar.time)
    }

    /**
     * An empty text for a null date.
     */
    @JvmStatic
    fun format(date: Date?, formatter: DateFormat): String {
        if (date == null) return ""
        return formatter.format(date)
    }

    /**
     * The start of the casino history filter: two months before today, as dd.MM.yyyy.
     */
    @JvmStatic
    fun formattedDateFromTwoMonthAgo(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -2)
        return DateFormatConstant.DT_FORMATER_DMY.format(calendar.time)
    }

    /**
     * The client's registration day (yyyy-MM-dd from the client info) as dd.MM.yyyy, the start of
     * the history filters. Null when it is unknown or does not parse.
     */
    @JvmStatic
    fun getRegistrationDate(registrationCreated: String?): String? {
        val date = getRegistrationDateAsDate(registrationCreated) ?: return null
        return DateFormatConstant.DT_FORMATER_DMY.format(date)
    }

    @JvmStatic
    fun getRegistrationDateAsDate(registrationCreated: String?): Date? =
        parse(registrationCreated, DateFormatConstant.DT_FORMATER_YMD)

    /**
     * A filter date as shown (dd.MM.yyyy) in the form the server reads (yyyy-MM-dd). Null when
     * the text is null or does not parse.
     */
    @JvmStatic
    fun getFilterDate(date: String?): String? {
        val parsed = parse(date, DateFormatConstant.DT_FORMATER_DMY) ?: return null
        return DateFormatConstant.DT_FORMATER_YMD.format(parsed)
    }

    /**
     * A history ticket's date as "MMMM dd, yyyy, HH:mm" in the app language.
     */
    @JvmStatic
    fun getTicketDate(date: Date?, localeUtils: LocaleUtils): String {
        if (date == null) return ""
        return (localeUtils.formatDate(DateFormatConstant.DATE_TICKET_HISTORY_DAY, date) ?: "") +
                (localeUtils.formatDate(DateFormatConstant.DATE_TICKET_HISTORY_YEAR_TIME, date) ?: "")
    }

    /**
     * The time of a money transaction: its created text ("dd.MM.yyyy HH.mm.ss") in the given
     * format. Throws when the text does not parse, so that the caller shows its placeholder.
     */
    @JvmStatic
    fun getTransactionDate(createdSkFormat: String, formatter: DateFormat): String {
        return formatter.format(DateFormatConstant.DT_FORMATER_DMYYYYHHMMSS.parse(createdSkFormat))
    }

    /**
     * A Unix time stamp in seconds (or milliseconds, when it is that long), also accepted in the
     * "/Date(ms)/" form. Null when the text holds no number.
     */
    @JvmStatic
    fun parseUnixDateTime(value: String?): Date? {
        val digits = value?.let { Regex("-?\\d+").find(it)?.value } ?: return null
        val number = digits.toLongOrNull() ?: return null
        val millis = if (value.contains("/Date(") || Math.abs(number) >= 100_000_000_000L) number else number * 1000
        return Date(millis)
    }

    /**
     * Day and time of an event for the offer lists: the first part is "Today", "Tomorrow" or the
     * date (e.g. "Sat 14.06."), the second the start time ("18:30"). For a date that cannot be
     * read the first part is empty and the second null, so that callers show the game part.
     */
    @JvmStatic
    fun getDateAndTime(context: Context?, eventDate: String?, localeUtils: LocaleUtils): Pair<String?, String?> {
        val date = parseEventDate(eventDate) ?: return Pair("", null)
        val day = relativeDay(date) ?: localeUtils.formatDate("EEE dd.MM.", date)
        return Pair(day, localeUtils.formatDate(DateFormatConstant.TIME_FORMAT_H_M, date))
    }

    /**
     * Date and time of an event for the detail header: "Today, 18:30" or "14.06.2025, 18:30".
     */
    @JvmStatic
    fun getDateTimeWithComma(context: Context?, eventDate: String?, localeUtils: LocaleUtils): String {
        val date = parseEventDate(eventDate) ?: return ""
        val day = relativeDay(date) ?: localeUtils.formatDate(DateFormatConstant.DATE_FORMAT_D_M_Y, date)
        return day + ", " + localeUtils.formatDate(DateFormatConstant.TIME_FORMAT_H_M, date)
    }

    /**
     * Date and time of an event without a comma: "Today 18:30" or "14.06. 18:30".
     */
    @JvmStatic
    fun getDateTime(context: Context?, eventDate: String?, localeUtils: LocaleUtils): String {
        val date = parseEventDate(eventDate) ?: return ""
        val day = relativeDay(date) ?: localeUtils.formatDate(DateFormatConstant.DATE_FORMAT_D_M_DOT, date)
        return day + " " + localeUtils.formatDate(DateFormatConstant.TIME_FORMAT_H_M, date)
    }

    /**
     * An event date in the given format; an empty text when it cannot be read.
     */
    @JvmStatic
    fun getDate(eventDate: String?, formatter: DateFormat): String {
        val date = parseEventDate(eventDate) ?: return ""
        return formatter.format(date)
    }

    /**
     * "Today" or "Tomorrow" in the device language for those days, else null.
     */
    private fun relativeDay(date: Date): String? {
        val day = Calendar.getInstance().apply { time = date }
        val today = Calendar.getInstance()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        val isSameDay = { a: Calendar, b: Calendar ->
            a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
        }
        if (!isSameDay(day, today) && !isSameDay(day, tomorrow)) return null
        return android.text.format.DateUtils.getRelativeTimeSpanString(
            date.time, System.currentTimeMillis(), android.text.format.DateUtils.DAY_IN_MILLIS
        ).toString()
    }

    private fun parseEventDate(eventDate: String?): Date? =
        parse(eventDate, DateFormatConstant.DT_FORMATER_YMDTHMS) ?: parse(eventDate, DateFormatConstant.DATE_TIME_DMYHM)

    private fun parse(text: String?, formatter: DateFormat): Date? {
        if (text.isNullOrBlank()) return null
        return try {
            synchronized(formatter) { formatter.parse(text) }
        } catch (e: ParseException) {
            Timber.v("date %s does not match the format", text)
            null
        }
    }
}
