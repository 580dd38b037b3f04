/*
 * Holds bonification terms for a ticket, filled from JSON through the Jackson property names and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order and with the same types, since a Parcel carries no
 * field names.
 */
package pellenia.base.history.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

class TicketBonification(
    @JsonProperty("applicable") val applicable: Boolean,
    @JsonProperty("bonificationId") val bonificationId: Long,
    @JsonProperty("bonificationValue") val bonificationValue: Double,
    @JsonProperty("minBet") val minBet: Double,
    @JsonProperty("minOddsCount") val minOddsCount: Int,
    @JsonProperty("minOverallRate") val minOverallRate: Double,
    @JsonProperty("pointsRequired") val pointsRequired: Double,
    @JsonProperty("selected") val selected: Boolean
): JsonData, Parcelable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as ints, 1 for true and 0 for false; reading treats any non-zero
        // value as true.
        out.writeInt(if (applicable) 1 else 0)
        out.writeLong(bonificationId)
        out.writeDouble(bonificationValue)
        out.writeDouble(minBet)
        out.writeInt(minOddsCount)
        out.writeDouble(minOverallRate)
        out.writeDouble(pointsRequired)
        out.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TicketBonification> {
            override fun createFromParcel(parcel: Parcel): TicketBonification =
                TicketBonification(
                    applicable = parcel.readInt() != 0,
                    bonificationId = parcel.readLong(),
                    bonificationValue = parcel.readDouble(),
                    minBet = parcel.readDouble(),
                    minOddsCount = parcel.readInt(),
                    minOverallRate = parcel.readDouble(),
                    pointsRequired = parcel.readDouble(),
                    selected = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<TicketBonification?> = arrayOfNulls(size)
        }
    }
}
