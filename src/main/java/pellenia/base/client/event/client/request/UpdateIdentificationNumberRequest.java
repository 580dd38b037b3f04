/*
 * Wraps one ApiUpdateClientIdentificationNumberRequest passed to the constructor.
 */
package pellenia.base.client.event.client.request;

import pellenia.base.api.dto.client.request.ApiUpdateClientIdentificationNumberRequest;

public class UpdateIdentificationNumberRequest {
    /**
     * Although the field is not final, there is no setter, so outside code cannot replace it after
     * construction.
     */
    private ApiUpdateClientIdentificationNumberRequest request;

    public UpdateIdentificationNumberRequest(ApiUpdateClientIdentificationNumberRequest request) {
        this.request = request;
    }

    public ApiUpdateClientIdentificationNumberRequest getRequest() {
        return request;
    }
}
