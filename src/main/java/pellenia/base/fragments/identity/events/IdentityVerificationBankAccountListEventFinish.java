/*
 * Result event for the bank-account list with no fields of its own; it forwards an optional
 * ApiObject to the base, where it stays null when built without arguments.
 */
package pellenia.base.fragments.identity.events;

import pellenia.base.api.dto.client.ApiObject;

public class IdentityVerificationBankAccountListEventFinish extends IdentityVerificationEventFinish {

    public IdentityVerificationBankAccountListEventFinish() {
        super();
    }

    public IdentityVerificationBankAccountListEventFinish(ApiObject result) {
        super(result);
    }

}
