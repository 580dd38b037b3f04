/*
 * Event is an offer event that Jackson reads from and writes to JSON under the capitalised keys,
 * and that Android passes between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, because a parcel carries no field
 * names. The remaining members derive display and feature flags from the raw fields. Most of those
 * flags also need the relevant switch in a GlobalConfig to be on, and a null config counts as off.
 */
package pellenia.base.api.dto.offer.event

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import pellenia.base.api.ApiData
import pellenia.base.api.json.JsonData
import pellenia.base.api.serializers.DateTimeLongFormatSerializer
import pellenia.base.config.dto.GlobalConfig
import pellenia.base.helpers.enums.team.Team
import pellenia.base.service.actual.enums.SportParam
import timber.log.Timber

/**
 * Model class for an offer event
 */
data class Event constructor(

    @JsonProperty("EventID")
    var eventID: String? = null,

    @JsonProperty("EventName")
    var eventName: String? = null,

    @JsonProperty("EventDate")
    @JsonSerialize(using = DateTimeLongFormatSerializer::class)
    var eventDate: String? = null,

    @JsonProperty("LiveBetting")
    var liveBetting: String? = null,

    @JsonProperty("SportEventID")
    var sportEventID: String? = null,

    @JsonProperty("SportID")
    var sportID: String? = null,

    @JsonProperty("RegionID")
    var regionID: String? = null,

    @JsonProperty("LeagueCupID")
    var leagueCupID: String? = null,

    @JsonProperty("Score")
    var score: String? = null,

    @JsonProperty("ActualGamePartID")
    var actualGamePartID: String? = null,

    @JsonProperty("ActualGamePartTime")
    var actualGamePartTime: String? = null,

    @JsonProperty("ActualGamePartStartTime")
    var actualGamePartStartTime: String? = null,

    @JsonProperty("LiveFeedReference")
    var liveFeedReference: String? = null,

    @JsonProperty("LiveBettingView")
    var liveBettingView: String? = null,

    @JsonProperty("AggregateScore")
    var aggregateScore: String? = null,

    @JsonProperty("SeriesResult")
    var seriesResult: String? = null,

    @JsonProperty("HasBetradarHostedStatistics")
    var isHasBetradarHostedStatistics: Boolean = false,

    @JsonProperty("SeasonID")
    var seasonID: String? = null,

    @JsonProperty("HasPlayerID")
    var hasPlayerID: String? = null,

    @JsonProperty("BetradarSportID")
    var betradarSportID: String? = null,

    @JsonProperty("EventAnalyseID")
    var eventAnalyseID: String? = null,

    @JsonProperty("Stream")
    val stream: String? = null,

    @JsonProperty("Provider")
    val provider: String? = null,

    @JsonProperty("HasMatchTracker")
    val hasMatchTracker: Boolean? = null,


    @JsonProperty("EventType")
    val eventType: String? = null,

    @JsonProperty("BetBuilderID")
    val betBuilderID: String? = null,

    @JsonProperty("ProviderStreamID")
    val providerStreamID: String? = null,

    @JsonProperty("StreamProvider")
    val streamProvider: String? = null,

    @JsonProperty("StreamProviderEventID")
    val streamProviderEventID: String? = null,

    @JsonProperty("BetradarStatisticsUrl")
    val betradarStatisticsUrl: String? = null,

    @JsonProperty("BetradarStatisticsUrn")
    val betradarStatisticsUrn: String? = null
) : JsonData, ApiData, Parcelable {
    // Reads values positionally in the order writeToParcel writes them: the 17th value is the
    // hosted-statistics byte and the 24th is the nullable hasMatchTracker read back with
    // readValue. A new field must be added at the same position in both places.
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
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

    /**
     * Get the Home/Away team name
     *
     * @param team Home/Away team
     */
    fun getEventName(team: Team): String =
        try{
            // The separator is used as a regex, so its dot matches any character. For "Alpha vs.
            // Beta", HOME gives "Alpha" and AWAY gives "Beta".
            when {
                Team.HOME == team -> eventName!!.split(" vs. ".toRegex())[0]
                // If eventName is null, the split throws a NullPointerException. If the name has
                // no separator, index 1 is out of range. The catch below turns both cases into "".
                Team.AWAY == team -> eventName!!.split(" vs. ".toRegex())[1]
                else -> ""
            }
        }catch (t: Throwable){
            // The error is logged and an empty name is returned instead of letting the exception
            // reach the caller. The trim after the catch strips leading and trailing characters up
            // to and including space from any result.
            Timber.e(t)
            ""
        }.trim { it <= ' ' }

    // True only when liveBetting is exactly "Y". Null or any other value, including "y", gives
    // false.
    val isLive: Boolean
        get() = try{
            "Y" == liveBetting
        }catch (t: Throwable){
            Timber.e(t)
            false
        }
    // Compares sportID with the virtual-games parameter value, so a null sportID gives false.
    val isVirtualGame: Boolean
        get() = sportID == SportParam.VIRTUAL_GAMES.`val`

    // Needs all three conditions: the hosted flag from JSON, a non-null betradarSportID and
    // statistics allowed in the config. The elvis operator binds tighter than &&, so a null config
    // or null statistics section only turns the last operand into false.
    fun hasBetradarHostedStatistics(globalConfig: GlobalConfig?): Boolean {
        return isHasBetradarHostedStatistics && betradarSportID != null && globalConfig?.statistics?.allowed ?: false
    }

    // Unlike the method above, this ignores isHasBetradarHostedStatistics and requires a seasonID
    // instead.
    fun hasBetradarHostedStatisticsForResults(globalConfig: GlobalConfig?): Boolean {
        return betradarSportID != null && seasonID != null && globalConfig?.statistics?.allowed ?: false
    }

    // Needs a non-null eventAnalyseID and analysis allowed in the config.
    fun hasAnalyses(globalConfig: GlobalConfig?): Boolean {
        return eventAnalyseID != null && globalConfig?.analysis?.allowed ?: false
    }

    // Returns false for e-sport and virtual-games events even when Betradar statistics would
    // otherwise be available.
    fun hasStatistics(globalConfig: GlobalConfig?) =
        sportID != SportParam.E_SPORT.`val` &&
                sportID != SportParam.VIRTUAL_GAMES.`val` &&
                hasBetradarHostedStatistics(globalConfig) &&
                globalConfig?.statistics?.allowed ?: false


    // Field order here is the wire format; it must match the Parcel constructor exactly.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventID)
        parcel.writeString(eventName)
        parcel.writeString(eventDate)
        parcel.writeString(liveBetting)
        parcel.writeString(sportEventID)
        parcel.writeString(sportID)
        parcel.writeString(regionID)
        parcel.writeString(leagueCupID)
        parcel.writeString(score)
        parcel.writeString(actualGamePartID)
        parcel.writeString(actualGamePartTime)
        parcel.writeString(actualGamePartStartTime)
        parcel.writeString(liveFeedReference)
        parcel.writeString(liveBettingView)
        parcel.writeString(aggregateScore)
        parcel.writeString(seriesResult)
        // Written as 1 or 0; the reader treats any non-zero byte as true.
        parcel.writeByte(if (isHasBetradarHostedStatistics) 1 else 0)
        parcel.writeString(seasonID)
        parcel.writeString(hasPlayerID)
        parcel.writeString(betradarSportID)
        parcel.writeString(eventAnalyseID)
        parcel.writeString(stream)
        parcel.writeString(provider)
        // writeValue records a type marker, so null stays distinct from false when read back.
        parcel.writeValue(hasMatchTracker)
        parcel.writeString(eventType);
        parcel.writeString(betBuilderID)
        parcel.writeString(providerStreamID)
        parcel.writeString(streamProvider)
        parcel.writeString(streamProviderEventID)
        parcel.writeString(betradarStatisticsUrl)
        parcel.writeString(betradarStatisticsUrn)
    }

    // The parcel holds no file descriptors, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Android locates the creator through the static CREATOR field, which naming the companion
    // object provides.
    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            return Event(parcel)
        }

        /**
         * Creates a null-filled array of the requested size for parcelled arrays of events.
         */
        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }
}
