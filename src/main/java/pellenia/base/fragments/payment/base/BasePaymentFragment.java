/*
 * Base screen that lists payment categories for deposit or withdrawal and opens the matching
 * per-category screen when a row is tapped. onCreateView binds the layout, creates the category
 * adapter over the shared categoryList, and then calls the subclass hooks
 * handleIdentityVerification and loadData, in that order. Subclasses fill categoryList through
 * loadCategoryList. Taps reach onItemClick, which is ignored while mandatory identity verification
 * is pending; otherwise it starts an activity or hands a new fragment to the host's
 * FragmentChangeable. The event bus registration made in onCreateView is released in
 * onDestroyView.
 */
package pellenia.base.fragments.payment.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import pellenia.base.BarcodeActivity;
import pellenia.base.R;
import pellenia.base.api.dto.payment.base.ApiPaymentMethod;
import pellenia.base.app.config.App;
import pellenia.base.app.config.AppUi;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.ui.FragmentChangeable;
import pellenia.base.base.ui.ProgressChangeable;
import pellenia.base.databinding.FragmentPaymentDepositBinding;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.fragments.bonus.event.VerifyClientEvent;
import pellenia.base.fragments.payment.deposit.DepositPaymentSelectedFragment;
import pellenia.base.fragments.payment.list.PaymentCategoryAdapter;
import pellenia.base.fragments.payment.list.PaymentMethodAdapter;
import pellenia.base.fragments.payment.withdrawal.WithdrawalPaymentFragment;
import pellenia.base.fragments.payment.withdrawal.WithdrawalPaymentSelectedFragment;
import pellenia.base.helpers.ClientHelper;
import pellenia.base.helpers.ClientState;
import pellenia.base.history.fragments.RecyclerItemClickListener;
import pellenia.base.payment.constants.PaymentCategory;
import pellenia.base.payment.withdrawal.WithdrawalCreditActivity;
import pellenia.base.utils.ShareUtils;

