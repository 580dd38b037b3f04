/*
 * Immutable carrier of one message string; the constructor stores it unchecked, so the getter can
 * return null.
 */
package pellenia.base.client.event.client.request.phone;

public class PhoneVerificationSmsConfirmResponse {
    private final String message;

    public PhoneVerificationSmsConfirmResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
