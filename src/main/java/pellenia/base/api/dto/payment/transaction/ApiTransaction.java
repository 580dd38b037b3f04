/*
 * Holds one transaction as read from JSON. Amounts, balances, dates in two formats, ids and status
 * are all kept as strings, next to a set of validation messages. The class is Parcelable, but only
 * the fourteen string fields cross the parcel, so a copy rebuilt from a Parcel has validation
 * null. Callers read values through getters only; Jackson fills the private annotated fields
 * directly.
 */
package pellenia.base.api.dto.payment.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.dto.errors.ApiValidationFieldMessage;
import pellenia.base.api.json.JsonData;

import java.util.Set;

public class ApiTransaction implements JsonData, Parcelable {

    /**
     * Jackson needs this no-argument constructor to create instances, because the class has no
     * setters and no other public constructor.
     */
    public ApiTransaction() {
    }

    /**
     * Amounts and balances stay as unparsed strings, so any arithmetic on them needs the caller to
     * parse them first.
     */
    @JsonProperty("amount") private String amount;
    @JsonProperty("approvedDateSkFormat") private String approvedDateSkFormat;
    @JsonProperty("approvedDateUsFormat") private String approvedDateUsFormat;
    @JsonProperty("balanceBefore") private String balanceBefore;
    @JsonProperty("changeBalance") private String changeBalance;
    @JsonProperty("createdSkFormat") private String createdSkFormat;
    @JsonProperty("createdUsFormat") private String createdUsFormat;
    @JsonProperty("currencyID") private String currencyID;
    @JsonProperty("logo") private String logo;
    @JsonProperty("paymentMethodID") private String paymentMethodID;
    @JsonProperty("paymentMethodTitle") private String paymentMethodTitle;
    /**
     * status is plain text, not a TransactionStatus constant, so comparing it with that enum means
     * comparing against the constant's name.
     */
    @JsonProperty("status") private String status;
    @JsonProperty("transactionTypeID") private String transactionTypeID;
    @JsonProperty("variableSymbol") private String variableSymbol;

    /**
     * This field has no setter and no parcel counterpart; Jackson sets the private field through
     * its annotation.
     */
    @JsonProperty("validation") private Set<ApiValidationFieldMessage> validation;

    /**
     * Reads the fourteen strings in exactly the order writeToParcel writes them, so any change
     * must be made on both sides.
     */
    protected ApiTransaction(Parcel in) {
        amount = in.readString();
        approvedDateSkFormat = in.readString();
        approvedDateUsFormat = in.readString();
        balanceBefore = in.readString();
        changeBalance = in.readString();
        createdSkFormat = in.readString();
        createdUsFormat = in.readString();
        currencyID = in.readString();
        logo = in.readString();
        paymentMethodID = in.readString();
        paymentMethodTitle = in.readString();
        status = in.readString();
        transactionTypeID = in.readString();
        variableSymbol = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write pairs with the read at the same position in the Parcel constructor.
        dest.writeString(amount);
        dest.writeString(approvedDateSkFormat);
        dest.writeString(approvedDateUsFormat);
        dest.writeString(balanceBefore);
        dest.writeString(changeBalance);
        dest.writeString(createdSkFormat);
        dest.writeString(createdUsFormat);
        dest.writeString(currencyID);
        dest.writeString(logo);
        dest.writeString(paymentMethodID);
        dest.writeString(paymentMethodTitle);
        dest.writeString(status);
        dest.writeString(transactionTypeID);
        dest.writeString(variableSymbol);
    }

    /**
     * Android uses this static CREATOR to rebuild ApiTransaction objects and arrays from a Parcel.
     */
    public static final Creator<ApiTransaction> CREATOR = new Creator<ApiTransaction>() {
        @Override
        public ApiTransaction createFromParcel(Parcel in) {
            return new ApiTransaction(in);
        }

        @Override
        public ApiTransaction[] newArray(int size) {
            return new ApiTransaction[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getApprovedDateSkFormat() {
        return approvedDateSkFormat;
    }

    public String getApprovedDateUsFormat() {
        return approvedDateUsFormat;
    }

    public String getBalanceBefore() {
        return balanceBefore;
    }

    public String getChangeBalance() {
        return changeBalance;
    }

    public String getCreatedSkFormat() {
        return createdSkFormat;
    }

    public String getCreatedUsFormat() {
        return createdUsFormat;
    }

    public String getCurrencyID() {
        return currencyID;
    }

    public String getLogo() {
        return logo;
    }

    public String getPaymentMethodID() {
        return paymentMethodID;
    }

    public String getPaymentMethodTitle() {
        return paymentMethodTitle;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionTypeID() {
        return transactionTypeID;
    }

    public String getVariableSymbol() {
        return variableSymbol;
    }

    /**
     * Returns the stored set itself, which is null when the JSON had no validation key or the
     * object came from a Parcel.
     */
    public Set<ApiValidationFieldMessage> getValidation() {
        return validation;
    }
}
