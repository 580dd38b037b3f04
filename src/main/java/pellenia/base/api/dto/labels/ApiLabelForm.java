/*
 * Holds the form options that Jackson fills from JSON (mobile prefixes, countries, currencies,
 * time zones, gender, registration flow and citizenship countries) and lets the object travel
 * between Android components as a Parcelable. Two helpers turn the prefix list, or any item
 * property, into DialogItem lists for display. writeToParcel and the Parcel constructor must
 * handle the seven fields in the same order, because a Parcel stores values by position and
 * carries no field names.
 */
package pellenia.base.api.dto.labels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.dto.client.ApiClientCitizenshipCountries;
import pellenia.base.api.dto.client.ApiClientItemProperty;
import pellenia.base.api.dto.client.request.ApiRegistrationFlow;
import pellenia.base.api.json.JsonData;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ApiLabelForm implements JsonData, Parcelable {

    @JsonProperty("mobilePrefixCode")
    public ApiLabelList mobilePrefixCode;
    @JsonProperty("countries")
    public ApiClientItemProperty countries;
    @JsonProperty("currencies")
    public ApiClientItemProperty currencies;
    @JsonProperty("timeZones")
    public ApiClientItemProperty timeZones;
    @JsonProperty("gender")
    public ApiClientItemProperty gender;
    @JsonProperty("registrationFlow")
    public ApiRegistrationFlow registrationFlow;
    @JsonProperty("citizenshipCountries")
    public ApiClientCitizenshipCountries citizenshipCountries;

    /**
     * No-argument constructor, which Jackson needs to create the object before it fills the
     * annotated fields.
     */
    public ApiLabelForm() {
    }

    public ApiLabelList getMobilePrefixCode() {
        return mobilePrefixCode;
    }

    public void setMobilePrefixCode(ApiLabelList mobilePrefixCode) {
        this.mobilePrefixCode = mobilePrefixCode;
    }

    public ApiClientItemProperty getCountries() {
        return countries;
    }

    public void setCountries(ApiClientItemProperty countries) {
        this.countries = countries;
    }

    public ApiClientItemProperty getCurrencies() {
        return currencies;
    }

    public void setCurrencies(ApiClientItemProperty currencies) {
        this.currencies = currencies;
    }

    public ApiClientItemProperty getTimeZones() {
        return timeZones;
    }

    public void setTimeZones(ApiClientItemProperty timeZones) {
        this.timeZones = timeZones;
    }

    public ApiClientItemProperty getGender() {
        return gender;
    }

    public void setGender(ApiClientItemProperty gender) {
        this.gender = gender;
    }

    public ApiRegistrationFlow getRegistrationFlow() {
        return registrationFlow;
    }

    public void setRegistrationFlow(ApiRegistrationFlow registrationFlow) {
        this.registrationFlow = registrationFlow;
    }

    public ApiClientCitizenshipCountries getCitizenshipCountries() {
        return citizenshipCountries;
    }

    public void setCitizenshipCountries(ApiClientCitizenshipCountries citizenshipCountries) {
        this.citizenshipCountries = citizenshipCountries;
    }

    /**
     * Builds one DialogItem per prefix and uses the prefix as both key and label, so items
     * ["123","456"] become (123,123) and (456,456). mobilePrefixCode must be set, because its
     * items are read without a null check.
     */
    public List<DialogItem> getMobilePrefix() {
        List<DialogItem> map = new LinkedList<>();
        for (String item : mobilePrefixCode.getItems()) {
            map.add(new DialogItem(item, item));
        }
        return map;
    }

    /**
     * Turns each possibleValues entry into a DialogItem made of its key and value. The order
     * follows the map's own iteration order, and an empty map gives an empty list.
     */
    public static List<DialogItem> map(ApiClientItemProperty property) {
        List<DialogItem> items = new LinkedList<>();
        for (Map.Entry<String, String> stringStringEntry : property.getPossibleValues().entrySet()) {
            items.add(new DialogItem(stringStringEntry.getKey(), stringStringEntry.getValue()));
        }
        return items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mobilePrefixCode, flags);
        dest.writeParcelable(this.countries, flags);
        dest.writeParcelable(this.currencies, flags);
        dest.writeParcelable(this.timeZones, flags);
        dest.writeParcelable(this.gender, flags);
        dest.writeParcelable(this.registrationFlow, flags);
        dest.writeParcelable(this.citizenshipCountries, flags);
    }

    /**
     * Restores the fields in exactly the order writeToParcel wrote them. Each read passes that
     * type's class loader so the nested Parcelable creators can be found.
     */
    protected ApiLabelForm(Parcel in) {
        this.mobilePrefixCode = in.readParcelable(ApiLabelList.class.getClassLoader());
        this.countries = in.readParcelable(ApiClientItemProperty.class.getClassLoader());
        this.currencies = in.readParcelable(ApiClientItemProperty.class.getClassLoader());
        this.timeZones = in.readParcelable(ApiClientItemProperty.class.getClassLoader());
        this.gender = in.readParcelable(ApiClientItemProperty.class.getClassLoader());
        this.registrationFlow = in.readParcelable(ApiRegistrationFlow.class.getClassLoader());
        this.citizenshipCountries = in.readParcelable(ApiClientCitizenshipCountries.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel through the protected
     * constructor, and to create typed arrays.
     */
    public static final Creator<ApiLabelForm> CREATOR = new Creator<ApiLabelForm>() {
        public ApiLabelForm createFromParcel(Parcel source) {
            return new ApiLabelForm(source);
        }

        public ApiLabelForm[] newArray(int size) {
            return new ApiLabelForm[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
