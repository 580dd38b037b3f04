/*
 * Holds one table row as a single nested data object, taken from the row's data key in the JSON.
 */
package pellenia.base.api.dto.statistics.table;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.ApiData;

public class StatisticsRow implements ApiData,Parcelable {

    @JsonProperty("data")
    private StatisticsRowData data;

    public StatisticsRow() {}

    public StatisticsRowData getData() {
        return data;
    }

    public void setData(StatisticsRowData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class name before the values, so a null data or a
        // StatisticsHeader subclass comes back as it went in.
        dest.writeParcelable(this.data, flags);
    }

    public static final Parcelable.Creator<StatisticsRow> CREATOR = new Parcelable.Creator<StatisticsRow>() {
        @Override
        public StatisticsRow createFromParcel(Parcel source) {
            return new StatisticsRow(source);
        }

        @Override
        public StatisticsRow[] newArray(int size) {
            return new StatisticsRow[size];
        }
    };

    private StatisticsRow(Parcel in) {
        // The class loader resolves the class name recorded by writeParcelable.
        this.data = in.readParcelable(StatisticsRowData.class.getClassLoader());
    }

}
