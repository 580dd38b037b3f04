/*
 * Holds the betslip as Jackson reads it from a ticket call, and lets it travel between Android
 * components as a Parcelable. Jackson fills the fields from the JSON keys named in the
 * annotations, after building the object with the public no-argument constructor. A few setters
 * let later code replace the odds list, the overall rate, the potential win and the booster texts.
 * The has* helpers and wasSuccessfullyStored treat a null list the same as an empty one.
 * writeToParcel and the Parcel constructor walk the fields in one fixed order, so a new field must
 * go in at the same place in both.
 */
package pellenia.base.api.dto.ticket.ct;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.dto.ticket.bonus.CentralTicketFreebet;
import pellenia.base.api.json.JsonData;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The central ticket (betslip) as every ticket call returns it: its odds, combinations, stakes,
 * rates and possible win, freebets, errors and, once placed or stored, its ticket code.
 */
public class CentralTicket implements JsonData, Parcelable {

    @JsonProperty("ID")
    private String id;

    @JsonProperty("TicketFlag")
    private String ticketFlag;

    @JsonProperty("Type")
    private String type;

    /**
     * A primitive, so a reply without IsEdited reads as false; in a Parcel it travels as the byte
     * 1 or 0.
     */
    @JsonProperty("IsEdited")
    private boolean edited;

    /**
     * The four lists stay null when their key is absent; the has* methods and getOddsSet check for
     * that before iterating.
     */
    @JsonProperty("Odds")
    private List<TicketOdds> odds;

    @JsonProperty("OddsCombi")
    private List<CentralTicketOddsCombinations> oddsCombi;

    @JsonProperty("Combi")
    private List<CentralTicketCombinations> combi;

    @JsonProperty("Freebets")
    private List<CentralTicketFreebet> freebets;

    @JsonProperty("Errors")
    private List<String> errors;

    /**
     * From here down to BoosterBonusHint, amounts and rates are kept as the strings the server
     * sent; this class neither parses nor rounds them.
     */
    @JsonProperty("MinBet")
    private String minBet;

    @JsonProperty("MaxBet")
    private String maxBet;

    @JsonProperty("Bet")
    private String bet;

    @JsonProperty("TotalBet")
    private String totalBet;

    @JsonProperty("OverallBet")
    private String overallBet;

    @JsonProperty("OverallTotalBet")
    private String overallTotalBet;

    @JsonProperty("Fee")
    private String fee;

    @JsonProperty("OverallRate")
    private String overallRate;

    @JsonProperty("OverallPotWin")
    private String overallPotWin;

    @JsonProperty("FiscalOverallPotWin")
    private String fiscalOverallPotWin;

    @JsonProperty("BoosterBonusValue")
    private String boosterBonusValue;

    @JsonProperty("BoosterBonusValueTeaser")
    private String boosterBonusValueTeaser;

    @JsonProperty("BoosterBonusHint")
    private String boosterBonusHint;

    @JsonProperty("AllowedRateChangeDesc")
    private String allowedRateChangeDesc;

    /**
     * Boxed so that a missing delay stays null rather than 0, which is why it goes through
     * writeValue and readValue instead of a plain long.
     */
    @JsonProperty("LiveBetDelayMs")
    private Long liveBetDelayMs;

    @JsonProperty("ClientBalance")
    private String clientBalance;

    /**
     * wasSuccessfullyStored tests only whether this code is present, not what it contains.
     */
    @JsonProperty("PlaceBetTicketCode")
    private String placeBetTicketCode;

    @JsonProperty("PlaceBetTicketCodePIN")
    private String placeBetTicketCodePIN;

    @JsonProperty("PlaceBetDate")
    private String placeBetDate;

    @JsonProperty("PlaceBetState")
    private String placeBetState;

    /**
     * Jackson builds the ticket through this constructor and then sets the annotated fields.
     */
    public CentralTicket() {
    }

    public String getId() {
        return id;
    }

    public String getTicketFlag() {
        return ticketFlag;
    }

    public String getType() {
        return type;
    }

