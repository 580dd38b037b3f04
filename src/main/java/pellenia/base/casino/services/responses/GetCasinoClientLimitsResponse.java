/*
 * Holds one ApiCasinoLimits.Limits given at construction; the field is private with no setter, so
 * getLimits returns that reference.
 */
package pellenia.base.casino.services.responses;

import pellenia.base.casino.dto.ApiCasinoLimits;

public class GetCasinoClientLimitsResponse {
    private ApiCasinoLimits.Limits limits;

    public GetCasinoClientLimitsResponse(ApiCasinoLimits.Limits l){
        limits=l;
    }

    public ApiCasinoLimits.Limits getLimits(){ return limits; }
}
