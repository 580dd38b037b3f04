/*
 * Holds a free bet's terms as parsed from JSON, including its rate limits, live and prematch
 * requirements and validity, and carries it between Android components as a Parcelable.
 * writeToParcel flattens the fields in declaration order, with booleans as ints and the category
 * list as a string list. createFromParcel must read them back in that same order and type, because
 * the Parcel stores no names.
 */
package pellenia.base.history.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

class TicketFreeBet(
    @JsonProperty("amount") val amount: String?,
    @JsonProperty("categoryDescription") val categoryDescription: List<String>?,
    @JsonProperty("createdAt") val createdAt: String?,
    @JsonProperty("freebetId") val freeBetId: Long,
    @JsonProperty("freebetName") val freeBetName: String?,
    @JsonProperty("activity") val activity: Boolean,
    @JsonProperty("applicable") val applicable: Boolean,
    @JsonProperty("liveRequired") val liveRequired: Boolean,
    @JsonProperty("prematchRequired") val prematchRequired: Boolean,
    @JsonProperty("maxRateAll") val maxRateAll: Double,
    @JsonProperty("maxRateOdd") val maxRateOdd: Double,
    @JsonProperty("minOdds") val minOdds: Long,
    @JsonProperty("minRateAll") val minRateAll: Double,
    @JsonProperty("minRateOdd") val minRateOdd: Double,
    @JsonProperty("validTo") val validTo: String?
): JsonData, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amount)
        // writeStringList records a length of -1 for a null list, and createStringArrayList
        // returns null for it, so a missing category list stays null.
        out.writeStringList(categoryDescription)
        out.writeString(createdAt)
        out.writeLong(freeBetId)
        out.writeString(freeBetName)
        // The four flags are written as 1 or 0 in this order; reading counts any non-zero int as
        // true.
        out.writeInt(if (activity) 1 else 0)
        out.writeInt(if (applicable) 1 else 0)
        out.writeInt(if (liveRequired) 1 else 0)
        out.writeInt(if (prematchRequired) 1 else 0)
        out.writeDouble(maxRateAll)
        out.writeDouble(maxRateOdd)
        // minOdds is a Long, so it is written with writeLong and must be read with readLong to
        // keep the stream aligned.
        out.writeLong(minOdds)
        out.writeDouble(minRateAll)
        out.writeDouble(minRateOdd)
        out.writeString(validTo)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TicketFreeBet> {
            override fun createFromParcel(parcel: Parcel): TicketFreeBet = TicketFreeBet(
                amount = parcel.readString(),
                categoryDescription = parcel.createStringArrayList(),
                createdAt = parcel.readString(),
                freeBetId = parcel.readLong(),
                freeBetName = parcel.readString(),
                activity = parcel.readInt() != 0,
                applicable = parcel.readInt() != 0,
                liveRequired = parcel.readInt() != 0,
                prematchRequired = parcel.readInt() != 0,
                maxRateAll = parcel.readDouble(),
                maxRateOdd = parcel.readDouble(),
                minOdds = parcel.readLong(),
                minRateAll = parcel.readDouble(),
                minRateOdd = parcel.readDouble(),
                validTo = parcel.readString()
            )

            override fun newArray(size: Int): Array<TicketFreeBet?> = arrayOfNulls(size)
        }
    }
}
