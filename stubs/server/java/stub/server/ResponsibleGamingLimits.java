// Stand-in for a client's self-imposed responsible-gaming limits on one product (sportsbook or
// casino): a bet limit and a loss limit per month (0 = none). Lowering (or first setting) a limit
// applies at once; raising one is only requested and applies after the waiting period, until then
// the current limit stays and the request is kept with its date. A blocked limit can't be changed.
package stub.server;

import java.time.LocalDateTime;

public final class ResponsibleGamingLimits {

    /** How long a raised limit waits before it applies. */
    public static final long RAISE_WAITING_HOURS = 24;
    /** The highest limit accepted (the app checks the same bound). */
    public static final int MAX_LIMIT = 10_000_000;

    public int betLimit;
    public Integer betLimitRequest;
    public LocalDateTime betLimitRequestDate;
    public LocalDateTime betLimitLastChange;
    public boolean betLimitBlocked;

    public int lossLimit;
    public Integer lossLimitRequest;
    public LocalDateTime lossLimitRequestDate;
    public LocalDateTime lossLimitLastChange;
    public boolean lossLimitBlocked;

    /** Applies raised limits whose waiting period is over. */
    public void applyDue(LocalDateTime now) {
        if (betLimitRequest != null && !now.isBefore(betLimitRequestDate.plusHours(RAISE_WAITING_HOURS))) {
            betLimit = betLimitRequest;
            betLimitLastChange = now;
            betLimitRequest = null;
            betLimitRequestDate = null;
        }
        if (lossLimitRequest != null && !now.isBefore(lossLimitRequestDate.plusHours(RAISE_WAITING_HOURS))) {
            lossLimit = lossLimitRequest;
            lossLimitLastChange = now;
            lossLimitRequest = null;
            lossLimitRequestDate = null;
        }
    }

    /**
     * Why these new limits are refused, or null when they are accepted: each must be within
     * 0..MAX_LIMIT, a blocked limit may not change, and a loss limit may not exceed the bet limit
     * (when both are set).
     */
    public String refusal(int newBet, int newLoss) {
        if (newBet < 0 || newBet > MAX_LIMIT || newLoss < 0 || newLoss > MAX_LIMIT) {
            return "A limit must be between 0 and " + MAX_LIMIT + ".";
        }
        if (betLimitBlocked && newBet != betLimit) {
            return "The bet limit can't be changed at the moment.";
        }
        if (lossLimitBlocked && newLoss != lossLimit) {
            return "The loss limit can't be changed at the moment.";
        }
        if (newBet > 0 && newLoss > newBet) {
            return "The loss limit may not be higher than the bet limit.";
        }
        return null;
    }

    /** Sets accepted limits: lower ones (or a first one, 0 being none) at once, higher ones as requests. */
    public void set(int newBet, int newLoss, LocalDateTime now) {
        if (newBet != betLimit) {
            if (betLimit == 0 || (newBet != 0 && newBet < betLimit)) {
                betLimit = newBet;
                betLimitRequest = null;
                betLimitRequestDate = null;
            } else {
                betLimitRequest = newBet;
                betLimitRequestDate = now;
            }
            betLimitLastChange = now;
        }
        if (newLoss != lossLimit) {
            if (lossLimit == 0 || (newLoss != 0 && newLoss < lossLimit)) {
                lossLimit = newLoss;
                lossLimitRequest = null;
                lossLimitRequestDate = null;
            } else {
                lossLimitRequest = newLoss;
                lossLimitRequestDate = now;
            }
            lossLimitLastChange = now;
        }
    }
}
