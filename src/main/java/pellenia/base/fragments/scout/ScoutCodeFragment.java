/*
 * Shows the scout code screen, which switches between a login prompt, a verification prompt and
 * the controls to generate a scout code and send it by email or SMS. All server work goes through
 * the Otto bus: the fragment registers when its view is created, posts request events, and its
 * @Subscribe methods handle the matching responses and exceptions, each dismissing the shared
 * progress dialog. A summary response chains profit and personal-info requests, and setUi renders
 * the summary into visibility and button colors. A button counts as enabled only while its
 * background is the red drawable, which onClick checks through isActive before posting anything.
 */
package pellenia.base.fragments.scout;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.squareup.otto.Subscribe;

import pellenia.base.R;
import pellenia.base.api.dto.client.ApiClientPhoneNumberInfo;
import pellenia.base.api.dto.scout.ApiScoutProfit;
import pellenia.base.api.dto.scout.ApiScoutSummary;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.client.event.client.request.GetClientPersonalInfoRequest;
import pellenia.base.client.event.client.response.GetClientPersonalInfoResponse;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.databinding.FragmentScoutCodeBinding;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.fragments.base.Refreshable;
import pellenia.base.helpers.ClientHelper;
import pellenia.base.identity.ClientVerificationActivity;
import pellenia.base.login.LoginActivity;
import pellenia.base.registration.RegistrationActivity;
import pellenia.base.scaut.SendCodeType;
import pellenia.base.scaut.request.GenerateScoutCodeRequest;
import pellenia.base.scaut.request.ScoutProfitRequest;
import pellenia.base.scaut.request.ScoutSummaryRequest;
import pellenia.base.scaut.request.SendScoutCodeRequest;
import pellenia.base.scaut.response.GenerateScautCodeResponse;
import pellenia.base.scaut.response.ScoutProfitResponse;
import pellenia.base.scaut.response.ScoutSummaryResponse;
import pellenia.base.scaut.response.SendScautCodeResponse;
import pellenia.base.utils.LocaleUtils;

import timber.log.Timber;

