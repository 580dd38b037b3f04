/*
 * A header row of a statistics table: it extends the plain row data without adding fields, so
 * Jackson fills it and the parcel carries exactly the parent's values in the parent's order.
 */
package pellenia.base.api.dto.statistics.table;

import android.os.Parcel;
import android.os.Parcelable;

public class StatisticsHeader extends StatisticsRowData {

    public StatisticsHeader() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<StatisticsHeader> CREATOR = new Parcelable.Creator<StatisticsHeader>() {
        @Override
        public StatisticsHeader createFromParcel(Parcel source) {
            return new StatisticsHeader(source);
        }

        @Override
        public StatisticsHeader[] newArray(int size) {
            return new StatisticsHeader[size];
        }
    };

    /**
     * The parent constructor calls readFromParcel, which dispatches to the override below and from
     * there back to the parent.
     */
    private StatisticsHeader(Parcel in) {
        super(in);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
    }
}
