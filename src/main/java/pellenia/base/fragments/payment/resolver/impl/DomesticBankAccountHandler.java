/*
 * Handles the domestic form, which needs only an IBAN and a password. init switches the visible
 * form and registers both validators once. init(ApiBankAccount) prefills the IBAN before that, and
 * createRequest turns the collected values into an add request when the group is valid.
 */
package pellenia.base.fragments.payment.resolver.impl;

import android.content.Context;

import pellenia.base.api.dto.payment.bank.ApiAddBankAccountRequest;
import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.fragments.payment.resolver.BankAccountField;
import pellenia.base.fragments.payment.resolver.BankAccountHandler;
import pellenia.base.fragments.payment.resolver.BankAccountType;
import pellenia.base.fragments.payment.resolver.BankAccountView;
import pellenia.base.fragments.payment.util.BankIbanFormat;

import java.util.Map;

import timber.log.Timber;

public class DomesticBankAccountHandler extends AbstractAccountHandler {
    protected static final String CLASS_TAG = "DomesticBankAccountHandler";

    public DomesticBankAccountHandler(Map<BankAccountType, BankAccountHandler> handlers,
                                      BankAccountView bankAccountView, Context context) {
        super(handlers, bankAccountView, context, BankAccountType.DOMESTIC);
    }

    @Override
    public void init() {
        Timber.w("init");
        // Runs before the guard, so the form switch happens on every call while validators are
        // added only the first time.
        super.init();
        // Once validators are in place, the add calls are skipped, so repeated init calls do not
        // attach duplicate watchers.
        if (groupValidator.isSet()) {
            return;
        }

        groupValidator.addFieldValidator(createIbanValidator(), BankAccountField.IBAN);
        groupValidator.addFieldValidator(createPasswordValidator(), BankAccountField.PASSWORD);
    }

    @Override
    public void init(ApiBankAccount apiBankAccount) {
        // The text is set before init. On the first call no watcher is attached yet, so the
        // prefilled IBAN is not rechecked as typed text.
        bankAccountView.getBankAccount().setText(BankIbanFormat.getIbanWithSpaces(apiBankAccount.getIban()));

        init();
    }

    @Override
    public ApiAddBankAccountRequest createRequest() {
        if (groupValidator.isValid(false)) {

            groupValidator.collectData();
            Map<String, Object> elements = groupValidator.getData();

            String iban = (String) elements.get(BankAccountField.IBAN);
            String password = (String) elements.get(BankAccountField.PASSWORD);

            return new ApiAddBankAccountRequest(iban, password);
        }
        // Null when any field fails, so callers must check before sending.
        return null;
    }
}
