/*
 * Wraps one ApiUpdateClientSettingRequest given at construction, readable and replaceable through
 * its accessors.
 */
package pellenia.base.client.event.client.request;

import pellenia.base.api.dto.client.request.ApiUpdateClientSettingRequest;

public class ChangeClientSettingsRequest {
    private ApiUpdateClientSettingRequest request;

    public ChangeClientSettingsRequest(ApiUpdateClientSettingRequest request) {
        this.request = request;
    }

    public ApiUpdateClientSettingRequest getRequest() {
        return request;
    }

    /**
     * Because the field is not final, this replaces the wrapped request after the object is built.
     */
    public void setRequest(ApiUpdateClientSettingRequest request) {
        this.request = request;
    }
}
