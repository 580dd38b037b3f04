/*
 * Wraps one ApiBaseResponse from the constructor; the private field has no setter, so getResponse
 * returns that same reference.
 */
package pellenia.base.casino.services.responses;

import pellenia.base.api.dto.app.ApiBaseResponse;

public class EndCasinoLoginSessionResponse {
    private ApiBaseResponse response;

    public EndCasinoLoginSessionResponse(ApiBaseResponse r){
        response=r;
    }

    public ApiBaseResponse getResponse() {
        return response;
    }
}
