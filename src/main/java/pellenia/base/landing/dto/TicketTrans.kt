/*
 * Holds one language's ticket description, filled from the JSON keys LanguageID and TicketDesc,
 * and passes it between Android components as a Parcelable whose two fields are written and read
 * in one fixed order.
 */
package pellenia.base.landing.dto

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class TicketTrans(
    @param:JsonProperty("LanguageID") val languageId: String? = null,
    @param:JsonProperty("TicketDesc") val ticketDesc: String? = null
) : JsonData, Parcelable {
    /**
     * Reads languageId and then ticketDesc, matching the write order in writeToParcel; changing
     * either order would swap the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languageId)
        parcel.writeString(ticketDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketTrans> {
        override fun createFromParcel(parcel: Parcel): TicketTrans {
            return TicketTrans(parcel)
        }

        override fun newArray(size: Int): Array<TicketTrans?> {
            return arrayOfNulls(size)
        }
    }

}
