/*
 * Drives phone-number verification by SMS over the Otto event bus. When the view is created it
 * posts a personal-info request, and LISTENER passes the response to loadNumber, which shows
 * either the verified badge or the send-SMS button. The send button posts a verification request
 * and reveals the code entry. The confirm button posts the entered code, and the confirm response
 * triggers a fresh personal-info request so the screen re-renders with the new verified flag.
 * LISTENER stays registered for the life of the view, while the fragment itself gets SMS responses
 * only between onResume and onPause.
 */
package pellenia.base.fragments.identity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.squareup.otto.Subscribe;

import pellenia.base.R;
import pellenia.base.api.dto.client.ApiClientPhoneNumberInfo;
import pellenia.base.api.json.JsonData;
import pellenia.base.app.PelleniaApplication;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.client.event.client.request.GetClientPersonalInfoRequest;
import pellenia.base.client.event.client.request.phone.PhoneVerificationRequest;
import pellenia.base.client.event.client.request.phone.PhoneVerificationResponse;
import pellenia.base.client.event.client.request.phone.PhoneVerificationSmsConfirmRequest;
import pellenia.base.client.event.client.request.phone.PhoneVerificationSmsConfirmResponse;
import pellenia.base.client.event.client.response.GetClientPersonalInfoResponse;
import pellenia.base.client.event.client.response.SecondStepBpRegistrationResponse;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.databinding.FragmentIdentityVerificationPhoneBinding;
import pellenia.base.fragments.client.base.ClientProfileType;
import pellenia.base.fragments.identity.listeners.OnIdentityVerificationItemListener;
import pellenia.base.fragments.registration.event.SmsConfirmSuccess;
import pellenia.base.profile.ClientProfileActivity;
import pellenia.base.utils.MarkedTextHelper;

import timber.log.Timber;

public class IdentityVerificationPhoneFragment extends IdentityVerificationFragment implements OnIdentityVerificationItemListener {

    private static final String CLASS_TAG = "IdentityVerificationPhoneFragment";
    private FragmentIdentityVerificationPhoneBinding binding;

    /**
     * Passed to the SMS code component's setNumber in initUI; the confirm button relies on that
     * component's isValid check, not on this count directly.
     */
    private static final int SMS_CODE_COUNT = 5;
    private ApiClientPhoneNumberInfo phoneNumberInfo;

    private ProgressDialog progressDialog;

    public IdentityVerificationPhoneFragment() {
    }

