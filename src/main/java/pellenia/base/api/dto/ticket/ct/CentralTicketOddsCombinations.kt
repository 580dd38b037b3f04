/*
 * Models one odds combination of a central ticket. Jackson fills it from JSON, passing rate, bet
 * and potWin through DecimalDeserializer while still storing them as strings. Parcelable lets it
 * move between Android components. writeToParcel and the parcel constructor must keep the same
 * field order. rate, potWin and pinned are var, so they can be changed after construction.
 */
package pellenia.base.api.dto.ticket.ct

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import pellenia.base.api.json.JsonData
import pellenia.base.api.serializers.DecimalDeserializer

data class CentralTicketOddsCombinations(
    @JsonProperty("ID")
    val id: String? = null,
    @JsonProperty("Rate")
    @JsonDeserialize(
        `as` = String::class,
        using = DecimalDeserializer::class
    )
    var rate: String? = null,
    @JsonProperty("Bet")
    @JsonDeserialize(
        `as` = String::class,
        using = DecimalDeserializer::class
    )
    val bet: String? = null,
    @JsonProperty("PotWin")
    @JsonDeserialize(
        `as` = String::class,
        using = DecimalDeserializer::class
    )
    var potWin: String? = null,
    @JsonProperty("IsWinning")
    val isWinning: String? = null,
    @JsonProperty("SportID")
    val sportId: String? = null,
    @JsonProperty("Pinned")
    var pinned: Boolean = false
) : JsonData, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(rate)
        parcel.writeString(bet)
        parcel.writeString(potWin)
        parcel.writeString(isWinning)
        parcel.writeString(sportId)
        parcel.writeByte(if (pinned) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CentralTicketOddsCombinations> {
        override fun createFromParcel(parcel: Parcel): CentralTicketOddsCombinations {
            return CentralTicketOddsCombinations(parcel)
        }

        override fun newArray(size: Int): Array<CentralTicketOddsCombinations?> {
            return arrayOfNulls(size)
        }
    }
}
