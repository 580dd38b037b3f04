/*
 * Shared base for bank account form handlers. Each subclass passes its own account type and the
 * map of all handlers, and init walks that map so only the form for this type is enabled. The
 * create*Validator methods each build a field validator, attach it as a text watcher on its
 * EditText, and return it. The subclass then adds it to groupValidator. That group backs isValid,
 * shownError and the data that subclasses collect for requests.
 */
package pellenia.base.fragments.payment.resolver.impl;

import android.content.Context;

import pellenia.base.R;
import pellenia.base.exception.ApiException;
import pellenia.base.fragments.payment.resolver.BankAccountField;
import pellenia.base.fragments.payment.resolver.BankAccountHandler;
import pellenia.base.fragments.payment.resolver.BankAccountType;
import pellenia.base.fragments.payment.resolver.BankAccountView;
import pellenia.base.fragments.payment.valiation.IbanTextFieldValidator;
import pellenia.base.registration.validation.BaseTextWatch;
import pellenia.base.registration.validation.GroupValidator;
import pellenia.base.registration.validation.LengthFieldValidator;
import pellenia.base.registration.validation.RegexFieldValidator;
import pellenia.base.registration.validation.TextFieldValidator;
import pellenia.base.registration.validation.Validator;

import java.util.Map;

public abstract class AbstractAccountHandler implements BankAccountHandler {
    protected final BankAccountView bankAccountView;
    protected final Context context;
    /**
     * Created empty for each handler. Subclasses fill it in init, and it then drives validation,
     * server error display and data collection.
     */
    protected final GroupValidator groupValidator;
    protected final BankAccountType type;
    /**
     * Shared by all handlers and keyed by type. init enables or disables every view in it, and
     * types missing from the map are left as they are.
     */
    protected final Map<BankAccountType, BankAccountHandler> handlers;

    final String NIGERIA_BANK_ACCOUNT = "^\\d{10}$";
    final String NIGERIA_BVN = "^\\d{10}$";

    /**
     * Two letters, two digits, four letters or digits, seven digits, then up to sixteen more
     * letters or digits. A match therefore spans 2+2+4+7 = 15 up to 31 characters.
     */
    protected static final String IBAN_REGEX = "[a-zA-Z]{2}[0-9]{2}[a-zA-Z0-9]{4}[0-9]{7}([a-zA-Z0-9]?){0,16}";
    /**
     * Eight to eleven letters or digits: for example, 8 or 11 characters pass and 7 fails.
     */
    protected static final String SWIFT_REGEX = "[a-zA-Z0-9]{8,11}";

    public AbstractAccountHandler(Map<BankAccountType, BankAccountHandler> handlers, BankAccountView bankAccountView,
                                  Context context, BankAccountType type) {
        this.bankAccountView = bankAccountView;
        this.context = context;
        groupValidator = new GroupValidator();
        this.type = type;
        this.handlers = handlers;
    }

    @Override
    public void init() {
        // Enable only the view of this handler's account type, disable the others
        for (Map.Entry<BankAccountType, BankAccountHandler> entry : handlers.entrySet()) {
            BankAccountType key = entry.getKey();
            BankAccountHandler handler = entry.getValue();
            // Compares the map key, not the handler instance, so whichever handler is stored under
            // this type gets enabled.
            if (key == type) {
                handler.getView().enable();
            } else {
                handler.getView().disable();
            }
        }
    }

    @Override
    public BankAccountView getView() {
        return bankAccountView;
    }

    @Override
    public void shownError(ApiException apiException, StringBuilder error) {
        // Passes the server's validation errors and the caller's builder to the group, which holds
        // the registered fields by key.
        groupValidator.showServerErrors(context, apiException.getValidationError(), error);
    }

    @Override
    public boolean isValid() {
        // The same group check gates createRequest in the subclasses.
        return groupValidator.isValid(false);
    }

    public Validator createIbanValidator() {
        // The account EditText serves as the IBAN input in both the domestic and foreign forms,
        // checked against IBAN_REGEX.
        final BaseTextWatch textFieldValidator = new IbanTextFieldValidator(context, BankAccountField.IBAN,
                bankAccountView.getBankAccount()).add(
                new RegexFieldValidator(R.string.bank_account_iban_required, IBAN_REGEX));
        // The watcher makes the field recheck as the user types. Each call adds another listener
        // to the same EditText, so this must run only once per view.
        bankAccountView.getBankAccount().addTextChangedListener(textFieldValidator);
        return textFieldValidator;
    }

    public Validator createNigeriaBankAccountIdValidator() {
        // Reuses the account EditText under the Nigerian key, with both length bounds set to 10.
        BaseTextWatch textFieldValidator = new TextFieldValidator(context, true, BankAccountField.NIGERIA_BANK_ACCOUNT,
                bankAccountView.getBankAccount()).add(
                new LengthFieldValidator(10, R.string.bank_account_verified_notice_3, 10, true));
        bankAccountView.getBankAccount().addTextChangedListener(textFieldValidator);
        return textFieldValidator;
    }

    public Validator createNigeriaBVNValidator() {
        // The anchored pattern accepts exactly ten digits: 0123456789 passes, while nine digits or
        // any letter fails.
        BaseTextWatch textFieldValidator = new TextFieldValidator(context, true, BankAccountField.NIGERIA_BVN,
                bankAccountView.getBVNNumber()).add(
                new RegexFieldValidator(R.string.bvn_required_field, NIGERIA_BVN));
        bankAccountView.getBVNNumber().addTextChangedListener(textFieldValidator);
        return textFieldValidator;
    }

    public Validator createBankNameValidator() {
        // Bank name uses length bounds 3 and 50. The address and password validators below use the
        // same validator type with bounds 3–150 and 3–20.
        final BaseTextWatch textFieldValidator = new TextFieldValidator(context, true, BankAccountField.BANK_NAME,
                bankAccountView.getBankName()).add(
                new LengthFieldValidator(3, R.string.bank_account_bank_name_required, 50, true));
        bankAccountView.getBankName().addTextChangedListener(textFieldValidator);

        return textFieldValidator;
    }

    public Validator createBankAddressValidator() {
        final BaseTextWatch textFieldValidator = new TextFieldValidator(context, true, BankAccountField.BANK_ADDRESS,
                bankAccountView.getBankAddress()).add(
                new LengthFieldValidator(3, R.string.bank_account_bank_address_required, 150, true));
        bankAccountView.getBankAddress().addTextChangedListener(textFieldValidator);
        return textFieldValidator;
    }

    public Validator createSwiftCodeValidator() {
        BaseTextWatch textFieldValidator = new TextFieldValidator(context, true, BankAccountField.SWIFT, bankAccountView.getSwiftCode()).add(
                new RegexFieldValidator(R.string.bank_account_swift_required, SWIFT_REGEX));
        bankAccountView.getSwiftCode().addTextChangedListener(textFieldValidator);
        return textFieldValidator;
    }

    public Validator createPasswordValidator() {
        BaseTextWatch textFieldValidator = new TextFieldValidator(context, true, BankAccountField.PASSWORD,
                bankAccountView.getPassword()).add(new LengthFieldValidator(3, R.string.app_bp_password_required, 20, true));
        bankAccountView.getPassword().addTextChangedListener(textFieldValidator);
        return textFieldValidator;
    }
}