import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public abstract class BasePaymentFragment extends BaseFragment
        implements
            View.OnClickListener,
            PaymentMethodAdapter.OnPaymentMethodListener,
            ProgressChangeable,
            RecyclerItemClickListener.OnItemClickListener {

    public static final String CLASS_TAG = "BasePaymentFragment";

    protected IdentityVerificationView identityVerificationView;
    protected FragmentPaymentDepositBinding binding;

    protected List<ApiPaymentMethod> data = new LinkedList<>();

    /**
     * Set only through methodChange, which the payment method adapter calls back.
     */
    protected ApiPaymentMethod selectedMethod = null;

    protected int minMessage;
    protected int maxMessage;

    protected String symbol;

    protected FragmentChangeable fragmentChangeable;

    /**
     * createProgressDialog does not store its dialog here, so a subclass must assign it for
     * disableProgressDialog to dismiss it.
     */
    protected ProgressDialog progress = null;

    protected AppUi appUi;

    protected PaymentCategoryAdapter mAdapter;

    protected LinearLayoutManager mLayoutManager;

    //PAYMENT CATEGORIES

    protected List<PaymentCategory> categoryList = new LinkedList<>();

    public BasePaymentFragment() {
        super();
    }

    /**
     * True only when both identity verification flags are on, the client is logged in, and the
     * client is not yet verified; any other combination returns false.
     */
    private boolean notVerified() {
        ClientState clientState = ClientHelper.clientState();
        return App.get().isClientIdentityVerificationEnabled()
                && App.get().isClientIdentityVerificationEnabledMandatoryInfo()
                && clientState.isLogged()
                && !clientState.isVerified();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens on every view creation and is balanced by the unregister in
        // onDestroyView.
        BusProvider.getInstance().register(this);
        this.appUi = AppUi.get();

        Timber.d("onCreateView");
        this.binding = FragmentPaymentDepositBinding.inflate(inflater, container, false);

        // The list is replaced before the adapter is built, so the adapter and loadCategoryList
        // work on the same list instance; reassigning categoryList after this point would detach
        // it from the adapter.
        categoryList = new LinkedList<>();

        identityVerificationView = new IdentityVerificationView(binding);

        binding.transactionHistoryList.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.transactionHistoryList.setLayoutManager(mLayoutManager);

        // The verification state is read once here, so the adapter does not see later changes in
        // it, while onItemClick checks it again on each tap.
        mAdapter = new PaymentCategoryAdapter(appContext, categoryList, notVerified());
        binding.transactionHistoryList.setAdapter(mAdapter);
        // The touch listener routes taps and long presses to onItemClick and onLongItemClick,
        // passing the row position.
        binding.transactionHistoryList.addOnItemTouchListener(new RecyclerItemClickListener(appContext, binding.transactionHistoryList, this));

        binding.identityVerificationLayout.identityVerificationInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasePaymentFragment.this.onIdentityVerificationClick();
            }
        });

        // Identity verification handling and data loading run last, because subclasses may use the
        // binding, the adapter and the currency symbol.
        symbol = ShareUtils.getInstance(null).getKeyCurrencySymbol();

        handleIdentityVerification();

        Timber.d("START Load list data");
        loadData();
        Timber.d("END Load list data");

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        Timber.d("onPause");
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Refills categoryList in place and does not notify mAdapter. Withdrawal gets three categories
     * and every other screen gets seven.
     */
    protected void loadCategoryList() {
        categoryList.clear();
        // isAssignableFrom is true when the runtime class is WithdrawalPaymentFragment itself or a
        // superclass of it, so a subclass of WithdrawalPaymentFragment takes the deposit branch.
        if (getClass().isAssignableFrom(WithdrawalPaymentFragment.class)) {
            categoryList.add(PaymentCategory.bank_transfer);
            categoryList.add(PaymentCategory.skrill);
            categoryList.add(PaymentCategory.mobilepayment_africa);
        } else {
            categoryList.add(PaymentCategory.credit_card);
            categoryList.add(PaymentCategory.internet_banking);
            categoryList.add(PaymentCategory.bank_transfer);
            categoryList.add(PaymentCategory.skrill);
            categoryList.add(PaymentCategory.paysafe);
            categoryList.add(PaymentCategory.mobilepayment);
            categoryList.add(PaymentCategory.mobilepayment_africa);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement FragmentChangeable; any other host fails at attach time
        // with ClassCastException.
        if (!(getActivity() instanceof FragmentChangeable)) {
            throw new ClassCastException("Unable to cast" + requireActivity().getClass().getName() + " toFragmentChangeable");
        } else {
            fragmentChangeable = ((FragmentChangeable) getActivity());
        }
    }

    @Override
    public void closeProgressDialog() {
        disableProgressDialog();
    }

    @Override
    public void methodChange(ApiPaymentMethod paymentMethod) {
        this.selectedMethod = paymentMethod;
    }

    /**
     * Called from onCreateView after the binding and adapter exist.
     */
    public abstract void loadData();

    public abstract void handleIdentityVerification();

    /**
     * Posts a bus event and leaves the handling of verification to whatever subscribes to it.
     */
    public void onIdentityVerificationClick() {
        Timber.d("onIdentityVerificationClick");
        BusProvider.getInstance().post(new VerifyClientEvent());
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes categoryList directly, so the list must match what the adapter is
        // showing.
        PaymentCategory selectedCategory = categoryList.get(position);

        Timber.d("onItemClick, selectedCategory: %s", selectedCategory);

        // While verification is pending a tap does nothing. Otherwise the two sportbox categories
        // open activities and every other category opens the selected-method fragment.
        if (!notVerified()) {
            if (selectedCategory == PaymentCategory.sportbox_deposit) {
                startActivity(new Intent(appContext, BarcodeActivity.class));
            } else if (selectedCategory == PaymentCategory.sportbox_withdrawal) {
                startActivity(new Intent(appContext, WithdrawalCreditActivity.class));
            } else {
                // The same class test as in loadCategoryList decides between the withdrawal and
                // deposit fragments, each created for the tapped category.
                Fragment fragment = getClass().isAssignableFrom(WithdrawalPaymentFragment.class)
                        ? WithdrawalPaymentSelectedFragment.create(selectedCategory)
                        : DepositPaymentSelectedFragment.create(selectedCategory);

                fragmentChangeable.change(
                        fragment,
                        this
                );
            }
        }
    }

    @Override
    public void onLongItemClick(View view, int position) {
        PaymentCategory selectedCategory = categoryList.get(position);

        Timber.d("onLongItemClick, selectedCategory: " + selectedCategory);

    }

    /**
     * Does nothing when no dialog was stored or when it is already hidden, so it can be called
     * repeatedly.
     */
    protected void disableProgressDialog() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    /**
     * Shows an indeterminate wait dialog that the user cannot cancel, which stays until
     * disableProgressDialog dismisses it.
     */
    protected ProgressDialog createProgressDialog() {
        return ProgressDialog.show(getActivity(), null, getString(R.string.app_wait_txt), true, false);
    }

    /**
     * An inner (non-static) class, which lets handleView read globalConfigRepo through the
     * enclosing fragment.
     */
    public class IdentityVerificationView {
        FragmentPaymentDepositBinding binding;

        public IdentityVerificationView(FragmentPaymentDepositBinding binding) {
            this.binding = binding;
        }

        public void handleView(Context context, boolean isDeposit, ClientState clientState) {

            // The banner is hidden when the client is logged out, already verified, or when the
            // global config does not allow verification.
            if (!clientState.isLogged() || clientState.isVerified() || !globalConfigRepo.isVerificationAllowed()) {
                this.binding.identityVerificationLayout.getRoot().setVisibility(View.GONE);
                return;
            }

            this.binding.identityVerificationLayout.getRoot().setVisibility(View.VISIBLE);
            // The deposit branch uses a yellow alert icon and the warning header. The withdrawal
            // branch sets a withdrawal background, a blue info icon, hides the first title and
            // shows the withdrawal notice.
            if (isDeposit) {
                Timber.d("Deposit verification");

                this.binding.identityVerificationLayout.identityVerificationInfoIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_alert_yellow));

                this.binding.identityVerificationLayout.identityVerificationInfoTitle1.setText(context.getString(R.string.notice_header_warning));
                this.binding.identityVerificationLayout.identityVerificationInfoTitle2.setText(context.getString(R.string.identity_verification_general_msg_4));
            } else {
                Timber.d("Deposit verification");

                this.binding.identityVerificationLayout.getRoot().setBackgroundColor(context.getResources().getColor(R.color.verificationWarningWithdrawal));
                this.binding.identityVerificationLayout.identityVerificationInfoIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_verification_info_blue));
                this.binding.identityVerificationLayout.identityVerificationInfoTitle1.setVisibility(View.GONE);
                this.binding.identityVerificationLayout.identityVerificationInfoTitle2.setText(context.getString(R.string.wallet_withdrawal_verificationnotice_text));
            }

        }

    }

}
