/*
 * Holds one market of one event as flat fields that Jackson fills from PascalCase JSON keys, and
 * adds a few checks derived from them. isLive and isActive read the raw flag and status strings,
 * and setActive writes the status back. hasAnalyses, hasStatistics and hasLiveStream combine the
 * row's fields with the feature switches of a GlobalConfig, and a null config makes hasAnalyses,
 * hasLiveStream and the one-argument hasStatistics return false. getEventName(Team) splits the
 * event name into team names. To pass between Android components, writeToParcel writes every field
 * in a fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package pellenia.base.api.dto.offer.eventchancetype;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.ApiData;
import pellenia.base.api.dto.offer.OfferDetailData;
import pellenia.base.api.dto.offer.event.Event;
import pellenia.base.config.dto.GlobalConfig;
import pellenia.base.helpers.enums.ChanceTypeStatus;
import pellenia.base.helpers.enums.team.Team;

import timber.log.Timber;

/**
 * One offer row: an event together with one of its chance types (market) and that chance type's
 * status; top offers also carry the ids and rates of their main odds. Read from JSON and passed
 * between screens as a Parcelable.
 */
public class EventChanceType implements ApiData, Parcelable {

    @JsonProperty("EventChanceTypeID")
    private String eventChanceTypeID;

    /**
     * The status stays as raw text. isActive compares it with the name of ChanceTypeStatus.active,
     * and setActive overwrites it with the name of either active or suspended.
     */
    @JsonProperty("EventChanceTypeStatus")
    private String eventChanceTypeStatus;

    @JsonProperty("ChanceTypeID")
    private String chanceTypeID;

    @JsonProperty("ChanceTypeName")
    private String chanceTypeName;

    @JsonProperty("BetType")
    private String betType;

    @JsonProperty("ToolTip")
    private String toolTip;

    @JsonProperty("ParamGroupID")
    private String paramGroupID;

    @JsonProperty("ParamLimit")
    private String paramLimit;

    @JsonProperty("SideBet")
    private String sideBet;

    @JsonProperty("EventResultComment")
    private String eventResultComment;

    @JsonProperty("EventID")
    private String eventID;

    /**
     * getEventName(Team) splits this value on the literal " vs. ", including the spaces around it,
     * to get the home and away names.
     */
    @JsonProperty("EventName")
    private String eventName;

    @JsonProperty("EventDate")
    private String eventDate;

    /**
     * isLive is the only reader of this value, and only the exact text "Y" counts, so "y", "Yes"
     * or null all mean not live.
     */
    @JsonProperty("LiveBetting")
    private String liveBetting;

    @JsonProperty("SportEventID")
    private String sportEventID;

    @JsonProperty("SportID")
    private String sportID;

    @JsonProperty("RegionID")
    private String regionID;

    @JsonProperty("LeagueCupID")
    private String leagueCupID;

    @JsonProperty("EventLeagueCupID")
    private String eventLeagueCupID;

    @JsonProperty("Score")
    private String score;

    @JsonProperty("ActualGamePartID")
    private String actualGamePartID;

    @JsonProperty("ActualGamePartTime")
    private String actualGamePartTime;

    @JsonProperty("ActualGamePartStartTime")
    private String actualGamePartStartTime;

    @JsonProperty("LiveFeedReference")
    private String liveFeedReference;

    @JsonProperty("LiveBettingView")
    private String liveBettingView;

    @JsonProperty("AggregateScore")
    private String aggregateScore;

    @JsonProperty("SeriesResult")
    private String seriesResult;

    /**
     * This is a primitive boolean, so a missing key leaves it false. It is the first test in the
     * one-argument hasStatistics.
     */
    @JsonProperty("HasBetradarHostedStatistics")
    private boolean hasBetradarHostedStatistics;

    @JsonProperty("SeasonID")
    private String seasonID;

