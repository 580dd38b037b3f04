/*
 * Holds one line of a statistics standings table: a team name and a set of totals, every one kept
 * as a String exactly as the JSON supplied it. Jackson binds the JSON keys to the fields through
 * @JsonProperty, including several keys with a league_ prefix that differ from their field names.
 * For parcelling, writeToParcel writes the eighteen fields in declaration order and readFromParcel
 * reads them back in the same order; the protected Parcel constructor delegates to readFromParcel
 * so StatisticsHeader can reuse it.
 */
package pellenia.base.api.dto.statistics.table;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.ApiData;

/**
 * Not final: StatisticsHeader extends it and relies on the protected constructor and the public
 * readFromParcel.
 */
public class StatisticsRowData implements ApiData,Parcelable {

    @JsonProperty("team")
    private String team;

    @JsonProperty("positionTotal")
    private String positionTotal;

    /**
     * A separate value from positionTotal, also a String, so ordering rows by it as a number means
     * parsing it first; string comparison would put 10 before 9.
     */
    @JsonProperty("sortPositionTotal")
    private String sortPositionTotal;

    /**
     * Like the other totals, this arrives as text; an absent JSON key leaves the field null, and
     * writeString carries that null through the parcel.
     */
    @JsonProperty("matchesTotal")
    private String matchesTotal;

    @JsonProperty("winTotal")
    private String winTotal;

    @JsonProperty("drawTotal")
    private String drawTotal;

    @JsonProperty("lossTotal")
    private String lossTotal;

    @JsonProperty("goalsTotal")
    private String goalsTotal;

    /**
     * Kept as a String, so a signed difference such as -3 needs parsing before any arithmetic.
     */
    @JsonProperty("goalDiffTotal")
    private String goalDiffTotal;

    @JsonProperty("pointsTotal")
    private String pointsTotal;

    /**
     * From here on the JSON keys use a league_ prefix with an underscore, so the annotation, not
     * the field name, decides which key Jackson reads.
     */
    @JsonProperty("league_matchesTotal")
    private String leagueMatchesTotal;

    @JsonProperty("league_winTotal")
    private String leagueWinTotal;

    @JsonProperty("league_lossNOTTotal")
    private String leagueLossNOTTotal;

    @JsonProperty("league_lossOverTimeTotal")
    private String leagueLossOverTimeTotal;

    @JsonProperty("league_pointsTotal")
    private String leaguePointsTotal;

    @JsonProperty("league_goalsForTotal")
    private String leagueGoalsForTotal;

    @JsonProperty("winOverTimeTotal")
    private String winOverTimeTotal;

    @JsonProperty("lossOverTimeTotal")
    private String lossOverTimeTotal;

    /**
     * Jackson creates instances through this no-argument constructor and then sets the private
     * annotated fields.
     */
    public StatisticsRowData() {}

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all eighteen fields in declaration order; readFromParcel must read in this same
        // order, and a field added here without a matching read there would shift every later
        // value by one slot.
        dest.writeString(this.team);
        dest.writeString(this.positionTotal);
        dest.writeString(this.sortPositionTotal);
        dest.writeString(this.matchesTotal);
        dest.writeString(this.winTotal);
        dest.writeString(this.drawTotal);
        dest.writeString(this.lossTotal);
        dest.writeString(this.goalsTotal);
        dest.writeString(this.goalDiffTotal);
        dest.writeString(this.pointsTotal);
        dest.writeString(this.leagueMatchesTotal);
        dest.writeString(this.leagueWinTotal);
        dest.writeString(this.leagueLossNOTTotal);
        dest.writeString(this.leagueLossOverTimeTotal);
        dest.writeString(this.leaguePointsTotal);
        dest.writeString(this.leagueGoalsForTotal);
        dest.writeString(this.winOverTimeTotal);
        dest.writeString(this.lossOverTimeTotal);
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getPositionTotal() {
        return positionTotal;
    }

    public void setPositionTotal(String positionTotal) {
        this.positionTotal = positionTotal;
    }

    public String getSortPositionTotal() {
        return sortPositionTotal;
    }

    public void setSortPositionTotal(String sortPositionTotal) {
        this.sortPositionTotal = sortPositionTotal;
    }

    public String getMatchesTotal() {
        return matchesTotal;
    }

    public void setMatchesTotal(String matchesTotal) {
        this.matchesTotal = matchesTotal;
    }

    public String getWinTotal() {
        return winTotal;
    }

    public void setWinTotal(String winTotal) {
        this.winTotal = winTotal;
    }

