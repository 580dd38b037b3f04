/*
 * Drives the add-bank-account screen. setViewLogic picks the account type (the set field, or else
 * the app-wide default) and enables only that type's handler view. It then sets the title and info
 * sections from whether the global deposit/withdrawal config says "bvn", and asks the bus for the
 * Nigeria account list. Replies arrive through the @Subscribe methods, which run only between
 * onStart and onStop, because registration happens there. The submit button routes by type:
 * domestic and foreign requests come from their handlers and are posted as add events, while the
 * Nigeria path reads the handler's fields and posts a BVN request only under "bvn" config.
 */
package pellenia.base.fragments.payment.bank;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.squareup.otto.Subscribe;

import pellenia.base.R;
import pellenia.base.api.dto.payment.bank.ApiAddBankAccountRequest;
import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.app.config.AppUi;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.fragments.payment.resolver.BankAccountHandler;
import pellenia.base.fragments.payment.resolver.BankAccountType;
import pellenia.base.fragments.payment.resolver.impl.NigeriaBankAccountHandler;
import pellenia.base.history.fragments.OnFragmentInteractionListener;
import pellenia.base.payment.event.account.AddAccountBvnRequestBody;
import pellenia.base.payment.event.account.AddAccountBvnRequestEvent;
import pellenia.base.payment.event.account.AddDomesticBankAccountRequest;
import pellenia.base.payment.event.account.AddForeignBankAccountRequest;
import pellenia.base.payment.event.account.GetBankSearchResponseEvent;
import pellenia.base.payment.event.account.ListNigeriaBankAccountRequestEvent;
import pellenia.base.payment.event.account.ListNigeriaBankAccountResponseEvent;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class CreateBankAccountFragment extends AbstractEditBankAccountFragment {

    /**
     * Argument key under which the factory stores the chosen BankAccountType as its enum name
     * string.
     */
    public static final String TYPE = "type";

    private OnFragmentInteractionListener mListener;

    /**
     * Stores the type in the arguments Bundle as its name() string, so the choice travels with the
     * fragment's arguments.
     */
    public static CreateBankAccountFragment createBankAccountFragment(BankAccountType bankAccountType) {
        CreateBankAccountFragment fragment = new CreateBankAccountFragment();

        Bundle args = new Bundle();
        args.putString(TYPE, bankAccountType.name());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void setViewLogic(Bundle savedInstanceState) {
        // The reply is handled by onBankNigeriaAccountList, which decides whether infoEditMiddle
        // is shown.
        BusProvider.getInstance().post(new ListNigeriaBankAccountRequestEvent());
        // Falls back to the app-wide default only when no type was set, so an explicitly chosen
        // type always wins.
        type = type == null ? AppUi.get().getBankAccountType() : type;

        // Exactly the handler whose key equals type gets an enabled view; every other registered
        // handler's view is disabled.
        for (Map.Entry<BankAccountType, BankAccountHandler> bankAccountHandlerEntry : handlers.entrySet()) {
            if (type == bankAccountHandlerEntry.getKey()) {
                bankAccountHandlerEntry.getValue().getView().enable();
            } else {
                bankAccountHandlerEntry.getValue().getView().disable();
            }
        }

        // The Nigeria flow has no domestic/foreign choice, so the whole chooser is hidden.
        if (type == BankAccountType.NIGERIA) {
            rgSelectTypeOfAccount.setVisibility(View.GONE);
            rbForeign.setVisibility(View.GONE);
            rbDomestic.setVisibility(View.GONE);
        }
        // True only when every level of the config chain is present and the account type equals
        // "bvn" exactly (case-sensitive); any missing level yields false.
        boolean isBvn = (globalConfigRepo != null
                && globalConfigRepo.getGlobalConfig() != null
                && globalConfigRepo.getGlobalConfig().getDepositWithdrawal() != null) &&
                "bvn".equals(globalConfigRepo.getGlobalConfig().getDepositWithdrawal().getBankAccountType());

        Timber.d("Is Bank Account Type BVN: %s", isBvn);

        String title;
        // BVN with NIGERIA gives the literal title, non-BVN with DOMESTIC gives the add-account
        // string, and every other pairing falls to the foreign title (for example BVN with
        // DOMESTIC, or non-BVN with NIGERIA).
        if (isBvn && type == BankAccountType.NIGERIA) {
            title = "Add bank account";
        } else if (!isBvn && type == BankAccountType.DOMESTIC) {
            title = getString(R.string.wallet_accounts_noaccount_add);
        } else {
            title = getString(R.string.wallet_accounts_fab_foreign);
        }
        mListener.setTitle(title);
        Timber.d("Rendered Title: %s", title);
        rgSelectTypeOfAccount.setOnCheckedChangeListener(this);
        // Delete controls are hidden because there is no saved account to remove on this screen.
        btnDeleteBottomLayout.setVisibility(View.GONE);
        btnDelete.setVisibility(View.GONE);
        buttonAction.setOnClickListener(this);
        // BVN mode shows the Nigeria account-ID view and hides the top and bottom info. Otherwise
        // infoEditMiddle is hidden here, though onBankNigeriaAccountList may show it again when no
        // verified account exists.
        if (isBvn) {
            nigeriaBankAccountId.setVisibility(View.VISIBLE);
            infoTop.setVisibility(View.GONE);
            infoBottom.setVisibility(View.GONE);
        } else {
            infoEditMiddle.setVisibility(View.GONE);
            infoTop.setVisibility(View.VISIBLE);
            infoBottom.setVisibility(View.VISIBLE);
        }

        // handlers must hold an entry for the resolved type; a missing entry makes these calls
        // throw a NullPointerException.
        handlers.get(type).getView().getDeleteLink().setVisibility(View.GONE);
        handlers.get(type).init();
    }



    /**
     * Forwards bank search results to the Nigeria handler; the cast requires the NIGERIA entry to
     * be a NigeriaBankAccountHandler.
     */
    @Subscribe
    public void onBankSearchResponse(GetBankSearchResponseEvent event) {
        NigeriaBankAccountHandler nigeriaBankAccountHandler = (NigeriaBankAccountHandler) handlers.get(BankAccountType.NIGERIA);
        Timber.d("createfragment: ");
        nigeriaBankAccountHandler.onBankSearchResponse(event);

    }

    /**
     * Shows the infoEditMiddle notice only when none of the returned accounts is verified; a null
     * event is only logged and leaves visibility as it was.
     */
    @Subscribe
    public void onBankNigeriaAccountList(ListNigeriaBankAccountResponseEvent event) {
        if (event != null) {
            List<ApiBankAccount> accounts = event.accounts;

            Timber.d("onBankNigeriaAccountList, accounts size: %s", accounts != null ? accounts.size() : "null");

            if (isAnyBankAccountVerified(accounts)) {
                infoEditMiddle.setVisibility(View.GONE);
                Timber.d("Verified bank account found. Making infoEditMiddle Gone.");
            } else {
                infoEditMiddle.setVisibility(View.VISIBLE);
                Timber.d("No verified bank accounts found. Show infoEditMiddle.");
            }
        } else {
            Timber.w("Received null ListNigeriaBankAccountResponseEvent.");
        }
    }

    /**
     * Verified means getIsVerifiedString equals "Y" exactly. For example, a list flagged "N", "Y"
     * returns true at the second entry.
     */
    private boolean isAnyBankAccountVerified(List<ApiBankAccount> accounts) {
        if (accounts != null) {
            for (ApiBankAccount account : accounts) {
                if (account.getIsVerifiedString().equals("Y")) {
                    return true;  // returns true as soon as a verified account is found.
                }
            }
        }
        return false;  // returns false if no verified accounts are found or the list is empty/null.
    }





    @Override
    public void onDetach() {
        Timber.i("onDetach");
        // The wallet title is restored while mListener is still set; the listener is cleared only
        // after super.onDetach.
        mListener.setTitle(getString(R.string.wallet_title));
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with the unregister in onStop, so subscriber methods here receive events only
        // while the fragment is started.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onStop() {
        BusProvider.getInstance().unregister(this);
        super.onStop();
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A failed cast is only logged, which leaves mListener null for the later setTitle calls.
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (Throwable e) {
            Timber.e("Unable to cast " + activity.getClass().getName() + " to FragmentChangeable");
        }
    }

    /**
     * Re-initialises the handler for the newly checked button; an id matching neither button keeps
     * the current type and re-initialises its handler.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int domesticId = rbDomestic.getId();
        int foreignId = rbForeign.getId();

        if (checkedId == domesticId) {
            type = BankAccountType.DOMESTIC;
        } else if (checkedId == foreignId) {
            type = BankAccountType.FOREIGN;
        }
        handlers.get(type).init();
    }

    /**
     * NIGERIA submissions depend on the Nigeria handler's field validation; every other type
     * depends on createRequest, where a null result means nothing is sent.
     */
    @Override
    public void onClick(View v) {
        if (type == BankAccountType.NIGERIA) {
            handleNigeriaType();
        } else {
            handleOtherTypes();
        }
    }

    private void handleNigeriaType() {
        NigeriaBankAccountHandler nigeriaHandler = getNigeriaHandler();
        if (nigeriaHandler != null && nigeriaHandler.areFieldsValid()) {
            // No request object is passed because the NIGERIA branch of sendRequest reads its
            // values from the handler itself.
            sendRequest(null, type);
            progress = createProgressDialog();
        }
    }

    /**
     * Returns null instead of throwing when the NIGERIA entry is missing or is another handler
     * class.
     */
    private NigeriaBankAccountHandler getNigeriaHandler() {
        BankAccountHandler handler = handlers.get(BankAccountType.NIGERIA);
        if (handler instanceof NigeriaBankAccountHandler) {
            return (NigeriaBankAccountHandler) handler;
        }
        return null;
    }

    private void handleOtherTypes() {
        BankAccountHandler handler = handlers.get(type);
        if (handler == null) return;

        ApiAddBankAccountRequest req = handler.createRequest();
        if (req != null) {
            sendRequest(req, type);
            progress = createProgressDialog();
        }
    }

    /**
     * Maps the type to the bus event to post: DOMESTIC and FOREIGN wrap req, while NIGERIA ignores
     * req and builds its own body.
     */
    public void sendRequest(ApiAddBankAccountRequest req, BankAccountType type) {
        switch (type) {
            case DOMESTIC:
                BusProvider.getInstance().post(new AddDomesticBankAccountRequest(req));
                break;
            case FOREIGN:
                BusProvider.getInstance().post(new AddForeignBankAccountRequest(req));
                break;
            case NIGERIA:
                processNigeriaRequest();
                break;
        }
    }

    /**
     * Posts nothing unless the config chain exists and says "bvn"; a missing config level is
     * logged, a non-bvn type returns silently.
     */
    private void processNigeriaRequest() {
        if (globalConfigRepo == null || globalConfigRepo.getGlobalConfig() == null ||
                globalConfigRepo.getGlobalConfig().getDepositWithdrawal() == null) {
            Timber.e("Failed to retrieve global configuration or its nested properties.");
            return;
        }

        if ("bvn".equals(globalConfigRepo.getGlobalConfig().getDepositWithdrawal().getBankAccountType())) {
            NigeriaBankAccountHandler nigeriaBankAccountHandler = (NigeriaBankAccountHandler) handlers.get(BankAccountType.NIGERIA);

            if (nigeriaBankAccountHandler == null) {
                Timber.e("NigeriaBankAccountHandler is null");
                return;
            }

            String bankAccountNumber = nigeriaBankAccountHandler.getBankAccountNumber();
            Integer bankId = nigeriaBankAccountHandler.getBankId();
            String bvn = nigeriaBankAccountHandler.getBVN();
            String password = nigeriaBankAccountHandler.getPassword();

            // password is not among the checked values, so it can reach the request body as null.
            if (bankId == null || bankAccountNumber == null || bvn == null) {
                Timber.e("Failed to create AddAccountBvnRequestBody due to null values.");
                return;
            }

            AddAccountBvnRequestBody addAccountBvnRequestBody = new AddAccountBvnRequestBody(bankAccountNumber, bankId, bvn, password);
            Timber.d("Created AddAccountBvnRequestBody with BankAccountNumber: %s, BankID: %d, BVN: %s", bankAccountNumber, bankId, bvn);
            BusProvider.getInstance().post(new AddAccountBvnRequestEvent(addAccountBvnRequestBody));
        }
    }

}
