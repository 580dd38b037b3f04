/*
 * Holds three optional result texts for an event, parsed from JSON and parceled inline inside
 * TicketOdd.
 */
package pellenia.base.history.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

class TicketOddEventInfo(
        @JsonProperty("aggregateScore") val aggregateScore: String?,
        @JsonProperty("resultComment") val resultComment: String?,
        @JsonProperty("seriesResult") val seriesResult: String?)
    : JsonData, Parcelable {

    //
    // Parcelable implementation
    //

    override fun describeContents() = 0

    /**
     * Writes only the three strings, with no presence flag of its own; TicketOdd writes that flag
     * before calling this.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(aggregateScore)
        dest.writeString(resultComment)
        dest.writeString(seriesResult)
    }

    companion object {

        @JvmField
        final val CREATOR = object : Parcelable.Creator<TicketOddEventInfo> {
            override fun newArray(size: Int): Array<TicketOddEventInfo?> = arrayOfNulls(size)

            // Reads positionally in declaration order, so swapping two constructor parameters
            // would swap their values after unparceling.
            override fun createFromParcel(dest: Parcel): TicketOddEventInfo = TicketOddEventInfo(
                    dest.readString(),
                    dest.readString(),
                    dest.readString()
            )
        }
    }
}
