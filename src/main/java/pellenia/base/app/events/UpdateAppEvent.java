/*
 * Wraps one ApiVersionData passed to the constructor. It is read-only afterwards, because there is
 * no setter.
 */
package pellenia.base.app.events;

import pellenia.base.api.dto.init.ApiVersionData;

public class UpdateAppEvent {

    private ApiVersionData appVersion;

    public UpdateAppEvent(ApiVersionData appVersion) {
        this.appVersion = appVersion;
    }

    public ApiVersionData getAppVersion() {
        return appVersion;
    }
}
