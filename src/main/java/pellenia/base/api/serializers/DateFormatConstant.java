/*
 * Gathers SimpleDateFormat patterns and shared formatter instances used to parse and format dates
 * across the API layer. Each pattern is a String constant, and the DateFormat fields wrap some of
 * them in instances built once at class load with the default locale and time zone. Those
 * instances are mutable and shared, so callers such as the JSON date deserializers lock on the
 * instance around each parse. The formatter fields are not final, so assigning a new instance
 * changes what every later caller uses and locks on.
 */
package pellenia.base.api.serializers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Contains all allowed <code>{@link java.text.DateFormat}</code> instances
 *
 */
public abstract class DateFormatConstant {

    public static final String DATE_FORMAT_D_M = "dd.MM";
    /**
     * LLLL is the stand-alone full month name, as opposed to the MMMM form used inside a full
     * date.
     */
    public static final String DATE_FORMAT_LLLL_D = "LLLL d";
    public static final String DATE_FORMAT_D_M_Y = "dd.MM.yyyy";
    public static final String DATE_FORMAT_D_M_DOT = "dd.MM.";
    public static final String DATE_FORMAT_Y_M_D = "yyyy-MM-dd";
    public static final String DATE_FORMAT_EEE_D_M_Y = "EEE, dd.MM.yyyy";
    public static final String DATE_FORMAT_EEEE_D_M_Y = "EEEE, dd.MM.yyyy";
    public static final String DATE_FORMAT_D_MMMM = "d. MMMM, ";
    public static final String DATE_FORMAT_Y_H_M = "yyyy, HH:mm";

    /**
     * A single H prints the hour without a leading zero, giving 9:05 where TIME_FORMAT_H_M would
     * give 09:05.
     */
    public static final String DATE_TIME_HMM = "H:mm";
    public static final String DATE_TIME_D_M_H_M = "dd.MM HH:mm";
    public static final String DATE_TIME_D_M_Y_H_M = "dd.MM.yyyy, H:mm";
    public static final String DATE_TIME_D_M_Y_HH_M = "dd.MM.yyyy HH:mm";
    public static final String DATE_TIME_D_M_HYPHEN_H_M = "dd.MM - HH:mm";
    public static final String TIME_FORMAT_H_M = "HH:mm";
    /**
     * The time fields here are separated by dots, unlike the colon form in
     * DATE_TIME_D_M_YYYY_COMMA_HH_MM_SS.
     */
    public static final String DATE_TIME_D_M_YYYY_HH_MM_SS = "dd.MM.yyyy HH.mm.ss";
    public static final String DATE_TIME_D_M_YYYY_HH_MM = "d. M. yyyy, HH:mm";
    public static final String DATE_TIME_DDMMMYYYY = "d. MMM. yyyy";

    public static final String DATE_TIME_Y_M_D_H_M_S = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_TIME_Y_M_D_H_M = "yyyy-MM-dd HH:mm";
    public static final String DATE_TIME_Y_M_D_T_H_M_S = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_TIME_Y_M_D_T_H_M_S_S = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS";

    /**
     * The seven zeros are not pattern letters, so they are literal text. Formatting always writes
     * .0000000, and parsing requires those exact characters.
     */
    public static final String DATE_TIME_Y_M_D_T_H_M_S_ZEROS = "yyyy-MM-dd'T'HH:mm:ss.0000000";
    /**
     * The embedded newline splits the output into a month-day line and a time line.
     */
    public static final String DATE_TIME_MMM_D_H_M = "MMM dd\nHH:mm";
    public static final String DATE_TIME_MMM_D_COMMA_H_M = "MMM dd, HH:mm";
    public static final String DATE_TIME_MMM_D_COMMA_Y = "MMM dd, yyyy";
    /**
     * Holds only a year and a time after a leading comma, so its output is a fragment, not a full
     * date. DATE_TICKET_HISTORY_YEAR_TIME has the same pattern.
     */
    public static final String DATE_TIME_COMMA_YYYY_COMMA_HH_MM = ", yyyy, HH:mm";
    public static final String DATE_TIME_D_M_YYYY_COMMA_HH_MM_SS = "dd.MM.yyyy HH:mm:ss";
    public static final String DATE_TIME_YYYYMMDD = "yyyyMMdd";
    /**
     * Z writes the zone offset in RFC 822 form such as +0100, without a colon.
     */
    public static final String DATE_TIME_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    // Commonly used format for date on TicketHistory
    public static final String DATE_TICKET_HISTORY_DAY = "MMMM dd";
    public static final String DATE_TICKET_HISTORY_YEAR_TIME = ", yyyy, HH:mm";


