/*
 * Event wrapper holding an ApiAddBankAccountRequest for a Nigerian account; the setter lets the
 * same event be reused with a different request, and null is not rejected.
 */
package pellenia.base.payment.event.account;

import pellenia.base.api.dto.payment.bank.ApiAddBankAccountRequest;

public class AddNigeriaBankAccountRequest {
    private ApiAddBankAccountRequest request;

    public AddNigeriaBankAccountRequest(ApiAddBankAccountRequest request) {
        this.request = request;
    }

    public ApiAddBankAccountRequest getRequest() {
        return request;
    }

    public void setRequest(ApiAddBankAccountRequest request) {
        this.request = request;
    }
}
