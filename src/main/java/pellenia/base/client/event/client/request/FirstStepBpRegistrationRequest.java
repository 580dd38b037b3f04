/*
 * Wraps one ApiFirstStepRegistrationRequest in a final field, so the reference is fixed once the
 * constructor runs.
 */
package pellenia.base.client.event.client.request;

import pellenia.base.registration.dto.ApiFirstStepRegistrationRequest;

public class FirstStepBpRegistrationRequest {

    private final ApiFirstStepRegistrationRequest request;

    public FirstStepBpRegistrationRequest(ApiFirstStepRegistrationRequest request) {
        this.request = request;
    }

    public ApiFirstStepRegistrationRequest getRequest() {
        return request;
    }
}
