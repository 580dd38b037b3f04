/*
 * Carries one ApiCasinoHistory.History value from the constructor to its readers.
 */
package pellenia.base.casino.services.responses;

import pellenia.base.casino.dto.ApiCasinoHistory;

public class GetCasinoHistoryResponse {
    /**
     * Public and final, so callers may read it directly or through getHistory but can never
     * reassign it.
     */
    public final ApiCasinoHistory.History history;

    public GetCasinoHistoryResponse(ApiCasinoHistory.History h) {
        history = h;
    }

    public ApiCasinoHistory.History getHistory(){ return history; }
}
