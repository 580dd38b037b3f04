/*
 * Describes one parameter group of a chance type: its ID, name, tooltip and two further text
 * fields. It is filled from JSON via the no-args constructor and the setters generated by Lombok's
 * @Data, and sent across Android components as a Parcelable. Lombok's @Builder also generates a
 * builder that creates instances through the five-argument constructor.
 */
package pellenia.base.api.dto.offer;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@Builder
public class ChanceTypeParamGroups implements Parcelable, JsonData {

    @JsonProperty("ParamGroupID")
    private String paramGroupID;
    @JsonProperty("ParamGroupName")
    private String paramGroupName;
    @JsonProperty("ParamGroupToolTip")
    private String paramGroupToolTip;
    @JsonProperty("TipClutch")
    private String tipClutch;
    @JsonProperty("HandicapMarker")
    private String handicapMarker;

    /**
     * Since a constructor is written here, Lombok's builder calls a constructor taking every field
     * in declaration order. This one fills that role, so its parameter order must keep following
     * the field order, or the builder would set the wrong values.
     */
    public ChanceTypeParamGroups(String paramGroupID, String paramGroupName, String paramGroupToolTip, String tipClutch, String handicapMarker) {
        this.paramGroupID = paramGroupID;
        this.paramGroupName = paramGroupName;
        this.paramGroupToolTip = paramGroupToolTip;
        this.tipClutch = tipClutch;
        this.handicapMarker = handicapMarker;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // All five fields are strings, and writeString accepts null, so unset fields are kept as
        // null.
        parcel.writeString(paramGroupID);
        parcel.writeString(paramGroupName);
        parcel.writeString(paramGroupToolTip);
        parcel.writeString(tipClutch);
        parcel.writeString(handicapMarker);
    }

    /**
     * Must read the five strings in the same order writeToParcel writes them, or the values land
     * in the wrong fields.
     */
    protected ChanceTypeParamGroups(Parcel parcel) {
        this.paramGroupID = parcel.readString();
        this.paramGroupName = parcel.readString();
        this.paramGroupToolTip = parcel.readString();
        this.tipClutch = parcel.readString();
        this.handicapMarker = parcel.readString();
    }

    /**
     * Android finds this field by its name to recreate instances from a Parcel.
     */
    public static final Creator<ChanceTypeParamGroups> CREATOR = new Creator<ChanceTypeParamGroups>() {
        @Override
        public ChanceTypeParamGroups createFromParcel(Parcel parcel) {
            return new ChanceTypeParamGroups(parcel);
        }

        @Override
        public ChanceTypeParamGroups[] newArray(int i) {
            return new ChanceTypeParamGroups[i];
        }
    };
}
