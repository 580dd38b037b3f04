/*
 * Screen for requesting a credit withdrawal of a typed amount and then showing its bar code. The
 * fragment is registered on the Otto bus from onCreateView until onDestroyView. A valid create
 * click posts a request behind a progress dialog. The response, API error and network error
 * subscribers dismiss that dialog, and the first two also post a balance refresh. A successful
 * response stores the returned guid and reveals the bar-code button, which posts that guid.
 * AmountTextChange checks the amount against the client's balance on each edit and before submit.
 */
package pellenia.base.fragments.payment.withdrawal;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.squareup.otto.Subscribe;

import pellenia.base.R;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.client.event.LoginBalanceEvent;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.databinding.FragmentWithdrawalCreditBinding;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.fragments.base.MenuAware;
import pellenia.base.fragments.payment.util.DecimalDigitsInputFilter;
import pellenia.base.fragments.payment.withdrawal.event.ShowBarCodeEvent;
import pellenia.base.scan.event.request.CreateCreditWithdrawalRequest;
import pellenia.base.scan.event.response.CreateCreditWithdrawalResponse;
import pellenia.base.utils.ShareUtils;

import timber.log.Timber;

public class WithdrawalCreditFragment extends BaseFragment implements View.OnClickListener, MenuAware {

    public static final String CLASS_TAG = "WithdrawalCreditFragment";

    /**
     * Bundle key for the amount prefilled by create(Double).
     */
    private static final String AMOUNT = "amount";

    private FragmentWithdrawalCreditBinding binding;
    private ShareUtils shareUtils;

    private ProgressDialog progressDialog;

    private AmountTextChange validator;

    /**
     * Code from the last successful response, posted by the bar-code button; it stays until the
     * next success overwrites it.
     */
    private String guid;

    public static Fragment create() {
        return new WithdrawalCreditFragment();
    }

