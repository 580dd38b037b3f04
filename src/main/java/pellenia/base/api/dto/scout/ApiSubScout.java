/*
 * Describes one sub-scout entry: an id, a code, a payment type, an optional email, several rake
 * and percentage figures, and a month and year. Jackson fills the fields from JSON, and getClient
 * turns the payment type and email into a display label using an Android Context. The same type
 * serves both the current sub-scout list and the card history in ApiScout.
 */
package pellenia.base.api.dto.scout;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;
import pellenia.base.fragments.scout.ScoutClientType;

public class ApiSubScout implements JsonData {

    @JsonProperty("scoutId")
    private Long scoutId;

    @JsonProperty("scoutCode")
    private String scoutCode;

    /**
     * Must hold the exact name of a ScoutClientType constant, because getClient passes it to
     * valueOf.
     */
    @JsonProperty("paymentType")
    private String paymentType;

    @JsonProperty("email")
    private String email;

    /**
     * The rake and percentage figures are boxed Doubles, so any of them can be null when the JSON
     * omits it.
     */
    @JsonProperty("clientRakeOfAll")
    private Double clientRakeOfAll;

    @JsonProperty("subScoutRakeOfAll")
    private Double subScoutRakeOfAll;

    @JsonProperty("subScoutPercentage")
    private Double subScoutPercentage;

    @JsonProperty("masterScoutRakeOfAll")
    private Double masterScoutRakeOfAll;

    @JsonProperty("masterPercentage")
    private Double masterPercentage;

    @JsonProperty("subScoutRakeOfPay")
    private Double subScoutRakeOfPay;

    @JsonProperty("rakeOfBalance")
    private Double rakeOfBalance;

    /**
     * Boxed Integers: a history entry without a period leaves month and year null instead of zero.
     */
    @JsonProperty("month")
    private Integer month;

    @JsonProperty("year")
    private Integer year;

    /**
     * Builds the label by resolving the string resource ID from the payment type's getTranslate()
     * through Context.getString, then adds a space and the email only when email is non-null. So
     * with a label "Card" and no email the result is "Card" with no trailing space, and with an
     * email it is "Card <email>". If paymentType is null, valueOf throws NullPointerException, and
     * if it names no ScoutClientType constant, it throws IllegalArgumentException.
     */
    public String getClient(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append(context.getString(ScoutClientType.valueOf(paymentType).getTranslate()));
        if (email != null) {
            builder.append(" ").append(email);
        }
        return builder.toString();
    }

    public Long getScoutId() {
        return scoutId;
    }

    public void setScoutId(Long scoutId) {
        this.scoutId = scoutId;
    }

    public String getScoutCode() {
        return scoutCode;
    }

    public void setScoutCode(String scoutCode) {
        this.scoutCode = scoutCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Double getClientRakeOfAll() {
        return clientRakeOfAll;
    }

    public void setClientRakeOfAll(Double clientRakeOfAll) {
        this.clientRakeOfAll = clientRakeOfAll;
    }

    public Double getSubScoutRakeOfAll() {
        return subScoutRakeOfAll;
    }

    public void setSubScoutRakeOfAll(Double subScoutRakeOfAll) {
        this.subScoutRakeOfAll = subScoutRakeOfAll;
    }

    public Double getSubScoutPercentage() {
        return subScoutPercentage;
    }

    public void setSubScoutPercentage(Double subScoutPercentage) {
        this.subScoutPercentage = subScoutPercentage;
    }

    public Double getMasterScoutRakeOfAll() {
        return masterScoutRakeOfAll;
    }

    public void setMasterScoutRakeOfAll(Double masterScoutRakeOfAll) {
        this.masterScoutRakeOfAll = masterScoutRakeOfAll;
    }

    public Double getMasterPercentage() {
        return masterPercentage;
    }

    public void setMasterPercentage(Double masterPercentage) {
        this.masterPercentage = masterPercentage;
    }

    public Double getSubScoutRakeOfPay() {
        return subScoutRakeOfPay;
    }

    public void setSubScoutRakeOfPay(Double subScoutRakeOfPay) {
        this.subScoutRakeOfPay = subScoutRakeOfPay;
    }

    public Double getRakeOfBalance() {
        return rakeOfBalance;
    }

    public void setRakeOfBalance(Double rakeOfBalance) {
        this.rakeOfBalance = rakeOfBalance;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }
}
