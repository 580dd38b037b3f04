/*
 * Base for the finish events, holding the ApiObject result of a finished request. The field is
 * public and starts null, so it can also be set after construction.
 */
package pellenia.base.fragments.identity.events;

import pellenia.base.api.dto.client.ApiObject;

public class IdentityVerificationEventFinish {

    public IdentityVerificationEventFinish() {
    }

    public IdentityVerificationEventFinish(ApiObject result) {
        this.result = result;
    }

    public ApiObject result;

    public ApiObject getResult() {
        return result;
    }
}
