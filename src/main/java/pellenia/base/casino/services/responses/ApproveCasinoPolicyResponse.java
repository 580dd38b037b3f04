/*
 * Wraps a single ApiBaseResponse, stored by the constructor and returned unchanged by getResponse,
 * with no setter.
 */
package pellenia.base.casino.services.responses;

import pellenia.base.api.dto.app.ApiBaseResponse;

public class ApproveCasinoPolicyResponse {
    private ApiBaseResponse response;

    public ApproveCasinoPolicyResponse(ApiBaseResponse resp) {
        response=resp;
    }

    public ApiBaseResponse getResponse() { return response; }
}