    public static IdentityVerificationPhoneFragment newInstance() {

        Bundle args = new Bundle();

        IdentityVerificationPhoneFragment fragment = new IdentityVerificationPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Left empty because this screen has no file-upload layout for the parent's hook to update.
     */
    @Override
    protected void checkAllFilesUploadedInfoLayout() {
        //nothing
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Registered before the personal-info request is posted below, so the response reaches
        // LISTENER even if it is posted back during that call; it stays registered until
        // onDestroyView, which keeps binding usable whenever loadNumber runs.
        BusProvider.getInstance().register(LISTENER);

        binding = FragmentIdentityVerificationPhoneBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        // appContext is an inherited field, set here from the inflated view and used later by the
        // link click in initUI to start the profile activity.
        appContext = rootView.getContext();

        initUI();
        setListeners();

        // LISTENER turns the response into a loadNumber call; the same request is posted again
        // after a successful SMS confirmation.
        BusProvider.getInstance().post(new GetClientPersonalInfoRequest());

        return rootView;
    }

    private void initUI(){
        binding.phoneVerificationSmsCodeComponent.setNumber(SMS_CODE_COUNT);

        // The message gets a red clickable span. Tapping it opens ClientProfileActivity on its
        // personal-info section through the FRAGMENT extra and finishes the hosting activity, so
        // the number is edited there rather than here.
        binding.identityVerificationEditPhoneMsg.setText(
                MarkedTextHelper.INSTANCE.getSpannableText(getString(R.string.identity_verification_phone_msg_1),
                        ContextCompat.getColor(requireContext(), R.color.colorRed),
                        true,
                        false,
                        new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                Intent intent = new Intent(appContext, ClientProfileActivity.class);
                                intent.putExtra("FRAGMENT", ClientProfileType.personalInfo.toString());
                                appContext.startActivity(intent);
                                requireActivity().finish();
                            }
                        })
        );
    }

    /**
     * Builds the shown number by plain concatenation with no separator, e.g. prefix 234 and phone
     * 8012345678 give +2348012345678. A verified number hides both the send-SMS button and the
     * code entry. An unverified one shows the button and hides the code entry and the badge, so
     * running this again after a refresh resets the layout in either case.
     */
    private void loadNumber(ApiClientPhoneNumberInfo phone) {
        binding.identityVerificationPhone.setText("+" +
                phone.getMobilePrefix() + phone.getPhone());
        binding.verificationPhoneLayout.setVisibility(View.VISIBLE);
        if (phone.getVerified()) {
            showVerifiedContent();
        }else{
            binding.identityVerificationPhoneButtonLayout.setVisibility(View.VISIBLE);
            binding.identityVerificationSmsLayout.setVisibility(View.GONE);
            binding.identityVerificationPhoneVerifed.setVisibility(View.GONE);
        }
    }

    private void showVerifiedContent() {
        binding.identityVerificationPhoneButtonLayout.setVisibility(View.GONE);
        binding.identityVerificationSmsLayout.setVisibility(View.GONE);
        binding.identityVerificationPhoneVerifed.setVisibility(View.VISIBLE);
    }

    private void setListeners() {
        binding.identityVerificationPhoneSendSmsRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSMSRequestButtonClicked();
            }
        });

        binding.phoneVerificationSendSmsCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSMSVerifedButtonClicked();
            }
        });

    }

    /**
     * Shows the code entry at once, without waiting for PhoneVerificationResponse, which reveals
     * the same layout again when it arrives; each tap posts another request.
     */
    public void sendSMSRequestButtonClicked() {
        BusProvider.getInstance().post(new PhoneVerificationRequest());
        binding.identityVerificationSmsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only a code the component reports as valid is sent. The keyboard is hidden before posting so
     * it does not cover the result. An incomplete or invalid code shows an information dialog and
     * posts nothing.
     */
    public void sendSMSVerifedButtonClicked() {
        if (binding.phoneVerificationSmsCodeComponent.isValid()) {
            String enteredCode = binding.phoneVerificationSmsCodeComponent.getCode();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }

            BusProvider.getInstance().post(new PhoneVerificationSmsConfirmRequest(enteredCode));
            Timber.d("Confirm button");
        } else {
            DialogComponentManager.getInstance().postDefaultDlgNow(R.string.dialog_title_information,
                    getString(R.string.bp_registration_sms_code_required),
                    DialogComponent.DialogType.INFORMATION);
            Timber.d("SMS code is not valid");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Timber.d("onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Registering here and unregistering in onPause means the SMS request, confirm and second-step
     * responses reach this fragment only while it is resumed; any posted while it is paused are
     * not delivered to it.
     */
    @Override
    public void onResume() {
        Timber.d("onResume");
        PelleniaApplication.getInstance().trackScreenView(CLASS_TAG + "Screen - Manual Tracking");
        BusProvider.getInstance().register(this);

        super.onResume();
    }

    @Override
    public void onPause() {
        Timber.d("onPause");
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        BusProvider.getInstance().unregister(LISTENER);
        super.onDestroyView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onItemInteraction(JsonData jsonData) {
        Timber.d("onItemInteraction, creditCard: " + jsonData.toString());
    }

    /**
     * Shows the first server message in an information dialog, or null when the message list is
     * absent, then posts SmsConfirmSuccess for other subscribers.
     */
    @Subscribe
    public void secondStepResponse(SecondStepBpRegistrationResponse response) {
        String message = null;
        if (response.getAction().getMessages() != null) {
            message = response.getAction().getMessages().get(0);
        }
        Timber.d("Message second step SMS: %s", message);
        DialogComponentManager.getInstance().postDefaultDlgNow(R.string.dialog_title_information, message, DialogComponent.DialogType.INFORMATION);
        BusProvider.getInstance().post(new SmsConfirmSuccess());
    }

    @Subscribe
    public void phoneVerificationRequestListener(PhoneVerificationResponse response) {
        binding.identityVerificationSmsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the keyboard again and re-requests personal info; the updated verified flag then
     * reaches loadNumber through LISTENER, which switches the layout to the verified content.
     */
    @Subscribe
    public void phoneVerificationSmsConfirm(PhoneVerificationSmsConfirmResponse response) {
        Timber.d(" Verification confirm : " + response);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
        BusProvider.getInstance().post(new GetClientPersonalInfoRequest());
    }

    /**
     * Kept as a separate subscriber so the personal-info response is handled for the whole life of
     * the view, apart from the resume-only registration of the fragment itself.
     */
    private final Object LISTENER = new Object() {
        @Subscribe
        public void clientPersonalInfoListener(GetClientPersonalInfoResponse getClientPersonalInfoResponse) {
            Timber.d("Client personal info : " + getClientPersonalInfoResponse);
            loadNumber(getClientPersonalInfoResponse.getPhoneInfo());
        }

    };
}
