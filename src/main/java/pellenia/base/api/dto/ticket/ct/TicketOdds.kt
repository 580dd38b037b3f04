/*
 * Models one selection on a bet ticket. Jackson maps it from JSON by the annotated property names,
 * and Android passes it between components as a Parcelable. The parcel constructor reads values in
 * the same order that writeToParcel writes them, ending with the JSON-ignored isSelected flag; the
 * four removal and edit flags are never parcelled and come back false. The canBuyBack, canRemove
 * and isDisabled properties combine the winning status, those flags and the buy-back value.
 */
package pellenia.base.api.dto.ticket.ct

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import pellenia.base.api.json.JsonData
import pellenia.base.api.serializers.DecimalDeserializer
import pellenia.base.service.actual.enums.SportParam

data class TicketOdds(
    @JsonProperty("OddID") val oddId: String? = null,
    @JsonProperty("BetStatus") var betStatus: String?,
    @JsonProperty("IsWinning") val isWinning: String?,
    @JsonProperty("Rate")
    @JsonDeserialize(`as` = String::class, using = DecimalDeserializer::class)
    var rate: String?,
    @JsonProperty("Team1") val team1: String?,
    @JsonProperty("Team2") val team2: String?,
    @JsonProperty("ChanceType") val chanceType: String?,
    @JsonProperty("Tip") val tip: String?,
    @JsonProperty("Change") val change: String?,
    @JsonProperty("EVT") val evt: Long?,
    @JsonProperty("LCUP") val lcup: Long?,
    @JsonProperty("LiveBet") val isLiveBet: Boolean = false,
    @JsonProperty("IsActive") var isActive: Boolean = false,
    @JsonProperty("Desc") var desc: String?,
    @JsonProperty("Group") val group: String?,
    @JsonProperty("DATE") val date: String?,
    @JsonProperty("SportID") val sportId: String?,
    @JsonProperty("SportName") val sportName: String?,
    @JsonProperty("LeagueCupName") val leagueCupName: String?,
    @JsonProperty("IsBetbuilder") val isBetBuilder: Boolean = false,

    @JsonProperty("IsRemoveable") var isRemoveable: Boolean = false,
    @JsonProperty("IsRemoveForbiden") val isRemoveForbiden: Boolean = false,
    @JsonProperty("IsEditedOdd") val isEditedOdd: Boolean = false,
    @JsonProperty("IsEditedEvaluated") val isEditedEvaluated: Boolean = false,
    @JsonProperty("BuyBackValue") var buyBackValue: Double?,
    @JsonProperty("RateTicket") var rateTicket: Double?,
    @JsonProperty("RegionName") val regionName: String?,
    @JsonProperty("SCORENEW") val scoreNew: String?
) : JsonData, Parcelable {

    // The read order must match writeToParcel exactly, so a new field has to go at the same
    // position in both. A null buyBackValue or rateTicket comes back as -1.0, and canBuyBack
    // treats that as not positive, just as it treats null.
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
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        // removal and edit flags are not parcelled
        false,
        false,
        false,
        false,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
    ) {
        // isSelected is a body property rather than a constructor parameter, so it is read after
        // construction, as the last value written.
        isSelected = parcel.readByte() != 0.toByte()
    }

    @JsonIgnore
    var isSelected = false

    @JsonIgnore
    fun isVirtualGameBet() = sportId == SportParam.VIRTUAL_GAMES.`val`

    val canBuyBack: Boolean
        get() = if (isWinning == "BB" && !isEditedEvaluated)
            true
        else !isRemoveForbiden && (buyBackValue ?: 0.0) > 0.0 && !isRemoveable

    val canRemove: Boolean
        get() = !isEditedOdd || isEditedOdd && !isRemoveForbiden && isWinning != "BB" && isRemoveable

    val isDisabled: Boolean
        get() = isEditedOdd && isRemoveForbiden

    fun formatBetBuilderChanceTypeName(): String {
        // For example, "Over 2.5 && Team1 wins" becomes "Over 2.5\nTeam1 wins". A chanceType
        // without "&&" is returned trimmed, and a null chanceType gives "".
        return chanceType?.split("&&")?.joinToString(separator = "\n") { it.trim() } ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oddId)
        parcel.writeString(betStatus)
        parcel.writeString(isWinning)
        parcel.writeString(rate)
        parcel.writeString(team1)
        parcel.writeString(team2)
        parcel.writeString(chanceType)
        parcel.writeString(tip)
        parcel.writeString(change)
        // writeValue keeps a null Long, which the constructor restores through readValue and a
        // safe cast.
        parcel.writeValue(evt)
        parcel.writeValue(lcup)
        parcel.writeByte(if (isLiveBet) 1 else 0)
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeString(desc)
        parcel.writeString(group)
        parcel.writeString(date)
        parcel.writeString(sportId)
        parcel.writeString(sportName)
        parcel.writeString(leagueCupName)
        parcel.writeByte(if (isBetBuilder) 1 else 0)
        // null values are written as -1.0
        parcel.writeDouble(buyBackValue ?: -1.0)
        parcel.writeDouble(rateTicket ?: -1.0)
        parcel.writeString(regionName)
        parcel.writeString(scoreNew)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named CREATOR, which this named companion object provides.
    companion object CREATOR : Parcelable.Creator<TicketOdds> {
        override fun createFromParcel(parcel: Parcel): TicketOdds {
            return TicketOdds(parcel)
        }

        override fun newArray(size: Int): Array<TicketOdds?> {
            return arrayOfNulls(size)
        }
    }

}
