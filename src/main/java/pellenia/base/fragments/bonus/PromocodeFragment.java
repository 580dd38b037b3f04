/*
 * Lets the client type a promo code and submit it through the event bus. onCreateView inflates the
 * view, wires the buttons and picks what to show: a login request when logged out, or a
 * verification banner and a grey submit button when the client is unverified. promocodeSubmit
 * checks login and, when identity verification is enabled and mandatory, verification;
 * processSubmitPromocode then checks the code's format, opens a progress dialog and posts a
 * PromocodeRequest. Results come back as bus events, an ApiObject on success or an ApiException or
 * NetworkException on failure, and each handler shows a dialog and closes the progress dialog. The
 * fragment is registered on the bus from onCreateView until onDestroyView.
 */
package pellenia.base.fragments.bonus;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.squareup.otto.Subscribe;

import pellenia.base.R;
import pellenia.base.api.dto.client.ApiObject;
import pellenia.base.api.dto.promocode.PromocodeData;
import pellenia.base.app.config.App;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.ui.ProgressChangeable;
import pellenia.base.client.event.promocode.request.PromocodeRequest;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.config.dto.GlobalConfig;
import pellenia.base.databinding.FragmentBonusPromocodesBinding;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.fragments.bonus.event.VerifyClientEvent;
import pellenia.base.helpers.ClientHelper;
import pellenia.base.helpers.ClientState;
import pellenia.base.helpers.exceptions.ExceptionHelper;
import pellenia.base.identity.ClientVerificationActivity;
import pellenia.base.login.LoginActivity;
import pellenia.base.registration.RegistrationActivity;

import timber.log.Timber;

public class PromocodeFragment extends BaseFragment implements ProgressChangeable, View.OnClickListener {

    private ProgressDialog progressDialog;
    private FragmentBonusPromocodesBinding binding;

    public static PromocodeFragment newInstance() {
        PromocodeFragment fragment = new PromocodeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The config can be null; it is checked before its verification settings are read.
        GlobalConfig config = globalConfigRepo.getGlobalConfig();

        Timber.i("onCreateView");
        BusProvider.getInstance().register(this);
        binding = FragmentBonusPromocodesBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setListeners();

        // switchLayout sets the verification banner from the App flags; the block below can then
        // show it again when the config allows verification, whatever switchLayout decided.
        switchLayout(ClientHelper.clientState());

        // Logged out: the form and info are hidden and the login and register buttons are shown
        // instead.
        if(!ClientHelper.isLogged()){
            binding.bonusPromocodeLayout.setVisibility(View.GONE);
            binding.bonusPromoCodeInfo.setVisibility(View.GONE);
            binding.bonusesLoginRequest.getRoot().setVisibility(View.VISIBLE);
        } else {
            // An unverified client sees a disabled-looking button, but its click listener stays
            // set, so promocodeSubmit still decides what happens on a tap.
            if(!ClientHelper.clientState().isVerified()){
                if(config != null && config.getVerification() != null && config.getVerification().getAllowed()){
                    binding.identityVerificationLayout.getRoot().setVisibility(View.VISIBLE);
                }
                binding.bankAccountHeaderDisabled.setVisibility(View.VISIBLE);
                binding.promocodeSubmit.setBackgroundDrawable(ContextCompat.getDrawable(appContext, R.drawable.button_border_gray));
                binding.promocodeSubmit.setTextColor(ContextCompat.getColor(appContext, R.color.colorBonusesTextColorDisableButton));
            }
        }

        return binding.getRoot();
    }

    public void onVerificationClick() {
        Timber.d("onVerificationClick");
        Intent i = new Intent(appContext, ClientVerificationActivity.class);
        i.putExtra("auto_open_player_account", true);
        // The activity is started without finishing this one, so going back returns here.
        startActivity(i);
    }

    @Override
    public void onResume() {
        Timber.d("onResume");
        super.onResume();
        // Focus and keyboard are set on every resume; onPause hides the keyboard so it does not
        // stay open after leaving.
        binding.promocodeEditText.requestFocus();
        showKeyboard(appContext);
    }

