/*
 * Holds one combination entry of a central ticket. Jackson maps it from JSON keys such as "ID" and
 * "PotWinSum", and it can be passed between Android components as a Parcelable. The parcel
 * constructor, reached through CREATOR.createFromParcel, must read fields in the same order
 * writeToParcel writes them. Every field is nullable, so missing JSON keys stay null.
 */
package pellenia.base.api.dto.ticket.ct

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * NON_NULL makes Jackson leave out any property that is null when writing JSON, so an unset field
 * produces no key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CentralTicketCombinations(
    @JsonProperty("ID") var id: String? = null,
    @JsonProperty("On") var on: Boolean? = null,
    @JsonProperty("Desc") var desc: String? = null,
    @JsonProperty("IsWinning") var isWinning: String? = null,
    @JsonProperty("PotWinSum") var potWinSum: String? = null,
    @JsonProperty("RateSum") var rateSum: String? = null,
    @JsonProperty("ParcialBet") var parcialBet: String? = null,
    @JsonProperty("SportID") var sportId: String? = null,
    @JsonProperty("Bet") var bet: String? = null
) : JsonData, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // writeValue records the value's type, so a null on survives the round trip. The
        // constructor's readValue, followed by as? Boolean, gives back either null or the Boolean.
        parcel.writeValue(on)
        parcel.writeString(desc)
        parcel.writeString(isWinning)
        parcel.writeString(potWinSum)
        parcel.writeString(rateSum)
        parcel.writeString(parcialBet)
        parcel.writeString(sportId)
        parcel.writeString(bet)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CentralTicketCombinations> {
        override fun createFromParcel(parcel: Parcel): CentralTicketCombinations {
            return CentralTicketCombinations(parcel)
        }

        override fun newArray(size: Int): Array<CentralTicketCombinations?> {
            return arrayOfNulls(size)
        }
    }
}
