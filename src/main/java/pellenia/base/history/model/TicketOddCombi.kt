/*
 * Carries one combination entry of a ticket, parsed from JSON by property name and passed between
 * Android components as a Parcelable.
 */
package pellenia.base.history.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

class TicketOddCombi(
        @JsonProperty("bet") val bet: Double,
        @JsonProperty("id") val id: String?,
        @JsonProperty("pinned") val pinned: Boolean,
        @JsonProperty("potWin") val potWin: Double,
        @JsonProperty("rate") val rate: Double,
        @JsonProperty("rateTicket") val rateTicket: Double,
        @JsonProperty("winningStatus") val winningStatus: String?)
    : JsonData, Parcelable {

    //
    // Parcelable implementation
    //

    override fun describeContents() = 0

    /**
     * Writes the seven fields in constructor order. createFromParcel passes its reads
     * positionally, so the declaration order, this write order and the read order must all stay
     * the same.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeDouble(bet)
        dest.writeString(id)
        dest.writeInt(if (pinned) 1 else 0)
        dest.writeDouble(potWin)
        dest.writeDouble(rate)
        dest.writeDouble(rateTicket)
        dest.writeString(winningStatus)
    }

    companion object {

        @JvmField
        final val CREATOR = object : Parcelable.Creator<TicketOddCombi> {
            override fun newArray(size: Int): Array<TicketOddCombi?> = arrayOfNulls(size)

            // The parameter named dest is the source parcel. The boolean comes back true for any
            // nonzero int, which matches the 1/0 written above.
            override fun createFromParcel(dest: Parcel): TicketOddCombi = TicketOddCombi(
                    dest.readDouble(),
                    dest.readString(),
                    dest.readInt() != 0,
                    dest.readDouble(),
                    dest.readDouble(),
                    dest.readDouble(),
                    dest.readString()
            )
        }
    }
}
