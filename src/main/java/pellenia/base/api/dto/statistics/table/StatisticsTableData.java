/*
 * Holds a whole statistics table response: the league or cup it belongs to, a header row, the main
 * rows and a map of named sub-tables. Jackson binds each part from its JSON key, and the
 * Parcelable methods nest the parts' own parcelling, writing and reading them in one fixed order:
 * info, header, rows, tables.
 */
package pellenia.base.api.dto.statistics.table;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.ApiData;

import java.util.ArrayList;
import java.util.List;

public class StatisticsTableData implements ApiData, Parcelable {

    @JsonProperty("leagueInfo")
    private StatisticsInfo leagueInfo;

    @JsonProperty("header")
    private StatisticsHeader header;

    @JsonProperty("rows")
    private List<StatisticsRow> rows;

    @JsonProperty("tables")
    private StatisticsTableMap tables;

    public StatisticsTableData() {
    }

    public StatisticsInfo getLeagueInfo() {
        return leagueInfo;
    }

    public void setLeagueInfo(StatisticsInfo leagueInfo) {
        this.leagueInfo = leagueInfo;
    }

    public StatisticsHeader getHeader() {
        return header;
    }

    public void setHeader(StatisticsHeader header) {
        this.header = header;
    }

    public List<StatisticsRow> getRows() {
        return rows;
    }

    public void setRows(List<StatisticsRow> rows) {
        this.rows = rows;
    }

    public StatisticsTableMap getTables() {
        return tables;
    }

    public void setTables(StatisticsTableMap tables) {
        this.tables = tables;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // leagueInfo, header and tables go through writeParcelable, which records each class name
        // and writes a null part as null; the rows use writeTypedList instead.
        dest.writeParcelable(this.leagueInfo, flags);
        dest.writeParcelable(this.header, flags);
        dest.writeTypedList(this.rows);
        dest.writeParcelable(this.tables, flags);
    }

    public static final Parcelable.Creator<StatisticsTableData> CREATOR = new Parcelable.Creator<StatisticsTableData>() {
        @Override
        public StatisticsTableData createFromParcel(Parcel source) {
            return new StatisticsTableData(source);
        }

        @Override
        public StatisticsTableData[] newArray(int size) {
            return new StatisticsTableData[size];
        }
    };

    /**
     * Each read must stay in the order writeToParcel used; a mismatch would feed one part's bytes
     * to another part's reader.
     */
    private StatisticsTableData(Parcel in) {
        this.leagueInfo = in.readParcelable(StatisticsInfo.class.getClassLoader());
        this.header = in.readParcelable(StatisticsHeader.class.getClassLoader());
        // rows is always null here, so a new list is created for readTypedList to fill.
        if (this.rows == null) {
            this.rows = new ArrayList<StatisticsRow>();
        }
        in.readTypedList(this.rows, StatisticsRow.CREATOR);
        this.tables = in.readParcelable(StatisticsTableMap.class.getClassLoader());
    }

}
