/*
 * Holds one ticket record read from JSON and lets it move between Android components as a
 * Parcelable. Jackson fills the properties by key. writeToParcel and the Parcel constructor copy
 * the same eleven fields in one fixed order, and the companion CREATOR rebuilds instances from a
 * parcel.
 */
package pellenia.base.landing.dto

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class BettingWinnerOfDayData(

    @JsonProperty("TicketTrans")
    val ticketTrans: List<TicketTrans>? = null,

    @JsonProperty("AmountMoney")
    val amountMoney: String? = null,

    @JsonProperty("AmountMoneyWon")
    val amountMoneyWon: String? = null,

    @JsonProperty("CommentCount")
    val commentCount: String? = null,

    @JsonProperty("Created")
    val created: String? = null,

    @JsonProperty("CurrencyID")
    val currencyID: String? = null,

    @JsonProperty("OddsCount")
    val oddsCount: String? = null,

    @JsonProperty("TicketCode")
    val ticketCode: String? = null,

    @JsonProperty("TicketRate")
    val ticketRate: String? = null,

    @JsonProperty("TicketID")
    val ticketID: String? = null,

    @JsonProperty("Type")
    val type: String? = null


) : JsonData, Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * shifts every value into the wrong property. A null list written by writeTypedList comes back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(TicketTrans.CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * No file descriptors are held, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(ticketTrans)
        parcel.writeString(amountMoney)
        parcel.writeString(amountMoneyWon)
        parcel.writeString(commentCount)
        parcel.writeString(created)
        parcel.writeString(currencyID)
        parcel.writeString(oddsCount)
        parcel.writeString(ticketCode)
        parcel.writeString(ticketRate)
        parcel.writeString(ticketID)
        parcel.writeString(type)
    }

    /**
     * Named CREATOR so the framework finds it as the static field every Parcelable must expose.
     */
    companion object CREATOR : Parcelable.Creator<BettingWinnerOfDayData> {
        override fun createFromParcel(parcel: Parcel): BettingWinnerOfDayData {
            return BettingWinnerOfDayData(parcel)
        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<BettingWinnerOfDayData?> {
            return arrayOfNulls(size)
        }
    }

}
