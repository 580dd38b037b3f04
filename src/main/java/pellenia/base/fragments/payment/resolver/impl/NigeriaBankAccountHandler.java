/*
 * Handles the Nigerian form, where the bank is picked from a search dialog rather than typed. The
 * constructor builds the dialog with a callback that writes the chosen bank name, stores its id in
 * bankId and closes the dialog kept in alertDialog. init switches forms, registers the bank name,
 * account number, BVN and password validators once, and makes the bank name field open the dialog.
 * onBankSearchResponse fills the dialog's adapter, and the getters expose trimmed field values and
 * the chosen id.
 */
package pellenia.base.fragments.payment.resolver.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import pellenia.base.api.dto.payment.bank.ApiAddBankAccountRequest;
import pellenia.base.api.dto.payment.bank.ApiBankSearchResponse;
import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.fragments.payment.bank.BankSearchDialog;
import pellenia.base.fragments.payment.resolver.BankAccountField;
import pellenia.base.fragments.payment.resolver.BankAccountHandler;
import pellenia.base.fragments.payment.resolver.BankAccountType;
import pellenia.base.fragments.payment.resolver.BankAccountView;
import pellenia.base.payment.event.account.GetBankSearchResponseEvent;
import pellenia.base.search.adapters.BankSearchAdapter;

import java.util.Arrays;
import java.util.Map;

import timber.log.Timber;

public class NigeriaBankAccountHandler extends AbstractAccountHandler implements View.OnClickListener, AdapterView.OnItemClickListener {
    private final BankSearchDialog bankSearchDialog;
    /**
     * Null until a bank is chosen in the search dialog.
     */
    private Integer bankId;
    /**
     * The last dialog returned by show(). The selection callback dismisses it only while it is
     * still showing.
     */
    private AlertDialog alertDialog;

    public NigeriaBankAccountHandler(Map<BankAccountType, BankAccountHandler> handlers, BankAccountView bankAccountView,
                                     Activity context) {
        super(handlers, bankAccountView, context, BankAccountType.NIGERIA);

        BankSearchAdapter adapter = new BankSearchAdapter();
        bankSearchDialog = new BankSearchDialog(adapter, context, response -> {
            {
                String bankName = response.getBankName();
                bankAccountView.getBankName().setText(bankName);
                bankId = response.getBankId();
                Timber.d("bankName,bankID: %s %s", bankName, bankId);
                // Covers a selection made before any dialog was stored here, or after it was
                // already closed.
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void init() {
        super.init();
        // Validators are added once, but the focus and click setup below runs on every init and
        // replaces the previous listener.
        initializeValidators();

        // Without focus the keyboard never opens, so the name changes only through the dialog
        // callback.
        bankAccountView.getBankName().setFocusable(false); // Disable editing
        bankAccountView.getBankName().setClickable(true);
        bankAccountView.getBankName().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBankSearchDialog();
                Timber.d("nigeriabankname clicked");
            }
        });
        bankAccountView.getBankAccount().setClickable(true);
        bankAccountView.getBVNNumber().setClickable(true);
    }

    public boolean areFieldsValid() {
        // Same group check as isValid, with the result logged.
        boolean isValid = groupValidator.isValid(false);
        Timber.d("areFieldsValid: %s", isValid ? "Valid" : "Invalid");
        return isValid;
    }

    private void initializeValidators() {
        if (groupValidator.isSet()) {
            return;
        }

        groupValidator.addFieldValidator(createBankNameValidator(), BankAccountField.BANK_NAME);
        groupValidator.addFieldValidator(createNigeriaBankAccountIdValidator(), BankAccountField.NIGERIA_BANK_ACCOUNT);
        groupValidator.addFieldValidator(createNigeriaBVNValidator(), BankAccountField.NIGERIA_BVN);
        groupValidator.addFieldValidator(createPasswordValidator(), BankAccountField.PASSWORD);
    }

    public String getBankAccountNumber() {
        // Trimmed, so surrounding spaces are dropped; an empty field gives an empty string.
        return bankAccountView.getBankAccount().getText().toString().trim();
    }

    public String getBVN() {
        return bankAccountView.getBVNNumber().getText().toString().trim();
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getPassword() {
        return bankAccountView.getPassword().getText().toString().trim();
    }

    @Override
    public void init(ApiBankAccount apiBankAccount) {
        init();

        BusProvider.getInstance().register(this);
    }

    public void showBankSearchDialog() {
        if (bankSearchDialog != null) {
            alertDialog = bankSearchDialog.show();
        }
    }

    public void onBankSearchResponse(GetBankSearchResponseEvent responseEvent)  {
        ApiBankSearchResponse[] banks = responseEvent.banks;
        Timber.d("onBankSearchResponse - received handler - %d", banks.length);
        // An empty result leaves the adapter's previous list in place.
        if (banks.length > 0) {
            bankSearchDialog.getAdapter().setData(Arrays.asList(banks));
        }
    }

    @Override
    public void onClick(View v) {
        alertDialog = bankSearchDialog.show();
        alertDialog.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String name = bankSearchDialog.toString();
        bankAccountView.getBankName().setText(name);
        alertDialog.dismiss();
    }

    @Override
    public ApiAddBankAccountRequest createRequest() {
        return null;
    }
}
