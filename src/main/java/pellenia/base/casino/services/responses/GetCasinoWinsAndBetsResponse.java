/*
 * Carries one CasinoWinsAndBetsDto.WinsAndBets value.
 */
package pellenia.base.casino.services.responses;

import pellenia.base.responsiblegaming.dto.CasinoWinsAndBetsDto;

public class GetCasinoWinsAndBetsResponse {
    /**
     * Public and not final, so any caller can replace it after construction, and getWinsAndBets
     * then returns the new value.
     */
    public CasinoWinsAndBetsDto.WinsAndBets winsAndBets;

    public GetCasinoWinsAndBetsResponse(CasinoWinsAndBetsDto.WinsAndBets wB){
        winsAndBets = wB;
    }

    public CasinoWinsAndBetsDto.WinsAndBets getWinsAndBets() { return winsAndBets; }
}
