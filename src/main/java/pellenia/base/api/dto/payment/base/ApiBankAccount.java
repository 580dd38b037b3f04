/*
 * Models one bank account and carries it between Android components as a Parcelable. Jackson can
 * fill it from JSON through the @JsonProperty fields, or the copy constructor can fill it from an
 * ApiBankListAccounts record. The two constructors fill mostly separate groups of fields, so which
 * getters return data depends on how the instance was built. writeToParcel and the Parcel
 * constructor move all twenty-one fields in one fixed order. getBankAccountType and
 * getGlobalBankAccountId derive their answers from iban and bankAccount only.
 */
package pellenia.base.api.dto.payment.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.dto.payment.bank.ApiBankListAccounts;
import pellenia.base.api.json.JsonData;
import pellenia.base.fragments.payment.resolver.BankAccountType;

import java.util.Objects;

public class ApiBankAccount implements JsonData, Parcelable {

    @JsonProperty("id") public Long id;
    @JsonProperty("ibanCode") public String iban;
    @JsonProperty("bankAccount") public String bankAccount;
    @JsonProperty("bankAddress") public String bankAddress;
    @JsonProperty("bankName") public String bankName;
    @JsonProperty("swiftCode") public String swiftCode;
    @JsonProperty("verified") public boolean verified;
    @JsonProperty("edit") public boolean edit;
    @JsonProperty("status") public String status;
    @JsonProperty("image") public String image;
    /**
     * This JSON key starts with a capital letter, unlike the other keys, and Jackson matches it
     * exactly.
     */
    @JsonProperty("Logo") public String logo;

    /**
     * The ApiBankListAccounts constructor fills the fields from here on, except clientID, which it
     * never sets.
     */
    public String bankAccountID;
    public String bankAccountNumber;
    public String bankSwiftCode;
    public String bvn;
    public boolean canEdit;
    public Long clientID;
    public Long created;
    public String ibanCode;
    public boolean isVerificationRequested;
    public String isverified;

    public ApiBankAccount() {}

    /**
     * Sets only id and iban and leaves every other field null or false, so getBankAccountType sees
     * bankAccount as null.
     */
    public ApiBankAccount (Long id, String iban) {
        this.id = id;
        this.iban = iban;
    }

    public ApiBankAccount(ApiBankListAccounts bankAccountsData) {
        this.bankAccountID = bankAccountsData.getBankAccountID();
        this.bankAccountNumber = bankAccountsData.getBankAccountNumber();
        this.bankSwiftCode = bankAccountsData.getBankSwiftCode();
        this.bvn = bankAccountsData.getBvn();
        // Boolean.TRUE.equals yields true only for a true value, so a null from the getter becomes
        // false.
        this.canEdit = Boolean.TRUE.equals(bankAccountsData.getCanEdit());
        // Objects.requireNonNull makes construction throw NullPointerException when the source has
        // no created value.
        this.created = Long.valueOf(Objects.requireNonNull(bankAccountsData.getCreated()));
        this.ibanCode = bankAccountsData.getIbanCode();
        this.isVerificationRequested = Boolean.TRUE.equals(bankAccountsData.isVerificationRequested());
        this.isverified = bankAccountsData.getIsverified();
    }

    /**
     * Trimming strips whitespace at both ends first, so null and a string of only spaces both give
     * false, while " a " gives true.
     */
    public static boolean isField(String field) {
        return field != null && field.trim().length() > 0;
    }

    /**
     * The checks run in order. An iban starting with uppercase SK, such as SK00, gives DOMESTIC.
     * No iban but a bankAccount gives NIGERIA. Anything else, including a DE00 iban or both fields
     * null, gives FOREIGN.
     */
    public BankAccountType getBankAccountType() {
        if (iban != null && iban.startsWith("SK"))
            return BankAccountType.DOMESTIC;
        else if (iban == null && bankAccount != null)
            return BankAccountType.NIGERIA;
        else
            return BankAccountType.FOREIGN;
    }

    /**
     * Prefers iban unless it is null or whitespace only; in that case it returns bankAccount,
     * which can itself be null.
     */
    public String getGlobalBankAccountId() {
        if (iban!= null && iban.trim().length() > 0)
            return iban;
        else
            return bankAccount;
    }

    /**
     * Reads in exactly the order writeToParcel writes, because moving or adding a field on one
     * side only would shift every later read.
     */
    protected ApiBankAccount(Parcel in) {
        // readValue restores the null Long that writeValue can write, which a primitive long read
        // could not.
        id = (Long) in.readValue(Long.class.getClassLoader());
        iban = in.readString();
        bankAccount = in.readString();
        bankAddress = in.readString();
        bankName = in.readString();
        swiftCode = in.readString();
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        verified = in.readByte() != 0;
        edit = in.readByte() != 0;
        status = in.readString();
        image = in.readString();
        logo = in.readString();
        bankAccountID = in.readString();
        bankAccountNumber = in.readString();
        bankSwiftCode = in.readString();
        bvn = in.readString();
        canEdit = in.readByte() != 0;
        clientID = (Long) in.readValue(Long.class.getClassLoader());
        created = (Long) in.readValue(Long.class.getClassLoader());
        ibanCode = in.readString();
        isVerificationRequested = in.readByte() != 0;
        isverified = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here pairs with the read at the same position in the Parcel constructor.
        dest.writeValue(id);
        dest.writeString(iban);
        dest.writeString(bankAccount);
        dest.writeString(bankAddress);
        dest.writeString(bankName);
        dest.writeString(swiftCode);
        dest.writeByte((byte) (verified ? 1 : 0));
        dest.writeByte((byte) (edit ? 1 : 0));
        dest.writeString(status);
        dest.writeString(image);
        dest.writeString(logo);
        dest.writeString(bankAccountID);
        dest.writeString(bankAccountNumber);
        dest.writeString(bankSwiftCode);
        dest.writeString(bvn);
        dest.writeByte((byte) (canEdit ? 1 : 0));
        dest.writeValue(clientID);
        dest.writeValue(created);
        dest.writeString(ibanCode);
        dest.writeByte((byte) (isVerificationRequested ? 1 : 0));
        dest.writeString(isverified);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ApiBankAccount> CREATOR = new Creator<ApiBankAccount>() {
        @Override
        public ApiBankAccount createFromParcel(Parcel in) {
            return new ApiBankAccount(in);
        }

        @Override
        public ApiBankAccount[] newArray(int size) {
            return new ApiBankAccount[size];
        }
    };

    public Long getId() {
        return id;
    }

    public String getIban() {
        return iban;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public String getBankName() {
        return bankName;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isEdit() {
        return edit;
    }

    public String getImage() {
        return image;
    }

    public String getLogo() {
        return logo;
    }

    public String getStatus() {
        return status;
    }

    public String getBankAccountID() {
        return bankAccountID;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getBankSwiftCode() {
        return bankSwiftCode;
    }

    public String getBvn() {
        return bvn;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public Long getClientID() {
        return clientID;
    }

    public Long getCreated() {
        return created;
    }

    public String getIbanCode() {
        return ibanCode;
    }

    public boolean isVerificationRequested() {
        return isVerificationRequested;
    }

    /**
     * Returns the raw isverified string, which is separate from the verified boolean that
     * isVerified reads.
     */
    public String getIsVerifiedString() {
        return isverified;
    }
}
