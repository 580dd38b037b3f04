/*
 * Holds a final ApiNativeInitRequest just as InitAppRequestEvent does. It is a separate type, not
 * a subclass of it, so the two events are told apart by class.
 */
package pellenia.base.app.events.init;

import pellenia.base.api.dto.init.ApiNativeInitRequest;

public class InitAppWithRefreshRequestEvent {

    protected final ApiNativeInitRequest initRequest;

    public InitAppWithRefreshRequestEvent(ApiNativeInitRequest initRequest) {
        this.initRequest = initRequest;
    }

    public ApiNativeInitRequest getInitRequest() {
        return initRequest;
    }
}
