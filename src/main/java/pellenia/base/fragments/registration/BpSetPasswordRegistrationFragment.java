/*
 * Screen where the user sets a password, driven by the activation status passed through
 * newInstance arguments. onCreateView either wires the password and confirmation fields to a
 * GroupValidator (status OK) or hides the form and shows an activation error. On the button click,
 * valid input is posted on the event bus as a SetClientPasswordRequest while a progress dialog is
 * shown. The Otto @Subscribe handlers close that dialog. On success they show the server text and
 * post SetPasswordSuccess; on an ApiException they route API codes or show field validation
 * messages in a warning dialog.
 */
package pellenia.base.fragments.registration;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.squareup.otto.Subscribe;

import pellenia.base.R;
import pellenia.base.api.dto.errors.ApiValidationFieldMessage;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.client.event.client.request.SetClientPasswordRequest;
import pellenia.base.client.event.client.response.SetClientPasswordResponse;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.databinding.FragmentBpSetPasswordRegistrationBinding;
import pellenia.base.exception.ApiException;
import pellenia.base.fragments.registration.event.SetPasswordSuccess;
import pellenia.base.fragments.registration.resolver.ActivationStatus;
import pellenia.base.helpers.exceptions.ExceptionCodeHepler;
import pellenia.base.registration.dto.ApiSetPasswordRequest;
import pellenia.base.registration.validation.BaseTextWatch;
import pellenia.base.registration.validation.GroupValidator;
import pellenia.base.registration.validation.PasswordVerify;
import pellenia.base.registration.validation.RegexFieldValidator;
import pellenia.base.registration.validation.RequiredFieldValidator;
import pellenia.base.registration.validation.TextFieldValidator;
import pellenia.base.utils.DefaultUtils;

import java.util.Set;

public class BpSetPasswordRegistrationFragment extends BaseBpRegistrationFragment implements View.OnClickListener {

    private static final String CLASS_TAG = BpSetPasswordRegistrationFragment.class.getSimpleName();
    private FragmentBpSetPasswordRegistrationBinding binding;

    /**
     * Argument key holding the ActivationStatus constant's name.
     */
    private static final String STATUS = "STATUS";
    private ActivationStatus status;

    /**
     * Created only for the OK status; for other statuses it stays null.
     */
    private GroupValidator groupValidator;

    public static Fragment newInstance(ActivationStatus activationStatus) {
        Fragment fragment = new BpSetPasswordRegistrationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        // Stored as the enum name so onCreateView can rebuild it with valueOf. Filling the Bundle
        // after setArguments still works because the fragment keeps that same Bundle object.
        args.putString(STATUS, activationStatus.name());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Expects arguments set by newInstance. A missing key gives valueOf a null and throws.
        status = ActivationStatus.valueOf(getArguments().getString(STATUS));

        binding = FragmentBpSetPasswordRegistrationBinding.inflate(inflater, container, false);

        binding.bpPassword.setTransformationMethod(new PasswordTransformationMethod());
        binding.bpPasswordVerify.setTransformationMethod(new PasswordTransformationMethod());

        DefaultUtils.setEditTextTint(binding.bpPassword, R.color.colorUnderLine);
        DefaultUtils.setEditTextTint(binding.bpPasswordVerify, R.color.colorUnderLine);

        switch (status) {
            case OK:
                groupValidator = new GroupValidator();

                // Password must be 6 to 20 characters with no whitespace and at least one digit,
                // one lowercase and one uppercase ASCII letter. For example, "Abc123" passes and
                // "abc123" fails the uppercase lookahead. The "PASSWORD" key is what onClick reads
                // from the collected data.
                BaseTextWatch passLang = new TextFieldValidator(requireContext(), true, "PASSWORD", binding.bpPassword,
                    binding.loginPasswordError)
                    .add(new RequiredFieldValidator(R.string.reg_pass_required))
                    .add(new RegexFieldValidator(R.string.bp_change_password_special_chars_complexity,
                        "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{6,20}$", false));
                binding.bpPassword.addTextChangedListener(passLang);
                groupValidator.addFieldValidator(passLang, "password");

                // Compares the confirmation field with bpPassword and shows the not-the-same
                // message under the confirmation field.
                PasswordVerify passwordVerify = new PasswordVerify("PASSWORD_VERIFY",binding.bpPassword, binding.bpPasswordVerify,
                    requireContext(), R.string.bp_change_password_new_password_not_the_same, binding.loginPasswordVerifyError);
                binding.bpPasswordVerify.addTextChangedListener(passwordVerify);
                groupValidator.addFieldValidator(passwordVerify);
                break;
            // Any status other than OK hides both fields, the button and the note, and shows only
            // the activation error text.
            default:
                binding.bpPasswordLayout.setVisibility(View.GONE);
                binding.bpPasswordVerifyLayout.setVisibility(View.GONE);
                binding.bpSetPassword.setVisibility(View.GONE);
                binding.bpPasswordNote.setVisibility(View.GONE);
                int errorText = R.string.bp_activation_error;
                binding.registrationResultFirst.setText(errorText);
                binding.registrationResultFirst.setVisibility(View.VISIBLE);
                break;
        }

        // Set for every status; with a non-OK status the button is hidden, so clicks come only
        // from the OK layout.
        binding.bpSetPassword.setOnClickListener(this);


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bp_set_password) {
            // collectData must run before getData so the map holds the current text under the
            // validator keys.
            if (groupValidator.isValid(false)) {
                groupValidator.collectData();
                String password = (String) groupValidator.getData().get("PASSWORD");
                showProgressDialog(R.string.app_wait_txt);
                ApiSetPasswordRequest apiRequest = new ApiSetPasswordRequest(password);
                SetClientPasswordRequest setPasswordRequest = new SetClientPasswordRequest(apiRequest);
                // The reply arrives through the bus in the @Subscribe methods below, which dismiss
                // the progress dialog opened above.
                BusProvider.getInstance().post(setPasswordRequest);
            }
        }
    }

    // %% NETWORK %% ------------------------------------------------------------

    @Subscribe
    public void setPasswordSuccessListener(SetClientPasswordResponse e) {
        // Closes the spinner, shows the server response text as an information dialog, then posts
        // SetPasswordSuccess for the next step.
        disableProgressDialog();
        DialogComponentManager.getInstance().postDefaultDlgNow(
            R.string.dialog_title_information,
            e.getResponse(),
            DialogComponent.DialogType.INFORMATION);
        BusProvider.getInstance().post(new SetPasswordSuccess());
    }

    @Subscribe
    public void apiExceptionError(ApiException e) {

        // Closed first so the spinner is gone on every return path below.
        disableProgressDialog();

        // Without an error payload nothing is shown. If ExceptionCodeHepler handles the API code
        // (returns true), the field messages are skipped.
        if (e.getErrors() == null) {
            return;
        } else if (ExceptionCodeHepler.get().processApiCode(e.getErrors().getApi(), getActivity())) {
            return;
        }

        Set<ApiValidationFieldMessage> data = e.getErrors().getValidation();
        StringBuilder builder = new StringBuilder();
        // The warning dialog appears only if showServerErrors left text in builder; an empty
        // builder means nothing is shown.
        groupValidator.showServerErrors(getContext(), data, builder);
        if (builder.length() > 0) {
            DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.notice_header_warning,
                builder.toString(),
                DialogComponent.DialogType.WARNING);
        }
    }
}
