/*
 * Holds two nullable score strings, read from the JSON keys score1 and score2, and lets them cross
 * Android process or component boundaries by writing them to a Parcel and reading them back.
 */
package pellenia.base.api.dto.history.ticket

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class ApiTicketScore(
    @JsonProperty("score1") val score1: String?,
    @JsonProperty("score2") val score2: String?
) : JsonData, Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them, score1 then score2; reversing
     * either side would swap the two scores.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(score1)
        parcel.writeString(score2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiTicketScore> {
        override fun createFromParcel(parcel: Parcel): ApiTicketScore {
            return ApiTicketScore(parcel)
        }

        override fun newArray(size: Int): Array<ApiTicketScore?> {
            return arrayOfNulls(size)
        }
    }
}