    public boolean isEdited() {
        return edited;
    }

    public List<TicketOdds> getOdds() {
        return odds;
    }

    /**
     * Replaces the list reference itself; the ids from getOddsSet follow the new list.
     */
    public void setOdds(List<TicketOdds> odds) {
        this.odds = odds;
    }

    public List<CentralTicketOddsCombinations> getOddsCombi() {
        return oddsCombi;
    }

    public List<CentralTicketCombinations> getCombi() {
        return combi;
    }

    public List<CentralTicketFreebet> getFreebets() {
        return freebets;
    }

    public List<String> getErrors() {
        return errors;
    }

    public String getMinBet() {
        return minBet;
    }

    public String getMaxBet() {
        return maxBet;
    }

    public String getBet() {
        return bet;
    }

    public String getTotalBet() {
        return totalBet;
    }

    public String getOverallBet() {
        return overallBet;
    }

    public String getOverallTotalBet() {
        return overallTotalBet;
    }

    public String getFee() {
        return fee;
    }

    public String getOverallRate() {
        return overallRate;
    }

    public void setOverallRate(String overallRate) {
        this.overallRate = overallRate;
    }

    public String getOverallPotWin() {
        return overallPotWin;
    }

    public void setOverallPotWin(String overallPotWin) {
        this.overallPotWin = overallPotWin;
    }

    public String getFiscalOverallPotWin() {
        return fiscalOverallPotWin;
    }

    public String getBoosterBonusValue() {
        return boosterBonusValue;
    }

    public void setBoosterBonusValue(String boosterBonusValue) {
        this.boosterBonusValue = boosterBonusValue;
    }

    public String getBoosterBonusValueTeaser() {
        return boosterBonusValueTeaser;
    }

    public void setBoosterBonusValueTeaser(String boosterBonusValueTeaser) {
        this.boosterBonusValueTeaser = boosterBonusValueTeaser;
    }

    public String getBoosterBonusHint() {
        return boosterBonusHint;
    }

    public void setBoosterBonusHint(String boosterBonusHint) {
        this.boosterBonusHint = boosterBonusHint;
    }

    public String getAllowedRateChangeDesc() {
        return allowedRateChangeDesc;
    }

    public Long getLiveBetDelayMs() {
        return liveBetDelayMs;
    }

    public String getClientBalance() {
        return clientBalance;
    }

    public String getPlaceBetTicketCode() {
        return placeBetTicketCode;
    }

    public String getPlaceBetTicketCodePIN() {
        return placeBetTicketCodePIN;
    }

    public String getPlaceBetDate() {
        return placeBetDate;
    }

    public String getPlaceBetState() {
        return placeBetState;
    }

