/*
 * Holds one selection of a betting ticket, read from JSON by the Jackson property names and passed
 * between Android components as a Parcelable. The status helpers compare winningStatus or
 * eventStatus against fixed codes kept in the companion object. writeToParcel and
 * CREATOR.createFromParcel share a single field order, with the nested TicketOddEventInfo written
 * inline behind a presence flag. Any field that is added, removed or reordered must change on both
 * sides together.
 */
package pellenia.base.history.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData
import pellenia.base.service.actual.enums.SportParam

/**
 * scoreNew and actualGamePartTime are var, so they can change after parsing. A parcel records
 * whatever values they hold when writeToParcel runs.
 */
class TicketOdd(
        @JsonProperty("activity") val activity: Boolean,
        @JsonProperty("betStatus") val betStatus: String?,
        @JsonProperty("betbuilder") val betBuilder: Boolean,
        @JsonProperty("chanceType") val chanceType: String?,
        @JsonProperty("chanceTypeId") val chanceTypeId: String?,
        @JsonProperty("chanceTypeNameShort") val chanceTypeNameShort: String?,
        @JsonProperty("change") val change: String?,
        @JsonProperty("date") val date: String?,
        @JsonProperty("edited") val edited: Boolean = false,
        @JsonProperty("editedEvaluated") val editedEvaluated: Boolean = false,
        @JsonProperty("eventCountryId") val eventCountryId: String?,
        @JsonProperty("eventId") val eventId: Long,
        @JsonProperty("eventInfo") val eventInfo: TicketOddEventInfo?,
        @JsonProperty("eventName") val eventName: String?,
        @JsonProperty("eventResultsType") val eventResultsType: String?,
        @JsonProperty("eventStatus") val eventStatus: String?,
        @JsonProperty("eventType") val eventType: String?,
        @JsonProperty("forbiddenRemoval") val forbiddenRemoval: Boolean = false,
        @JsonProperty("group") val group: String?,
        @JsonProperty("leagueCupId") val leagueCupId: Long,
        @JsonProperty("leagueCupName") val leagueCupName: String?,
        @JsonProperty("liveBet") val liveBet: Boolean,
        @JsonProperty("oddId") val oddId: Long,
        @JsonProperty("rate") val rate: Double,
        @JsonProperty("rateTicket") val rateTicket: Double,
        @JsonProperty("regionId") val regionId: Long,
        @JsonProperty("regionName") val regionName: String?,
        @JsonProperty("removable") val removable: Boolean = false,
        @JsonProperty("scoreNew") var scoreNew: String?,
        @JsonProperty("sportId") val sportId: String?,
        @JsonProperty("sportName") val sportName: String?,
        @JsonProperty("team1") val team1: String?,
        @JsonProperty("team2") val team2: String?,
        @JsonProperty("team1Id") val team1Id: String?,
        @JsonProperty("team2Id") val team2Id: String?,
        @JsonProperty("orderTag") val orderTag: Int,
        @JsonProperty("eventLiveActivity") val eventLiveActivity: Boolean = false,
        @JsonProperty("tip") val tip: String?,
        @JsonProperty("winningStatus") val winningStatus: String?,
        @JsonProperty("actualGamePartID") val actualGamePartId: String? = null,
        @JsonProperty("actualGamePartTime") var actualGamePartTime: Int = 0

)
    : JsonData, Parcelable {

    // sportId.toString() turns a null id into the text "null", so a null sportId matches only if
    // the VIRTUAL_GAMES value is that text. Any other id must equal it exactly.
    fun isVirtualGameBet(): Boolean {
        return SportParam.VIRTUAL_GAMES.`val`== sportId.toString()
    }
    // Each status helper is an exact, case-sensitive equality test. A null status, or a code in
    // another case such as "y", makes every one of them return false.
    fun isOddWon(): Boolean {
        return winningStatus == STATUS_WIN
    }

    fun isOddLost(): Boolean {
        return winningStatus == STATUS_LOST
    }

    fun isOddActive(): Boolean {
        return winningStatus == STATUS_ACTIVE
    }

    // The event helpers read eventStatus, not winningStatus, so the two groups are independent;
    // isOddWon and isEventActive can both be true for the same odd.
    fun isEventActive(): Boolean {
        return eventStatus == STATUS_EVENT_ACTIVE
    }

    fun isEventEnded(): Boolean {
        return eventStatus == STATUS_EVENT_ENDED
    }

    fun isOddBuyBack(): Boolean {
        return winningStatus == STATUS_BUYBACK
    }

    fun isOddCanceledOrSuspended(): Boolean {
        return winningStatus == STATUS_CANCELED_OR_SUSPENDED
    }

    //
    // Parcelable implementation
    //

    override fun describeContents() = 0

    // Writes the fields in the exact order createFromParcel reads them. A Parcel carries no field
    // names, so one mismatch shifts every later read. Booleans go out through writeInt as 1 or 0.
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeInt(if (activity) 1 else 0)
        dest.writeString(betStatus)
        dest.writeInt(if (betBuilder) 1 else 0)
        dest.writeString(chanceType)
        dest.writeString(chanceTypeId)
        dest.writeString(chanceTypeNameShort)
        dest.writeString(change)
        dest.writeString(date)
        dest.writeInt(if (edited) 1 else 0)
        dest.writeInt(if (editedEvaluated) 1 else 0)
        dest.writeString(eventCountryId)
        dest.writeLong(eventId)
        // eventInfo is written as a 0/1 flag followed, when present, by its own three strings
        // inline rather than through writeParcelable. The reader must therefore check the flag and
        // call TicketOddEventInfo.CREATOR directly.
        if (eventInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The flag argument is passed unchanged to the nested write.
            eventInfo.writeToParcel(dest, flag)
        }
        dest.writeString(eventName)
        dest.writeString(eventResultsType)
        dest.writeString(eventStatus)
        dest.writeString(eventType)
        dest.writeInt(if (forbiddenRemoval) 1 else 0)
        dest.writeString(group)
        dest.writeLong(leagueCupId)
        dest.writeString(leagueCupName)
        dest.writeInt(if (liveBet) 1 else 0)
        dest.writeLong(oddId)
        dest.writeDouble(rate)
        dest.writeDouble(rateTicket)
        dest.writeLong(regionId)
        dest.writeString(regionName)
        dest.writeInt(if (removable) 1 else 0)
        dest.writeString(scoreNew)
        dest.writeString(sportId)
        dest.writeString(sportName)
        dest.writeString(team1)
        dest.writeString(team2)
        dest.writeString(team1Id)
        dest.writeString(team2Id)
        dest.writeInt(orderTag)
        dest.writeInt(if (eventLiveActivity) 1 else 0)
        dest.writeString(tip)
        dest.writeString(winningStatus)
        dest.writeString(actualGamePartId)
        dest.writeInt(actualGamePartTime)
    }

    // The codes are compared as written: the odd codes are short uppercase letters, and the event
    // codes are lowercase words.
    companion object {
        private const val STATUS_WIN = "Y"
        private const val STATUS_LOST = "N" // lost
        private const val STATUS_ACTIVE = "U"
        private const val STATUS_BUYBACK = "BB"
        private const val STATUS_CANCELED_OR_SUSPENDED = "S" // suspended
        private const val STATUS_EVENT_ACTIVE = "active"
        private const val STATUS_EVENT_ENDED = "ended"

        @JvmField
        final val CREATOR = object : Parcelable.Creator<TicketOdd> {
            // Every slot of the returned array starts as null.
            override fun newArray(size: Int): Array<out TicketOdd?> = arrayOfNulls(size)

            // Kotlin evaluates named arguments in the order they are written at the call site, not
            // in declaration order. This list is therefore the read order itself and must mirror
            // writeToParcel line by line.
            override fun createFromParcel(source: Parcel): TicketOdd =
                    TicketOdd(
                        activity = source.readInt() != 0,
                        betStatus = source.readString(),
                        betBuilder = source.readInt() != 0,
                        chanceType = source.readString(),
                        chanceTypeId = source.readString(),
                        chanceTypeNameShort = source.readString(),
                        change = source.readString(),
                        date = source.readString(),
                        edited = source.readInt() != 0,
                        editedEvaluated = source.readInt() != 0,
                        eventCountryId = source.readString(),
                        eventId = source.readLong(),
                        eventInfo = if (source.readInt() == 0) {
                            // A 0 flag means eventInfo was null when written, and nothing else was
                            // written for it.
                            null
                        } else {
                            // Reads the three strings written by TicketOddEventInfo.writeToParcel
                            // straight from this parcel, at its current position.
                            TicketOddEventInfo.CREATOR.createFromParcel(source)
                        },
                        eventName = source.readString(),
                        eventResultsType = source.readString(),
                        eventStatus = source.readString(),
                        eventType = source.readString(),
                        forbiddenRemoval = source.readInt() != 0,
                        group = source.readString(),
                        leagueCupId = source.readLong(),
                        leagueCupName = source.readString(),
                        liveBet = source.readInt() != 0,
                        oddId = source.readLong(),
                        rate = source.readDouble(),
                        rateTicket = source.readDouble(),
                        regionId = source.readLong(),
                        regionName = source.readString(),
                        removable = source.readInt() != 0,
                        scoreNew = source.readString(),
                        sportId = source.readString(),
                        sportName = source.readString(),
                        team1 = source.readString(),
                        team2 = source.readString(),
                        team1Id = source.readString(),
                        team2Id = source.readString(),
                        orderTag = source.readInt(),
                        eventLiveActivity = source.readInt() != 0,
                        tip = source.readString(),
                        winningStatus = source.readString(),
                        actualGamePartId = source.readString(),
                        actualGamePartTime = source.readInt()
                    )
        }
    }
}
