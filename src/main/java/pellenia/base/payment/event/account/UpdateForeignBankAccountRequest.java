/*
 * Event for updating a foreign account that reuses the add-account DTO ApiAddBankAccountRequest as
 * its payload; unlike the add variant, the field is mutable through the setter.
 */
package pellenia.base.payment.event.account;

import pellenia.base.api.dto.payment.bank.ApiAddBankAccountRequest;

public class UpdateForeignBankAccountRequest {
    private ApiAddBankAccountRequest request;

    public UpdateForeignBankAccountRequest(ApiAddBankAccountRequest request) {
        this.request = request;
    }

    public ApiAddBankAccountRequest getRequest() {
        return request;
    }

    public void setRequest(ApiAddBankAccountRequest request) {
        this.request = request;
    }
}
