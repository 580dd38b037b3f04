/*
 * Describes which sport, region, league or cup and season a statistics table belongs to, as bound
 * from JSON by Jackson through the annotated fields. The same values travel between Android
 * components as a Parcelable: writeToParcel and the private Parcel constructor walk the ten fields
 * in one fixed order, and CREATOR is how readParcelable rebuilds an instance. The three numeric
 * ids are boxed Integers, so each can be absent, while the other seven fields are Strings.
 */
package pellenia.base.api.dto.statistics.table;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.ApiData;

public class StatisticsInfo implements ApiData,Parcelable {

    @JsonProperty("sport")
    private String sport;

    @JsonProperty("sportId")
    private Integer sportId;

    @JsonProperty("sportSystemName")
    private String sportSystemName;

    @JsonProperty("regionId")
    private Integer regionId;

    @JsonProperty("regionSystemName")
    private String regionSystemName;

    @JsonProperty("region")
    private String region;

    @JsonProperty("leagueCupId")
    private Integer leagueCupId;

    @JsonProperty("leagueCupSystemName")
    private String leagueCupSystemName;

    @JsonProperty("leagueCup")
    private String leagueCup;

    /**
     * Unlike the three ids above, the season id is a String and is parcelled with writeString.
     */
    @JsonProperty("seasonID")
    private String seasonID;

    public String getSport() {
        return sport;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public Integer getSportId() {
        return sportId;
    }

    public void setSportId(Integer sportId) {
        this.sportId = sportId;
    }

    public String getSportSystemName() {
        return sportSystemName;
    }

    public void setSportSystemName(String sportSystemName) {
        this.sportSystemName = sportSystemName;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public String getRegionSystemName() {
        return regionSystemName;
    }

    public void setRegionSystemName(String regionSystemName) {
        this.regionSystemName = regionSystemName;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Integer getLeagueCupId() {
        return leagueCupId;
    }

    public void setLeagueCupId(Integer leagueCupId) {
        this.leagueCupId = leagueCupId;
    }

    public String getLeagueCupSystemName() {
        return leagueCupSystemName;
    }

    public void setLeagueCupSystemName(String leagueCupSystemName) {
        this.leagueCupSystemName = leagueCupSystemName;
    }

    public String getLeagueCup() {
        return leagueCup;
    }

    public void setLeagueCup(String leagueCup) {
        this.leagueCup = leagueCup;
    }

    public String getSeasonID() {
        return seasonID;
    }

    public void setSeasonID(String seasonID) {
        this.seasonID = seasonID;
    }

    /**
     * Jackson needs this no-argument constructor to create the object before assigning the
     * annotated private fields.
     */
    public StatisticsInfo(){}

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the reads in the private constructor exactly; a parcel
        // carries no field names, so swapping two writes would load each value into the wrong
        // field.
        dest.writeString(this.sport);
        // writeValue keeps the Integer boxed, so a null sportId, regionId or leagueCupId is
        // written as null.
        dest.writeValue(this.sportId);
        dest.writeString(this.sportSystemName);
        dest.writeValue(this.regionId);
        dest.writeString(this.regionSystemName);
        dest.writeString(this.region);
        dest.writeValue(this.leagueCupId);
        dest.writeString(this.leagueCupSystemName);
        dest.writeString(this.leagueCup);
        dest.writeString(this.seasonID);
    }

    /**
     * Android finds this static field by name when it rebuilds the object, for example in the
     * readParcelable call in StatisticsTableData.
     */
    public static final Parcelable.Creator<StatisticsInfo> CREATOR = new Parcelable.Creator<StatisticsInfo>() {
        @Override
        public StatisticsInfo createFromParcel(Parcel source) {
            return new StatisticsInfo(source);
        }

        @Override
        public StatisticsInfo[] newArray(int size) {
            return new StatisticsInfo[size];
        }
    };

    /**
     * Reads the ten values back in the order writeToParcel wrote them, using readString for each
     * writeString and readValue for each writeValue, since the two encodings differ.
     */
    private StatisticsInfo(Parcel in) {
        this.sport = in.readString();
        // Read back as boxed Integer values, so a null id stays null after unparcelling.
        this.sportId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sportSystemName = in.readString();
        this.regionId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.regionSystemName = in.readString();
        this.region = in.readString();
        this.leagueCupId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.leagueCupSystemName = in.readString();
        this.leagueCup = in.readString();
        this.seasonID = in.readString();
    }

}
