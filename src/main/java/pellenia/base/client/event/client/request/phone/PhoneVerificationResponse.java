/*
 * Immutable holder for one message string, which is set once in the constructor and only read
 * after that.
 */
package pellenia.base.client.event.client.request.phone;

public class PhoneVerificationResponse {
    private final String message;

    public PhoneVerificationResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
