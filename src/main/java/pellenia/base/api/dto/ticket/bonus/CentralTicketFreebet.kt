/*
 * Carries one freebet's data, mapped from capitalised JSON keys such as "FreebetID", and lets
 * Android pass it between components through a Parcel. writeToParcel writes the twelve fields in
 * declaration order, and the Parcel constructor, reached through CREATOR.createFromParcel, reads
 * them back in that same order, so the two must be changed together. Booleans travel as single
 * bytes, 1 for true and 0 for false.
 */
package pellenia.base.api.dto.ticket.bonus

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class CentralTicketFreebet (

    @JsonProperty("FreebetID")
    var freebetId: String? = null,

    @JsonProperty("FreebetName")
    var freebetName: String? = null,

    @JsonProperty("IsActive")
    var isActive: Boolean = false,

    @JsonProperty("IsApplicable")
    var isApplicable: Boolean = false,

    @JsonProperty("Amount")
    var amount: String? = null,

    @JsonProperty("MinOdds")
    val minOdds: String? = null,

    @JsonProperty("MinRateOdd")
    val minRateOdd: String? = null,

    @JsonProperty("MaxRateOdd")
    val maxRateOdd: String? = null,

    @JsonProperty("MinRateAll")
    val minRateAll: String? = null,

    @JsonProperty("MaxRateAll")
    val maxRateAll: String? = null,

    @JsonProperty("LiveRequired")
    val liveRequired: Boolean = false,

    @JsonProperty("PrematchRequired")
    val prematchRequired: Boolean = false

): JsonData, Parcelable {
    /**
     * Reads strings and bytes by position only, so each read must match the type and place of its
     * write in writeToParcel; any non-zero byte becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(freebetId)
        parcel.writeString(freebetName)
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeByte(if (isApplicable) 1 else 0)
        parcel.writeString(amount)
        parcel.writeString(minOdds)
        parcel.writeString(minRateOdd)
        parcel.writeString(maxRateOdd)
        parcel.writeString(minRateAll)
        parcel.writeString(maxRateAll)
        parcel.writeByte(if (liveRequired) 1 else 0)
        parcel.writeByte(if (prematchRequired) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CentralTicketFreebet> {
        override fun createFromParcel(parcel: Parcel): CentralTicketFreebet {
            return CentralTicketFreebet(parcel)
        }

        /**
         * Gives an array of the requested size with every slot null, for the Parcelable framework
         * to fill.
         */
        override fun newArray(size: Int): Array<CentralTicketFreebet?> {
            return arrayOfNulls(size)
        }
    }

}
