/*
 * Holds a variant of the label form in which countries, currencies and time zones are ApiLabelMap
 * key-to-text maps instead of item properties, and which has no citizenship countries. It is
 * Jackson-bound and Parcelable: writeToParcel and the Parcel constructor handle six fields in one
 * fixed order. getMobilePrefix and mapToMap turn its data into DialogItem lists.
 */
package pellenia.base.api.dto.labels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.dto.client.ApiClientItemProperty;
import pellenia.base.api.dto.client.request.ApiRegistrationFlow;
import pellenia.base.api.json.JsonData;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ApiNativeLabelForm implements JsonData, Parcelable {

    @JsonProperty("mobilePrefixCode")
    private ApiLabelList mobilePrefixCode;
    @JsonProperty("countries")
    private ApiLabelMap countries;
    @JsonProperty("currencies")
    private ApiLabelMap currencies;
    @JsonProperty("timeZones")
    private ApiLabelMap timeZones;
    @JsonProperty("gender")
    private ApiClientItemProperty gender;
    @JsonProperty("registrationFlow")
    private ApiRegistrationFlow registrationFlow;

    public ApiNativeLabelForm() {
    }

    public ApiLabelList getMobilePrefixCode() {
        return mobilePrefixCode;
    }

    public void setMobilePrefixCode(ApiLabelList mobilePrefixCode) {
        this.mobilePrefixCode = mobilePrefixCode;
    }

    public ApiLabelMap getCountries() {
        return countries;
    }

    public void setCountries(ApiLabelMap countries) {
        this.countries = countries;
    }

    public ApiLabelMap getCurrencies() {
        return currencies;
    }

    public void setCurrencies(ApiLabelMap currencies) {
        this.currencies = currencies;
    }

    public ApiLabelMap getTimeZones() {
        return timeZones;
    }

    public void setTimeZones(ApiLabelMap timeZones) {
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

    /**
     * Works like the prefix conversion in ApiLabelForm: each prefix becomes a DialogItem whose key
     * and label are equal, and mobilePrefixCode must be set.
     */
    public List<DialogItem> getMobilePrefix() {
        List<DialogItem> map = new LinkedList<>();
        for (String item : mobilePrefixCode.getItems()) {
            map.add(new DialogItem(item, item));
        }
        return map;
    }

    /**
     * Converts an ApiLabelMap's items into DialogItems of key and text. property and its items
     * must be non-null, and an empty map gives an empty list.
     */
    public static List<DialogItem> mapToMap(ApiLabelMap property) {
        List<DialogItem> items = new LinkedList<>();
        for (Map.Entry<String, String> stringStringEntry : property.getItems().entrySet()) {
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
    }

    /**
     * Mirrors writeToParcel field for field. Changing the order in one method without the other
     * would shift every later field.
     */
    protected ApiNativeLabelForm(Parcel in) {
        this.mobilePrefixCode = in.readParcelable(ApiLabelList.class.getClassLoader());
        this.countries = in.readParcelable(ApiLabelMap.class.getClassLoader());
        this.currencies = in.readParcelable(ApiLabelMap.class.getClassLoader());
        this.timeZones = in.readParcelable(ApiLabelMap.class.getClassLoader());
        this.gender = in.readParcelable(ApiClientItemProperty.class.getClassLoader());
        this.registrationFlow = in.readParcelable(ApiRegistrationFlow.class.getClassLoader());
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<ApiNativeLabelForm> CREATOR = new Creator<ApiNativeLabelForm>() {
        public ApiNativeLabelForm createFromParcel(Parcel source) {
            return new ApiNativeLabelForm(source);
        }

        public ApiNativeLabelForm[] newArray(int size) {
            return new ApiNativeLabelForm[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
