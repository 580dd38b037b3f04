/*
 * Event wrapping an ApiAddBankAccountRequest for a foreign account; the field is final, so the
 * wrapped request reference cannot be swapped after construction.
 */
package pellenia.base.payment.event.account;

import pellenia.base.api.dto.payment.bank.ApiAddBankAccountRequest;

public class AddForeignBankAccountRequest {

    private final ApiAddBankAccountRequest request;

    public AddForeignBankAccountRequest(ApiAddBankAccountRequest request) {
        this.request = request;
    }

    public ApiAddBankAccountRequest getRequest() {
        return request;
    }
}