    public static final String DATE_REG_FORMAT = "dd/MM/yyyy";
    /**
     * Slash-separated, day-first format built with the default locale, like the formatter fields
     * below.
     */
    public static DateFormat REG_FORMAT = new SimpleDateFormat(DATE_REG_FORMAT);

    // DateFormat
    public static DateFormat DT_FORMATER_DM = new SimpleDateFormat(DATE_FORMAT_D_M);
    public static DateFormat DT_FORMATER_HM = new SimpleDateFormat(TIME_FORMAT_H_M);
    public static DateFormat DT_FORMATER_DMHM = new SimpleDateFormat(DATE_TIME_D_M_H_M);
    public static DateFormat DT_D_M_HYPHEN_H_M = new SimpleDateFormat(DATE_TIME_D_M_HYPHEN_H_M);

    // Common
    public static DateFormat DATE_TIME_DMYHM = new SimpleDateFormat(DATE_TIME_D_M_Y_H_M);
    public static DateFormat DATE_TIME_DMYHHM = new SimpleDateFormat(DATE_TIME_D_M_Y_HH_M);
    public static DateFormat DATE_TIME_DMYYYYHHMM = new SimpleDateFormat(DATE_TIME_D_M_YYYY_HH_MM);


    /**
     * Date-only formatter, so parsing gives midnight in the default time zone. DateDeSerializer
     * synchronizes on this instance.
     */
    public static DateFormat DT_FORMATER_YMD = new SimpleDateFormat(DATE_FORMAT_Y_M_D);
    public static DateFormat DT_FORMATER_DMY = new SimpleDateFormat(DATE_FORMAT_D_M_Y);
    public static DateFormat DT_FORMATER_EEE_DMY = new SimpleDateFormat(DATE_FORMAT_EEE_D_M_Y);
    public static DateFormat DT_FORMATER_EEEE_DMY = new SimpleDateFormat(DATE_FORMAT_EEEE_D_M_Y);
    public static DateFormat DT_FORMATER_YMDHM = new SimpleDateFormat(DATE_TIME_Y_M_D_H_M);
    /**
     * CasinoDateTimeFormatDeserializer parses with this instance and locks on it.
     */
    public static DateFormat DT_FORMATER_YMDHMS = new SimpleDateFormat(DATE_TIME_Y_M_D_H_M_S);
    public static DateFormat DT_FORMATER_DMYYYYHHMMSS = new SimpleDateFormat(DATE_TIME_D_M_YYYY_HH_MM_SS);
    public static DateFormat DT_FORMATER_YMDTHMS = new SimpleDateFormat(DATE_TIME_Y_M_D_T_H_M_S);

    public static DateFormat DT_FORMATER_YMDTHM_ZEROS = new SimpleDateFormat(DATE_TIME_Y_M_D_T_H_M_S_ZEROS);
    /**
     * UserTicketDateDeserializer parses with this instance and locks on it.
     */
    public static DateFormat DT_FORMATER_YMDTHM_S = new SimpleDateFormat(DATE_TIME_Y_M_D_T_H_M_S_S);
    public static DateFormat DT_FORMATER_DM_DOT = new SimpleDateFormat(DATE_FORMAT_D_M_DOT);
    public static DateFormat DT_FORMATER_D_MMMM = new SimpleDateFormat(DATE_FORMAT_D_MMMM);
    public static DateFormat DT_FORMATER_Y_H_M = new SimpleDateFormat(DATE_FORMAT_Y_H_M);
    public static DateFormat DT_FORMATER_MMM_D_H_M = new SimpleDateFormat(DATE_TIME_MMM_D_H_M);
    public static DateFormat DT_FORMATER_MMM_D_COMMA_H_M = new SimpleDateFormat(DATE_TIME_MMM_D_COMMA_H_M);
    public static DateFormat DT_FORMATER_MMM_D_COMMA_Y = new SimpleDateFormat(DATE_TIME_MMM_D_COMMA_Y);
    public static DateFormat DT_FORMATER_LLLL_D = new SimpleDateFormat(DATE_FORMAT_LLLL_D);
    public static DateFormat DT_FORMATER_COMMA_YYYY_COMMA_HH_MM = new SimpleDateFormat(DATE_TIME_COMMA_YYYY_COMMA_HH_MM);
    public static DateFormat DT_FORMATER_D_M_YYYY_COMMA_HH_MM_SS = new SimpleDateFormat(DATE_TIME_D_M_YYYY_COMMA_HH_MM_SS);


    public static DateFormat DT_FORMATER_YYYYMMDD = new SimpleDateFormat(DATE_TIME_YYYYMMDD);
    public static DateFormat DT_FORMATER_ISO_8601 = new SimpleDateFormat(DATE_TIME_ISO_8601);



}
