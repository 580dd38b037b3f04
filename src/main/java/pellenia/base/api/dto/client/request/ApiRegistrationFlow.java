/*
 * A registration flow as a map from step key to ApiRegistrationStep. It can be read from the JSON
 * key "flow" or sent through an Android Parcel.
 */
package pellenia.base.api.dto.client.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

import java.util.HashMap;
import java.util.Map;

public class ApiRegistrationFlow implements JsonData, Parcelable {
    @JsonProperty("flow")
    public Map<String, ApiRegistrationStep> flow;

    public Map<String, ApiRegistrationStep> getFlow() {
        return flow;
    }

    public void setFlow(Map<String, ApiRegistrationStep> flow) {
        this.flow = flow;
    }

    public ApiRegistrationFlow() {
    }

    /**
     * Writes the entry count, then each key followed by its step. Two entries become 2, key1,
     * step1, key2, step2. The map must be non-null here, since size() is called on it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.flow.size());
        for (Map.Entry<String, ApiRegistrationStep> entry : this.flow.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }

    }

    /**
     * Reads the count first, then that many key and step pairs, in the order writeToParcel wrote
     * them. The result is a HashMap, so iteration order after the round trip need not match the
     * original.
     */
    protected ApiRegistrationFlow(Parcel in) {
        int flowSize = in.readInt();
        this.flow = new HashMap<>(flowSize);
        for (int i = 0; i < flowSize; i++) {
            String key = in.readString();
            // Uses the step class's own loader so the nested Parcelable can be found when the
            // parcel is read back.
            ApiRegistrationStep value = (ApiRegistrationStep) in.readParcelable(ApiRegistrationStep.class.getClassLoader());
            this.flow.put(key, value);
        }
    }

    public static final Creator<ApiRegistrationFlow> CREATOR = new Creator<ApiRegistrationFlow>() {
        @Override
        public ApiRegistrationFlow createFromParcel(Parcel in) {
            return new ApiRegistrationFlow(in);
        }

        @Override
        public ApiRegistrationFlow[] newArray(int size) {
            return new ApiRegistrationFlow[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
