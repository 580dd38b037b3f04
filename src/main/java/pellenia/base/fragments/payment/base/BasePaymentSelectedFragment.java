/*
 * Base screen for one payment category. It lists the category's payment methods and reads,
 * validates and bounds an amount against the selected method. onCreateView reads the category from
 * the fragment arguments, builds the method adapter over the shared data list, and then calls the
 * subclass hooks handleIdentityVerification and loadData. A subclass passes the fetched methods to
 * fillData, which filters them, refreshes the list, closes the wait dialog and selects the first
 * method. That selection reaches methodChange, which sets selectedMethod and the amount field's
 * visibility; validateAmount relies on selectedMethod for its bounds.
 */
package pellenia.base.fragments.payment.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import pellenia.base.R;
import pellenia.base.api.dto.payment.base.ApiPaymentMethod;
import pellenia.base.app.config.AppUi;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.ui.FragmentChangeable;
import pellenia.base.base.ui.ProgressChangeable;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.databinding.FragmentPaymentDepositWithdrawalPaymentBinding;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.fragments.bonus.event.VerifyClientEvent;
import pellenia.base.fragments.payment.enums.PaymentMethodType;
import pellenia.base.fragments.payment.list.PaymentMethodAdapter;
import pellenia.base.fragments.payment.util.DecimalDigitsInputFilter;
import pellenia.base.fragments.payment.util.PaymentCategoryFilter;
import pellenia.base.fragments.payment.withdrawal.WithdrawalPaymentSelectedFragment;
import pellenia.base.helpers.ClientState;
import pellenia.base.payment.constants.PaymentCategory;
import pellenia.base.utils.ShareUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public abstract class BasePaymentSelectedFragment extends BaseFragment
        implements
            View.OnClickListener,
            PaymentMethodAdapter.OnPaymentMethodListener,
            PaymentMethodAdapter.UnregisterComfortPayListener,
            ProgressChangeable {

    /**
     * Argument key that holds the PaymentCategory, read in onCreateView.
     */
    public static final String CATEGORY = "category";
    public static final String CLASS_TAG = "BasePaymentSelectedFragment";

    protected IdentityVerificationView identityVerificationView;

    protected FragmentPaymentDepositWithdrawalPaymentBinding binding;

    protected PaymentMethodAdapter mAdapter;

    protected LinearLayoutManager mLayoutManager;

    /**
     * The list instance is handed to the adapter, so fillData clears and refills it in place and
     * never replaces it.
     */
    protected List<ApiPaymentMethod> data = new LinkedList<>();

    protected ApiPaymentMethod selectedMethod = null;

    public ProgressDialog progress = null;

    protected PaymentCategory category;

    /**
     * String resource ids of the below-minimum and above-maximum messages that validateAmount
     * shows; subclasses must set them.
     */
    protected int minMessage;
    protected int maxMessage;

    protected String symbol;

    protected AppUi appUi;

    public BasePaymentSelectedFragment() {
        super();
    }

    protected FragmentChangeable fragmentChangeable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BusProvider.getInstance().register(this);
        this.appUi = AppUi.get();

        Timber.d("onCreateView");
        this.binding = FragmentPaymentDepositWithdrawalPaymentBinding.inflate(inflater, container, false);

        identityVerificationView = new IdentityVerificationView(this.binding);

        // Arguments holding a PaymentCategory under CATEGORY must be set before the view is
        // created; without a bundle, getArguments() returns null and this line throws.
        this.category = (PaymentCategory) getArguments().getSerializable(CATEGORY);

        this.binding.paymentMethodRecycleView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.binding.paymentMethodRecycleView.setLayoutManager(mLayoutManager);

        // True for WithdrawalPaymentSelectedFragment itself or a superclass of it, not for a
        // subclass of it.
        boolean isWithdrawal = getClass().isAssignableFrom(WithdrawalPaymentSelectedFragment.class);
        // The footer view is passed to the adapter along with data, this as method listener and
        // this as comfort-pay listener.
        mAdapter = new PaymentMethodAdapter(appContext, data, this, this, this.binding.paymentFooter.getRoot(), isWithdrawal, localeUtils);
        this.binding.paymentMethodRecycleView.setAdapter(mAdapter);

        this.binding.paymentFooter.paymentAmountMoneyEditText.setFilters(new InputFilter[]{
                new DecimalDigitsInputFilter(10, 2)
        });
        this.binding.paymentFooter.paymentAcceptButton.setOnClickListener(this);

        // The symbol is both shown beside the amount field and passed into the min/max error
        // messages.
        symbol = ShareUtils.getInstance().getKeyCurrencySymbol();
        this.binding.paymentFooter.currencySymbolLabel.setText(symbol);

        handleIdentityVerification();
        Timber.d("START Load list data");
        loadData();
        Timber.d("END Load list data");

        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pre-fills the minimum only if a method is already selected when the view is created. For
        // example, a min of 5 is shown as "5.00"; Locale.ROOT keeps the dot as the decimal
        // separator.
        if (selectedMethod != null) {
            Integer min = selectedMethod.getMin();
            if (min != null) {
                double amount = min.doubleValue();
                binding.paymentFooter.paymentAmountMoneyEditText.setText(String.format(Locale.ROOT, "%.2f", amount));
            }
        }
        // Gaining focus clears the field, so a pre-filled minimum is wiped as soon as the user
        // taps in.
        binding.paymentFooter.paymentAmountMoneyEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.paymentFooter.paymentAmountMoneyEditText.setText("");
                showKeyboard(requireContext());
            }
        });
        this.binding.identityVerificationLayout.identityVerificationInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasePaymentSelectedFragment.this.onIdentityVerificationClick();
            }
        });
    }

    public abstract void loadData();

    public abstract void handleIdentityVerification();

    /**
     * Returns the parsed amount, or null after showing a warning dialog when the text does not
     * parse or falls outside the selected method's range.
     */
    public Double validateAmount() {
        Double amount;

        String stAmount = binding.paymentFooter.paymentAmountMoneyEditText.getText().toString();

        try {
            // A comma is accepted as the decimal separator, so "12,50" parses as 12.5.
            amount = Double.valueOf(stAmount.replace(",", "."));
            binding.paymentFooter.paymentAmountMoneyEditText.setText(stAmount);

            // The range test uses the double bounds, while the message shows the integer
            // getMin()/getMax() values; an amount equal to a bound is accepted.
            if (amount < selectedMethod.getMinDouble()) {
                showErrorMessage(
                        minMessage,
                        selectedMethod.getMin(),
                        symbol
                );
                return null;
            } else if (amount > selectedMethod.getMaxDouble()) {
                showErrorMessage(
                        maxMessage,
                        selectedMethod.getMax(),
                        symbol
                );
                return null;
            }
            return amount;
        } catch (Throwable t) {
            Timber.e("Unable to parse amount money");
            showErrorMessage(
                    R.string.payment_error_message_amount
            );
            return null;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement FragmentChangeable; any other host fails at attach time
        // with ClassCastException.
        if (!(activity instanceof FragmentChangeable)) {
            throw new ClassCastException("Unable to cast" + activity.getClass().getName() + " toFragmentChangeable");
        } else {
            fragmentChangeable = ((FragmentChangeable) activity);
        }
    }

    @Override
    public void closeProgressDialog() {
        disableProgressDialog();
    }

    @Override
    public void methodChange(ApiPaymentMethod paymentMethod) {
        // The field's visibility is set before the new method is stored, using the subclass's
        // isAmountFieldEnabled decision for that method.
        if (isAmountFieldEnabled(paymentMethod)) {
            enableAmountField();
        } else {
            disableAmountField();
        }
        this.selectedMethod = paymentMethod;
    }

    public abstract boolean isAmountFieldEnabled(ApiPaymentMethod paymentMethod);

    public void onIdentityVerificationClick() {
        Timber.d("onIdentityVerificationClick");
        BusProvider.getInstance().post(new VerifyClientEvent());
    }

    public void enableAmountField() {
        Timber.d("amountLayout visibility: %s", binding.paymentFooter.amountLayout.getVisibility() == View.VISIBLE);
        binding.paymentFooter.amountLayout.setVisibility(View.VISIBLE);
    }

    public void disableAmountField() {
        // INVISIBLE keeps the footer's layout space, so the rows around it do not move.
        binding.paymentFooter.amountLayout.setVisibility(View.INVISIBLE);
    }

    protected void disableProgressDialog() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    /**
     * The returned dialog is not stored; assign it to progress so disableProgressDialog can
     * dismiss it.
     */
    public ProgressDialog createProgressDialog() {
        return ProgressDialog.show(getActivity(), null, getString(R.string.app_wait_txt), true, false);
    }

    /**
     * The extra arguments fill the format placeholders of msgResId, for example the limit value
     * and the currency symbol.
     */
    protected void showErrorMessage(int msgResId, Object... objects) {
        DialogComponentManager
                .getInstance()
                .postDefaultDlgNow(
                        R.string.notice_header_warning,
                        getString(msgResId, objects),
                        DialogComponent.DialogType.WARNING
                );
    }

    /**
     * Replaces the contents of the shared data list with the category's methods and refreshes the
     * screen.
     */
    protected void fillData(List<ApiPaymentMethod> data) {

        this.data.clear();

        // On Android 6.0 (API 23) only, matching methods are removed from the caller's list
        // itself, before filtering.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            // Drop methods disabled for this Android version
            Iterator<ApiPaymentMethod> iterator = data.iterator();
            while (iterator.hasNext()) {
                ApiPaymentMethod method = iterator.next();
                if (AppUi.get().containDisableMethodforVersion(method.getName())) {
                    Timber.d("REMOVE : %s", method);
                    iterator.remove();
                }
            }
        }

        // Only methods that PaymentCategoryFilter keeps for the current category reach the
        // adapter.
        this.data.addAll(PaymentCategoryFilter.filter(category, data));

        Timber.d("fillData : %s", this.data);

        // The adapter is notified before the wait dialog closes, so the list is already refreshed
        // once the dialog is gone.
        mAdapter.notifyDataSetChanged();
        disableProgressDialog();

        // Withdrawal screens only; an empty list returns here, which skips the mobile info reset
        // and the first-method selection below.
        if (getClass().isAssignableFrom(WithdrawalPaymentSelectedFragment.class)) {
            if (this.data.size() == 0) {
                return;
            }
            // Show the no-bank notice when the first method is not mobile payment Africa and has no accounts
            if (!PaymentMethodType.mobilepayment_africa.name().equals(this.data.get(0).getPaymentMethodType()) && this.data.get(0).getAccounts() == null) {
                this.binding.withdrawalNoBank.getRoot().setVisibility(View.VISIBLE);
            }
        }

        // Hidden first, then shown for the first method that has a description when the category
        // is mobilepayment. The loop scans the incoming list, not the category-filtered copy.
        binding.depositMobileInfoLayout.getRoot().setVisibility(View.GONE);
        for (ApiPaymentMethod item : data) {
            if (category == PaymentCategory.mobilepayment && item.getPaymentMethodInfoDescription() != null) {
                binding.depositMobileInfoLayout.getRoot().setVisibility(View.VISIBLE);
                binding.depositMobileInfoLayout.depositMobileInfoMessage.setText(item.getPaymentMethodInfoDescription());
                break;
            }
        }

        // Selecting the first method triggers the adapter's method callback, which sets
        // selectedMethod and the amount field for it.
        mAdapter.selectFirstPaymentMethod();
    }

    @Override
    public void unregisterComfortPayCard(String s) {
    }

    public static class IdentityVerificationView {
        FragmentPaymentDepositWithdrawalPaymentBinding binding;

        public IdentityVerificationView(FragmentPaymentDepositWithdrawalPaymentBinding binding) {
            this.binding = binding;
        }

        public void handleView(Context context, Class<? extends BasePaymentSelectedFragment> clazz, ClientState clientState) {
        }

    }

}
