/*
 * Holds one combination row of a ticket, bound from capitalized JSON keys onto private fields and
 * passed as a Parcelable. Values stay raw strings, and the winning state is kept as given rather
 * than parsed. writeToParcel and the Parcel constructor handle id, rate, bet, possible win, state
 * and pinned in the same order.
 */
package pellenia.base.api.dto.history.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

public class ApiTicketOddCombi implements JsonData, Parcelable {

    @JsonProperty("ID")
    private String id;

    @JsonProperty("Rate")
    private String ticketRate;

    @JsonProperty("Bet")
    private String bet;

    @JsonProperty("PosWin")
    private String posibleWin;

    /**
     * The JSON key "IsWinning" is stored as a string in the field named state.
     */
    @JsonProperty("IsWinning")
    private String state;

    /**
     * A payload without "Pinned" leaves this false.
     */
    @JsonProperty("Pinned")
    private boolean pinned;

    /**
     * Declaring the Parcel constructor removes the implicit no-arg constructor, so this one is
     * written out for Jackson to instantiate the class.
     */
    public ApiTicketOddCombi() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTicketRate() {
        return ticketRate;
    }

    public void setTicketRate(String ticketRate) {
        this.ticketRate = ticketRate;
    }

    public String getBet() {
        return bet;
    }

    public void setBet(String bet) {
        this.bet = bet;
    }

    public String getPosibleWin() {
        return posibleWin;
    }

    public void setPosibleWin(String posibleWin) {
        this.posibleWin = posibleWin;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean getPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    /**
     * Reads in the exact order writeToParcel writes; any change to one must be made to the other.
     */
    protected ApiTicketOddCombi(Parcel in) {
        this.id = in.readString();
        this.ticketRate = in.readString();
        this.bet = in.readString();
        this.posibleWin = in.readString();
        this.state = in.readString();
        this.pinned = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.ticketRate);
        dest.writeString(this.bet);
        dest.writeString(this.posibleWin);
        dest.writeString(this.state);
        // Stored as a byte, 1 for pinned and 0 otherwise; the reader treats any non-zero byte as
        // true.
        dest.writeByte((byte) (this.pinned ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild combination rows, including when
     * ApiHistoryTicket reads its oddsCombi list.
     */
    public static final Creator<ApiTicketOddCombi> CREATOR = new Creator<ApiTicketOddCombi>() {
        @Override
        public ApiTicketOddCombi createFromParcel(Parcel source) {
            return new ApiTicketOddCombi(source);
        }

        @Override
        public ApiTicketOddCombi[] newArray(int size) {
            return new ApiTicketOddCombi[size];
        }
    };
}
