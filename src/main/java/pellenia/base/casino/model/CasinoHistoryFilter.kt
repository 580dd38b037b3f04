/*
 * Holds the date range and transaction type chosen for casino history and lets them travel in an
 * Android Parcel. A new filter runs from two months ago through today with all types, and
 * isDefaultFilter compares the current values against those starting defaults.
 */
package pellenia.base.casino.model

import android.os.Parcel
import android.os.Parcelable
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.service.actual.enums.DateParam
import pellenia.base.utils.DateUtils

class CasinoHistoryFilter() : Parcelable {

    // Properties

    private var defaultToDate: String    = DateUtils.format(DateParam.TODAY, DateFormatConstant.DT_FORMATER_DMY)
    private var defaultFromDate: String  = DateUtils.formattedDateFromTwoMonthAgo()
    var fromDate: String                 = defaultFromDate
    var toDate: String                   = defaultToDate
    var transactionType: CasinoTransactionType = CasinoTransactionType.all

    // Secondary constructor

    constructor(parcel: Parcel) : this() {
        fromDate = parcel.readString() ?: fromDate
        toDate = parcel.readString() ?: toDate
        defaultToDate = parcel.readString() ?: defaultToDate
        // The type travels by constant name, so valueOf finds it on read; a name matching no
        // constant makes valueOf throw.
        transactionType = parcel.readString()?.let { CasinoTransactionType.valueOf(it) } ?: transactionType
    }

    // Public methods

    fun isDefaultFilter(): Boolean {
        // Changing any single field breaks the match; for example, keeping both dates but choosing
        // win_casino returns false.
        return fromDate == defaultFromDate && toDate == defaultToDate && transactionType == CasinoTransactionType.all
    }

    // Parcelable realization

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must match the parcel constructor: fromDate, toDate, defaultToDate, transactionType.
        parcel.writeString(fromDate)
        parcel.writeString(toDate)
        parcel.writeString(defaultToDate)
        parcel.writeString(transactionType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CasinoHistoryFilter> {
        override fun createFromParcel(parcel: Parcel): CasinoHistoryFilter {
            return CasinoHistoryFilter(parcel)
        }

        override fun newArray(size: Int): Array<CasinoHistoryFilter?> {
            return arrayOfNulls(size)
        }
    }
}
