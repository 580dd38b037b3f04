/*
 * Holds two final limits fixed at construction.
 */
package pellenia.base.client.event.client.request;

public class ChangeClientLimitsRequest {
    /**
     * Both are boxed Integers, so either may be null, and unboxing a null one throws
     * NullPointerException.
     */
    private final Integer betLimit;
    private final Integer lossLimit;

    public ChangeClientLimitsRequest(Integer betLimit, Integer lossLimit) {
        this.betLimit = betLimit;
        this.lossLimit = lossLimit;
    }

    public Integer getBetLimit() {
        return betLimit;
    }

    public Integer getLossLimit() {
        return lossLimit;
    }
}
