/*
 * Holds a RestCallException so the failure can be passed along as an event object. It is fixed
 * after construction.
 */
package pellenia.base.app.events.errors;

import pellenia.base.service.rest.errors.RestCallException;

public class RestCallExceptionEvent {
    private RestCallException e;

    public RestCallExceptionEvent(RestCallException e) {
        this.e = e;
    }

    public RestCallException getE() {
        return e;
    }
}
