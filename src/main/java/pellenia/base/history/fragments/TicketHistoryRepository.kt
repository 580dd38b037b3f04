/*
 * Fetches a user's ticket history, a single ticket's detail and its edit versions from
 * TicketHistoryAPI, wrapping each call in makeSafeRequest and turning the outcome into a Resource
 * success or error. Loading history first checks the requested dates locally, then asks the API
 * for the current page and narrows the returned tickets by DeviceFilter category and by date
 * bounds. The filtered list is handed to updatePage. Paging state inherited from BaseRepository
 * persists across calls until resetPage or resetOffset returns it to the first page.
 */
package pellenia.base.history.fragments

import pellenia.base.api.dto.history.ticket.DeviceFilter
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.client.BaseRepository
import pellenia.base.client.Resource
import pellenia.base.client.makeSafeRequest
import pellenia.base.extension.evaluatedStatus
import pellenia.base.history.dto.TicketEditationsDTO
import pellenia.base.history.model.TicketStatus
import pellenia.base.history.model.TicketsHistoryResponse
import pellenia.base.history.model.UserTicket
import pellenia.base.history.service.TicketHistoryAPI
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * loadTicketsHistory always sends currentPage unchanged, so a new query starts from page one only
 * after a reset.
 */
class TicketHistoryRepository @Inject constructor(private val apiService: TicketHistoryAPI) : BaseRepository() {

    companion object {
        private const val FIRST_PAGE = 1
    }

    override var currentPage = FIRST_PAGE

    /**
     * Both 1 and 2 (up to FIRST_PAGE + 1) count as the first page, not only 1.
     */
    override val isFirstPage get() = currentPage <= (FIRST_PAGE + 1)

    override fun resetPage() {
        currentPage = FIRST_PAGE
        // A reset clears lastResultCount together with the page number.
        lastResultCount = 0
    }

    suspend fun loadTicketDetail(ticketCode: String): Resource<UserTicket> {
        // A successful response with null data still becomes an error, keeping that response's
        // httpCode and message.
        return makeSafeRequest({ apiService.getTicketDetail(ticketCode) }).let {
            if (it.isSuccess) {
                it.data?.let {
                    Resource.success(it)
                } ?: Resource.error(it.httpCode, it.message, null)
            } else {
                Resource.error(it.httpCode, it.message, null)
            }
        }
    }

    suspend fun loadTicketsHistory(
        ticketStatus: String?,
        from: String?,
        to: String?,
        deviceFilter: DeviceFilter?,
        limit: Int = this.limit,
    ): Resource<List<UserTicket>> {
        Timber.i(
            "Load tickets history: status=$ticketStatus, from=$from, to=$to, deviceFilter=$deviceFilter",
        )

        // The caller's from and to must match this pattern; if either fails to parse it becomes
        // null and is rejected below.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val beginDate = "2000-01-01"
        val endDate = "9999-12-31"

        val beginDateObj = format.parse(beginDate)
        val endDateObj = format.parse(endDate)
        val fromDate = from?.let { runCatching { format.parse(it) }.getOrNull() }
        val toDate = to?.let { runCatching { format.parse(it) }.getOrNull() }

        // A start date earlier than the lower bound is clamped to it
        val fromDateObj: Date? = if (fromDate != null && fromDate.before(beginDateObj)) {
            beginDateObj
        } else {
            fromDate
        }

        // Only the end date is range-checked here. For example, a to year of 1999 returns code -1,
        // while a from year of 1999 passes and is clamped to 2000-01-01. A null to date passes
        // this check and is caught by the null check further down.
        if ((toDate != null && toDate.before(beginDateObj)) ||
            (toDate != null && toDate.after(endDateObj))
        ) {
            Timber.e("Date range is not valid. Dates should be between $beginDate and $endDate.")
            return Resource.error(
                -1, "Date range is not valid. Dates should be between $beginDate and $endDate.", null,
            )
        }

        if (fromDate == null) {
            Timber.e("fromDate is null")
            return Resource.error(-1, "fromDate is null", null)
        }

        if (toDate == null) {
            Timber.e("toDate is null")
            return Resource.error(-1, "toDate is null", null)
        }

        return makeSafeRequest({
            // The API gets the raw from and to strings, not the clamped start date, which only the
            // local date filter uses. A null status is sent as an empty string.
            apiService.getTicketsHistory(ticketStatus.orEmpty(), from.orEmpty(), to.orEmpty(), currentPage, limit)
        }).let {
            if (it.isSuccess) {
                val ticketsForDate = it.data?.tickets

                val result = applyDeviceFilter(
                    ticketsForDate,
                    format.format(fromDateObj),
                    format.format(toDate),
                    deviceFilter,
                )

                // updatePage receives the filtered list rather than the raw page from the API.
                updatePage(result)

                Resource.success(result)
            } else {
                Resource.error(it.httpCode, it.message, null)
            }
        }
    }


