/*
 * A subclass of InitAppRequestEvent that only hands the request to its parent and adds no state of
 * its own.
 */
package pellenia.base.app.events.init;

import pellenia.base.api.dto.init.ApiNativeInitRequest;

public class ReinitAppRequestEvent extends InitAppRequestEvent {

    public ReinitAppRequestEvent(ApiNativeInitRequest request) {
        super(request);

    }
}
