/*
 * Shows one bank account passed in through the fragment arguments and lets the user edit it, start
 * its verification, or deactivate and reactivate it. create stores the account in a Bundle.
 * onCreateView registers with the Otto bus, reads the account back and calls init, which fills the
 * views and chooses which sections and controls appear from the account type, verification flag,
 * edit flag and status. Toggling the deactivate switch posts an activate or deactivate request on
 * the bus and shows a modal progress dialog. The matching response subscriber, or the ApiException
 * subscriber, closes that dialog and posts an information or warning dialog. The host activity
 * provides navigation and the title, and bus registration lasts from onCreateView until
 * onDestroyView.
 */
package pellenia.base.fragments.payment.bank;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import pellenia.base.R;
import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.app.config.AppUi;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.ui.FragmentChangeable;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.databinding.FragmentBankAccountDetailBinding;
import pellenia.base.exception.ApiException;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.fragments.payment.enums.AccountStatus;
import pellenia.base.fragments.payment.resolver.BankAccountType;
import pellenia.base.fragments.payment.util.BankIbanFormat;
import pellenia.base.history.fragments.OnFragmentInteractionListener;
import pellenia.base.identity.ClientVerificationActivity;
import pellenia.base.payment.event.account.ActivateBankAccountRequestEvent;
import pellenia.base.payment.event.account.ActivateBankAccountResponseEvent;
import pellenia.base.payment.event.account.DeactivateBankAccountRequestEvent;
import pellenia.base.payment.event.account.DeactivateBankAccountResponseEvent;
import pellenia.base.utils.AppLabels;

import timber.log.Timber;

/**
 * Bank account detail
 **/
