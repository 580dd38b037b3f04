/*
 * Holds one ApiBlacklistData value. The constructor sets it and the setter can replace it, so a
 * receiver may change the payload after the event is built.
 */
package pellenia.base.app.events;

import pellenia.base.api.dto.init.ApiBlacklistData;

public class BlacklistAppEvent {

    private ApiBlacklistData appBlacklist;

    public BlacklistAppEvent(ApiBlacklistData appBlacklist) {
        this.appBlacklist = appBlacklist;
    }

    public ApiBlacklistData getAppBlacklist() {
        return appBlacklist;
    }

    public void setAppBlacklist(ApiBlacklistData appBlacklist) {
        this.appBlacklist = appBlacklist;
    }
}
