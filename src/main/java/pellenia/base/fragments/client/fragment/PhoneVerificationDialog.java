/*
 * A two-step phone verification dialog that talks to the rest of the app only through bus events.
 * The first panel shows prefix plus phone, and its button posts a PhoneVerificationRequest. The
 * matching response hides that panel and shows the code panel. Confirm posts the trimmed code only
 * when it is exactly five characters long, and the confirm response shows an information dialog
 * and finishes the host activity. Both exception events close the progress dialog; ApiException
 * also shows a warning. The dialog is subscribed only between onCreateView and onDestroyView.
 */
package pellenia.base.fragments.client.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.squareup.otto.Subscribe;

import pellenia.base.R;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.client.event.client.request.phone.PhoneVerificationRequest;
import pellenia.base.client.event.client.request.phone.PhoneVerificationResponse;
import pellenia.base.client.event.client.request.phone.PhoneVerificationSmsConfirmRequest;
import pellenia.base.client.event.client.request.phone.PhoneVerificationSmsConfirmResponse;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.databinding.FragmentPhoneVerificationDialogBinding;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;

import timber.log.Timber;

public class PhoneVerificationDialog extends DialogFragment implements View.OnClickListener {

    private static final String CLASS_TAG = "PhoneVerificationDialog";

    private static final String PHONE_PREFIX = "PHONE_PREFIX";
    private static final String PHONE = "PHONE";

    private FragmentPhoneVerificationDialogBinding binding;

    private VerificationView sendSmsView;
    private VerificationView verificationView;

    private String phonePrefix;
    private String phone;

    private SmsCodeValidator smsCodeValidator;
    private ProgressDialog progress;

