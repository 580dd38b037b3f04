/*
 * Settings result event that only forwards an optional ApiObject to the base; without one, the
 * result stays null.
 */
package pellenia.base.fragments.identity.events;

import pellenia.base.api.dto.client.ApiObject;

public class IdentityVerificationSettingsEventFinish extends IdentityVerificationEventFinish {

    public IdentityVerificationSettingsEventFinish() {
        super();
    }
    public IdentityVerificationSettingsEventFinish(ApiObject result) {
        super(result);
    }

}
