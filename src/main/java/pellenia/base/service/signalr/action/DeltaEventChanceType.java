/*
 * Immutable holder for one chance-type change sent as a delta: its id, its status and the id of
 * the event it belongs to, all kept as plain strings.
 */
package pellenia.base.service.signalr.action;

/**
 * Data model for holding EventChanceType delta data
 */
public class DeltaEventChanceType extends AbstractDeltaEvent{

    public final String eventChanceTypeID;
    public final String status;
    public final String eventID;

    public DeltaEventChanceType(String eventChanceTypeID,
                                String status,
                                String eventID) {

        this.eventChanceTypeID = eventChanceTypeID;
        this.status = status;
        this.eventID = eventID;
    }

    public String getEventID() { return eventID; }

    public String getEventChanceTypeID() {
        return eventChanceTypeID;
    }

    public String getStatus() {
        return status;
    }
}