    public String getDrawTotal() {
        return drawTotal;
    }

    public void setDrawTotal(String drawTotal) {
        this.drawTotal = drawTotal;
    }

    public String getLossTotal() {
        return lossTotal;
    }

    public void setLossTotal(String lossTotal) {
        this.lossTotal = lossTotal;
    }

    public String getGoalsTotal() {
        return goalsTotal;
    }

    public void setGoalsTotal(String goalsTotal) {
        this.goalsTotal = goalsTotal;
    }

    public String getGoalDiffTotal() {
        return goalDiffTotal;
    }

    public void setGoalDiffTotal(String goalDiffTotal) {
        this.goalDiffTotal = goalDiffTotal;
    }

    public String getPointsTotal() {
        return pointsTotal;
    }

    public void setPointsTotal(String pointsTotal) {
        this.pointsTotal = pointsTotal;
    }

    public String getLeagueMatchesTotal() {
        return leagueMatchesTotal;
    }

    public void setLeagueMatchesTotal(String leagueMatchesTotal) {
        this.leagueMatchesTotal = leagueMatchesTotal;
    }

    public String getLeagueWinTotal() {
        return leagueWinTotal;
    }

    public void setLeagueWinTotal(String leagueWinTotal) {
        this.leagueWinTotal = leagueWinTotal;
    }

    public String getLeagueLossNOTTotal() {
        return leagueLossNOTTotal;
    }

    public void setLeagueLossNOTTotal(String leagueLossNOTTotal) {
        this.leagueLossNOTTotal = leagueLossNOTTotal;
    }

    public String getLeagueLossOverTimeTotal() {
        return leagueLossOverTimeTotal;
    }

    public void setLeagueLossOverTimeTotal(String leagueLossOverTimeTotal) {
        this.leagueLossOverTimeTotal = leagueLossOverTimeTotal;
    }

    public String getLeaguePointsTotal() {
        return leaguePointsTotal;
    }

    public void setLeaguePointsTotal(String leaguePointsTotal) {
        this.leaguePointsTotal = leaguePointsTotal;
    }

    public String getLeagueGoalsForTotal() {
        return leagueGoalsForTotal;
    }

    public void setLeagueGoalsForTotal(String leagueGoalsForTotal) {
        this.leagueGoalsForTotal = leagueGoalsForTotal;
    }

    public String getWinOverTimeTotal() {
        return winOverTimeTotal;
    }

    public void setWinOverTimeTotal(String winOverTimeTotal) {
        this.winOverTimeTotal = winOverTimeTotal;
    }

    public String getLossOverTimeTotal() {
        return lossOverTimeTotal;
    }

    public void setLossOverTimeTotal(String lossOverTimeTotal) {
        this.lossOverTimeTotal = lossOverTimeTotal;
    }

    /**
     * Rebuilds the base type only; a StatisticsHeader written with writeParcelable is rebuilt
     * through its own CREATOR instead.
     */
    public static final Parcelable.Creator<StatisticsRowData> CREATOR = new Parcelable.Creator<StatisticsRowData>() {
        @Override
        public StatisticsRowData createFromParcel(Parcel source) {
            return new StatisticsRowData(source);
        }

        @Override
        public StatisticsRowData[] newArray(int size) {
            return new StatisticsRowData[size];
        }
    };

    /**
     * Protected so the subclass constructor can call it; filling happens in readFromParcel rather
     * than inline, so one read sequence serves both classes.
     */
    protected StatisticsRowData(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Overwrites every field from the parcel's current position. Because the constructor calls it,
     * a subclass override runs before that subclass's own constructor body; the StatisticsHeader
     * override only calls this method, so no field is skipped.
     */
    public void readFromParcel(Parcel in) {
        this.team = in.readString();
        this.positionTotal = in.readString();
        this.sortPositionTotal = in.readString();
        this.matchesTotal = in.readString();
        this.winTotal = in.readString();
        this.drawTotal = in.readString();
        this.lossTotal = in.readString();
        this.goalsTotal = in.readString();
        this.goalDiffTotal = in.readString();
        this.pointsTotal = in.readString();
        this.leagueMatchesTotal = in.readString();
        this.leagueWinTotal = in.readString();
        this.leagueLossNOTTotal = in.readString();
        this.leagueLossOverTimeTotal = in.readString();
        this.leaguePointsTotal = in.readString();
        this.leagueGoalsForTotal = in.readString();
        this.winOverTimeTotal = in.readString();
        this.lossOverTimeTotal = in.readString();
    }

}
