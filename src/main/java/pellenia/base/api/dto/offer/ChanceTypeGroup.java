/*
 * A named group of chance type identifiers, filled from JSON by Jackson through the Lombok no-args
 * constructor and setters. Lombok's @Data also generates the getters, equals, hashCode and
 * toString over all four fields. The Parcel constructor and writeToParcel must stay in the same
 * field order for the Parcelable round trip to work.
 */
package pellenia.base.api.dto.offer;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ChanceTypeGroup implements Parcelable, JsonData {

    @JsonProperty("ChanceTypeGroupID")
    private String chanceTypeGroupID;
    @JsonProperty("ChanceTypeGroupName")
    private String chanceTypeGroupName;
    @JsonProperty("RecordOrder")
    private String recordOrder;
    @JsonProperty("ChanceTypes")
    List<String> chanceTypes;

    /**
     * Leaves the group ID and the chance type list null.
     */
    public ChanceTypeGroup(String chanceTypeGroupName, String recordOrder) {
        this.chanceTypeGroupName = chanceTypeGroupName;
        this.recordOrder = recordOrder;
    }

    public ChanceTypeGroup(String chanceTypeGroupID, String chanceTypeGroupName, String recordOrder, List<String> chanceTypes) {
        this.chanceTypeGroupID = chanceTypeGroupID;
        this.chanceTypeGroupName = chanceTypeGroupName;
        this.recordOrder = recordOrder;
        this.chanceTypes = chanceTypes;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(chanceTypeGroupID);
        parcel.writeString(chanceTypeGroupName);
        parcel.writeString(recordOrder);
        // writeStringList accepts a null list, and createStringArrayList reads it back as null, so
        // an unset list survives the round trip.
        parcel.writeStringList(chanceTypes);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected ChanceTypeGroup(Parcel parcel) {
        this.chanceTypeGroupID = parcel.readString();
        this.chanceTypeGroupName = parcel.readString();
        this.recordOrder = parcel.readString();
        this.chanceTypes = parcel.createStringArrayList();
    }

    public static final Creator<ChanceTypeGroup> CREATOR = new Creator<ChanceTypeGroup>() {
        @Override
        public ChanceTypeGroup createFromParcel(Parcel parcel) {
            return new ChanceTypeGroup(parcel);
        }

        @Override
        public ChanceTypeGroup[] newArray(int i) {
            return new ChanceTypeGroup[i];
        }
    };
}
