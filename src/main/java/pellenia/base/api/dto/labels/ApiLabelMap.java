/*
 * Holds a map from label keys to texts plus a default key, filled from JSON. In a Parcel it is
 * flattened into a count, then alternating key and value strings, then the default key.
 */
package pellenia.base.api.dto.labels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

import java.util.HashMap;
import java.util.Map;

public class ApiLabelMap implements JsonData, Parcelable {

    @JsonProperty("items")
    private Map<String, String> items;
    @JsonProperty("default")
    private String defaultKey;

    public ApiLabelMap() {
    }

    public Map<String, String> getItems() {
        return items;
    }

    public void setItems(Map<String, String> items) {
        this.items = items;
    }

    public String getDefaultKey() {
        return defaultKey;
    }

    public void setDefaultKey(String defaultKey) {
        this.defaultKey = defaultKey;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The entry count goes first so the reader knows how many key/value pairs follow. items
        // must be non-null here, since size() is called on it.
        dest.writeInt(this.items.size());
        for (Map.Entry<String, String> entry : this.items.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeString(this.defaultKey);
    }

    protected ApiLabelMap(Parcel in) {
        // Example: the map {a=A} with default key a is read as count 1, then a, then A, then a.
        // The rebuilt map is a HashMap, so its iteration order can differ from the map that was
        // written.
        int itemsSize = in.readInt();
        this.items = new HashMap<String, String>(itemsSize);
        for (int i = 0; i < itemsSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.items.put(key, value);
        }
        this.defaultKey = in.readString();
    }

    public static final Creator<ApiLabelMap> CREATOR = new Creator<ApiLabelMap>() {
        public ApiLabelMap createFromParcel(Parcel source) {
            return new ApiLabelMap(source);
        }

        public ApiLabelMap[] newArray(int size) {
            return new ApiLabelMap[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
