/*
 * Carries one credit check. The caller can set amount and currency, while the outcome flags,
 * message and error code come from JSON. Every field has a getter and a setter, and the Parcelable
 * methods move all nine fields in one fixed order. absAmount turns the text amount into its
 * absolute value as text and returns null when it cannot be parsed.
 */
package pellenia.base.api.dto.payment.credit;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

public class ApiCreditCheck implements JsonData, Parcelable {

    public ApiCreditCheck() {
    }

    /**
     * Sets only amount and currency; the flags start false and the other strings null.
     */
    public ApiCreditCheck(String amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @JsonProperty("errorCode")
    private String errorCode;
    @JsonProperty("message")
    private String message;
    @JsonProperty("success")
    private boolean success;
    @JsonProperty("credit")
    private boolean credit;
    @JsonProperty("ticket")
    private boolean ticket;
    @JsonProperty("transfer")
    private boolean transfer;
    @JsonProperty("amount")
    private String amount;
    @JsonProperty("currency")
    private String currency;

    private String guid;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isCredit() {
        return credit;
    }

    public void setCredit(boolean credit) {
        this.credit = credit;
    }

    public boolean isTicket() {
        return ticket;
    }

    public void setTicket(boolean ticket) {
        this.ticket = ticket;
    }

    public boolean isTransfer() {
        return transfer;
    }

    public void setTransfer(boolean transfer) {
        this.transfer = transfer;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor below, and each boolean takes one
        // byte.
        dest.writeString(errorCode);
        dest.writeString(message);
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeByte((byte) (credit ? 1 : 0));
        dest.writeByte((byte) (ticket ? 1 : 0));
        dest.writeByte((byte) (transfer ? 1 : 0));
        dest.writeString(amount);
        dest.writeString(currency);
        dest.writeString(guid);
    }

    /**
     * Reads in the same order writeToParcel writes and turns any nonzero byte back into true.
     */
    protected ApiCreditCheck(Parcel in) {
        errorCode = in.readString();
        message = in.readString();
        success = in.readByte() != 0;
        credit = in.readByte() != 0;
        ticket = in.readByte() != 0;
        transfer = in.readByte() != 0;
        amount = in.readString();
        currency = in.readString();
        guid = in.readString();
    }

    /**
     * Parses amount as a double and drops its sign, so "-12.5" gives "12.5" and "100" gives
     * "100.0", since String.valueOf prints a double. A null or non-numeric amount throws inside
     * the try, and the method returns null instead.
     */
    public String absAmount() {
        try {
            return String.valueOf(Math.abs(Double.valueOf(amount)));
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Android uses this static CREATOR to rebuild ApiCreditCheck objects and arrays from a Parcel.
     */
    public static final Creator<ApiCreditCheck> CREATOR = new Creator<ApiCreditCheck>() {
        @Override
        public ApiCreditCheck createFromParcel(Parcel in) {
            return new ApiCreditCheck(in);
        }

        @Override
        public ApiCreditCheck[] newArray(int size) {
            return new ApiCreditCheck[size];
        }
    };
}
