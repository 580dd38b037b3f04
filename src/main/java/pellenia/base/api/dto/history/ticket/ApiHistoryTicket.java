/*
 * Holds one ticket from the history list, bound by Jackson from JSON and passed between Android
 * components as a Parcelable. Amounts, rates and wins stay raw strings; only
 * getPosiblePelleniaBonusDouble parses one, falling back to 0. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, with sentinels for null ticketId,
 * date and status. CREATOR connects the Parcel constructor to Android's unparceling.
 */
package pellenia.base.api.dto.history.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import pellenia.base.api.json.JsonData;
import pellenia.base.api.serializers.DateTimeLongFormatDeserializer;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ApiHistoryTicket implements JsonData, Parcelable {

    @JsonProperty("ticketCode")
    public String ticketCode;

    @JsonProperty("ticketType")
    public String ticketType;

    @JsonProperty("ticketId")
    public Long ticketId;

    @JsonProperty("ticketNumber")
    public String ticketNumber;

    /**
     * Parsed from JSON by DateTimeLongFormatDeserializer; in a parcel it travels as epoch
     * milliseconds, with -1 meaning null.
     */
    @JsonProperty("date")
    @JsonDeserialize(using = DateTimeLongFormatDeserializer.class)
    public Date date;

    @JsonProperty("currency")
    public String currency;

    @JsonProperty("winValue")
    public String winValue;

    @JsonProperty("tipOfTheDayDefaultDescription")
    public String tipOfTheDayDescription;

    @JsonProperty("securityLevel")
    public String securityLevel;

    /**
     * Parcelled as its ordinal and rebuilt with History.values(), so both sides need the same
     * constant order.
     */
    @JsonProperty("status")
    public History status;

    @JsonProperty("info")
    public String info;

    @JsonProperty("bet")
    public String bet;

    /**
     * JSON key "overallBet" maps to the field spelled overalBet.
     */
    @JsonProperty("overallBet")
    public String overalBet;

    @JsonProperty("rate")
    public String rate;

    @JsonProperty("possibleRate")
    public String possibleRate;

    @JsonProperty("win")
    public String win;

    @JsonProperty("possibleWin")
    public String possibleWin;

    @JsonProperty("possibleWinValue")
    public String possibleWinValue;

    @JsonProperty("isNoRiskTicket")
    public boolean isNoRiskTicket;

    @JsonProperty("isFreeBetTicket")
    public boolean isFreeBetTicket;

    @JsonProperty("isShareable")
    public boolean isShareable;

    @JsonProperty("isBuyBackTicket")
    public boolean isBuyBackTicket;

    /**
     * JSON key "isCompensationTicket" maps to the field spelled isComponsationTicket.
     */
    @JsonProperty("isCompensationTicket")
    public boolean isComponsationTicket;

    @JsonProperty("pelleniaBonus")
    public String pelleniaBonus;

    @JsonProperty("possiblePelleniaBonus")
    public String possiblePelleniaBonus;

    /**
     * Returns 0 when the string is null or does not parse, for example "12.5" gives 12.5 while
     * "abc" throws inside Double.valueOf, is caught, and gives 0.0.
     */
    public Double getPosiblePelleniaBonusDouble() {
        try {
            if (possiblePelleniaBonus == null) {
                return 0D;
            }
            return Double.valueOf(possiblePelleniaBonus);
        } catch (Throwable throwable) {
            return 0D;
        }
    }

    @JsonProperty("winDate")
    public String winDate;

    @JsonProperty("odds")
    public List<ApiTicketOdd> odds;

    /**
     * This key starts with a capital letter, unlike the other keys of this class.
     */
    @JsonProperty("OddsCombi")
    public List<ApiTicketOddCombi> oddsCombi;

    /**
     * Starting odds as an empty list means a payload without "odds" yields an empty list rather
     * than null; oddsCombi gets no default and stays null in that case.
     */
    public ApiHistoryTicket() {
        odds = new LinkedList<ApiTicketOdd>();
    }

    /**
     * Parcel data is read back strictly in sequence, so any field added here must be added at the
     * same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ticketType);
        // A null id is written as flag 0 plus a placeholder long, so the layout stays the same and
        // the reader can discard the long.
        if (this.ticketId == null) {
            dest.writeByte((byte) 0);
            dest.writeLong(0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.ticketId);
        }
        dest.writeString(this.ticketCode);
        dest.writeString(this.ticketNumber);
        // -1 stands in for a null date; the constructor turns -1 back into null.
        dest.writeLong(date != null ? date.getTime() : -1);
        dest.writeString(this.currency);
        dest.writeString(this.bet);
        dest.writeString(this.rate);
        dest.writeString(this.possibleRate);
        dest.writeString(this.win);
        dest.writeString(this.overalBet);
        dest.writeString(this.possibleWin);
        dest.writeString(this.possibleWinValue);
        // Writes the ordinal, or -1 for null; e.g. won is written as 3.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeString(this.info);
        dest.writeString(this.pelleniaBonus);
        dest.writeString(this.possiblePelleniaBonus);
        // Lists are written with writeList and read back by readList into fresh ArrayLists using
        // the element classes' loaders.
        dest.writeList(this.odds);
        dest.writeList(this.oddsCombi);
        // Booleans travel as single bytes, 1 for true and 0 for false.
        dest.writeByte(this.isNoRiskTicket ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFreeBetTicket ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBuyBackTicket ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isComponsationTicket ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShareable ? (byte) 1 : (byte) 0);
        dest.writeString(this.winDate);
        dest.writeString(this.winValue);
        dest.writeString(this.securityLevel);
        dest.writeString(this.tipOfTheDayDescription);
    }

    /**
     * Mirrors writeToParcel step for step; reading any field out of order would shift every value
     * after it.
     */
    protected ApiHistoryTicket(Parcel in) {
        this.ticketType = in.readString();
        if (in.readByte() == 0) {
            this.ticketId = null;
            // Consumes the placeholder long written for a null id so the next read starts at
            // ticketCode.
            in.readLong();
        } else {
            this.ticketId = in.readLong();
        }
        this.ticketCode = in.readString();
        this.ticketNumber = in.readString();
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.currency = in.readString();
        this.bet = in.readString();
        this.rate = in.readString();
        this.possibleRate = in.readString();
        this.win = in.readString();
        this.overalBet = in.readString();
        this.possibleWin = in.readString();
        this.possibleWinValue = in.readString();
        int tmpStatus = in.readInt();
        // Maps the ordinal back to a constant, e.g. 3 becomes won; -1 restores null.
        this.status = tmpStatus == -1 ? null : History.values()[tmpStatus];
        this.info = in.readString();
        this.pelleniaBonus = in.readString();
        this.possiblePelleniaBonus = in.readString();
        // After unparceling both lists are ArrayLists, even though the no-arg constructor starts
        // odds as a LinkedList.
        this.odds = new ArrayList<ApiTicketOdd>();
        in.readList(this.odds, ApiTicketOdd.class.getClassLoader());
        this.oddsCombi = new ArrayList<ApiTicketOddCombi>();
        in.readList(this.oddsCombi, ApiTicketOddCombi.class.getClassLoader());
        // Any non-zero byte reads as true, matching the 1/0 written by writeToParcel.
        this.isNoRiskTicket = in.readByte() != 0;
        this.isFreeBetTicket = in.readByte() != 0;
        this.isBuyBackTicket = in.readByte() != 0;
        this.isComponsationTicket = in.readByte() != 0;
        this.isShareable = in.readByte() != 0;
        this.winDate = in.readString();
        this.winValue = in.readString();
        this.securityLevel = in.readString();
        this.tipOfTheDayDescription = in.readString();
    }

    public String getTipOfTheDayDescription() {
        return tipOfTheDayDescription;
    }

    public void setTipOfTheDayDescription(String tipOfTheDayDescription) {
        this.tipOfTheDayDescription = tipOfTheDayDescription;
    }

    public String getWinValue() {
        return winValue;
    }

    public void setWinValue(String winValue) {
        this.winValue = winValue;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public Long getTicketId() {
        return ticketId;
    }

    public void setTicketId(Long ticketId) {
        this.ticketId = ticketId;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBet() {
        return bet;
    }

    public void setBet(String bet) {
        this.bet = bet;
    }

    public String getOveralBet() {
        return overalBet;
    }

    public void setOveralBet(String overalBet) {
        this.overalBet = overalBet;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getPossibleRate() {
        return possibleRate;
    }

    public void setPossibleRate(String possibleRate) {
        this.possibleRate = possibleRate;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getPossibleWin() {
        return possibleWin;
    }

    public void setPossibleWin(String possibleWin) {
        this.possibleWin = possibleWin;
    }

    public String getPossibleWinValue() {
        return possibleWinValue;
    }

    public void setPossibleWinValue(String possibleWinValue) {
        this.possibleWinValue = possibleWinValue;
    }

    public History getStatus() {
        return status;
    }

    public void setStatus(History status) {
        this.status = status;
    }

    public String getSecurityLevel() {
        return securityLevel;
    }

    public void setSecurityLevel(String securityLevel) {
        this.securityLevel = securityLevel;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPelleniaBonus() {
        return pelleniaBonus;
    }

    public void setPelleniaBonus(String pelleniaBonus) {
        this.pelleniaBonus = pelleniaBonus;
    }

    public boolean isNoRiskTicket() {
        return isNoRiskTicket;
    }

    public void setNoRiskTicket(boolean noRiskTicket) {
        isNoRiskTicket = noRiskTicket;
    }

    public boolean isFreeBetTicket() {
        return isFreeBetTicket;
    }

    public void setFreeBetTicket(boolean freeBetTicket) {
        isFreeBetTicket = freeBetTicket;
    }

    public boolean isComponsationTicket() {
        return isComponsationTicket;
    }

    public void setComponsationTicket(boolean componsationTicket) {
        isComponsationTicket = componsationTicket;
    }

    public boolean isShareable() {
        return isShareable;
    }

    public void setShareable(boolean shareable) {
        isShareable = shareable;
    }

    public boolean isBuyBackTicket() {
        return isBuyBackTicket;
    }

    public void setBuyBackTicket(boolean buyBackTicket) {
        isBuyBackTicket = buyBackTicket;
    }

    public String getPossiblePelleniaBonus() {
        return possiblePelleniaBonus;
    }

    public void setPossiblePelleniaBonus(String possiblePelleniaBonus) {
        this.possiblePelleniaBonus = possiblePelleniaBonus;
    }

    public String getWinDate() {
        return winDate;
    }

    public void setWinDate(String winDate) {
        this.winDate = winDate;
    }

    public List<ApiTicketOdd> getOdds() {
        return odds;
    }

    public void setOdds(List<ApiTicketOdd> odds) {
        this.odds = odds;
    }

    public List<ApiTicketOddCombi> getOddsCombi() {
        return oddsCombi;
    }

    public void setOddsCombi(final List<ApiTicketOddCombi> oddsCombi) {
        this.oddsCombi = oddsCombi;
    }

    /**
     * Returns 0 because the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel, here by calling the
     * protected Parcel constructor.
     */
    public static final Creator<ApiHistoryTicket> CREATOR = new Creator<ApiHistoryTicket>() {
        @Override
        public ApiHistoryTicket createFromParcel(Parcel source) {
            return new ApiHistoryTicket(source);
        }

        @Override
        public ApiHistoryTicket[] newArray(int size) {
            return new ApiHistoryTicket[size];
        }
    };
}
