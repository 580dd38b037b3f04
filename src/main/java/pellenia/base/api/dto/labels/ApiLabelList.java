/*
 * Holds a list of string label items plus a default value, read from JSON and passable as a
 * Parcelable. The parcel form is the string list followed by the default string.
 */
package pellenia.base.api.dto.labels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

import java.util.LinkedList;
import java.util.List;

public class ApiLabelList implements JsonData, Parcelable {

    @JsonProperty("items")
    public List<String> items;
    @JsonProperty("default")
    public String defaultValue;

    /**
     * Starts with an empty list, so getItems does not return null unless setItems or Jackson later
     * assigns null.
     */
    public ApiLabelList() {
        this.items = new LinkedList<>();
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.items);
        dest.writeString(this.defaultValue);
    }

    protected ApiLabelList(Parcel in) {
        // Reads back in write order: first the string list, then the default value.
        this.items = in.createStringArrayList();
        this.defaultValue = in.readString();
    }

    public static final Creator<ApiLabelList> CREATOR = new Creator<ApiLabelList>() {
        public ApiLabelList createFromParcel(Parcel source) {
            return new ApiLabelList(source);
        }

        public ApiLabelList[] newArray(int size) {
            return new ApiLabelList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
