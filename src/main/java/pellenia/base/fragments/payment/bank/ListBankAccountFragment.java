/*
 * Lists the user's bank accounts in a RecyclerView, loaded over the event bus. Creating the view
 * registers for events, posts a list request and shows a progress dialog, which the list or error
 * callbacks close; a successful delete reloads the list. The add button opens the Nigeria form
 * directly when the global config says "bvn", or else a chooser dialog for domestic and foreign
 * forms. Tapping a row opens the account's detail screen, and all navigation goes through the host
 * activity, which must implement FragmentChangeable.
 */
package pellenia.base.fragments.payment.bank;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Subscribe;

import pellenia.base.R;
import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.app.config.App;
import pellenia.base.app.config.AppUi;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.ui.FragmentChangeable;
import pellenia.base.base.ui.ProgressChangeable;
import pellenia.base.base.ui.enums.ApiErrorAware;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.databinding.FragmentListBankAccountBinding;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.fragments.payment.list.BankAccountAdapter;
import pellenia.base.fragments.payment.resolver.BankAccountType;
import pellenia.base.payment.event.account.ListBankAccountRequestEvent;
import pellenia.base.payment.event.account.ListBankAccountResponseEvent;
import pellenia.base.payment.event.account.RemoveBankAccountResponseEvent;

import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public class ListBankAccountFragment extends BaseFragment implements ApiErrorAware, ProgressChangeable, View.OnClickListener, BankAccountAdapter.BankAccountChange, BankAccountAdapter.BankAccountChangeLongClick {

    private static final String CLASS_TAG = "ListBankAccountFragment";
    private FragmentListBankAccountBinding binding;
    protected LinearLayoutManager mLayoutManager;
    protected BankAccountAdapter mAdapter;
    /**
     * The list handed to the adapter; responses refill this same object (clear, then addAll) and
     * then call notifyDataSetChanged.
     */
    protected List<ApiBankAccount> accounts = new LinkedList<>();
    /**
     * Holds the most recent progress dialog; each new load overwrites it.
     */
    protected ProgressDialog progress;
    protected App app;
    protected FragmentChangeable fragmentChangeable;

    public ListBankAccountFragment() {
    }

    public static ListBankAccountFragment create() {
        return new ListBankAccountFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Timber.i("onCreate");

        super.onCreate(savedInstanceState);
        appContext = getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so bus replies are handled only while
        // the view exists.
        BusProvider.getInstance().register(this);

        Timber.d("onCreateView");
        binding = FragmentListBankAccountBinding.inflate(inflater, container, false);

        binding.withdrawalBankAccountList.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.withdrawalBankAccountList.setLayoutManager(mLayoutManager);
        mAdapter = new BankAccountAdapter(accounts, getContext(), this, this);
        binding.withdrawalBankAccountList.setAdapter(mAdapter);
        // Runs after the adapter is attached, so the response has a live adapter to notify.
        startLoadingData();

        binding.btAddBankAccount.setOnClickListener(this);

        return binding.getRoot();
    }

    protected void startLoadingData() {
        BusProvider.getInstance().post(new ListBankAccountRequestEvent());
        progress = createProgressDialog();
    }

    @Override
    public void showingErrorMessage(String errorMessage) {
        DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.notice_header_warning, errorMessage, DialogComponent.DialogType.WARNING);
        closeProgressDialog();
    }


    @Subscribe
    public void listBankAccountListener(ListBankAccountResponseEvent event) {
        if (event.getBanks() != null) {
            BankNameUtils.get(event.getBanks());
        }
        accounts.clear();
        accounts.addAll(event.getAccounts());
        mAdapter.notifyDataSetChanged();
        closeProgressDialog();
    }


    @Subscribe
    public void deleteBankAccountListener(RemoveBankAccountResponseEvent event) {
        closeProgressDialog();
        DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.dialog_title_information, getString(R.string.bank_account_delete_success), DialogComponent.DialogType.INFORMATION);
        startLoadingData();
    }

    @Override
    public void onClick(View v) {
        // Same "bvn" test as the add screen: any missing config level counts as not BVN.
        boolean isBvn = (globalConfigRepo != null
                && globalConfigRepo.getGlobalConfig() != null
                && globalConfigRepo.getGlobalConfig().getDepositWithdrawal() != null)
                && "bvn".equals(globalConfigRepo.getGlobalConfig().getDepositWithdrawal().getBankAccountType());

        if (isBvn) {
            // BVN mode skips the chooser and always opens the Nigeria form.
            Fragment fragment = AppUi.get().createBankAccountNewFragment(null, BankAccountType.NIGERIA);
            fragmentChangeable.change(fragment, this);
        } else {
            // Create an AlertDialog with a custom layout
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_select_bank, null);
            builder.setView(dialogView);

            final AlertDialog dialog = builder.create();

            // Get the UI components from the inflated dialog layout
            LinearLayout layoutDomestic = dialogView.findViewById(R.id.dialog_select_bank_action_domestic);
            LinearLayout layoutForeign = dialogView.findViewById(R.id.dialog_select_bank_action_foreign);
            Button buttonCancel = dialogView.findViewById(R.id.dialog_select_bank_cancel);

            // Set click listeners for the buttons
            layoutDomestic.setOnClickListener(view -> {
                // Each choice navigates first and then dismisses the chooser dialog.
                Fragment fragment = AppUi.get().createBankAccountNewFragment(null, BankAccountType.DOMESTIC);
                fragmentChangeable.change(fragment, this);
                dialog.dismiss();
            });

            layoutForeign.setOnClickListener(view -> {
                Fragment fragment = AppUi.get().createBankAccountNewFragment(null, BankAccountType.FOREIGN);
                fragmentChangeable.change(fragment, this);
                dialog.dismiss();
            });

            buttonCancel.setOnClickListener(view -> dialog.dismiss());

            // Show the dialog
            dialog.show();
        }
    }



    @Override
    public void bankAccountChangeClick(View view, ApiBankAccount account) {
        Timber.d("BANK ACCOUNT: %s", account);
        BankAccountDetailFragment fragment = BankAccountDetailFragment.create(account);
        fragmentChangeable.change(fragment, this);
    }

    @Override
    public void bankAccountChangeLongClick(View view, ApiBankAccount account) {
        Timber.d("BANK ACCOUNT: %s", account);
    }



    // LIFECYCLE
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws at attach time when the host cannot navigate, instead of failing later on a
        // click.
        if (!(getActivity() instanceof FragmentChangeable)) {
            throw new ClassCastException("Unable to cast" +
                    getActivity().getClass().getName() + " toFragmentChangeable");
        }

        this.fragmentChangeable = (FragmentChangeable) getActivity();
    }

    @Override
    public void onResume() {
        Timber.d("onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        Timber.d("onPause");
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }


    @Override
    public void closeProgressDialog() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    /**
     * Indeterminate and not cancelable, so it stays up until closeProgressDialog dismisses it.
     */
    protected ProgressDialog createProgressDialog() {
        return ProgressDialog.show(
                getActivity(), null, getString(R.string.app_wait_txt), true,
                false);
    }
}