    @Override
    public void onPause() {
        Timber.d("onPause");
        super.onPause();
        hideKeyboard(rootView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onAttach(Activity activity) {
        Timber.i("onAttach");
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        Timber.i("onDetach");
        super.onDetach();
    }

    @Override
    public void closeProgressDialog() {
        // Does nothing when no dialog was opened or it was already dismissed, so every handler can
        // call it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The banner is visible only when both App verification flags are on and the client is logged
     * in but not verified; every other case hides it.
     */
    private void switchLayout(ClientState st) {
        if (App.get().isClientIdentityVerificationEnabled() &&
                App.get().isClientIdentityVerificationEnabledMandatoryInfo()
                ) {
            if (st.isLogged() && !st.isVerified()) {
                binding.identityVerificationLayout.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.identityVerificationLayout.getRoot().setVisibility(View.GONE);
            }
        } else {
            binding.identityVerificationLayout.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Logged out opens LoginActivity without finishing the host; logged in with both verification
     * flags on and unverified shows an information dialog and sends nothing; any other logged-in
     * case submits the code.
     */
    public void promocodeSubmit() {
        Timber.d("promocodeSubmit");
        // Hidden first so the keyboard does not cover the dialogs that follow.
        hideKeyboard(rootView);

        ClientState st = ClientHelper.clientState();
        boolean logged = st.isLogged();
        if (logged) {
            if (App.get().isClientIdentityVerificationEnabled() &&
                    App.get().isClientIdentityVerificationEnabledMandatoryInfo()
                    ) {

                if (st.isLogged() && !st.isVerified()
                ) {
                    DialogComponentManager.getInstance().postDefaultDlgNow(R.string.dialog_title_information,
                            getString(R.string.title_identity_verification_get_verified_date_info_msg_6),
                            DialogComponent.DialogType.INFORMATION
                    );
                } else {
                    processSubmitPromocode();
                }
            } else {
                processSubmitPromocode();
            }
        } else {
            Intent i = new Intent(appContext, LoginActivity.class);
            startActivity(i);
        }
    }

    private void processSubmitPromocode() {
        Timber.d("processSubmitPromocode");
        String code = binding.promocodeEditText.getText().toString();
        // String.matches must match the whole text: 6 to 30 letters or digits. "ABC123" passes,
        // "AB12" is too short and "ABC-123" fails on the hyphen.
        if (code.matches("^[A-Za-z\\d]{6,30}")) {
            Timber.d("processSubmitPromocode splnuje");
            // This dialog is closed by promocodeResponse or by the exception handlers.
            progressDialog = ProgressDialog
                .show(getActivity(), null, getString(R.string.app_wait_txt), true, false);

            // The code is wrapped in PromocodeData; whichever subscriber handles the request posts
            // the result events handled below.
            PromocodeRequest request = new PromocodeRequest(new PromocodeData(code));

            BusProvider.getInstance().post(request);
        } else {
            Timber.d("processSubmitPromocode nesplnuje");
            DialogComponentManager.getInstance()
                    .postDefaultDlgNow(
                            R.string.bonus_promo_code_title_0,
                            getString(R.string.promo_code_dialog_validity_info)
                            , DialogComponent.DialogType.WARNING);
        }
    }

    private void setListeners() {
        binding.identityVerificationLayout.identityVerificationInfoBtn
                .setOnClickListener(
                v -> {
                    // The event is posted before the verification activity starts, so subscribers
                    // see it first.
                    BusProvider.getInstance().post(new VerifyClientEvent());
                    onVerificationClick();
                });

        binding.promocodeSubmit.setOnClickListener(
                e -> promocodeSubmit()
        );

        binding.bonusesLoginRequest.btLogin.setOnClickListener(
                e -> onLoginClick()
        );

        binding.bonusesLoginRequest.btRegister.setOnClickListener(
                e -> onRegistrationClick()
        );
    }

    public void onLoginClick() {
        Timber.d("btLogin");
        Intent i = new Intent(appContext, LoginActivity.class);
        startActivity(i);
        // Finishing the host activity keeps back navigation from returning to this logged-out
        // screen.
        getActivity().finish();
    }

    public void onRegistrationClick() {
        Timber.d("onRegistrationClick");
        Intent i = new Intent(appContext, RegistrationActivity.class);
        startActivity(i);
        getActivity().finish();
    }


    /**
     * Otto picks handlers by event type, so this runs for any ApiObject posted while the fragment
     * is registered; the data is only logged and the dialog text is fixed.
     */
    @Subscribe
    public void promocodeResponse(ApiObject data) {
        Timber.d("promcodeResponse, data: " + data);

        DialogComponent dialog = DialogComponentManager.getInstance().createDialogComponent(getContext(),
                DialogComponent.DialogType.INFORMATION);
        dialog.setCustomDialogIcon(R.drawable.ic_bonuses_promocode_right, R.dimen.bonus_dialog_icon);
        dialog.setCustomDialogIconSize(R.dimen.bonus_dialog_icon_size);
        dialog.setMessageColor(R.color.colorText);
        dialog.setMessage(R.string.promo_code_dialog_done_info);
        dialog.setTitle(R.string.promo_code_dialog_done_title);
        dialog.setBackground(R.drawable.dialog_component_rounded_corners);

        // The OK button only dismisses the dialog; nothing else is refreshed.
        dialog.setNeutralButton(R.string.btn_ok, v -> {
            dialog.dismiss();
        });

        dialog.build();
        dialog.show();
        // Closed after the result dialog is shown, ending the wait begun in
        // processSubmitPromocode.
        closeProgressDialog();
    }

    @Subscribe
    public void onPromocodeException(ApiException exception) {
        Timber.d("onPromocodeException");
        String errorMsg = ExceptionHelper.getMessage(exception);
        if (errorMsg == null || errorMsg.isEmpty()) {
            errorMsg = getString(R.string.error);
            errorMsg = getString(R.string.promo_code_invalid);
        }
        DialogComponent dialog = DialogComponentManager.getInstance().createDialogComponent(getContext(),
                DialogComponent.DialogType.INFORMATION);
        dialog.setCustomDialogIcon(R.drawable.ic_bonuses_promocode_wrong, R.dimen.bonus_dialog_icon);
        dialog.setMessageColor(R.color.colorText);
        dialog.setCustomDialogIconSize(R.dimen.bonus_dialog_icon_size);
        dialog.setMessage(R.string.promo_code_dialog_error_info);
        dialog.setTitle(R.string.newticket_SYSTEM_ERROR);
        dialog.setBackground(R.drawable.dialog_component_rounded_corners);

        dialog.setNeutralButton(R.string.modal_default_cancel, v -> {
            dialog.dismiss();
        });

        dialog.build();
        dialog.show();

        closeProgressDialog();
    }

    @Subscribe
    public void onPromocodeException(NetworkException networkException) {
        DialogComponent dialog = DialogComponentManager.getInstance().createDialogComponent(getContext(),
                DialogComponent.DialogType.INFORMATION);
        dialog.setIcon(R.drawable.ic_bonuses_promocode_wrong);
        dialog.setMessage(R.string.promo_code_dialog_error_info);
        dialog.setTitle(R.string.newticket_SYSTEM_ERROR);
        dialog.setBackground(R.drawable.dialog_component_rounded_corners);

        dialog.setNeutralButton(R.string.modal_default_cancel, v -> {
            dialog.dismiss();
        });

        dialog.build();
        dialog.show();

        closeProgressDialog();
    }

    @Override
    public void onClick(View v) {
        // Either register id opens RegistrationActivity and either login id opens LoginActivity,
        // each finishing the host; any other view is ignored.
        if (v.getId() == R.id.btRegister || v.getId() == R.id.btRegister2) {
            Intent i = new Intent(appContext, RegistrationActivity.class);
            startActivity(i);
            getActivity().finish();
        } else if (v.getId() == R.id.btLogin || v.getId() == R.id.btLogin2) {
            Intent i = new Intent(appContext, LoginActivity.class);
            startActivity(i);
            getActivity().finish();
        }
    }
}