public class ScoutCodeFragment extends BaseFragment implements Refreshable,
        View.OnClickListener {

    private FragmentScoutCodeBinding binding;
    private static final String CLASS_TAG = "ScoutCodeFragment";
    private ProgressDialog progressDialog;
    /**
     * Null until a summary or generate response arrives; onStart uses null to decide whether to
     * load, and setUi, loadNumber and the copy action read it.
     */
    private ApiScoutSummary scoutSummary;
    /**
     * Set by the disable event and never cleared for this fragment instance; scoutProfit then
     * keeps the summary hidden.
     */
    private boolean disabled;
    private SummaryView view;

    /**
     * Read once in onCreateView from ClientHelper; onStart only requests the summary when it is
     * true.
     */
    boolean isVerified = false;

    /**
     * Error code that apiException treats as the SMS limit being reached, compared with equals
     * against the exception's Integer code.
     */
    private Integer ERROR_SMS = Integer.valueOf(400003);

    public static Fragment create() {
        return new ScoutCodeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Timber.d("onCreateView");
        // Registering here, before any request is posted, lets the response events reach this
        // fragment; onDestroyView unregisters it.
        BusProvider.getInstance().register(this);

        binding = FragmentScoutCodeBinding.inflate(inflater, container, false);
        view = new SummaryView(binding);
        isVerified = ClientHelper.clientState().isVerified();
        // Html.fromHtml renders markup held in the string resource.
        binding.scoutCodeSmsLimit.setText(Html.fromHtml(getString(R.string.scout_send_via_sms_limit)));

        // A logged-out client sees only the login request panel; a logged-in but unverified client
        // sees the verification panel with all three buttons grayed, so isActive makes onClick
        // ignore them.
        if (!ClientHelper.isLogged()) {
            binding.generateCodeLayout.setVisibility(View.GONE);
            binding.scoutCode.setVisibility(View.GONE);
            binding.scoutInformationLoginRequest.getRoot().setVisibility(View.VISIBLE);
        } else if (!isVerified) {
            binding.verificationInfoLayout.getRoot().setVisibility(View.VISIBLE);
            binding.scautCodeGenerate.setBackgroundDrawable(ContextCompat.getDrawable(appContext, R.drawable.button_border_gray));
            binding.scautCodeGenerate.setTextColor(ContextCompat.getColor(appContext, R.color.colorBonusesTextColorDisableButton));

            binding.scautCodeSendViaPhone.setBackgroundDrawable(ContextCompat.getDrawable(appContext, R.drawable.button_border_gray));
            binding.scautCodeSendViaPhone.setTextColor(ContextCompat.getColor(appContext, R.color.colorBonusesTextColorDisableButton));

            binding.scautCodeSendViaEmail.setBackgroundDrawable(ContextCompat.getDrawable(appContext, R.drawable.button_border_gray));
            binding.scautCodeSendViaEmail.setTextColor(ContextCompat.getColor(appContext, R.color.colorBonusesTextColorDisableButton));
        }

        // All three buttons share onClick, which dispatches on the view id.
        binding.scautCodeGenerate.setOnClickListener(this);
        binding.scautCodeSendViaEmail.setOnClickListener(this);
        binding.scautCodeSendViaPhone.setOnClickListener(this);
        // Adds the verification, login, registration and copy handlers.
        setListeners();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        Timber.i("onStart");
        super.onStart();
        // When the fragment instance comes back with a summary already held, nothing is requested
        // and the cached data is kept.
        if (scoutSummary == null) {
            if (ClientHelper.isLogged() && isVerified) {
                // The dialog is created before the post so the summary response or an exception
                // handler can dismiss it.
                progressDialog = createProgressDialog();
                BusProvider.getInstance().post(new ScoutSummaryRequest());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops bus events from reaching handlers that write into the binding of a
        // destroyed view.
        BusProvider.getInstance().unregister(ScoutCodeFragment.this);
        // A dialog still showing is dismissed so it is not left over the next screen.
        disableProgressDialog();
    }

    @Override
    public void onClick(View v) {
        // Each branch needs both the matching id and a red background, so a grayed button does
        // nothing and shows no dialog.
        if (v.getId() == R.id.scaut_code_generate && isActive(binding.scautCodeGenerate)) {
            Timber.d("Generate scaut code");
            progressDialog = createProgressDialog();
            BusProvider.getInstance().post(new GenerateScoutCodeRequest());
        } else if (v.getId() == R.id.scaut_code_send_via_email && isActive(binding.scautCodeSendViaEmail)) {
            progressDialog = createProgressDialog();
            Timber.d("Send code via email");
            // The same request type serves email and phone; only the SendCodeType differs.
            BusProvider.getInstance().post(new SendScoutCodeRequest(SendCodeType.email));
        } else if (v.getId() == R.id.scaut_code_send_via_phone && isActive(binding.scautCodeSendViaPhone)) {
            progressDialog = createProgressDialog();
            Timber.d("Send code via phone");
            BusProvider.getInstance().post(new SendScoutCodeRequest(SendCodeType.phone));
        }
    }

    private void setListeners() {
        binding.verificationInfoLayout.identityVerificationInfoBtn
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onVerificationClick();
                    }
                });
        binding.scoutInformationLoginRequest.btLogin.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onLoginClick();
                    }
                });

        binding.scoutInformationLoginRequest.btRegister.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRegistrationClick();
                    }
                });

        binding.scautCodeCopy.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onScautCodeCopyClick();
                    }
                });
    }

    public void onVerificationClick() {
        Timber.d("onVerificationClick");
        Intent verificationIntent = new Intent(appContext, ClientVerificationActivity.class);
        // Extra flag passed to the verification activity under the key auto_open_player_account.
        verificationIntent.putExtra("auto_open_player_account", true);
        startActivity(verificationIntent);
    }

    public void onLoginClick() {
        Timber.d("btLogin");
        Intent intent = new Intent(appContext, LoginActivity.class);
        startActivity(intent);
        // Login and registration both finish the host activity after starting the new one.
        getActivity().finish();
    }

    public void onRegistrationClick() {
        Timber.d("onRegistrationClick");
        Intent intent = new Intent(appContext, RegistrationActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    public void onScautCodeCopyClick() {
        Timber.d("onScautCodeCopyClick");
        ClipboardManager clpBoard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the code as stored in the summary, without the spaces added for display.
        ClipData clp = ClipData.newPlainText("label", scoutSummary.getScoutCode());
        clpBoard.setPrimaryClip(clp);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void generateScoutCodeListener(GenerateScautCodeResponse gs) {
        String info = gs.getMessage();
        Timber.d("generateScautCodeResponse" + gs);
        // The dialog is dismissed before the information dialog with the server message is posted.
        disableProgressDialog();
        DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.dialog_title_information,
                info,
                DialogComponent.DialogType.INFORMATION
        );
        // The generate response carries a fresh summary, so setUi redraws, which shows the send
        // layout once the code is marked generated.
        scoutSummary = gs.getSummary();
        setUi();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void clientPersonalInfoListener(GetClientPersonalInfoResponse sumResp) {
        Timber.d("Client personal info : " + sumResp + " phone info is : " + sumResp.getPhoneInfo());
        // Personal info is only requested from scoutSummaryListener, and loadNumber reads the
        // scout summary as well as the phone info.
        loadNumber(sumResp.getPhoneInfo());
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void sendScoutCodeListener(SendScautCodeResponse gs) {
        String info = gs.getMessage();
        Timber.d("scautCodeSendResponse" + gs);
        disableProgressDialog();
        DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.dialog_title_information,
                info,
                DialogComponent.DialogType.INFORMATION
        );
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void scoutSummaryListener(ScoutSummaryResponse sumResp) {
        // A summary response dismisses the dialog and then chains the profit and personal-info
        // requests, whose responses arrive in scoutProfit and clientPersonalInfoListener.
        disableProgressDialog();
        BusProvider.getInstance().post(new ScoutProfitRequest());
        BusProvider.getInstance().post(new GetClientPersonalInfoRequest());
        Timber.d("scoutCodeSummary" + sumResp);
        scoutSummary = sumResp.getScoutSummary();
        setUi();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void apiException(ApiException ex) {
        Timber.d("apiException" + ex);
        // The server's global validation message is shown for every API error, before the error
        // code is checked.
        String message = ex.getGlobalValidationExceptionMessage();
        DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning,
                message,
                DialogComponent.DialogType.WARNING);
        disableProgressDialog();

        // Failures while updating the views are logged rather than thrown out of the bus handler.
        try {
            if (ex != null && ex.getErrorCode() != null
                    && ex.getErrorCode().equals(ERROR_SMS)) {
                // On the SMS limit code the limit note appears and the phone button turns gray, so
                // isActive blocks further phone sends.
                binding.scoutCodeSmsLimit.setVisibility(View.VISIBLE);
                binding.scautCodeSendViaPhone.setBackgroundDrawable(ContextCompat.getDrawable(appContext,
                        R.drawable.button_border_gray));
                binding.scautCodeSendViaPhone.setTextColor(ContextCompat.getColor(appContext,
                        R.color.colorBonusesTextColorDisableButton));
            }
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void apiNetworkExceptionListener(NetworkException ex) {
        Timber.d("apiNetworkExceptionListener" + ex);
        // Network failures only dismiss the dialog; no message is shown here.
        disableProgressDialog();
    }

    /**
     * Three cases: verified phone without SMS sending hides the limit note and grays the phone
     * button; verified phone with SMS sending hides the phone verification note and makes the
     * button red; unverified phone shows that note and grays the button.
     */
    private void loadNumber(ApiClientPhoneNumberInfo sum) {
        if (sum.getVerified()) {
            if (!scoutSummary.isSendViaSms()) {
                set(binding.scoutCodeSmsLimit, scoutSummary.isSendViaSms());
                setButtonBackground(binding.scautCodeSendViaPhone, scoutSummary.isSendViaSms());
            } else {
                binding.scoutCodePhoneVerification.setVisibility(View.GONE);
                binding.scautCodeSendViaPhone.setBackgroundDrawable(ContextCompat.getDrawable(appContext,
                        R.drawable.button_border_red));
                binding.scautCodeSendViaPhone.setTextColor(ContextCompat.getColor(appContext,
                        R.color.md_white_1000));
            }
        } else {
            binding.scoutCodePhoneVerification.setVisibility(View.VISIBLE);
            binding.scautCodeSendViaPhone.setBackgroundDrawable(ContextCompat.getDrawable(appContext,
                    R.drawable.button_border_gray));
            binding.scautCodeSendViaPhone.setTextColor(ContextCompat.getColor(appContext,
                    R.color.colorBonusesTextColorDisableButton));
        }
    }

    /**
     * Visibility follows the summary flags: the generate layout and button show only when enabled
     * for the client, verified and no code generated yet; the send layout shows once a code is
     * generated and verified; the verification panel shows while unverified.
     */
    protected void setUi() {
        Timber.d("setUi : " + scoutSummary);

        // Only when both enable flags are false does the screen switch to the not-enabled state
        // and stop; the posted event also reaches this fragment's own disableFuncionality handler.
        if (!scoutSummary.isEnable() && !scoutSummary.isEnableForClient()) {
            binding.scoutNotEnabled.setVisibility(View.VISIBLE);
            binding.sendCodeLayout.setVisibility(View.GONE);
            binding.generateCodeLayout.setVisibility(View.GONE);
            BusProvider.getInstance().post(new DisableFunctionalityEvent());
            return;
        } else {
            binding.scoutNotEnabled.setVisibility(View.GONE);
        }

        // An enabled but unverified client also posts the disable event, yet setUi goes on to set
        // the rest of the layout.
        if (scoutSummary.isEnable() && scoutSummary.isEnableForClient() && !scoutSummary.isVerified()) {
            BusProvider.getInstance().post(new DisableFunctionalityEvent());
        }

        set(binding.generateCodeLayout, scoutSummary.isEnableForClient() &&
                !scoutSummary.isCodeGenerated() && scoutSummary.isVerified());
        set(binding.scautCodeGenerate, scoutSummary.isEnableForClient() &&
                !scoutSummary.isCodeGenerated() && scoutSummary.isVerified());
        set(binding.sendCodeLayout, scoutSummary.isCodeGenerated() && scoutSummary.isVerified());
        set(binding.verificationInfoLayout.getRoot(), !scoutSummary.isVerified());

        // Red marks a button as clickable for onClick and gray blocks it, so these flags decide
        // which send channels work.
        setButtonBackground(binding.scautCodeSendViaPhone, scoutSummary.isSendViaSms());
        setButtonBackground(binding.scautCodeSendViaEmail, scoutSummary.isSendViaEmail());

        // Unverified clients get a gray generate button whatever the flags above set.
        if (!scoutSummary.isVerified()) {
            binding.scautCodeGenerate.setBackgroundDrawable(ContextCompat.getDrawable(appContext, R.drawable.button_border_gray));
            binding.scautCodeGenerate.setTextColor(ContextCompat.getColor(appContext,
                    R.color.colorBonusesTextColorDisableButton));

        }

        // A code such as AB12 is shown as A B 1 2.
        if (scoutSummary.isCodeGenerated() && scoutSummary.getScoutCode() != null) {
            binding.generateCode.setText(scoutCodeWSpace(scoutSummary.getScoutCode()));
        }
    }

    private String scoutCodeWSpace(String code) {
        // Each character not at the end of the string gets a space after it, so AB12 becomes A B 1
        // 2 and a one-character code stays as it is.
        return code.replaceAll(".(?!$)", "$0 ");
    }

    private void set(View v, boolean bolean) {
        v.setVisibility(bolean ? View.VISIBLE : View.GONE);
    }

    private void setButtonBackground(AppCompatButton button, boolean fieldValue) {
        button.setBackgroundDrawable(fieldValue
                ? ContextCompat.getDrawable(appContext, R.drawable.button_border_red)
                : ContextCompat.getDrawable(appContext, R.drawable.button_border_gray));

        button.setTextColor(fieldValue ? ContextCompat.getColor(appContext, R.color.md_white_1000)
                : ContextCompat.getColor(appContext, R.color.colorBonusesTextColorDisableButton));
    }

    private boolean isActive(AppCompatButton button) {
        // Drawables loaded from the same resource share a ConstantState, so this is true only
        // while the background was last set from button_border_red.
        return button.getBackground()
                .getConstantState()
                .equals(ContextCompat.getDrawable(requireContext(), R.drawable.button_border_red).getConstantState());
    }

    @Override
    public void refresh() {
        Timber.d("Load scout summary funcionality");
    }

    protected void disableProgressDialog() {
        // Only the most recently created dialog is tracked; the check skips a null or already
        // closed one.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected ProgressDialog createProgressDialog() {
        // Indeterminate and not cancelable, so the user cannot close it; only
        // disableProgressDialog does.
        return ProgressDialog.show(
                getActivity(),
                null,
                getString(R.string.app_wait_txt),
                true,
                false);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void disableFuncionality(DisableFunctionalityEvent df) {
        // Hides the summary and sets the flag so a later profit response keeps it hidden.
        binding.scoutNotEnabled.setVisibility(View.VISIBLE);
        binding.summary.setVisibility(View.GONE);
        disabled = true;
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void scoutProfit(ScoutProfitResponse sum) {
        // A profit response arriving after the disable event leaves the not-enabled message in
        // place.
        if (!disabled) {
            ApiScoutProfit profit = sum.getProfit();

            Timber.d("scoutProfit : " + profit);

            binding.summary.setVisibility(View.VISIBLE);
            binding.scoutNotEnabled.setVisibility(View.GONE);
            // The client count is turned into text, and the monthly and total profit go through
            // formatCurrency.
            view.setSummary(
                    profit.getClients().toString(),
                    profit.getProfitMonth(),
                    profit.getProfitTotal(),
                    localeUtils
            );
        } else {
            binding.summary.setVisibility(View.GONE);
            binding.scoutNotEnabled.setVisibility(View.VISIBLE);
        }
        // The dialog is dismissed in both branches.
        disableProgressDialog();
    }

    /**
     * Writes the client count and the two formatted profit amounts into the summary text views of
     * the shared binding.
     */
    static class SummaryView {
        protected FragmentScoutCodeBinding binding;

        public SummaryView(FragmentScoutCodeBinding binding) {
            this.binding = binding;
        }

        public void setSummary(String clients, Double perMonth, Double total, LocaleUtils loc) {
            binding.scoutSummaryClients.setText(clients);
            binding.scoutSummaryPerMonth.setText(loc.formatCurrency(perMonth));
            binding.scoutSummaryTotal.setText(loc.formatCurrency(total));
        }
    }
}
