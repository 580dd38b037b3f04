/*
 * Copies password-change form values from a string-keyed map into an ApiChangePasswordRequest,
 * using the constants below as the map keys.
 */
package pellenia.base.fragments.client.validator;

import pellenia.base.api.dto.client.request.ApiChangePasswordRequest;

import java.util.Map;

public class ChangePasswordField {

    public static final String OLD_PASSWORD = "OLD_PASSWORD";
    public static final String NEW_PASSWORD = "NEW_PASSWORD";
    public static final String NEW_PASSWORD_VERIFY = "NEW_PASSWORD_VERIFY";
    public static final String REGISTRATION_CODE = "REG_CODE";

    /**
     * Each value is cast to String, so a non-String entry throws ClassCastException, and an absent
     * key leaves that request field null.
     */
    public static ApiChangePasswordRequest changePasswordField(Map<String, Object> data) {
        ApiChangePasswordRequest request = new ApiChangePasswordRequest();
        request.setNewPassword((String) data.get(NEW_PASSWORD));
        request.setOldPassword((String) data.get(OLD_PASSWORD));
        request.setRegistrationCode((String) data.get(REGISTRATION_CODE));
        return request;
    }
}
