/*
 * Holds no fields and no state, so an instance carries meaning only through its type.
 */
package pellenia.base.client.event.client.request.phone;

public class PhoneVerificationRequest {

    public PhoneVerificationRequest() {
    }
}
