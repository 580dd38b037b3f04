/*
 * A single registration step: an id plus a string-to-string data map. It is filled from JSON or
 * moved through an Android Parcel.
 */
package pellenia.base.api.dto.client.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

import java.util.HashMap;
import java.util.Map;

public class ApiRegistrationStep implements JsonData, Parcelable {
    @JsonProperty("id")
    public String id;
    @JsonProperty("data")
    public Map<String, String> data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Map<String, String> getData() {
        return data;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }

    public ApiRegistrationStep() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is id, then the entry count, then alternating keys and values. An id of "a"
        // with data {x=1} becomes "a", 1, "x", "1". The data map must be non-null, because size()
        // is called on it.
        dest.writeString(id);
        dest.writeInt(this.data.size());
        for (Map.Entry<String, String> entry : this.data.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    /**
     * Mirrors writeToParcel's order exactly: id, then the count, then the pairs. It presizes a
     * HashMap with the count.
     */
    protected ApiRegistrationStep(Parcel in) {

        id = in.readString();
        int dataSize = in.readInt();
        this.data = new HashMap<>(dataSize);
        for (int i = 0; i < dataSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.data.put(key, value);
        }
    }

    public static final Creator<ApiRegistrationStep> CREATOR = new Creator<ApiRegistrationStep>() {
        @Override
        public ApiRegistrationStep createFromParcel(Parcel in) {
            return new ApiRegistrationStep(in);
        }

        @Override
        public ApiRegistrationStep[] newArray(int size) {
            return new ApiRegistrationStep[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