    /**
     * amount must be non-null, since putDouble takes a primitive and unboxing null throws.
     */
    public static Fragment create(Double amount) {
        Fragment fragment = new WithdrawalCreditFragment();

        Bundle bundle = new Bundle();
        bundle.putDouble(AMOUNT, amount);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public boolean enableMenu(Enum<?> code) {
        // Returns false for every code, so this screen enables no menu items.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        BusProvider.getInstance().register(this);

        Timber.d("onCreateView");

        binding = FragmentWithdrawalCreditBinding.inflate(inflater, container, false);
        shareUtils = ShareUtils.getInstance(null);

        String keyCurrencySymbol = shareUtils.getKeyCurrencySymbol();
        binding.withdrawalCurrencySymbol.setText(keyCurrencySymbol);

        // Stays null if the client or its balance text cannot be read or parsed, and the validator
        // then applies no upper limit.
        Double balance = null;
        try {
            balance = Double.valueOf(shareUtils.getClient().getBalanceDecimal());
        } catch (Throwable th) {
            Timber.e(th);
        }

        // Fragments made by create() without an amount carry no arguments
        final Double doubleAmount = getArguments() != null ? getArguments().getDouble(AMOUNT) : 0.0;

        // Shows "0.0" when no amount was passed. The text is set before the watcher is attached,
        // so this first value is not validated.
        binding.withdrawalAmountCredit.setText(String.valueOf(doubleAmount));
        validator = new AmountTextChange(binding.withdrawalAmountCredit, getString(R.string.withdrawal_credit_amount_invalid), balance);
        binding.withdrawalAmountCredit.addTextChangedListener(validator);
        // The filters are set after the prefilled text, so they apply only to later edits and not
        // to that text.
        binding.withdrawalAmountCredit.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7, 2)});

        binding.withdrawalCreateButton.setOnClickListener(this);
        binding.withdrawalShowBarCodeButton.setOnClickListener(this);

        // The bar-code button starts hidden and appears only after a successful response supplies
        // a guid.
        binding.withdrawalShowBarCodeButton.setVisibility(View.GONE);

        return binding.getRoot();

    }

    @Override
    public void onClick(View v) {

        // Runs for both buttons, so tapping the bar-code button also hides it; it returns only
        // with the next successful response.
        binding.withdrawalShowBarCodeButton.setVisibility(View.GONE);

        if (v.getId() == R.id.withdrawal_create_button) {
            // isValid also sets or clears the field's error, and an invalid amount sends nothing.
            if (validator.isValid()) {
                Double doubleValue = validator.getDoubleValue(binding.withdrawalAmountCredit.getText().toString());

                Timber.d("Create credit amount: " + doubleValue);
                createProgressDialog();
                // The progress dialog cannot be cancelled by the user, so it is dismissed only by
                // one of the response or exception subscribers below.
                BusProvider.getInstance().post(new CreateCreditWithdrawalRequest(doubleValue));

            }

        } else if (v.getId() == R.id.withdrawal_show_bar_code_button) {

            BusProvider.getInstance().post(new ShowBarCodeEvent(this.guid));

        }
    }

    @Subscribe
    public void createCreditListener(CreateCreditWithdrawalResponse w) {
        // Any response, with or without a guid, ends the wait and posts a balance refresh event.
        disableProgressDialog();

        BusProvider.getInstance().post(new LoginBalanceEvent());

        Timber.d("Response: " + w);
        // A missing result or guid counts as failure and shows the generic error text.
        if (w.getResult() != null && w.getResult().getGuid() != null) {
            showSuccessResponse(w.getResult().getGuid());
        } else {
            showErrorResponse(null);
        }
    }

    @Subscribe
    public void apiException(ApiException e) {

        // Expects the error to carry a payment entry. Its message is shown on the amount field
        // rather than in a dialog.
        final String message = e.getErrors().getPayment().getMessage();

        disableProgressDialog();
        BusProvider.getInstance().post(new LoginBalanceEvent());
        binding.withdrawalAmountCredit.setError(message);

    }

    @Subscribe
    public void networkException(NetworkException e) {
        // Network failures only end the wait; nothing is shown.
        disableProgressDialog();
    }

    protected void showSuccessResponse(String guid) {
        DialogComponentManager.getInstance().postDefaultDlgNow(R.string.dialog_title_information,
                getString(R.string.withdrawal_credit_success_response), DialogComponent.DialogType.INFORMATION);
        this.guid = guid;
        binding.withdrawalShowBarCodeButton.setVisibility(View.VISIBLE);
    }

    /**
     * A null message uses the generic error text, and the OK button only closes the dialog.
     */
    public void showErrorResponse(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialog));
        builder.setTitle(getString(R.string.withdrawal_credit_error_title));
        if (message != null) {
            builder.setMessage(message);
        } else {
            builder.setMessage(R.string.withdrawal_credit_error_response);
        }

        builder.setNeutralButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {


            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        BusProvider.getInstance().unregister(this);
    }

    protected void disableProgressDialog() {
        // Does nothing when no dialog was created or it is already gone, so every subscriber can
        // call it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void createProgressDialog() {
        progressDialog = ProgressDialog.show(getActivity(),
                null, getString(R.string.app_wait_txt), true, false);
    }

    /**
     * Validates the amount field on every edit and on submit, against a balance fixed when the
     * view was created.
     */
    private class AmountTextChange implements TextWatcher {

        private EditText editText;
        private String error;
        private Double balance;

        public AmountTextChange(EditText editText, String error, Double bal) {
            this.editText = editText;
            this.error = error;
            this.balance = bal;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // The result is dropped here; the call only sets or clears the field's error as the
            // user types.
            isValid();

        }

        protected boolean isValid() {

            // Empty or unparsable text is invalid, and so is any amount above the balance when the
            // balance is known. Zero is accepted.
            Double doubleValue = getDoubleValue(editText.getText().toString());

            // Example: with a balance of 50.0, "20" passes, "50.5" fails as above the balance and
            // "abc" fails as unparsable. With a null balance, any non-negative number passes.
            if (doubleValue == null || doubleValue < 0 || balance != null && doubleValue > balance) {
                editText.setError(error);
                return false;
            }

            editText.setError(null);

            return true;
        }

        protected void focus() {
            editText.requestFocus();
        }

        protected Double getDoubleValue(String textValue) {
            Double doubleValue = null;
            try {

                if (textValue != null && textValue.trim().length() != 0) {
                    // Double.valueOf accepts surrounding whitespace and exponent forms such as
                    // "1e3". Any parse exception is swallowed below and yields null.
                    doubleValue = Double.valueOf(textValue);
                }

            } catch (Throwable th) {
            }
            return doubleValue;
        }


    }


}
