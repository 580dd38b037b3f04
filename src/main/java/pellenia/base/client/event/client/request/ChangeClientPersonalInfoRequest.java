/*
 * Wraps one ApiUpdateClientPersonalInfoRequest passed to the constructor and exposes it through a
 * getter and setter.
 */
package pellenia.base.client.event.client.request;

import pellenia.base.api.dto.client.request.ApiUpdateClientPersonalInfoRequest;

public class ChangeClientPersonalInfoRequest {
    private ApiUpdateClientPersonalInfoRequest request;

    public ChangeClientPersonalInfoRequest(ApiUpdateClientPersonalInfoRequest request) {
        this.request = request;
    }

    public ApiUpdateClientPersonalInfoRequest getRequest() {
        return request;
    }

    /**
     * The field is not final, so this setter can swap the wrapped request after construction.
     */
    public void setRequest(ApiUpdateClientPersonalInfoRequest request) {
        this.request = request;
    }
}