    /**
     * The values are stored in the arguments bundle so that they survive fragment recreation;
     * onCreateView reads them back, which needs the dialog to be built through this method.
     */
    public static DialogFragment create(String phonePrefix, String phone) {
        PhoneVerificationDialog dlg = new PhoneVerificationDialog();
        Bundle args = new Bundle();
        args.putString(PHONE_PREFIX, phonePrefix);
        args.putString(PHONE, phone);
        dlg.setArguments(args);
        return dlg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView, so the @Subscribe handlers below fire only
        // while the view exists.
        BusProvider.getInstance().register(this);
        binding = FragmentPhoneVerificationDialogBinding.inflate(inflater, container, false);

        phonePrefix = getArguments().getString(PHONE_PREFIX);
        phone = getArguments().getString(PHONE);

        sendSmsView = new VerificationViewImpl(binding.phoneVerificationDialogContent,
                binding.phoneVerificationTxNumber, binding.phoneVerificationSendSmsCode);
        sendSmsView.addListener(this);

        verificationView = new VerificationViewImpl(binding.phoneVerificationDialogConfirmContent,
                binding.phoneVerificationTxSmsCode, binding.phoneVerificationConfirmSmsCode);
        verificationView.addListener(this);

        sendSmsView.enable();
        // Plain concatenation with no separator, for example "+48" and "600100200" give
        // "+48600100200"; a null part shows up as the text "null".
        sendSmsView.setValue(phonePrefix + phone);
        // Only the send panel is visible at first; the code panel appears after
        // PhoneVerificationResponse.
        verificationView.disable();

        // The code must be exactly 5 characters after trimming; the message is shown as the field
        // error otherwise.
        smsCodeValidator = new SmsCodeValidator(
                verificationView.getInput(),
                5,
                getContext().getString(R.string.phone_verification_sms_required)
        );
        // The validator re-checks the field after every edit and sets or clears its error.
        verificationView.getInput().addTextChangedListener(smsCodeValidator);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Both panel buttons share this listener, so the button is told apart by view id.
        if (view.getId() == R.id.phone_verification_send_sms_code) {
            Timber.d("Send SMS button ");
            // The event carries no number; the text in the send panel is not read here.
            BusProvider.getInstance().post(new PhoneVerificationRequest());
            // The reference is kept so that the response and exception handlers can dismiss the
            // dialog.
            progress = createProgressDialog();
        } else if (view.getId() == R.id.phone_verification_confirm_sms_code && smsCodeValidator.isValid()) {
            // Reached only when the validator accepts the code; a click with a wrong length does
            // nothing beyond the field error already shown.
            String smsCode = verificationView.getValue().trim();

            // The keyboard is hidden before the blocking progress dialog appears.
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != inputManager) {
                inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }

            BusProvider.getInstance().post(new PhoneVerificationSmsConfirmRequest(smsCode));
            Timber.d("Confirm button");
            progress = createProgressDialog();
        }
    }

    @Subscribe
    public void phoneVerificationSmsConfirm(PhoneVerificationSmsConfirmResponse event) {
        // The message comes straight from the response event; this path uses the Later variant,
        // while the error path uses postDefaultDlgNow.
        DialogComponentManager.getInstance().postDefaultDlgLater(
                R.string.dialog_title_information,
                event.getMessage(),
                DialogComponent.DialogType.INFORMATION);

        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputManager) {
            inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
        closeProgressDialog();
        // Finishes the whole host activity rather than just dismissing this dialog.
        getActivity().finish();
    }

    @Subscribe
    public void phoneVerificationRequestListener(PhoneVerificationResponse event) {
        // Swaps the panels: the number panel is removed and the code input becomes visible.
        sendSmsView.disable();
        verificationView.enable();
        closeProgressDialog();
    }

    @Subscribe
    public void apiExceptionListener(ApiException e) {
        // When the exception has errors, its global validation message is shown; otherwise a fixed
        // phone-verification error text is used.
        if (e.getErrors() != null) {
            String message = e.getGlobalValidationExceptionMessage();
            DialogComponentManager.getInstance().postDefaultDlgNow(
                    R.string.notice_header_warning,
                    message,
                    DialogComponent.DialogType.WARNING
            );
        } else {
            DialogComponentManager.getInstance().postDefaultDlgNow(
                    R.string.notice_header_warning,
                    getString(R.string.phone_verification_error),
                    DialogComponent.DialogType.WARNING
            );
        }

        closeProgressDialog();
    }

    @Subscribe
    public void networkExceptionListener(NetworkException e) {
        closeProgressDialog();
    }

    public void closeProgressDialog() {
        // Does nothing when no dialog was ever created or it is already gone, so every handler can
        // call it unconditionally.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    protected ProgressDialog createProgressDialog() {
        // The arguments are no title, indeterminate true and cancelable false, so the user cannot
        // close the dialog; it stays until closeProgressDialog runs.
        return ProgressDialog.show(getActivity(), null, getString(R.string.app_wait_txt), true, false);
    }

    /**
     * A TextWatcher that checks only the trimmed length of its EditText against size.
     */
    private class SmsCodeValidator implements TextWatcher {

        private EditText editText;
        private int size;
        private String error;

        public SmsCodeValidator(EditText editText, int size, String error) {
            this.editText = editText;
            this.size = size;
            this.error = error;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // ignore
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // ignore
        }

        public boolean isValid() {
            // Surrounding spaces are ignored: " 12345 " passes, while "1234" and "123456" fail.
            return editText.getText().toString().trim().length() == size;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!isValid()) {
                // The error appears as soon as the text changes to a wrong length, including after
                // the first typed digit.
                editText.setError(error);
            } else {
                editText.setError(null);
            }
        }
    }

    /**
     * One panel of the dialog: a container, its text input and its action button.
     */
    private interface VerificationView {

        void disable();

        void enable();

        void setValue(String value);

        String getValue();

        EditText getInput();

        void addListener(View.OnClickListener listener);
    }

    /**
     * Static, so it holds only the three views and no reference to the dialog.
     */
    private static class VerificationViewImpl implements VerificationView {

        protected RelativeLayout layout;
        protected EditText etValue;
        protected AppCompatButton btButton;

        public VerificationViewImpl(RelativeLayout layout, EditText editText, AppCompatButton button) {
            this.layout = layout;
            this.etValue = editText;
            this.btButton = button;
        }

        public void disable() {
            // GONE also removes the panel from layout, so the visible panel takes the space.
            layout.setVisibility(View.GONE);
        }

        public void enable() {
            layout.setVisibility(View.VISIBLE);
        }

        @Override
        public void setValue(String value) {
            etValue.setText(value);
        }

        @Override
        public String getValue() {
            return etValue.getText().toString();
        }

        @Override
        public void addListener(View.OnClickListener listener) {
            // setOnClickListener replaces any earlier listener, so each button has one listener.
            btButton.setOnClickListener(listener);
        }

        @Override
        public EditText getInput() {
            return etValue;
        }
    }
}
