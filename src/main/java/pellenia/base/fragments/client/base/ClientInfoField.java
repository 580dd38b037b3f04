/*
 * Maps a form's field map onto client API request objects. The String constants are the map keys
 * that form data is stored under. mapPersonalInfo copies only keys whose values are present, for
 * partial profile updates. mapRegistrationRequest copies most fields unconditionally and picks the
 * country from app config or from the map.
 */
package pellenia.base.fragments.client.base;

import pellenia.base.api.dto.client.request.ApiUpdateClientPersonalInfoRequest;
import pellenia.base.app.config.AppUi;
import pellenia.base.registration.dto.ApiSetPersonalInfoRequest;

import java.util.Map;

public class ClientInfoField {

    public static final String DATE_OF_BIRTH = "DATE_OF_BIRTH";
    public static final String IDENTIFICATION_NUMBER = "IDENTIFICATION_NUMBER";
    public static final String EMAIL = "EMAIL";
    public static final String NAME = "NAME";
    public static final String MIDDLE_NAME = "MIDDLE_NAME";
    public static final String SURNAME = "SURNAME";
    public static final String GENDER = "GENDER";
    public static final String STREET = "STREET";
    public static final String CITY = "CITY";
    public static final String POSTAL_CODE = "POSTAL_CODE";
    public static final String PASSWORD = "PASSWORD";
    public static final String PHONE = "PHONE";
    public static final String PHONE_PREFIX = "PHONE_PREFIX";
    public static final String POLITICALLY_EXPOSED_PERSON = "POLITICALLY_EXPOSED_PERSON";
    public static final String CITIZENSHIP_ID = "CITIZENSHIP_ID";
    public static final String TITLE = "TITLE";
    public static final String PROMO_CODE = "PROMO_CODE";

    public static final int MIN = 3;
    public static final int MAX = 20;

    /**
     * Each field is copied only when its value is non-null, so keys that are missing leave the
     * request's existing value untouched. Values must be Strings, except
     * POLITICALLY_EXPOSED_PERSON, which must be a Boolean; any other type throws
     * ClassCastException.
     */
    public static void mapPersonalInfo(Map<String, Object> data, ApiUpdateClientPersonalInfoRequest apiRequest) {
        if (data.get(DATE_OF_BIRTH) != null)
            apiRequest.setBirthDate((String) data.get(DATE_OF_BIRTH));

        if (data.get(IDENTIFICATION_NUMBER) != null)
            apiRequest.setIdentificationNumber((String) data.get(IDENTIFICATION_NUMBER));

        if (data.get(EMAIL) != null)
            apiRequest.setEmail((String) data.get(EMAIL));

        if (data.get(NAME) != null)
            apiRequest.setFirstName((String) data.get(NAME));

        if (data.get(MIDDLE_NAME) != null)
            apiRequest.setMiddleName((String) data.get(MIDDLE_NAME));

        if (data.get(SURNAME) != null)
            apiRequest.setSurname((String) data.get(SURNAME));

        if (data.get(TITLE) != null)
            apiRequest.setTitle((String) data.get(TITLE));

        if (data.get(GENDER) != null)
            apiRequest.setGender((String) data.get(GENDER));

        if (data.get(STREET) != null)
            apiRequest.setStreet((String) data.get(STREET));

        if (data.get(CITY) != null)
            apiRequest.setCity((String) data.get(CITY));

        if (data.get(POSTAL_CODE) != null)
            apiRequest.setPostalCode((String) data.get(POSTAL_CODE));

        if (data.get(PASSWORD) != null)
            apiRequest.setPassword((String) data.get(PASSWORD));

        if (data.get(PHONE_PREFIX) != null)
            apiRequest.setPhonePrefix((String) data.get(PHONE_PREFIX));

        if (data.get(PHONE) != null)
            apiRequest.setPhone((String) data.get(PHONE));

        if (data.get(POLITICALLY_EXPOSED_PERSON) != null)
            apiRequest.setPoliticallyExposed((Boolean) data.get(ClientInfoField.POLITICALLY_EXPOSED_PERSON));

        if (data.get(CITIZENSHIP_ID) != null)
            apiRequest.setCitizenshipID((String) data.get(ClientInfoField.CITIZENSHIP_ID));
    }

    /**
     * Unlike mapPersonalInfo, most fields are set even when absent, so a missing key writes null
     * into the request. Only POLITICALLY_EXPOSED_PERSON is guarded.
     */
    public static void mapRegistrationRequest(Map<String, Object> data, ApiSetPersonalInfoRequest apiRequest) {
        apiRequest.setName((String) data.get(ClientInfoField.NAME));
        apiRequest.setSurname((String) data.get(ClientInfoField.SURNAME));
        apiRequest.setMiddleName((String) data.get(ClientInfoField.MIDDLE_NAME));
        apiRequest.setTitle((String) data.get(ClientInfoField.TITLE));
        apiRequest.setCitizenshipID((String) data.get(ClientInfoField.CITIZENSHIP_ID));
        apiRequest.setAddress((String) data.get(ClientInfoField.STREET));
        apiRequest.setCity((String) data.get(ClientInfoField.CITY));
        apiRequest.setPostalCode((String) data.get(ClientInfoField.POSTAL_CODE));

        // Country choice: if the constant is enabled, the configured country always wins.
        // Otherwise a map with no "COUNTRY" key falls back to the same configured country. Only a
        // present key uses the map value, even when that value is null.
        if (AppUi.get().isCountryConstantEnable())
            apiRequest.setCountry(AppUi.get().getCountryConstant().getCountry());
        else if (!data.containsKey("COUNTRY"))
            apiRequest.setCountry(AppUi.get().getCountryConstant().getCountry());
        else
            apiRequest.setCountry((String) data.get("COUNTRY"));
        apiRequest.setPromoCode((String) data.get(PROMO_CODE));
        apiRequest.setGender((String) data.get(GENDER));

        if (data.get(ClientInfoField.POLITICALLY_EXPOSED_PERSON) != null)
            apiRequest.setPoliticallyExposed((Boolean) data.get(ClientInfoField.POLITICALLY_EXPOSED_PERSON));
    }
}
