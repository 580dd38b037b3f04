/*
 * One menu entry, read from JSON with capitalised keys and also passed between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel form a pair that must handle the same
 * fields in the same order. The nested Type enum turns an identifier into an image file name.
 */
package pellenia.base.api.dto.menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

public class MenuDataItem implements JsonData, Parcelable {
    @JsonProperty("Typ")
    public String typ;
    @JsonProperty("ID")
    public String id;
    @JsonProperty("Name")
    public String name;
    @JsonProperty("EventCount")
    public String eventCount;
    @JsonProperty("Order")
    public Integer order;
    @JsonProperty("ParentID")
    public String parentId;
    /**
     * A primitive, so a missing key leaves it false rather than null.
     */
    @JsonProperty("HasStatistics")
    public boolean hasStatistics;
    @JsonProperty("CurrentSeasonID")
    public String currentSeasonID;
    @JsonProperty("CountryID")
    public String countryId;

    public MenuDataItem() {
    }

    /**
     * Leaves every field except these three null, and hasStatistics false.
     */
    public MenuDataItem(String typ, String id, String name) {
        this.typ = typ;
        this.id = id;
        this.name = name;
    }

    public MenuDataItem(String typ, String id, String name, String eventCount, Integer order, String parentId, boolean hasStatistics, String currentSeasonID, String countryId) {
        this.typ = typ;
        this.id = id;
        this.name = name;
        this.eventCount = eventCount;
        this.order = order;
        this.parentId = parentId;
        this.hasStatistics = hasStatistics;
        this.currentSeasonID = currentSeasonID;
        this.countryId = countryId;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field on one side without the other shifts every later value.
     */
    protected MenuDataItem(Parcel in) {
        typ = in.readString();
        id = in.readString();
        name = in.readString();
        eventCount = in.readString();
        // readValue restores a null order as null.
        order = (Integer) in.readValue(Integer.class.getClassLoader());
        parentId = in.readString();
        // The boolean travels as an int, where 1 means true and any other value false.
        hasStatistics = in.readInt() == 1;
        currentSeasonID = in.readString();
        countryId = in.readString();
    }

    public String getTyp() {
        return typ;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEventCount() {
        return eventCount;
    }

    public void setEventCount(String eventCount) {
        this.eventCount = eventCount;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isHasStatistics() {
        return hasStatistics;
    }

    public void setHasStatistics(boolean hasStatistics) {
        this.hasStatistics = hasStatistics;
    }

    public String getCurrentSeasonID() {
        return currentSeasonID;
    }

    public void setCurrentSeasonID(String currentSeasonID) {
        this.currentSeasonID = currentSeasonID;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(typ);
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(eventCount);
        // writeValue keeps a null order, so order may be unset when the item is parcelled.
        parcel.writeValue(order);
        parcel.writeString(parentId);
        parcel.writeInt(hasStatistics ? 1 : 0);
        parcel.writeString(currentSeasonID);
        parcel.writeString(countryId);
    }

    /**
     * Android looks up this static field by name to rebuild items from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<MenuDataItem> CREATOR = new Creator<MenuDataItem>() {
        @Override
        public MenuDataItem createFromParcel(Parcel in) {
            return new MenuDataItem(in);
        }

        @Override
        public MenuDataItem[] newArray(int size) {
            return new MenuDataItem[size];
        }
    };

    /**
     * Each constant holds a file name template with one %s slot.
     */
    public enum Type {
        SP("sport_%s.png"),
        SE("sport_event_%s.png");

        String template;

        public String getTemplate() {
            return template;
        }

        Type(String template) {
            this.template = template;
        }

        /**
         * Fills the template's slot with arg, so SP.format("7") gives "sport_7.png"; a null arg
         * gives "sport_null.png".
         */
        public String format(String arg) {
            return String.format(template, arg);
        }
    }
}
