package pellenia.base.scaut.response;

import pellenia.base.api.dto.scout.ApiScoutSummary;

/**
 * Ответ состояния сессии секции скаут.
 *
 */
public class ScoutSummaryResponse {

    /**
     * Полученные сводные данные секции скаут.
     */
    private final ApiScoutSummary scoutSummary;

    /**
     * Posted on the bus after a summary request and holds the summary object from the reply
     * unchanged.
     */
    public ScoutSummaryResponse(final ApiScoutSummary scoutSummary) {
        this.scoutSummary = scoutSummary;
    }

    public ApiScoutSummary getScoutSummary() {
        return scoutSummary;
    }
}
