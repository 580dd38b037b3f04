/*
 * Result event for the credit-card list with no fields of its own; the no-argument form leaves the
 * inherited result null.
 */
package pellenia.base.fragments.identity.events;

import pellenia.base.api.dto.client.ApiObject;

public class IdentityVerificationCreditCardListEventFinish extends IdentityVerificationEventFinish {
    public IdentityVerificationCreditCardListEventFinish() {
        super();
    }

    public IdentityVerificationCreditCardListEventFinish(ApiObject result) {
        super(result);
    }
}
