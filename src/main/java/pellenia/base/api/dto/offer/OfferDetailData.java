/*
 * Holds the detail of a single offer, filled from JSON through the capitalized property names, and
 * lets Android carry the whole object between components as a Parcel. The two descriptor fields
 * have no JSON mapping and are set through their setters. writeToParcel and the Parcel constructor
 * form a pair that must stay in lockstep: descriptor ordinals, event, event chance types as one
 * serialized string, odds, count-prefixed labels, two Serializable maps, then two typed lists.
 * CREATOR is the entry point Android uses to rebuild an instance through that constructor.
 */
package pellenia.base.api.dto.offer;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.ApiData;
import pellenia.base.api.ApiManager;
import pellenia.base.api.Marshaller;
import pellenia.base.api.dto.enums.DataDescriptor;
import pellenia.base.api.dto.enums.DataSubDescriptor;
import pellenia.base.api.dto.offer.event.Event;
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.offer.labels.Label;
import pellenia.base.api.dto.offer.odds.Odd;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OfferDetailData implements ApiData, Parcelable {
  @JsonProperty("Event")
  public Event event;
  @JsonProperty("EventChanceTypes")
  public LinkedHashMap<String, EventChanceType> eventChanceTypes;
  @JsonProperty("Odds")
  public List<Odd> odds;
  @JsonProperty("Labels")
  public Map<String, Label> labels;
  @JsonProperty("BetradarTeams")
  public LinkedHashMap<String, String> betradarTeams;

  /**
   * Gives true only when the map exists and has at least one entry, so a null map and an empty map
   * both count as absent.
   */
  public boolean existBetradarTeams() {
    return betradarTeams != null && betradarTeams.isEmpty() == false;
  }

  @JsonProperty("LocalizedTips")
  public LinkedHashMap<String, String> localizedTips;
  @JsonProperty("ChanceTypeGroups")
  public List<ChanceTypeGroup> chanceTypeGroups;
  @JsonProperty("ChanceTypeParamGroups")
  public List<ChanceTypeParamGroups> chanceTypeParamGroups;
  /**
   * These two fields are parceled as enum ordinals, with -1 standing for null.
   */
  DataDescriptor descriptor;
  DataSubDescriptor subDescriptor;

  public OfferDetailData() {
  }

  public DataDescriptor getDescriptor() {
    return descriptor;
  }

  public void setDescriptor(DataDescriptor descriptor) {
    this.descriptor = descriptor;
  }

  public DataSubDescriptor getSubDescriptor() {
    return subDescriptor;
  }

  public void setSubDescriptor(DataSubDescriptor subDescriptor) {
    this.subDescriptor = subDescriptor;
  }

  public Event getEvent() {
    return event;
  }

  public void setEvent(Event event) {
    this.event = event;
  }

  public LinkedHashMap<String, EventChanceType> getEventChanceTypes() {
    return eventChanceTypes;
  }

  public void setEventChanceTypes(LinkedHashMap<String, EventChanceType> eventChanceTypes) {
    this.eventChanceTypes = eventChanceTypes;
  }

  public List<Odd> getOdds() {
    return odds;
  }

  public void setOdds(List<Odd> odds) {
    this.odds = odds;
  }

  public Map<String, Label> getLabels() {
    return labels;
  }

  public void setLabels(Map<String, Label> labels) {
    this.labels = labels;
  }

  public LinkedHashMap<String, String> getBetradarTeams() {
    return betradarTeams;
  }

  public void setBetradarTeams(LinkedHashMap<String, String> betradarTeams) {
    this.betradarTeams = betradarTeams;
  }

  public LinkedHashMap<String, String> getLocalizedTips() {
    return localizedTips;
  }

  public void setLocalizedTips(LinkedHashMap<String, String> localizedTips) {
    this.localizedTips = localizedTips;
  }

  public List<ChanceTypeGroup> getChanceTypeGroups() {
    return chanceTypeGroups;
  }

  public void setChanceTypeGroups(List<ChanceTypeGroup> chanceTypeGroups) {
    this.chanceTypeGroups = chanceTypeGroups;
  }

  public List<ChanceTypeParamGroups> getChanceTypeParamGroups() {
    return chanceTypeParamGroups;
  }

  public void setChanceTypeParamGroups(List<ChanceTypeParamGroups> chanceTypeParamGroups) {
    this.chanceTypeParamGroups = chanceTypeParamGroups;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The constructor decodes an ordinal with values()[ordinal], so ordinal 2 becomes the enum's
    // third constant; reordering constants while parcels are in flight would change the decoded
    // value.
    dest.writeInt(this.descriptor == null ? -1 : this.descriptor.ordinal());
    dest.writeInt(this.subDescriptor != null ? this.subDescriptor.ordinal() : -1);
    dest.writeParcelable(this.event, flags);
    // The chance-type map goes through ApiManager's serializer and is written as one string, and
    // the constructor turns it back with deserializeApiResponse and a Marshaller.
    String serializeApiResponse = (String) ApiManager.newInstance().serializeApiResponse(
        this.eventChanceTypes);
    dest.writeString(serializeApiResponse);
    // A null list is written as a marker that createTypedArrayList reads back as null, so null and
    // empty lists stay distinct.
    dest.writeTypedList(this.odds);
    // The count is written first so the reader knows how many key/label pairs follow. A null
    // labels map is written as a count of -1.
    dest.writeInt(this.labels == null ? -1 : this.labels.size());
    if (this.labels != null) for (Map.Entry<String, Label> entry : this.labels.entrySet()) {
      dest.writeString(entry.getKey());
      dest.writeParcelable(entry.getValue(), flags);
    }
    // Both string maps are written as Serializable and cast back to LinkedHashMap when read.
    dest.writeSerializable(this.betradarTeams);
    dest.writeSerializable(this.localizedTips);
    // These two lists come last and must be read in this same order.
    dest.writeTypedList(this.chanceTypeGroups);
    dest.writeTypedList(this.chanceTypeParamGroups);
  }

  /**
   * Reads each value at the position writeToParcel wrote it, so any new field has to be added at
   * matching positions in both methods.
   */
  protected OfferDetailData(Parcel in) {
    int tmpDescriptor = in.readInt();
    this.descriptor = tmpDescriptor == -1 ? null : DataDescriptor.values()[tmpDescriptor];
    int tmpSubDescriptor = in.readInt();
    this.subDescriptor =
        tmpSubDescriptor == -1 ? null : DataSubDescriptor.values()[tmpSubDescriptor];
    this.event = in.readParcelable(Event.class.getClassLoader());
    Marshaller<LinkedHashMap<String, EventChanceType>> marshaller = new Marshaller<>();
    LinkedHashMap<String, EventChanceType> eventChanceTypes = new LinkedHashMap<>();
    this.eventChanceTypes = ApiManager.newInstance().deserializeApiResponse(in.readString(), marshaller);
    this.odds = in.createTypedArrayList(Odd.CREATOR);
    int labelsSize = in.readInt();
    // A count of -1 gives a null map, and the loop below then runs zero times because 0 < -1 is
    // false; a count of 3 reads three key/label pairs into a presized HashMap.
    this.labels = labelsSize == -1 ? null : new HashMap<String, Label>(labelsSize);
    for (int i = 0; i < labelsSize; i++) {
      String key = in.readString();
      pellenia.base.api.dto.offer.labels.Label value = in.readParcelable(
          pellenia.base.api.dto.offer.labels.Label.class.getClassLoader());
      // The map is rebuilt as a HashMap whatever Map type was written, so keys and values come
      // back but iteration order is not carried over.
      this.labels.put(key, value);
    }
    this.betradarTeams = (LinkedHashMap<String, String>) in.readSerializable();
    this.localizedTips = (LinkedHashMap<String, String>) in.readSerializable();
    this.chanceTypeGroups = in.createTypedArrayList(ChanceTypeGroup.CREATOR);
    this.chanceTypeParamGroups = in.createTypedArrayList(ChanceTypeParamGroups.CREATOR);
  }

  /**
   * Android calls createFromParcel to rebuild an instance, and newArray returns an array whose
   * slots are all null.
   */
  public static final Parcelable.Creator<OfferDetailData> CREATOR =
      new Parcelable.Creator<OfferDetailData>() {
        @Override
        public OfferDetailData createFromParcel(Parcel source) {
          return new OfferDetailData(source);
        }

        @Override
        public OfferDetailData[] newArray(int size) {
          return new OfferDetailData[size];
        }
      };
}
