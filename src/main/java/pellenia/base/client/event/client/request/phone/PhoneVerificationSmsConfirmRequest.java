/*
 * Immutable holder for a single SMS code string, fixed at construction; a null code is stored as
 * given, without a check.
 */
package pellenia.base.client.event.client.request.phone;

public class PhoneVerificationSmsConfirmRequest {
    private final String smsCode;

    public PhoneVerificationSmsConfirmRequest(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
