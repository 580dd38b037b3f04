/*
 * Computes the earliest date the history tickets filter allows and clamps a client date to it,
 * formatting the result as day-month-year text.
 */
package pellenia.base.helpers

import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.constants.Constants
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

fun getMinDateForHistoryTicketsFilterPicker(): Date {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.MONTH, -Constants.MONTHS_OFF_HISTORY_TICKETS)
    return calendar.time
}

fun getMinDateForHistoryTicketsFilter(clientDate: Date?): String {
    val minDate = getMinDateForHistoryTicketsFilterPicker()
    val formatter: DateFormat = DateFormatConstant.DT_FORMATER_DMY
    val minDateFormated = formatter.format(minDate)
    val selectedDateFormated = if (clientDate == null) formatter.format(minDate) else {
        // A null date, or one before the minimum, is replaced by the minimum; an equal timestamp
        // keeps the client date.
        if (clientDate.time >= minDate.time) formatter.format(clientDate) else minDateFormated
    }
    return selectedDateFormated
}

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level function above, which
 * takes the same parameter type.
 */
@JvmName("getMinDateForHistoryTicketsFilterOf") fun Date?.getMinDateForHistoryTicketsFilter(): String = getMinDateForHistoryTicketsFilter(this)
