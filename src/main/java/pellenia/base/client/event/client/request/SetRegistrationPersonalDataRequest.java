/*
 * Wraps one ApiSetPersonalInfoRequest in a final field, set once by the constructor and read
 * through getRequest.
 */
package pellenia.base.client.event.client.request;

import pellenia.base.registration.dto.ApiSetPersonalInfoRequest;

public class SetRegistrationPersonalDataRequest {
    private final ApiSetPersonalInfoRequest request;

    public SetRegistrationPersonalDataRequest(ApiSetPersonalInfoRequest request) {
        this.request = request;
    }

    public ApiSetPersonalInfoRequest getRequest() {
        return request;
    }
}
