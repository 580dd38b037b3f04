/*
 * Carries the ApiNativeInitRequest given at construction. The field is final and protected, so
 * subclasses such as ReinitAppRequestEvent read the same request.
 */
package pellenia.base.app.events.init;

import pellenia.base.api.dto.init.ApiNativeInitRequest;

/**
 * Fired at application start to inditiate initialization
 *
 */
public class InitAppRequestEvent {

    protected final ApiNativeInitRequest initRequest;

    public InitAppRequestEvent(ApiNativeInitRequest initRequest) {
        this.initRequest = initRequest;
    }

    public ApiNativeInitRequest getInitRequest() {
        return initRequest;
    }
}
