/*
 * Mutable event wrapper around an ApiAddBankAccountRequest for adding a domestic account; unlike
 * the foreign variant, its request can be replaced after construction through the setter.
 */
package pellenia.base.payment.event.account;

import pellenia.base.api.dto.payment.bank.ApiAddBankAccountRequest;

public class AddDomesticBankAccountRequest {
    private ApiAddBankAccountRequest request;

    public AddDomesticBankAccountRequest(ApiAddBankAccountRequest request) {
        this.request = request;
    }

    public ApiAddBankAccountRequest getRequest() {
        return request;
    }

    public void setRequest(ApiAddBankAccountRequest request) {
        this.request = request;
    }
}
