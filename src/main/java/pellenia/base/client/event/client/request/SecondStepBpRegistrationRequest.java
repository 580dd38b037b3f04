/*
 * Holds one SMS code string in a final field, fixed at construction.
 */
package pellenia.base.client.event.client.request;

public class SecondStepBpRegistrationRequest {

    private final String smsCode;

    public SecondStepBpRegistrationRequest(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
