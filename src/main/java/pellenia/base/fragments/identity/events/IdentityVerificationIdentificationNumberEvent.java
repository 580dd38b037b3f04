/*
 * Event with no fields of its own that passes an optional ApiObject result to the base; the result
 * stays null if none is given.
 */
package pellenia.base.fragments.identity.events;

import pellenia.base.api.dto.client.ApiObject;

public class IdentityVerificationIdentificationNumberEvent extends IdentityVerificationEventFinish {

    public IdentityVerificationIdentificationNumberEvent() {
        super();
    }

    public IdentityVerificationIdentificationNumberEvent(ApiObject result) {
        super(result);
    }
}
