/*
 * Shows the identity-verification menu, marks the state of each entry, and hands navigation to the
 * hosting activity. onCreateView registers LISTENER and sets the player-account icon from the
 * client state. onViewCreated posts four requests, and LISTENER turns their responses into state
 * icons for the phone number, bank accounts and credit cards; the Nigeria account response is only
 * logged. Each menu click creates a new detail fragment and passes it to
 * FragmentChangeable.change, which depends on the activity cast made in onAttach.
 */
package pellenia.base.fragments.identity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.otto.Subscribe;

import pellenia.base.R;
import pellenia.base.api.dto.client.ApiClientPhoneNumberInfo;
import pellenia.base.api.dto.client.ApiObject;
import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.api.dto.payment.base.ApiCreditCard;
import pellenia.base.app.action.UiOpenPlayerAccountEvent;
import pellenia.base.app.linking.VerifiRouterData;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.ui.FragmentChangeable;
import pellenia.base.client.event.client.request.GetClientPersonalInfoRequest;
import pellenia.base.client.event.client.response.GetClientPersonalInfoResponse;
import pellenia.base.databinding.FragmentIdentityVerificationBinding;
import pellenia.base.fragments.base.BaseOfferFragment;
import pellenia.base.fragments.identity.events.IdentityVerificationBankAccountListEvent;
import pellenia.base.fragments.identity.events.IdentityVerificationBankAccountListEventFinish;
import pellenia.base.fragments.identity.events.IdentityVerificationCreditCardListEvent;
import pellenia.base.fragments.identity.events.IdentityVerificationCreditCardListEventFinish;
import pellenia.base.helpers.ClientHelper;
import pellenia.base.helpers.ClientState;
import pellenia.base.payment.event.account.ListNigeriaBankAccountRequestEvent;
import pellenia.base.payment.event.account.ListNigeriaBankAccountResponseEvent;
import pellenia.base.utils.ShareUtils;

import java.util.List;

import timber.log.Timber;

public class IdentityVerificationSelectionFragment extends BaseOfferFragment {

    private static String CLASS_TAG = "IdentityVerificationSelectionFragment";

    private FragmentChangeable changeFragment;
    private FragmentIdentityVerificationBinding binding;
    private VerifiRouterData verifiRouterData;



