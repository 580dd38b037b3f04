/*
 * Represents one odds entry built from JSON through Jackson, plus an animateRate state declared
 * outside the constructor, and makes it Parcelable. writeToParcel emits thirteen strings, one byte
 * for isBetBuilder, then animateRate's name. The Parcel constructor reads these in the same order
 * through the primary constructor and then sets animateRate in its body. oddsRate and status are
 * var, so they can change after construction.
 */
package pellenia.base.api.dto.offer.odds

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData
import pellenia.base.base.ui.enums.AnimateRate

data class Odd(
    @JsonProperty("EventID") val eventID: String? = null,
    @JsonProperty("EventChanceTypeID") val eventChanceTypeID: String? = null,
    @JsonProperty("OddsID") val oddsID: String? = null,
    @JsonProperty("OddsRate") var oddsRate: String? = null,
    @JsonProperty("TipID") val tipID: String? = null,
    @JsonProperty("TipType") val tipType: String? = null,
    @JsonProperty("TipOrder") val tipOrder: String? = null,
    @JsonProperty("CompetitorID") val competitorID: String? = null,
    @JsonProperty("PlayerID") val playerID: String? = null,
    @JsonProperty("OddsWinning") val oddsWinning: String? = null,
    @JsonProperty("BetradarPlayerID") val betradarPlayerID: String? = null,
    @JsonProperty("Status") var status: String? = null,
    @JsonProperty("ParamLimitMark") val paramLimitMark: String? = null,
    @JsonProperty("IsBetbuilder") val isBetBuilder: Boolean = false
) : JsonData, Parcelable {

    /**
     * Being outside the primary constructor, this is left out of the data class equals, hashCode,
     * toString and copy, so a copy starts again at DEFAULT.
     */
    var animateRate: AnimateRate = AnimateRate.DEFAULT

    /**
     * Reads must follow the write order exactly, so adding a field means changing both this
     * constructor and writeToParcel at the same position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
        // A null string falls back to DEFAULT, but a name that matches no constant makes valueOf
        // throw IllegalArgumentException.
        animateRate = AnimateRate.valueOf(parcel.readString() ?: AnimateRate.DEFAULT.name)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventID)
        parcel.writeString(eventChanceTypeID)
        parcel.writeString(oddsID)
        parcel.writeString(oddsRate)
        parcel.writeString(tipID)
        parcel.writeString(tipType)
        parcel.writeString(tipOrder)
        parcel.writeString(competitorID)
        parcel.writeString(playerID)
        parcel.writeString(oddsWinning)
        parcel.writeString(betradarPlayerID)
        parcel.writeString(status)
        parcel.writeString(paramLimitMark)
        // Same order as the Parcel constructor reads: flag first, then the animation state
        parcel.writeByte(if (isBetBuilder) 1 else 0)
        // Stores the constant's name rather than its ordinal, so the constructor can parse it with
        // valueOf.
        parcel.writeString(animateRate.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR field to rebuild Odd instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Odd> {
        override fun createFromParcel(parcel: Parcel): Odd {
            return Odd(parcel)
        }

        override fun newArray(size: Int): Array<Odd?> {
            return arrayOfNulls(size)
        }
    }
}