    private fun applyDeviceFilter(
        source: List<UserTicket>?,
        from: String?,
        to: String?,
        deviceFilter: DeviceFilter?,
    ): List<UserTicket>? {

        // A null source stays null. Under closed, a ticket is dropped only when it is pending or
        // canceled. Under compensation and norisk, a null check result counts as false. A null or
        // any other filter keeps every ticket.
        val filteredByStatus = source?.filter {

            val ticketStatus = it.evaluatedStatus

            when (deviceFilter) {

                DeviceFilter.closed -> {

                    ticketStatus != TicketStatus.PENDING && ticketStatus != TicketStatus.CANCELED
                }

                DeviceFilter.compensation -> {
                    it.isCompensationTicket() == true
                }

                DeviceFilter.norisk -> {
                    it.isNoRiskTicket() == true
                }

                else -> {
                    true
                }
            }
        }

        return filteredByStatus?.filter { isWithinDateBounds(it.ticketDate, from, to) }
    }

    private fun isWithinDateBounds(ticketDate: String?, from: String?, to: String?): Boolean {
        // Tickets with no date are dropped.
        if (ticketDate == null) return false

        try {
            val destinationFormat = DateFormatConstant.DT_FORMATER_YMD
            // The ticket date is parsed with a date-time format, while the bounds use the day-only
            // format.
            val ticketDateInDate = DateFormatConstant.DT_FORMATER_YMDTHM_S.parse(ticketDate)
            val fromInDate = destinationFormat.parse(from)
            // The end date counts whole: the bound is the start of the day after it.
            val toInDate = destinationFormat.parse(to)?.let { Calendar.getInstance().apply { time = it; add(Calendar.DATE, 1) }.time }

            if (fromInDate == null) return false
            if (toInDate == null) return false
            if (ticketDateInDate == null) return false

            if (!(ticketDate == from || ticketDate == to)) {
                // When from and to are the same day D, every time on D passes, because toInDate is
                // midnight at the start of D+1. Midnight of D+1 itself fails the >= check.
                if (ticketDateInDate.time < fromInDate.time) return false
                if (ticketDateInDate.time >= toInDate.time) return false
            }
        } catch (ex: Exception) {
            // Any parsing exception drops this ticket instead of failing the whole load.
            ex.printStackTrace()
            return false
        }
        return true
    }

    fun resetOffset() {
        // Same effect as resetPage.
        resetPage()
    }

    suspend fun loadTicketEditations(ticketCode: String): Resource<List<TicketEditationsDTO>> {
        return makeSafeRequest({ apiService.getTicketEditations(ticketCode) }).let {
            if (it.isSuccess) {
                // Null data becomes an error, as in loadTicketDetail. Otherwise versions 1, 3, 2
                // come out as 3, 2, 1 through second.version - first.version.
                it.data?.let {
                    // Newest version first
                    Resource.success(it.sortedWith { first, second -> second.version - first.version })
                } ?: Resource.error(it.httpCode, it.message, null)
            } else {
                Resource.error(it.httpCode, it.message, null)
            }
        }
    }
}
