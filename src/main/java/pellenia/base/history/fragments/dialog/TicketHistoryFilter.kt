/*
 * Holds the ticket history filter settings: the flag string, date range, ticket status and device
 * filter. It is written to a Parcel by hand so it can travel in bundles. writeToParcel and
 * Creator.createFromParcel must keep the same field order, with enums stored by name. The default
 * dates come from tomorrow's date and from the registration value read through ShareUtils.
 * isDefault checks against those same derived values.
 */
package pellenia.base.history.fragments.dialog

import android.os.Parcel
import android.os.Parcelable
import pellenia.base.api.dto.history.ticket.DeviceFilter
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.helpers.getMinDateForHistoryTicketsFilter
import pellenia.base.history.model.TicketStatus
import pellenia.base.service.actual.enums.DateParam
import pellenia.base.utils.DateUtils
import pellenia.base.utils.ShareUtils

/**
 * dateTo defaults to defaultDateTo, so a fresh filter has them equal. dateFrom is worked out from
 * the registration date each time a filter is built.
 */
class TicketHistoryFilter(
        var isFilter: String? = null,
        var defaultDateTo: String = DateUtils.format(DateParam.TOMORROW, DateFormatConstant.DT_FORMATER_DMY),
        var dateTo: String = defaultDateTo,
        var dateFrom: String = DateUtils.getRegistrationDateAsDate(ShareUtils.getInstance().keyClientRegistrationCreated).getMinDateForHistoryTicketsFilter(),
        var ticketStatus: TicketStatus = TicketStatus.LAST,
        var deviceFilter: DeviceFilter = DeviceFilter.all
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(isFilter)
            writeString(defaultDateTo)
            writeString(dateTo)
            writeString(dateFrom)
            // Enums go out as their names and come back through valueOf, which throws
            // IllegalArgumentException if a written name no longer matches a constant.
            writeString(ticketStatus.name)
            writeString(deviceFilter.name)
        }
    }

    /**
     * Leaves isFilter out of the check. dateTo is compared with this instance's stored
     * defaultDateTo, so a restored, unchanged filter still counts as default. dateFrom is
     * recomputed at call time.
     */
    fun isDefault(): Boolean =
        this.deviceFilter == DeviceFilter.all &&
                this.ticketStatus == TicketStatus.LAST &&
                this.dateTo == defaultDateTo &&
                this.dateFrom == DateUtils.getRegistrationDateAsDate(ShareUtils.getInstance().keyClientRegistrationCreated).getMinDateForHistoryTicketsFilter()

    class Creator : Parcelable.Creator<TicketHistoryFilter> {
        override fun createFromParcel(parcel: Parcel): TicketHistoryFilter {
            return with(parcel) {
                // Only isFilter may be null. The other strings are read with !! because their
                // written properties are non-null.
                TicketHistoryFilter(
                    isFilter = readString(),
                    defaultDateTo = readString()!!,
                    dateTo = readString()!!,
                    dateFrom = readString()!!,
                    ticketStatus = TicketStatus.valueOf(readString()!!),
                    deviceFilter = DeviceFilter.valueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<TicketHistoryFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TicketHistoryFilter> = Creator()

        /**
         * Same as calling the no-argument constructor.
         */
        fun getDefault() = TicketHistoryFilter()
    }
}
