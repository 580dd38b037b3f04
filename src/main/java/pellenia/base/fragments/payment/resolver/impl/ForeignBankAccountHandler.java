/*
 * Handles the foreign form: IBAN, bank name, bank address, SWIFT and password. init switches forms
 * and registers all five validators once. init(ApiBankAccount) prefills every field except the
 * password, and createRequest reads the five values back by their field keys when the group is
 * valid.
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

public class ForeignBankAccountHandler extends AbstractAccountHandler {

    public ForeignBankAccountHandler(
            Map<BankAccountType, BankAccountHandler> handlers, BankAccountView bankAccountView,
            Context context) {

        super(handlers, bankAccountView, context, BankAccountType.FOREIGN);

    }

    @Override
    public void init() {
        super.init();

        // Skips registration on later calls so the same fields do not get a second set of
        // watchers.
        if (groupValidator.isSet()) {
            return;
        }

        groupValidator.addFieldValidator(createIbanValidator(), BankAccountField.IBAN);
        groupValidator.addFieldValidator(createBankNameValidator(), BankAccountField.BANK_NAME);
        groupValidator.addFieldValidator(createBankAddressValidator(), BankAccountField.BANK_ADDRESS);
        groupValidator.addFieldValidator(createSwiftCodeValidator(), BankAccountField.SWIFT);
        groupValidator.addFieldValidator(createPasswordValidator(), BankAccountField.PASSWORD);

    }

    @Override
    public void init(ApiBankAccount apiBankAccount) {
        // The IBAN is shown with spaces added by the formatter, while the other three fields are
        // copied as stored. The password stays empty, so the user must type it.
        bankAccountView.getBankAccount().setText(BankIbanFormat.getIbanWithSpaces(apiBankAccount.getIban()));
        bankAccountView.getBankName().setText(apiBankAccount.getBankName());
        bankAccountView.getBankAddress().setText(apiBankAccount.getBankAddress());
        bankAccountView.getSwiftCode().setText(apiBankAccount.getSwiftCode());

        // Called after the fields are filled, so on the first call the watchers see none of the
        // prefilled text.
        init();
    }

    @Override
    public ApiAddBankAccountRequest createRequest() {
        // Null means at least one of the five fields is invalid.
        if (groupValidator.isValid(false)) {

            groupValidator.collectData();
            Map<String, Object> elements = groupValidator.getData();

            String iban = (String) elements.get(BankAccountField.IBAN);
            String bankName = (String) elements.get(BankAccountField.BANK_NAME);
            String bankAddress = (String) elements.get(BankAccountField.BANK_ADDRESS);
            String swift = (String) elements.get(BankAccountField.SWIFT);
            String password = (String) elements.get(BankAccountField.PASSWORD);

            // Argument order is iban, bankName, bankAddress, swift, password; the domestic handler
            // uses the two-argument form.
            return new ApiAddBankAccountRequest(iban, bankName, bankAddress, swift, password);
        }

        return null;
    }
}
