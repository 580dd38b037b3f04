/*
 * Posted on the bus once a sub-scout history fetch completes, pairing the fetched sub-scout list
 * with the requested id and position.
 */
package pellenia.base.scaut.response;

import pellenia.base.api.dto.scout.ApiSubScout;

import java.util.List;

public class SubScoutHistoryCardResponse {

    private final List<ApiSubScout> subScoutHistoryCard;

    private final Long scoutId;

    /**
     * Boxed from the request's int position, so never null when built by SubScoutHistoryTask.
     */
    private final Integer index;

    public SubScoutHistoryCardResponse(final Integer index, final Long scoutId, final List<ApiSubScout> subScoutHistoryCard) {
        this.index = index;
        this.scoutId = scoutId;
        this.subScoutHistoryCard = subScoutHistoryCard;
    }

    public Integer getIndex() {
        return index;
    }

    public Long getScoutId() {
        return scoutId;
    }

    public List<ApiSubScout> getSubScoutHistoryCard() {
        return subScoutHistoryCard;
    }
}