    /**
     * Null and empty both count as no odds; hasErrors and hasFreebets below use the same rule.
     */
    public boolean hasOdds() {
        return odds != null && !odds.isEmpty();
    }

    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }

    public boolean hasFreebets() {
        return freebets != null && !freebets.isEmpty();
    }

    /**
     * True when at least one combination is switched on.
     */
    public boolean hasActivatedCombination() {
        // A null list, an empty list and combinations whose on flag is null or false all give
        // false; the loop stops at the first one switched on.
        if (combi != null) {
            for (CentralTicketCombinations combination : combi) {
                if (Boolean.TRUE.equals(combination.getOn())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The ids of the odds on the ticket, in ticket order; odds without an id are left out. Never
     * null.
     */
    public Set<String> getOddsSet() {
        // The LinkedHashSet keeps the first-seen order and drops repeats: odds with ids A, null,
        // B, A give [A, B].
        Set<String> ids = new LinkedHashSet<>();
        if (odds != null) {
            for (TicketOdds odd : odds) {
                if (odd.getOddId() != null) {
                    ids.add(odd.getOddId());
                }
            }
        }
        return ids;
    }

    /**
     * A store call succeeded when the answer carries no errors and the code the ticket was stored
     * under.
     */
    public boolean wasSuccessfullyStored() {
        // Example: no Errors key and a code of 123 give true; a code together with one error gives
        // false, as does an empty error list with no code.
        return !hasErrors() && placeBetTicketCode != null;
    }

    @Override
    public String toString() {
        // Prints the odds count instead of the odds, and leaves out the stake and bonus fields.
        return "CentralTicket{id='" + id + "', ticketFlag='" + ticketFlag + "', type='" + type
                + "', odds=" + (odds == null ? 0 : odds.size()) + ", overallRate='" + overallRate
                + "', overallTotalBet='" + overallTotalBet + "', errors=" + errors
                + ", placeBetTicketCode='" + placeBetTicketCode + "'}";
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(ticketFlag);
        dest.writeString(type);
        // The flag goes as a single byte, which the constructor turns back into true for any
        // non-zero value.
        dest.writeByte(edited ? (byte) 1 : (byte) 0);
        // writeTypedList also accepts a null list, and createTypedArrayList then returns null, so
        // a ticket without odds or combinations still has null lists after the trip rather than
        // empty ones.
        dest.writeTypedList(odds);
        dest.writeTypedList(oddsCombi);
        dest.writeTypedList(combi);
        dest.writeTypedList(freebets);
        // The error list is written the same way, so a null list comes back null.
        dest.writeStringList(errors);
        dest.writeString(minBet);
        dest.writeString(maxBet);
        dest.writeString(bet);
        dest.writeString(totalBet);
        dest.writeString(overallBet);
        dest.writeString(overallTotalBet);
        dest.writeString(fee);
        dest.writeString(overallRate);
        dest.writeString(overallPotWin);
        dest.writeString(fiscalOverallPotWin);
        dest.writeString(boosterBonusValue);
        dest.writeString(boosterBonusValueTeaser);
        dest.writeString(boosterBonusHint);
        dest.writeString(allowedRateChangeDesc);
        // writeValue records a type tag before the value, so a null delay is written and read back
        // as null.
        dest.writeValue(liveBetDelayMs);
        dest.writeString(clientBalance);
        dest.writeString(placeBetTicketCode);
        dest.writeString(placeBetTicketCodePIN);
        dest.writeString(placeBetDate);
        dest.writeString(placeBetState);
    }

    /**
     * Reads in exactly the order writeToParcel writes; each nested type is rebuilt through its own
     * CREATOR.
     */
    protected CentralTicket(Parcel in) {
        id = in.readString();
        ticketFlag = in.readString();
        type = in.readString();
        edited = in.readByte() != 0;
        odds = in.createTypedArrayList(TicketOdds.CREATOR);
        oddsCombi = in.createTypedArrayList(CentralTicketOddsCombinations.CREATOR);
        combi = in.createTypedArrayList(CentralTicketCombinations.CREATOR);
        freebets = in.createTypedArrayList(CentralTicketFreebet.CREATOR);
        errors = in.createStringArrayList();
        minBet = in.readString();
        maxBet = in.readString();
        bet = in.readString();
        totalBet = in.readString();
        overallBet = in.readString();
        overallTotalBet = in.readString();
        fee = in.readString();
        overallRate = in.readString();
        overallPotWin = in.readString();
        fiscalOverallPotWin = in.readString();
        boosterBonusValue = in.readString();
        boosterBonusValueTeaser = in.readString();
        boosterBonusHint = in.readString();
        allowedRateChangeDesc = in.readString();
        liveBetDelayMs = (Long) in.readValue(Long.class.getClassLoader());
        clientBalance = in.readString();
        placeBetTicketCode = in.readString();
        placeBetTicketCodePIN = in.readString();
        placeBetDate = in.readString();
        placeBetState = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    /**
     * Android looks up this static field by name when unparceling; it hands each parcel to the
     * protected Parcel constructor.
     */
    public static final Creator<CentralTicket> CREATOR = new Creator<CentralTicket>() {
        @Override
        public CentralTicket createFromParcel(Parcel source) {
            return new CentralTicket(source);
        }

        @Override
        public CentralTicket[] newArray(int size) {
            return new CentralTicket[size];
        }
    };
}
