/*
 * Holds one selection of a bet-history ticket as parsed from JSON by Jackson, and lets it pass
 * between Android components as a Parcelable. writeToParcel and the secondary Parcel constructor
 * must handle fields in the same order, because the parcel stores no field names. CREATOR's
 * createFromParcel calls that constructor. The nullable date and state are each written as a
 * presence byte followed by the value. Two helpers classify the bet from the live flag and the
 * sport id.
 */
package pellenia.base.api.dto.history.ticket

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import pellenia.base.api.json.JsonData
import pellenia.base.api.serializers.DateTimeLongFormatDeserializer
import pellenia.base.service.actual.enums.SportParam

import java.util.Date

/**
 * Every constructor parameter has a default, so Jackson can leave out any JSON key. The keys team1
 * and team2 map to homeTeam and awayTeam.
 */
data class ApiTicketOdd constructor(
        @JsonProperty("eventId")
        val eventId: String? = null,

        @JsonProperty("team1")
        val homeTeam: String? = null,

        @JsonProperty("team2")
        val awayTeam: String? = null,

        @JsonProperty("date")
        @JsonDeserialize(using = DateTimeLongFormatDeserializer::class)
        val date: Date? = null,

        @JsonProperty("chanceTypeName")
        val chanceTypeName: String? = null,

        @JsonProperty("betType")
        val betType: String? = null,

        @JsonProperty("tipName")
        val tipName: String? = null,

        @JsonProperty("group")
        val group: String? = null,

        @JsonProperty("rate")
        val rate: String? = null,

        @JsonProperty("state")
        val state: History? = null,

        @JsonProperty("statusMessage")
        val statusMessage: String? = null,

        @JsonProperty("status")
        val status: String? = null,

        @JsonProperty("currentScore")
        var currentScore: String? = null,

        @JsonProperty("score")
        val score: ApiTicketScore? = null,

        @JsonProperty("sportId")
        val sportId: Int? = null,

        @JsonProperty("live")
        val live: String? = null,

        @JsonProperty("sportName")
        val sportName: String? = null,

        @JsonProperty("regionName")
        val regionName: String? = null,

        @JsonProperty("leagueCupName")
        val leagueCupName: String? = null,

        @JsonProperty("actualGamePartTime")
        val actualGamePartTime: String? = null,

        @JsonProperty("actualGamePartID")
        val actualGamePartId: String? = null,

        @JsonProperty("team1ID")
        val team1Id: String? = null,

        @JsonProperty("team2ID")
        val team2Id: String? = null,

        @JsonProperty("IsBetbuilder")
        val isBetBuilder: Boolean = false,

        @JsonProperty("eventState")
        val eventState: String? = null,

        @JsonProperty("eventComment")
        val eventComment: String? = null,

        @JsonProperty("eventResultComment")
        val eventResultComment: String? = null
) : JsonData, Parcelable {

    // Anything other than exactly "N" counts as live, including a null live or a lowercase "n".
    fun isLiveBet(): Boolean {
        return !live.equals("N")
    }

    // The comparison is on the string form of sportId, so 5 becomes "5". A null sportId becomes
    // "null", which matches only if the enum value is that text.
    fun isVirtualGameBet(): Boolean {
        return SportParam.VIRTUAL_GAMES.`val` == sportId.toString()
    }

    // eventState, eventComment and eventResultComment are not part of the parcel
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readByte() > 0) Date(parcel.readLong()) else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readByte() > 0) History.values()[parcel.readInt()] else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(ApiTicketScore::class.java.classLoader),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()) {
    }

    // The write order here must match, position by position, the arguments read in the Parcel
    // constructor, which passes 24 values to the primary constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventId)
        parcel.writeString(homeTeam)
        parcel.writeString(awayTeam)
        // The byte before the timestamp tells the reader whether a Date follows. Without it, a
        // missing date could not be told apart from the next field.
        if (date != null) {
            parcel.writeByte(1)
            parcel.writeLong(date.time)
        } else {
            parcel.writeByte(0)
        }
        parcel.writeString(chanceTypeName)
        parcel.writeString(betType)
        parcel.writeString(tipName)
        parcel.writeString(group)
        parcel.writeString(rate)
        if (state != null) {
            parcel.writeByte(1)
            // Only the ordinal is stored, and it is read back through History.values(). Both sides
            // must therefore use the same order of History constants.
            parcel.writeInt(state.ordinal)
        } else {
            parcel.writeByte(0)
        }
        parcel.writeString(statusMessage)
        parcel.writeString(status)
        parcel.writeString(currentScore)
        // If score is null, readParcelable returns null on the other side.
        parcel.writeParcelable(score, flags)
        // writeValue adds a type tag, so a null sportId survives. A plain writeInt would have no
        // way to encode null.
        parcel.writeValue(sportId)
        parcel.writeString(live)
        parcel.writeString(sportName)
        parcel.writeString(regionName)
        parcel.writeString(leagueCupName)
        parcel.writeString(actualGamePartTime)
        parcel.writeString(actualGamePartId)
        parcel.writeString(team1Id)
        parcel.writeString(team2Id)
        // The reader turns any nonzero byte back into true.
        parcel.writeByte(if (isBetBuilder) 1 else 0)
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static field that Android looks up to rebuild
    // instances from a parcel.
    companion object CREATOR : Parcelable.Creator<ApiTicketOdd> {
        override fun createFromParcel(parcel: Parcel): ApiTicketOdd {
            return ApiTicketOdd(parcel)
        }

        /**
         * The array slots start as null, which the nullable element type allows.
         */
        override fun newArray(size: Int): Array<ApiTicketOdd?> {
            return arrayOfNulls(size)
        }
    }
}