    public static Fragment newInstance() {
        Bundle args = new Bundle();

        IdentityVerificationSelectionFragment fragment = new IdentityVerificationSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        BusProvider.getInstance().register(LISTENER);
        binding = FragmentIdentityVerificationBinding.inflate(inflater, container, false);

        // Player-account icon: approved when the client state is verified; otherwise a wait icon
        // only when the stored in-progress flag is set; left as inflated when neither holds.
        ClientState clientState = ClientHelper.clientState();
        Timber.d("Client state info : " + clientState);

        if (clientState.isVerified()) {
            binding.verificationPlayerAccountState.setImageResource(R.drawable.ic_verification_approved);
            binding.verificationPlayerAccountState.setVisibility(View.VISIBLE);
        } else {
            if (ShareUtils.getInstance(appContext).getClientIdentityVerificationPlayerAccountProgress()) {
                binding.verificationPlayerAccountState.setImageResource(R.drawable.ic_verification_wait);
                binding.verificationPlayerAccountState.setVisibility(View.VISIBLE);
            }
        }

        uiListeners();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Posted here, after onCreateView has registered LISTENER, so each response has a
        // subscriber; each response updates only its own icon, so the order in which they arrive
        // does not matter.
        BusProvider.getInstance().post(new GetClientPersonalInfoRequest());
        BusProvider.getInstance().post(new IdentityVerificationBankAccountListEvent());
        BusProvider.getInstance().post(new IdentityVerificationCreditCardListEvent());
        BusProvider.getInstance().post(new ListNigeriaBankAccountRequestEvent());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        BusProvider.getInstance().unregister(IdentityVerificationSelectionFragment.this);

        try {
            // The hosting activity must implement FragmentChangeable. If the cast fails, the error
            // is only logged and changeFragment stays unset, and every open method below relies on
            // it.
            changeFragment = (FragmentChangeable) getActivity();
        }catch(Throwable t) {
            Timber.e("Unable to cast " + getActivity().getClass().getName() + " to FragmentChangeable");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so LISTENER gets responses only while the
        // view and binding exist.
        BusProvider.getInstance().unregister(LISTENER);
    }


    /**
     * Five menu entries map to the open methods; the player-account screen can also be opened
     * through UiOpenPlayerAccountEvent on LISTENER.
     */
    private void uiListeners(){
        binding.verificationPlayerAccount.setOnClickListener(v -> openPlayerAccountFragment());
        binding.verificationPlayerNigeriaAccount.setOnClickListener(v -> openPlayerNigeriaAccountFragment());
        binding.verificationBankAccount.setOnClickListener(v -> openBankAccountFragment());
        binding.verificationBankCard.setOnClickListener(v -> openCreditCardFragment());
        binding.verificationPhoneNumber.setOnClickListener(v-> openPhoneNumberFragment());
    }

    @Override
    public void onPause() {
        Timber.d("onPause");
        super.onPause();
        BusProvider.getInstance().unregister(IdentityVerificationSelectionFragment.this);
    }

    /**
     * Each open method builds a fresh fragment with its no-argument constructor rather than
     * newInstance, and passes it to the activity's change method with this fragment as the second
     * argument.
     */
    private void openPlayerAccountFragment() {
        IdentityVerificationPlayerAccountFragment fragment = new IdentityVerificationPlayerAccountFragment();
        changeFragment.change(fragment, IdentityVerificationSelectionFragment.this);
    }

    /**
     * Opens the same IdentityVerificationPlayerAccountFragment type as openPlayerAccountFragment.
     */
    private void openPlayerNigeriaAccountFragment() {
        IdentityVerificationPlayerAccountFragment fragment = new IdentityVerificationPlayerAccountFragment();
        changeFragment.change(fragment, IdentityVerificationSelectionFragment.this);
    }

    private void openBankAccountFragment() {
        IdentityVerificationBankAccountFragment fragment = new IdentityVerificationBankAccountFragment();
        changeFragment.change(fragment, IdentityVerificationSelectionFragment.this);
    }

    private void openCreditCardFragment() {
        OldIdentityVerificationCreditCardFragment fragment = new  OldIdentityVerificationCreditCardFragment();
        changeFragment.change(fragment, IdentityVerificationSelectionFragment.this);
    }

    private void openPhoneNumberFragment() {
        IdentityVerificationPhoneFragment fragment = new IdentityVerificationPhoneFragment();
        changeFragment.change(fragment, IdentityVerificationSelectionFragment.this);
    }

    /**
     * Only sets the approved icon for a verified number; nothing here hides it, so an unverified
     * number leaves the icon as inflated.
     */
    private void loadNumber(ApiClientPhoneNumberInfo phone) {
        if (phone.getVerified()) {
            binding.verificationPhoneNumberState.setVisibility(View.VISIBLE);
            binding.verificationPhoneNumberState.setImageResource(R.drawable.ic_verification_approved);
        }
    }

    private final Object LISTENER = new Object() {
        @Subscribe
        public void clientPersonalInfoListener(GetClientPersonalInfoResponse getClientPersonalInfoResponse) {
            Timber.d("Client personal info : " + getClientPersonalInfoResponse
                    + " phone info is : " + getClientPersonalInfoResponse.getPhoneInfo());

            loadNumber(getClientPersonalInfoResponse.getPhoneInfo());
        }


        // Shows the bank-account state icon only when every listed account is verified; this
        // handler only ever makes the icon visible.
        @Subscribe
        public void onBankAccounList(IdentityVerificationBankAccountListEventFinish event) {
            if (event != null) {
                ApiObject result = event.getResult();
                Timber.d("onBankAccounList, result: " + result);
                List<ApiBankAccount> bankAccounts = result.getData().getPayment().getBankAccounts();

                if (isAllBankAccountsVerified(bankAccounts)) {
                    binding.verificationBankAccountState.setVisibility(View.VISIBLE);
                }
            }
        }


        /**
         * Accounts listener for the Nigeria flow; only logs the number of accounts.
         */
        @Subscribe
        public void onBankNigeriaAccountList(ListNigeriaBankAccountResponseEvent response) {
            if (response != null) {
                List<ApiBankAccount> bankAccounts = response.accounts;
                Timber.d("onBankNigeriaAccountList, accounts size: %s", bankAccounts != null ? bankAccounts.size() : "null");

            }
        }

        // Each nested level of the result is checked for null before the list is read, and an
        // empty card list is skipped; the card state icon appears only when all cards are
        // verified.
        @Subscribe
        public void onCreditCardList(IdentityVerificationCreditCardListEventFinish event) {
            if (event != null) {
                ApiObject result = event.getResult();
                Timber.d("onCreditCardList, result: " + result);

                if (result != null) {
                    if (result.getData().getFileUpload() != null
                            && result.getData().getFileUpload().getCreditCards() != null
                            && !result.getData().getFileUpload().getCreditCards().isEmpty()) {
                        List<ApiCreditCard> creditCards = result.getData().getFileUpload().getCreditCards();

                        if (isAllCreditCardsVerified(creditCards)) {
                            binding.verificationBankCardState.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        // Lets other components open the player-account screen by posting this event while the
        // view exists.
        @Subscribe
        public void onOpenPlayerAccount(UiOpenPlayerAccountEvent event) {
            openPlayerAccountFragment();
        }

    };

    /**
     * Returns false for a null or empty list, so having no accounts never counts as verified.
     * Otherwise it stops at the first unverified account: [verified, unverified] returns false at
     * index 1, and [verified, verified] returns true.
     */
    private boolean isAllBankAccountsVerified(List<ApiBankAccount> bankAccounts) {
        if (bankAccounts == null || bankAccounts.size() == 0) {
            return false;
        } else {
            for (int i = 0; i < bankAccounts.size(); i++) {
                if (!bankAccounts.get(i).isVerified()) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Same rule as for bank accounts but uses getVerified: a null or empty list gives false, and a
     * single unverified card makes the result false.
     */
    private boolean isAllCreditCardsVerified(List<ApiCreditCard> creditCards) {
        if (creditCards == null || creditCards.size() == 0) {
            return false;
        } else {
            for (int i = 0; i < creditCards.size(); i++) {
                if (!creditCards.get(i).getVerified()) {
                    return false;
                }
            }

            return true;
        }
    }
}
