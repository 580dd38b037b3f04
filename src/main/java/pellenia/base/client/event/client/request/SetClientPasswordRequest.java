/*
 * Wraps one ApiSetPasswordRequest in a final field, so the wrapped reference cannot change after
 * construction.
 */
package pellenia.base.client.event.client.request;

import pellenia.base.registration.dto.ApiSetPasswordRequest;

public class SetClientPasswordRequest {
    private final ApiSetPasswordRequest request;

    public SetClientPasswordRequest(ApiSetPasswordRequest request) {
        this.request = request;
    }

    public ApiSetPasswordRequest getRequest() {
        return request;
    }
}