public class BankAccountDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle key under which create stores the account and onCreateView reads it back.
     */
    private static final String ACCOUNT = "ACCOUNT";

    private static final String CLASS_TAG = "BankAccountDetailFragment";

    /**
     * Host activity as navigator, set in onAttach and used by onClick to swap in the edit
     * fragment.
     */
    protected FragmentChangeable fragmentChangeable;
    /**
     * Holds the dialog from the latest switch toggle; each toggle overwrites it, and
     * closeProgressDialog only dismisses the one it currently holds.
     */
    private ProgressDialog progress;

    private ApiBankAccount account;
    /**
     * Host activity seen as a title setter; onDetach uses it and then clears it.
     */
    private OnFragmentInteractionListener mListener;
    private FragmentBankAccountDetailBinding binding;

    /**
     * Fragments must be built here, because onCreateView reads the account from the arguments and
     * getArguments() is null when none were set.
     */
    public static BankAccountDetailFragment create(ApiBankAccount account) {
        BankAccountDetailFragment fragment = new BankAccountDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ACCOUNT, account);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered before init so the subscribers can receive responses to requests that the
        // switch posts; onDestroyView unregisters, keeping the pair balanced.
        BusProvider.getInstance().register(this);
        binding = FragmentBankAccountDetailBinding.inflate(inflater, container,false);
        account = getArguments().getParcelable(ACCOUNT);
        binding.bankAccountEdit.setOnClickListener(this);
        init();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The label is only a useful target when the account is unverified, since
        // onVerifiedStatusClick does nothing for a verified account.
        binding.bankAccountVerifiedStatusLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVerifiedStatusClick();
            }
        });
    }

    /**
     * If account not verified, finish this activity and open the verification activity for it
     */
    public void onVerifiedStatusClick(){
        Timber.d("onVerifiedStatusClick");
        // The host activity is finished first, and the verification screen is started with the
        // account id so it can open this bank account directly.
        if(!account.isVerified()){
            if(getActivity() != null){
                getActivity().finish();
            }
            Intent intent = new Intent(appContext, ClientVerificationActivity.class);
            intent.putExtra("auto_open_bank_account", account.getId());
            startActivity(intent);
        }
    }


    @Override
    public void onDetach() {
        Timber.i("onDetach");
        // The title is reset to the wallet title while mListener still refers to the activity,
        // then the reference is dropped after super.onDetach().
        mListener.setTitle(getString(R.string.wallet_title));
        super.onDetach();
        mListener = null;
    }


    /**
     * Fills the views from the account. NIGERIA accounts skip the account-number block, and
     * DOMESTIC accounts skip the foreign block. A non-DOMESTIC account shows the foreign layout
     * only when both the bank address and the SWIFT code are non-blank, and in that case
     * bankAccountNumber is overwritten with the address.
     */
    public void init() {
        if (account.getImage() != null) {
            Picasso.with(this.appContext).load(account.getImage()).into(binding.bankAccountLogo);
        }

        binding.bankAccountBankNameValue.setText(account.getBankName());
        if (!account.getBankAccountType().equals(BankAccountType.NIGERIA)) {
            if (account.getBankAccount() != null) {
                binding.bankAccountNumber.setText(account.getBankAccount());
            } else {
                binding.bankAccountNumber.setVisibility(View.GONE);
            }
        }
        if (!account.getBankAccountType().equals(BankAccountType.DOMESTIC)) {
            if (isValid(account.getBankAddress()) && isValid(account.getSwiftCode())) {
                binding.bankAccountForeignInfoLayout.setVisibility(View.VISIBLE);
                binding.bankAccountNumber.setText(account.getBankAddress());
                // The IBAN is displayed with spaces inserted by BankIbanFormat rather than as the
                // raw value.
                binding.bankAccountIbanValue.setText(BankIbanFormat.getIbanWithSpaces(account.getIban()));
                binding.bankAccountSwiftValue.setText(account.getSwiftCode());
            }
        }

        //if verification is enable
        if(globalConfigRepo.isBankAccountVerificationAllowed()){
            // When verification is enabled, a verified account shows the approved icon. An
            // unverified one hides the icon and shows the HTML-formatted "not verified" text in
            // the label that onVerifiedStatusClick listens on.
            binding.bankAccountVerifiedLayout.setVisibility(View.VISIBLE);

            if(account.isVerified()){
                binding.bankAccountVerifiedStatus.setImageResource(R.drawable.ic_verification_approved);
            } else {
                binding.bankAccountVerifiedStatus.setVisibility(View.GONE);
                binding.bankAccountVerifiedStatusLabel.setText(Html.fromHtml(getString(R.string.bank_account_verified_no)));
            }

        } else {
            binding.bankAccountVerifiedLayout.setVisibility(View.GONE);
        }

        // The edit button appears only for an unverified account whose edit flag is set. In both
        // unverified branches the switch is made unclickable and a disabled overlay is shown, so
        // only verified accounts keep the switch as the layout defines it.
        if (account.isVerified()) {
            //verified account can't be edited; a deleted one is shown as deactivated
            binding.bankAccountEdit.setVisibility(View.GONE);
            if (AccountStatus.DELETED.equal(account.getStatus())) {
                binding.bankAccountDeactivateSwitch.setChecked(true);
                binding.bankAccountHeaderDisabled.setVisibility(View.VISIBLE);
            }
        } else if (account.isEdit()) {
            //if not verified bank account can be editable!
            binding.bankAccountDeactivateSwitch.setClickable(false);
            binding.bankAccountEdit.setVisibility(View.VISIBLE);
            binding.bankAccountDeactivateLayoutDisabled.setVisibility(View.VISIBLE);
        } else {
            //not verified and not editable: edit mode disabled
            binding.bankAccountEdit.setVisibility(View.GONE);
            binding.bankAccountDeactivateSwitch.setClickable(false);
            binding.bankAccountDeactivateLayoutDisabled.setVisibility(View.VISIBLE);
        }
        // The listener is attached after setChecked above, so restoring a DELETED state posts no
        // request. Each toggle shows a blocking progress dialog that a response handler,
        // apiExceptionListener or onDestroyView closes.
        binding.bankAccountDeactivateSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                Timber.d("Deactivate BA");
                progress = createProgressDialog();
                BusProvider.getInstance().post(new DeactivateBankAccountRequestEvent(account.getId()));
                binding.bankAccountHeaderDisabled.setVisibility(View.VISIBLE);
            } else {
                Timber.d("Activate BA");
                progress = createProgressDialog();
                binding.bankAccountHeaderDisabled.setVisibility(View.GONE);
                BusProvider.getInstance().post(new ActivateBankAccountRequestEvent(account.getId()));
            }
        });
    }

    private boolean isValid(String s) {
        // Rejects null and whitespace-only text, for example "  " trims to "" of length 0 and
        // gives false.
        return s != null && s.trim().length() > 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        // Closing the dialog here keeps it from outliving the view when no response arrives, and
        // unregistering afterwards stops late responses from reaching a destroyed view.
        closeProgressDialog();
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Only the edit button uses this listener. It opens the new-account screen prefilled with
        // this account and its type, replacing this fragment.
        if (v.getId() == R.id.bank_account_edit) {
            Timber.d("Edit BA");
            Fragment newBankFragment = AppUi.get().createBankAccountNewFragment(account, account.getBankAccountType());
            fragmentChangeable.change(newBankFragment , this);
        }
    }

    @Subscribe
    public void deactivateBankAccount(DeactivateBankAccountResponseEvent event) {
        closeProgressDialog();
        DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.dialog_title_information,
                AppLabels.INSTANCE.getLabel(event.getMessage()),
                DialogComponent.DialogType.INFORMATION
        );
    }

    @Subscribe
    public void activateBankAccount(ActivateBankAccountResponseEvent event) {
        closeProgressDialog();
        DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.dialog_title_information,
                AppLabels.INSTANCE.getLabel(event.getMessage()),
                DialogComponent.DialogType.INFORMATION
        );
    }

    /**
     *  API exception listener for show exception
     * @param apiException
     */
    @Subscribe
    public void apiExceptionListener(ApiException apiException){
        // Starts with the generic server-error text. If any step of
        // getErrors().getPayment().getMessage() throws, for example on a null part, the throwable
        // is logged and the generic text is kept.
        closeProgressDialog();
        String errorMsg = getString(R.string.error_server);
        try {
            errorMsg = apiException.getErrors().getPayment().getMessage();
        } catch (Throwable ex) {
            Timber.e(ex);
        }
        DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.notice_header_warning,
                errorMsg,
                DialogComponent.DialogType.WARNING
        );
    }


    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Only FragmentChangeable is checked here, and the same activity is then used as both the
        // title listener and the navigator.
        if (!(activity instanceof FragmentChangeable)) {
            throw new ClassCastException("Unable to cast" + activity.getClass().getName()
                    + " toFragmentChangeable");
        }
        mListener = (OnFragmentInteractionListener) activity;
        fragmentChangeable = (FragmentChangeable) activity;
    }

    public void closeProgressDialog() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    protected ProgressDialog createProgressDialog() {
        // Indeterminate and not cancelable, so the user cannot dismiss it and it stays until
        // closeProgressDialog runs.
        return ProgressDialog.show(getActivity(), null,
                getString(R.string.app_wait_txt), true, false);
    }
}
