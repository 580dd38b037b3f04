/*
 * Carries one bet combination of a ticket, read from JSON and moved between Android components as
 * a Parcelable; writing and reading use the same field order.
 */
package pellenia.base.history.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

class TicketCombination(
    @JsonProperty("bet") val bet: Double,
    @JsonProperty("description") val description: String?,
    @JsonProperty("id") val id: String,
    @JsonProperty("parcialBet") val parcialBet: Double,
    @JsonProperty("potWinSum") val potWinSum: Double,
    @JsonProperty("rateSum") val rateSum: Double
): JsonData, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(bet)
        // writeString accepts null, so a missing description survives the round trip as null.
        out.writeString(description)
        // id is never null here, and createFromParcel relies on that when it asserts the read
        // value with !!.
        out.writeString(id)
        out.writeDouble(parcialBet)
        out.writeDouble(potWinSum)
        out.writeDouble(rateSum)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TicketCombination> {
            // Reads in the exact order writeToParcel wrote; swapping two doubles would not fail
            // but would silently mix their values.
            override fun createFromParcel(parcel: Parcel): TicketCombination =
                TicketCombination(
                    bet = parcel.readDouble(),
                    description = parcel.readString(),
                    id = parcel.readString()!!,
                    parcialBet = parcel.readDouble(),
                    potWinSum = parcel.readDouble(),
                    rateSum = parcel.readDouble()
                )

            override fun newArray(size: Int): Array<TicketCombination?> = arrayOfNulls(size)
        }
    }
}
