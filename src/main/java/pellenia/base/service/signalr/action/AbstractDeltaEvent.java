package pellenia.base.service.signalr.action;

/**
 * Abstract class for delta event objects
 */

public abstract class AbstractDeltaEvent {


    /**
     * A shared supertype for delta payloads with no state of its own. It only groups the concrete
     * delta kinds.
     */
    public AbstractDeltaEvent(){}
}
