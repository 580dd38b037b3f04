/*
 * Describes one ranking row that Jackson fills from JSON and that Android can pass between
 * components as a Parcelable. Every field has a default, so a missing key leaves null, zero or
 * false.
 */
package pellenia.base.bonuses.dto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class RankingsData(
    @JsonProperty("Name")
    val name: String? = null,

    @JsonProperty("Points")
    val points: String? = null,

    @JsonProperty("Position")
    val position: Int = 0,

    @JsonProperty("Rate")
    val rate: String? = null,

    @JsonProperty("TicketCode")
    val ticketCode: String? = null,

    @JsonProperty("RequestedPlayer")
    val requestedPlayer: Boolean = false,
) : JsonData, Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so any change to one order
     * must be mirrored in the other.
     */
    constructor(parcel: Parcel) : this(
        name = parcel.readString(),
        points = parcel.readString(),
        position = parcel.readInt(),
        rate = parcel.readString(),
        ticketCode = parcel.readString(),
        requestedPlayer = parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(points)
        parcel.writeInt(position)
        parcel.writeString(rate)
        parcel.writeString(ticketCode)
        // Written as one byte, 1 for true and 0 for false, because the parcel constructor treats
        // any nonzero byte as true.
        parcel.writeByte(if (requestedPlayer) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankingsData> {
        override fun createFromParcel(parcel: Parcel): RankingsData {
            return RankingsData(parcel)
        }

        override fun newArray(size: Int): Array<RankingsData?> {
            return arrayOfNulls(size)
        }
    }
}
