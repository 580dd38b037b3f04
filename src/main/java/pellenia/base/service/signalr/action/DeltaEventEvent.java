/*
 * Holder for one event change sent as a delta: id, current game part and its time and start time,
 * score, live betting view and event date, all as strings. Unlike the other delta holders its
 * fields are public and not final.
 */
package pellenia.base.service.signalr.action;

/**
 * Data model for holding EventEvent delta data
 */
public class DeltaEventEvent extends AbstractDeltaEvent {

    public String eventID;
    public String actualGamePartID;
    public String actualGamePartTime;
    public String score;
    public String liveBettingView;
    public String eventDate;
    public String actualGamePartStartTime;

    /**
     * All seven arguments are strings taken by position, so a call that swaps two of them still
     * compiles.
     */
    public DeltaEventEvent(String eventID,
            String actualGamePartID,
            String actualGamePartTime,
            String score,
            String liveBettingView,
            String eventDate,
            String actualGamePartStartTime) {

        this.eventID = eventID;
        this.actualGamePartID = actualGamePartID;
        this.actualGamePartTime = actualGamePartTime;
        this.score = score;
        this.liveBettingView = liveBettingView;
        this.eventDate = eventDate;
        this.actualGamePartStartTime = actualGamePartStartTime;
    }

    public String getEventID() {
        return eventID;
    }

    public String getActualGamePartID() { return actualGamePartID; }

    public String getActualGamePartTime() { return actualGamePartTime; }

    public String getScore() {
        return score;
    }

    public String getLiveBettingView() { return liveBettingView; }

    public String getEventDate() { return eventDate; }

    public String getActualGamePartStartTime() { return actualGamePartStartTime; }
    
}
