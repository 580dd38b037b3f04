/*
 * Maps sub-table names to sub-tables in insertion order, so iteration follows the order entries
 * were put, both after Jackson fills it from a JSON object and after unparcelling.
 */
package pellenia.base.api.dto.statistics.table;

import android.os.Parcel;
import android.os.Parcelable;

import pellenia.base.api.ApiData;

import java.util.LinkedHashMap;

public class StatisticsTableMap extends LinkedHashMap<String,StatisticsSubTable> implements ApiData,Parcelable {

    public StatisticsTableMap() {
        // Empty
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeMap writes each key and sub-table together with their types, in iteration order.
        dest.writeMap(this);
    }

    public static final Parcelable.Creator<StatisticsTableMap> CREATOR = new Parcelable
            .Creator<StatisticsTableMap>() {
        @Override
        public StatisticsTableMap createFromParcel(Parcel source) {
            return new StatisticsTableMap(source);
        }

        @Override
        public StatisticsTableMap[] newArray(int size) {
            return new StatisticsTableMap[size];
        }
    };

    private StatisticsTableMap(Parcel in) {
        // readMap puts entries back in parcel order, using this loader to resolve
        // StatisticsSubTable.
        in.readMap(this,StatisticsTableMap.class.getClassLoader());
    }
}
