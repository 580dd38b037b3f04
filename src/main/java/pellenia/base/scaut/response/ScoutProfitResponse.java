package pellenia.base.scaut.response;

import pellenia.base.api.dto.scout.ApiScoutProfit;
import pellenia.base.api.dto.scout.ApiSubScout;

import java.util.List;

/**
 * Ответ с данными о прибыли, заработанной на скаутских ставках.
 */
public class ScoutProfitResponse {

    /**
     * Данные по прибыли, заработанной на скаутских ставках.
     */
    private final ApiScoutProfit profit;

    /**
     * The sub-scouts from the same reply as the profit; the list reference is stored as received,
     * not copied.
     */
    private final List<ApiSubScout> subScouts;

    public ScoutProfitResponse(final ApiScoutProfit profit, final List<ApiSubScout> subScouts) {
        this.profit = profit;
        this.subScouts = subScouts;
    }

    public ApiScoutProfit getProfit() {
        return profit;
    }

    public List<ApiSubScout> getSubScouts() {
        return subScouts;
    }
}
