/*
 * Turns the string-keyed map of registration form values into a ClientRegistration request. The
 * constants are the map keys that the form validators write under. Login, password, name, email,
 * phone, city and gender are copied from the map. Mobile code, country, currency and time zone are
 * always taken from LiberiaPrefix.
 */
package lbr.doxxbet.fragments.registration;

import pellenia.base.api.dto.login.ClientRegistration;
import pellenia.base.api.serializers.DateFormatConstant;
import pellenia.base.app.config.AppUi;

import java.util.Map;

import lbr.doxxbet.fragments.registration.constants.LiberiaPrefix;
import timber.log.Timber;

public class Field {

	public static final String CITY = "CITY";
	public static final String COUNTRY = "COUNTRY";
	public static final String CURENCY = "CURENCY";
	/**
	 * The key string is "DATE", not "DATE_OF_BIRTH"; writers must use this constant rather than
	 * the spelled-out name.
	 */
	public static final String DATE_OF_BIRTH = "DATE";
	public static final String EMAIL = "EMAIL";
	public static final String GENDER = "GENDER";
	public static final String LOGIN = "LOGIN";
	public static final String NAME = "NAME";
	public static final String PASSWORD = "PASSWORD";
	public static final String PASSWORD_VERIFY = "PASSWORD_VERIFY";
	public static final String PHONE = "PHONE";
	public static final String TIME_ZONE = "TIME_ZONE";
	public static final String SURNAME = "SURNAME";
	public static final String SCAUT_CODE = "SCAUT_CODE";
	public static final String PHONE_PREFIX = "PHONE_PREFIX";

	/**
	 * Falls back to "m" when the map has no GENDER entry or maps it to null.
	 */
	public static String getGender(Map<String, Object> requestMap) {
		if (requestMap.get(GENDER) == null) {
			return "m";
		} else {
			return (String) requestMap.get(GENDER);
		}
	}

	public static ClientRegistration mapRequest(Map<String, Object> requestMap) {
		ClientRegistration registration = new ClientRegistration();
		// Each String cast throws ClassCastException if a non-String value was stored under that
		// key.
		registration.setLogin((String) requestMap.get(LOGIN));
		registration.setPassword((String) requestMap.get(PASSWORD));
		registration.setPasswordVerify((String) requestMap.get(PASSWORD_VERIFY));
		registration.setName((String) requestMap.get(NAME));
		registration.setSurname((String) requestMap.get(SURNAME));
		registration.setEmail((String) requestMap.get(EMAIL));
		registration.setMobileCode(LiberiaPrefix.SK_MOBILE_SEND);
		registration.setMobile((String) requestMap.get(PHONE));
		registration.setGender(getGender(requestMap));
		try {
			// If parsing throws, the failure is only logged and born is left unset, so the request
			// is still returned.
			registration.setBorn(DateFormatConstant.REG_FORMAT.parse((String) requestMap.get(DATE_OF_BIRTH)));
		} catch (Exception e) {
			Timber.e("Unable to parse date");
		}
		registration.setCity((String) requestMap.get(CITY));
		// The map's COUNTRY, CURENCY, TIME_ZONE and PHONE_PREFIX entries are not read; fixed
		// values are used instead.
		registration.setCountry(LiberiaPrefix.SK_COUNTRY);
		registration.setCurrency(LiberiaPrefix.SK_CURRENCY);
		registration.setTimeZone(LiberiaPrefix.SK_TIMEZONE);
        // The scout code is copied only while the app UI flag enables it, otherwise it is left
        // unset.
        if (AppUi.get().isScautCodeEnabled()) {
            registration.setScoutCode((String) requestMap.get(SCAUT_CODE));
        }
        return registration;
	}
}
