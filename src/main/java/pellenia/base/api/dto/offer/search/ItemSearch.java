/*
 * Holds one search result bound from JSON through the capitalized property names, with all
 * fourteen values kept as plain strings. The same fields travel through a Parcel: writeToParcel
 * writes them in declaration order and the Parcel constructor reads them back in that order, so
 * the two methods must change together. Apart from getters and setters, the only derived value is
 * isLive, which turns the live-betting flag into a boolean.
 */
package pellenia.base.api.dto.offer.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.ApiData;

public class ItemSearch implements ApiData, Parcelable {
  /**
   * IDs, dates and flags are all stored as raw strings with no parsing, so a null from JSON stays
   * null and passes through the parcel unchanged.
   */
  @JsonProperty("Typ")
  private String typ;
  @JsonProperty("SportEventID")
  private String sportEventID;
  @JsonProperty("SportID")
  private String sportID;
  @JsonProperty("RegionID")
  private String regionID;
  @JsonProperty("LeagueCupID")
  private String leagueCupID;
  @JsonProperty("EventID")
  private String eventID;
  @JsonProperty("Name")
  private String name;
  @JsonProperty("ParentRegionName")
  private String parentRegionName;
  @JsonProperty("ParentSportName")
  private String parentSportName;
  /**
   * Raw flag that isLive reads; only the exact value "Y" counts as live.
   */
  @JsonProperty("LiveBetting")
  private String liveBetting;
  @JsonProperty("EventDate")
  private String eventDate;
  @JsonProperty("LiveBettingView")
  private String liveBettingView;
  @JsonProperty("ActualGamePartID")
  private String actualGamePartID;
  @JsonProperty("EventAnalyseID")
  private String eventAnalyseID;

  public ItemSearch() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The strings carry no tags, so the reader assigns them by position only; swapping two writes,
    // for example sportID and regionID, would silently swap those two values on the receiving
    // side.
    dest.writeString(this.typ);
    dest.writeString(this.sportEventID);
    dest.writeString(this.sportID);
    dest.writeString(this.regionID);
    dest.writeString(this.leagueCupID);
    dest.writeString(this.eventID);
    dest.writeString(this.name);
    dest.writeString(this.parentRegionName);
    dest.writeString(this.parentSportName);
    dest.writeString(this.liveBetting);
    dest.writeString(this.eventDate);
    dest.writeString(this.liveBettingView);
    dest.writeString(this.actualGamePartID);
    dest.writeString(this.eventAnalyseID);
  }

  /**
   * Reads the fourteen strings in exactly the order writeToParcel wrote them, so the first string
   * becomes typ and the last becomes eventAnalyseID.
   */
  protected ItemSearch(Parcel in) {
    this.typ = in.readString();
    this.sportEventID = in.readString();
    this.sportID = in.readString();
    this.regionID = in.readString();
    this.leagueCupID = in.readString();
    this.eventID = in.readString();
    this.name = in.readString();
    this.parentRegionName = in.readString();
    this.parentSportName = in.readString();
    this.liveBetting = in.readString();
    this.eventDate = in.readString();
    this.liveBettingView = in.readString();
    this.actualGamePartID = in.readString();
    this.eventAnalyseID = in.readString();
  }

  /**
   * Android uses createFromParcel to rebuild an item from its parcel, and newArray returns an
   * array whose slots are all null.
   */
  public static final Parcelable.Creator<ItemSearch> CREATOR = new Parcelable.Creator<ItemSearch>() {
    @Override
    public ItemSearch createFromParcel(Parcel source) {
      return new ItemSearch(source);
    }

    @Override
    public ItemSearch[] newArray(int size) {
      return new ItemSearch[size];
    }
  };

  public void setTyp(String typ) {
    this.typ = typ;
  }

  public void setSportEventID(String sportEventID) {
    this.sportEventID = sportEventID;
  }

  public void setSportID(String sportID) {
    this.sportID = sportID;
  }

  public void setRegionID(String regionID) {
    this.regionID = regionID;
  }

  public void setLeagueCupID(String leagueCupID) {
    this.leagueCupID = leagueCupID;
  }

  public void setEventID(String eventID) {
    this.eventID = eventID;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setParentRegionName(String parentRegionName) {
    this.parentRegionName = parentRegionName;
  }

  public void setParentSportName(String parentSportName) {
    this.parentSportName = parentSportName;
  }

  public void setLiveBetting(String liveBetting) {
    this.liveBetting = liveBetting;
  }

  public void setEventDate(String eventDate) {
    this.eventDate = eventDate;
  }

  public void setLiveBettingView(String liveBettingView) {
    this.liveBettingView = liveBettingView;
  }

  public void setActualGamePartID(String actualGamePartID) {
    this.actualGamePartID = actualGamePartID;
  }

  public void setEventAnalyseID(String eventAnalyseID) {
    this.eventAnalyseID = eventAnalyseID;
  }

  /**
   * Checks with a case-sensitive equals, so "Y" gives true while "y", "N", an empty string or null
   * all give false; the null check comes first, so a missing flag never throws.
   */
  public boolean isLive() {
    return liveBetting != null && liveBetting.equals("Y");
  }

  public String getTyp() {
    return typ;
  }

  public String getSportEventID() {
    return sportEventID;
  }

  public String getSportID() {
    return sportID;
  }

  public String getRegionID() {
    return regionID;
  }

  public String getLeagueCupID() {
    return leagueCupID;
  }

  public String getEventID() {
    return eventID;
  }

  public String getName() {
    return name;
  }

  public String getParentRegionName() {
    return parentRegionName;
  }

  public String getParentSportName() {
    return parentSportName;
  }

  public String getLiveBetting() {
    return liveBetting;
  }

  public String getEventDate() {
    return eventDate;
  }

  public String getLiveBettingView() {
    return liveBettingView;
  }

  public String getActualGamePartID() {
    return actualGamePartID;
  }

  public String getEventAnalyseID() {
    return eventAnalyseID;
  }
}