    /**
     * hasStatistics also requires this value to be non-null, though its content is never
     * inspected.
     */
    @JsonProperty("BetradarSportID")
    private String betradarSportID;

    /**
     * hasAnalyses tests only whether this is non-null; the id's value itself is not read.
     */
    @JsonProperty("EventAnalyseID")
    private String eventAnalyseID;

    /**
     * Stream, StreamProvider and ProviderStreamID together decide hasLiveStream: the provider must
     * be set, and then either an "MTX" provider needs a stream or any provider needs a provider
     * stream id.
     */
    @JsonProperty("Stream")
    private String stream;

    @JsonProperty("StreamProvider")
    private String streamProvider;

    @JsonProperty("ProviderStreamID")
    private String providerStreamID;

    /**
     * This is also a primitive boolean that defaults to false. It is carried through the Parcel
     * but no check in this class uses it.
     */
    @JsonProperty("HasMatchTracker")
    private boolean hasMatchTracker;

    @JsonProperty("BetBuilderID")
    private String betBuilderID;

    @JsonProperty("TopOddsID")
    private String topOddsID;

    /**
     * Each OddID pairs with the Rate of the same suffix, e.g. OddIDX2 with RateX2. All of them
     * stay unparsed strings here.
     */
    @JsonProperty("OddID1")
    private String oddId1;

    @JsonProperty("OddIDX")
    private String oddIdX;

    @JsonProperty("OddID2")
    private String oddId2;

    @JsonProperty("OddID1X")
    private String oddId1X;

    @JsonProperty("OddIDX2")
    private String oddIdX2;

    @JsonProperty("OddID12")
    private String oddId12;

    @JsonProperty("Rate1")
    private String rate1;

    @JsonProperty("RateX")
    private String rateX;

    @JsonProperty("Rate2")
    private String rate2;

    @JsonProperty("Rate1X")
    private String rate1X;

    @JsonProperty("RateX2")
    private String rateX2;

    @JsonProperty("Rate12")
    private String rate12;

    /** Display order of the market within its event. */
    @JsonProperty("Order")
    private int order;

    /**
     * Jackson needs this no-argument constructor to create the instance before it sets the
     * annotated fields.
     */
    public EventChanceType() {
    }

    public String getEventChanceTypeID() {
        return eventChanceTypeID;
    }

    public void setEventChanceTypeID(String eventChanceTypeID) {
        this.eventChanceTypeID = eventChanceTypeID;
    }

    public String getEventChanceTypeStatus() {
        return eventChanceTypeStatus;
    }

    /**
     * A status update can replace the raw text directly, and isActive then compares against
     * whatever is stored here.
     */
    public void setEventChanceTypeStatus(String eventChanceTypeStatus) {
        this.eventChanceTypeStatus = eventChanceTypeStatus;
    }

    public String getChanceTypeID() {
        return chanceTypeID;
    }

    public String getChanceTypeName() {
        return chanceTypeName;
    }

    public String getBetType() {
        return betType;
    }

    public String getToolTip() {
        return toolTip;
    }

    public String getParamGroupID() {
        return paramGroupID;
    }

    public String getParamLimit() {
        return paramLimit;
    }

    public String getSideBet() {
        return sideBet;
    }

    public String getEventResultComment() {
        return eventResultComment;
    }

    public String getEventID() {
        return eventID;
    }

    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getLiveBetting() {
        return liveBetting;
    }

    public String getSportEventID() {
        return sportEventID;
    }

    public String getSportID() {
        return sportID;
    }

    public void setSportID(String sportID) {
        this.sportID = sportID;
    }

