/*
 * Immutable holder for one odd change sent as a delta: the odd id, its rate and an optional
 * status.
 */
package pellenia.base.service.signalr.action;

/**
 * Data model for holding OddEvent delta data
 */
public class DeltaOddEvent extends AbstractDeltaEvent {

    public final String oddID;
    public final String oddsRate;
    public final String status;

    /**
     * Leaves status null, so callers of getStatus must handle null.
     */
    public DeltaOddEvent(String oddID, String oddsRate) {
        this.oddID = oddID;
        this.oddsRate = oddsRate;
        this.status = null;
    }
    public DeltaOddEvent(String oddID, String oddsRate, String status) {
        this.oddID = oddID;
        this.oddsRate = oddsRate;
        this.status = status;
    }

    public String getOddID() {
        return oddID;
    }

    public String getOddsRate() {
        return oddsRate;
    }

    public String getStatus() {
        return status;
    }
}
