/*
 * Contract for one bank account form: set it up empty or from an existing account, validate it,
 * build the add request and show server errors.
 */
package pellenia.base.fragments.payment.resolver;

import pellenia.base.api.dto.payment.bank.ApiAddBankAccountRequest;
import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.exception.ApiException;

public interface BankAccountHandler {

    void init();

    void init(ApiBankAccount apiBankAccount);

    ApiAddBankAccountRequest createRequest();

    BankAccountView getView();

    void shownError(ApiException e, StringBuilder builder);

    boolean isValid();
}
