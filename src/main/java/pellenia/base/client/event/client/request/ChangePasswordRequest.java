/*
 * Wraps one ApiChangePasswordRequest given at construction, readable and replaceable through its
 * accessors.
 */
package pellenia.base.client.event.client.request;

import pellenia.base.api.dto.client.request.ApiChangePasswordRequest;

public class ChangePasswordRequest {
    private ApiChangePasswordRequest request;

    public ChangePasswordRequest(ApiChangePasswordRequest request) {
        this.request = request;
    }

    public ApiChangePasswordRequest getRequest() {
        return request;
    }

    /**
     * The field is not final, so this setter can replace the wrapped request later.
     */
    public void setRequest(ApiChangePasswordRequest request) {
        this.request = request;
    }
}
