package pellenia.base.casino.services.responses;

import pellenia.base.casino.dto.ApiCasinoLimits;

public class ChangeCasinoClientLimitsResponse {
    /**
     * Package-private and not final, so other classes in this package can replace it after
     * construction.
     */
    ApiCasinoLimits.Limits limits;

    public ChangeCasinoClientLimitsResponse(ApiCasinoLimits.Limits limits){
        this.limits = limits;
    }

    public ApiCasinoLimits.Limits getLimits() { return limits; }
}
