/*
 * Holds competition data for a ticket, parsed from JSON and parcelled as a long id followed by
 * three nullable strings, read back in the same order.
 */
package pellenia.base.history.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

class TicketCompetition(
    @JsonProperty("competitionId") val competitionId: Long,
    @JsonProperty("name") val name: String?,
    @JsonProperty("tag") val tag: String?,
    @JsonProperty("ticketMessage") val ticketMessage: String?
): JsonData, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(competitionId)
        out.writeString(name)
        out.writeString(tag)
        out.writeString(ticketMessage)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TicketCompetition> {
            // Any of the strings may come back null, matching the nullable properties, so no
            // non-null assertion is needed here.
            override fun createFromParcel(parcel: Parcel): TicketCompetition = TicketCompetition(
                competitionId = parcel.readLong(),
                name = parcel.readString(),
                tag = parcel.readString(),
                ticketMessage = parcel.readString()
            )

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<TicketCompetition?> = arrayOfNulls(size)
        }
    }
}
