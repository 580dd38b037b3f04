/*
 * One free bet as read from JSON, which can also be passed between Android components as a
 * Parcelable. All scalar values, including amount and the dates, stay as raw strings with no
 * parsing. The Parcel constructor and writeToParcel must handle fields in the same order, and only
 * the seven string fields travel through the parcel. The nested requirements object is filled only
 * by JSON mapping.
 */
package pellenia.base.api.dto.client.bonus.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

public class ApiFreeBet implements JsonData, Parcelable {
    @JsonProperty("name")
    private String name;
    @JsonProperty("description")
    private String description;
    @JsonProperty("validTo")
    private String validTo;
    @JsonProperty("amount")
    private String amount;
    @JsonProperty("status")
    private String status;
    @JsonProperty("statusName")
    private String statusName;
    @JsonProperty("created")
    private String created;
    /**
     * Nested object holding the conditions the bet carries, mapped from the "requirements" key.
     */
    @JsonProperty("requirements")
    private ApiFreeBetRequirements requirements;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public ApiFreeBetRequirements getRequirements() {
        return requirements;
    }

    public void setRequirements(ApiFreeBetRequirements requirements) {
        this.requirements = requirements;
    }

    public ApiFreeBet() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them, name first and created
     * last. Adding or moving a field here without the matching change there shifts every later
     * value into the wrong field.
     */
    protected ApiFreeBet(Parcel in) {
        name = in.readString();
        description = in.readString();
        validTo = in.readString();
        amount = in.readString();
        status = in.readString();
        statusName = in.readString();
        created = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel; newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<ApiFreeBet> CREATOR = new Creator<ApiFreeBet>() {
        @Override
        public ApiFreeBet createFromParcel(Parcel in) {
            return new ApiFreeBet(in);
        }

        @Override
        public ApiFreeBet[] newArray(int size) {
            return new ApiFreeBet[size];
        }
    };

    /**
     * Writes the seven strings in a fixed order that the Parcel constructor reads back. A null
     * value is written as a null string and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(validTo);
        dest.writeString(amount);
        dest.writeString(status);
        dest.writeString(statusName);
        dest.writeString(created);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
