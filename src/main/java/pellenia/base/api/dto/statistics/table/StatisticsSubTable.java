/*
 * Names one sub-table and holds its rows, bound from JSON by Jackson and parcelled as the name
 * followed by the row list.
 */
package pellenia.base.api.dto.statistics.table;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.ApiData;

import java.util.ArrayList;
import java.util.List;

public class StatisticsSubTable implements ApiData,Parcelable {

    @JsonProperty("name")
    private String name;

    @JsonProperty("rows")
    private List<StatisticsRow> rows;

    public StatisticsSubTable() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<StatisticsRow> getRows() {
        return rows;
    }

    public void setRows(List<StatisticsRow> rows) {
        this.rows = rows;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // writeTypedList writes the count and then each row's own writeToParcel output, so the
        // reading side needs the row CREATOR rather than a class loader.
        dest.writeTypedList(this.rows);
    }

    public static final Parcelable.Creator<StatisticsSubTable> CREATOR = new Parcelable.Creator<StatisticsSubTable>() {
        @Override
        public StatisticsSubTable createFromParcel(Parcel source) {
            return new StatisticsSubTable(source);
        }

        @Override
        public StatisticsSubTable[] newArray(int size) {
            return new StatisticsSubTable[size];
        }
    };

    private StatisticsSubTable(Parcel in) {
        this.name = in.readString();
        // rows has no initializer, so it is always null here and a fresh list is always made;
        // readTypedList fills the list it is given instead of returning one.
        if (this.rows == null) {
            this.rows = new ArrayList<StatisticsRow>();
        }
        in.readTypedList(this.rows, StatisticsRow.CREATOR);
    }

}