    public String getRegionID() {
        return regionID;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    public String getLeagueCupID() {
        return leagueCupID;
    }

    public String getEventLeagueCupID() {
        return eventLeagueCupID;
    }

    public String getScore() {
        return score;
    }

    /**
     * Score and the game part fields below have setters, so an existing row can be updated in
     * place instead of being rebuilt.
     */
    public void setScore(String score) {
        this.score = score;
    }

    public String getActualGamePartID() {
        return actualGamePartID;
    }

    public void setActualGamePartID(String actualGamePartID) {
        this.actualGamePartID = actualGamePartID;
    }

    public String getActualGamePartTime() {
        return actualGamePartTime;
    }

    public void setActualGamePartTime(String actualGamePartTime) {
        this.actualGamePartTime = actualGamePartTime;
    }

    public String getActualGamePartStartTime() {
        return actualGamePartStartTime;
    }

    public void setActualGamePartStartTime(String actualGamePartStartTime) {
        this.actualGamePartStartTime = actualGamePartStartTime;
    }

    public String getLiveFeedReference() {
        return liveFeedReference;
    }

    public void setLiveFeedReference(String liveFeedReference) {
        this.liveFeedReference = liveFeedReference;
    }

    public String getLiveBettingView() {
        return liveBettingView;
    }

    public void setLiveBettingView(String liveBettingView) {
        this.liveBettingView = liveBettingView;
    }

    public String getAggregateScore() {
        return aggregateScore;
    }

    public String getSeriesResult() {
        return seriesResult;
    }

    public boolean getHasBetradarHostedStatistics() {
        return hasBetradarHostedStatistics;
    }

    public String getSeasonID() {
        return seasonID;
    }

    public void setSeasonID(String seasonID) {
        this.seasonID = seasonID;
    }

    public String getBetradarSportID() {
        return betradarSportID;
    }

    public String getEventAnalyseID() {
        return eventAnalyseID;
    }

    public void setEventAnalyseID(String eventAnalyseID) {
        this.eventAnalyseID = eventAnalyseID;
    }

    public String getStream() {
        return stream;
    }

    public String getStreamProvider() {
        return streamProvider;
    }

    public String getProviderStreamID() {
        return providerStreamID;
    }

    public boolean getHasMatchTracker() {
        return hasMatchTracker;
    }

    public String getBetBuilderID() {
        return betBuilderID;
    }

    public String getTopOddsID() {
        return topOddsID;
    }

    public String getOddId1() {
        return oddId1;
    }

    public String getOddIdX() {
        return oddIdX;
    }

    public String getOddId2() {
        return oddId2;
    }

    public String getOddId1X() {
        return oddId1X;
    }

    public String getOddIdX2() {
        return oddIdX2;
    }

    public String getOddId12() {
        return oddId12;
    }

    public String getRate1() {
        return rate1;
    }

    public String getRateX() {
        return rateX;
    }

    public String getRate2() {
        return rate2;
    }

    public String getRate1X() {
        return rate1X;
    }

    public String getRateX2() {
        return rateX2;
    }

    public String getRate12() {
        return rate12;
    }

    public int getOrder() {
        return order;
    }

    /**
     * The Home/Away team name: "Home FC vs. Away FC" gives "Home FC" for HOME and "Away FC" for
     * AWAY. A missing name or one without the separator gives "".
     */
    public String getEventName(Team team) {
        // Catching Throwable covers a null eventName, which throws NullPointerException, and a
        // missing second piece. In both cases the error is logged and the method falls through to
        // the empty string.
        try {
            // The team constants are compared with ==, so a null team simply matches neither
            // branch.
            if (Team.HOME == team) {
                // HOME takes the first piece, so a name without the separator comes back whole and
                // trimmed, e.g. "Grand Prix " gives "Grand Prix".
                return eventName.split(" vs. ")[0].trim();
            } else if (Team.AWAY == team) {
                // AWAY takes the second piece. A name with no separator splits into one piece, so
                // index 1 throws and "" is returned. With several separators, e.g. "A vs. B vs.
                // C", only "B" is returned.
                return eventName.split(" vs. ")[1].trim();
            }
        } catch (Throwable t) {
            Timber.e(t);
        }
        // The method reaches this line after a caught failure and for any team value other than
        // HOME or AWAY, including null.
        return "";
    }

    /**
     * Only the exact value "Y" counts as live.
     */
    @JsonIgnore
    public boolean isLive() {
        // Calling equals on the literal keeps a null liveBetting false instead of throwing.
        return "Y".equals(liveBetting);
    }

    /**
     * A chance type is active while its status is "active"; switching it off suspends it.
     */
    @JsonIgnore
    public boolean isActive() {
        // The order of this comparison tolerates null in the same way, so a null status is not
        // active. The stored text must match the enum constant's name exactly, case included.
        return ChanceTypeStatus.active.name().equals(eventChanceTypeStatus);
    }

    public void setActive(boolean active) {
        // setActive stores enum names, so isActive returns what was last set: true stores the
        // active name and false stores the suspended name. Any other status text received earlier
        // is overwritten.
        eventChanceTypeStatus = active ? ChanceTypeStatus.active.name() : ChanceTypeStatus.suspended.name();
    }

    public boolean hasAnalyses(GlobalConfig globalConfig) {
        // The conditions are evaluated left to right, so the config and its analysis section are
        // null-checked before getAllowed is called. For example, an analysis id with a config that
        // has no analysis section gives false.
        return eventAnalyseID != null && globalConfig != null && globalConfig.getAnalysis() != null
                && globalConfig.getAnalysis().getAllowed();
    }

    public boolean hasStatistics(GlobalConfig globalConfig) {
        // There are five conditions, checked left to right. The row's own flag and sport id come
        // first, so a row without hosted statistics returns false without reading the config.
        return hasBetradarHostedStatistics && betradarSportID != null && globalConfig != null
                && globalConfig.getStatistics() != null && globalConfig.getStatistics().getAllowed();
    }

    /**
     * Results variant: the detail's own event decides (it needs a season instead of the hosted
     * statistics flag); without a detail event this row's own flags decide.
     */
    public boolean hasStatistics(OfferDetailData offerDetail, GlobalConfig globalConfig) {
        // A null detail is handled the same way as a detail without an event.
        Event event = offerDetail != null ? offerDetail.getEvent() : null;
        if (event == null) {
            // With no detail event, the answer comes from this row's fields and the config.
            return hasStatistics(globalConfig);
        }
        // Here the answer comes only from the detail's event and the config; none of this row's
        // fields are consulted.
        return event.hasBetradarHostedStatisticsForResults(globalConfig);
    }

    /**
     * A live row has a stream when a provider is set and either the provider is "MTX" with a
     * stream or a provider stream id exists, and streams are allowed by the config.
     */
    public boolean hasLiveStream(GlobalConfig globalConfig) {
        // For example, provider "MTX" with a stream passes, provider "MTX" with no stream but a
        // provider stream id also passes, a null provider fails even when a stream id is set, and
        // a row that is not live fails before the provider is examined.
        return isLive() && streamProvider != null
                && (("MTX".equals(streamProvider) && stream != null) || providerStreamID != null)
                && globalConfig != null && globalConfig.getStreams() != null
                && globalConfig.getStreams().getAllowed();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Strings are written with writeString, which accepts null. The two booleans are written
        // as one byte each, and order is written as an int.
        dest.writeString(eventChanceTypeID);
        dest.writeString(eventChanceTypeStatus);
        dest.writeString(chanceTypeID);
        dest.writeString(chanceTypeName);
        dest.writeString(betType);
        dest.writeString(toolTip);
        dest.writeString(paramGroupID);
        dest.writeString(paramLimit);
        dest.writeString(sideBet);
        dest.writeString(eventResultComment);
        dest.writeString(eventID);
        dest.writeString(eventName);
        dest.writeString(eventDate);
        dest.writeString(liveBetting);
        dest.writeString(sportEventID);
        dest.writeString(sportID);
        dest.writeString(regionID);
        dest.writeString(leagueCupID);
        dest.writeString(eventLeagueCupID);
        dest.writeString(score);
        dest.writeString(actualGamePartID);
        dest.writeString(actualGamePartTime);
        dest.writeString(actualGamePartStartTime);
        dest.writeString(liveFeedReference);
        dest.writeString(liveBettingView);
        dest.writeString(aggregateScore);
        dest.writeString(seriesResult);
        // The boolean is written as byte 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(hasBetradarHostedStatistics ? (byte) 1 : (byte) 0);
        dest.writeString(seasonID);
        dest.writeString(betradarSportID);
        dest.writeString(eventAnalyseID);
        dest.writeString(stream);
        dest.writeString(streamProvider);
        dest.writeString(providerStreamID);
        dest.writeByte(hasMatchTracker ? (byte) 1 : (byte) 0);
        dest.writeString(betBuilderID);
        dest.writeString(topOddsID);
        dest.writeString(oddId1);
        dest.writeString(oddIdX);
        dest.writeString(oddId2);
        dest.writeString(oddId1X);
        dest.writeString(oddIdX2);
        dest.writeString(oddId12);
        dest.writeString(rate1);
        dest.writeString(rateX);
        dest.writeString(rate2);
        dest.writeString(rate1X);
        dest.writeString(rateX2);
        dest.writeString(rate12);
        // order is the last value written. A new field must be added both here and at the same
        // position in the Parcel constructor.
        dest.writeInt(order);
    }

    /**
     * Values are read in exactly the order writeToParcel wrote them. A read out of step shifts
     * every later field and can make readByte or readInt consume bytes that belong to a string.
     */
    protected EventChanceType(Parcel in) {
        eventChanceTypeID = in.readString();
        eventChanceTypeStatus = in.readString();
        chanceTypeID = in.readString();
        chanceTypeName = in.readString();
        betType = in.readString();
        toolTip = in.readString();
        paramGroupID = in.readString();
        paramLimit = in.readString();
        sideBet = in.readString();
        eventResultComment = in.readString();
        eventID = in.readString();
        eventName = in.readString();
        eventDate = in.readString();
        liveBetting = in.readString();
        sportEventID = in.readString();
        sportID = in.readString();
        regionID = in.readString();
        leagueCupID = in.readString();
        eventLeagueCupID = in.readString();
        score = in.readString();
        actualGamePartID = in.readString();
        actualGamePartTime = in.readString();
        actualGamePartStartTime = in.readString();
        liveFeedReference = in.readString();
        liveBettingView = in.readString();
        aggregateScore = in.readString();
        seriesResult = in.readString();
        hasBetradarHostedStatistics = in.readByte() != 0;
        seasonID = in.readString();
        betradarSportID = in.readString();
        eventAnalyseID = in.readString();
        stream = in.readString();
        streamProvider = in.readString();
        providerStreamID = in.readString();
        hasMatchTracker = in.readByte() != 0;
        betBuilderID = in.readString();
        topOddsID = in.readString();
        oddId1 = in.readString();
        oddIdX = in.readString();
        oddId2 = in.readString();
        oddId1X = in.readString();
        oddIdX2 = in.readString();
        oddId12 = in.readString();
        rate1 = in.readString();
        rateX = in.readString();
        rate2 = in.readString();
        rate1X = in.readString();
        rateX2 = in.readString();
        rate12 = in.readString();
        order = in.readInt();
    }

    /**
     * Android finds the Parcelable factory through this public static field named CREATOR, and it
     * needs the field to rebuild instances.
     */
    public static final Creator<EventChanceType> CREATOR = new Creator<EventChanceType>() {
        @Override
        public EventChanceType createFromParcel(Parcel source) {
            return new EventChanceType(source);
        }

        @Override
        public EventChanceType[] newArray(int size) {
            // Returns an array of the requested size whose elements are all null.
            return new EventChanceType[size];
        }
    };
}
