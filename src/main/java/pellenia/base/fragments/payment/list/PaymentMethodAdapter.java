/*
 * Shows payment methods in a RecyclerView that allows one row to be selected at a time, and
 * reports the chosen method to an OnPaymentMethodListener. In deposit mode there is one row per
 * method in the dataset. In withdrawal mode only the first method is used, and there is one row
 * per bank account of that method. For the mobilepayment_africa type there is instead one row per
 * dataset entry, and every row shows the first method's title and phone. Selection lives in
 * selectedItems and lastChecked, and clicks update both before the listener is called. The
 * accounts list is filled inside getItemCount, and onBindViewHolder and onClick then index into it
 * by row position.
 */
package pellenia.base.fragments.payment.list;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import pellenia.base.R;
import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.api.dto.payment.base.ApiPaymentMethod;
import pellenia.base.databinding.PaymentMethodRowBinding;
import pellenia.base.fragments.payment.enums.PaymentMethodType;
import pellenia.base.fragments.payment.util.BankIbanFormat;
import pellenia.base.helpers.ClientHelper;
import pellenia.base.helpers.CreditCardHelper;
import pellenia.base.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder> {
    private static final String CLASS_TAG = "PaymentMethodAdapter";
    private Context mContext;
    private List<ApiPaymentMethod> mDataset;
    /**
     * Maps an adapter position to its checked flag. handleEvent deletes the previous position
     * before it adds the new one, so only one row stays checked as long as lastChecked tracks the
     * stored entry.
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();
    /**
     * A value of -1 means nothing has been selected yet. The first selection through handleEvent
     * also makes the footer visible.
     */
    private int lastChecked = -1;
    private boolean isWithdrawal;
    private RelativeLayout paymentFooter;
    private OnPaymentMethodListener methodChangeListener;
    private UnregisterComfortPayListener unregisterComfortPayListener;
    private LocaleUtils localeUtils;
    // Skrill payment method id.
    private static final String SKRILL_METHOD_ID = "dxp_wlt_skrill";
    /**
     * Holds the bank accounts of the first withdrawal method. It starts empty, and getItemCount
     * replaces it only when the method reports more accounts than it holds, so a shorter list
     * never replaces it.
     */
    private List<ApiBankAccount> accounts = new ArrayList<>();



    public PaymentMethodAdapter(Context context, List<ApiPaymentMethod> dataset, OnPaymentMethodListener changeListener, UnregisterComfortPayListener unregisterComfortPayListener, RelativeLayout paymentFooter, boolean isWithdrawal, LocaleUtils localeUtils) {
        mContext = context;
        mDataset = dataset;
        this.isWithdrawal = isWithdrawal;
        this.paymentFooter = paymentFooter;
        this.methodChangeListener = changeListener;
        this.unregisterComfortPayListener = unregisterComfortPayListener;
        this.localeUtils = localeUtils;
    }

    /**
     * Preselects row 0 and reports it, but calls no notify method, so rows that are already bound
     * keep their old look until they are rebound. In withdrawal mode no account is set on the
     * method here, unlike in onClick.
     */
    public void selectFirstPaymentMethod() {
        if (!mDataset.isEmpty()) {
            paymentFooter.setVisibility(View.VISIBLE);
            selectedItems.put(0, true);
            lastChecked = 0;
            ApiPaymentMethod method = mDataset.get(0);
            this.methodChangeListener.methodChange(method);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        PaymentMethodRowBinding binding;

        public ViewHolder(PaymentMethodRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);

        }

        public void setPosition(int position) {
            itemView.setTag(position);
        }

        @Override
        public void onClick(View v) {
            // A negative position means the holder no longer maps to a row, for example while it
            // is being removed. Such clicks are ignored.
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }

            try {
                final ApiPaymentMethod apiPaymentMethod;
                // In withdrawal mode every row belongs to the first method, and the row position
                // chooses which bank account is stored on it. Mobile payment rows have no
                // accounts, so they skip this step.
                if (isWithdrawal) {
                    //withdrawal
                    apiPaymentMethod = mDataset.get(0);
                    if (!PaymentMethodType.mobilepayment_africa.name().equals(apiPaymentMethod.getPaymentMethodType())) {
                        apiPaymentMethod.setSelectedAccounts(accounts.get(position));
                    }
                } else {
                    //payment
                    apiPaymentMethod = mDataset.get(position);
                }
                // The selection state is updated before the listener runs, so the callback sees
                // the new row already marked as checked.
                handleEvent();
                methodChangeListener.methodChange(apiPaymentMethod);

            } catch (Throwable it) {
                Timber.w(it);
            }
        }

        /**
         * There are three cases. A first selection checks the row and shows the footer. A
         * different row moves the check: with lastChecked at 2, tapping row 5 deletes 2, puts 5,
         * redraws everything and sets lastChecked to 5. Tapping the same row again changes nothing
         * and skips the redraw.
         */
        protected void handleEvent() {
            int lastCheck = lastChecked;
            int newCheck = getAdapterPosition();
            if (lastCheck == -1) {
                selectedItems.put(newCheck, true);
                lastChecked = newCheck;
                paymentFooter.setVisibility(View.VISIBLE);
                notifyDataSetChanged();
            } else if (lastCheck != newCheck) {
                selectedItems.delete(lastCheck);
                selectedItems.put(getAdapterPosition(), true);
                notifyDataSetChanged();
                lastChecked = newCheck;
            } else {
                lastChecked = newCheck;
            }

        }
    }

    @Override
    public PaymentMethodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but is not attached,
        // because RecyclerView adds the view itself.
        return new ViewHolder(PaymentMethodRowBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Timber.d("onBindViewHolder bank : " + isWithdrawal);
        final ApiPaymentMethod method;
        if (isWithdrawal) {
            // WITHDRAWAL
            method = this.mDataset.get(0);

            Timber.d("method bank : " + method);
            // The title of a mobile payment row is the user's phone number, built from the prefix
            // and the number. If the lookup throws, the title stays empty.
            if (PaymentMethodType.mobilepayment_africa.name().equals(method.getPaymentMethodType())) {
                holder.binding.paymentMethodDescription.setText(method.getTitle());

                String phoneNumber = "";
                try {
                    phoneNumber = "+" + ClientHelper.phoneInfo().getMobilePrefix() + ClientHelper.phoneInfo().getPhone();
                } catch (Throwable throwable) {
                    Timber.w(throwable);
                }
                holder.binding.paymentMethodTitle.setText(phoneNumber);

                if (method.getImage() != null) {
                    Picasso.with(mContext).load(method.getImage()).resize(85, 45).centerInside().into(holder.binding.paymentMethodIcon);
                }
            } else {
                holder.binding.paymentMethodDescription.setText(method.getDescription());
                // The position is used to index accounts, which getItemCount has already copied
                // from the first method.
                final ApiBankAccount apiBankAccount = accounts.get(position);

                holder.binding.paymentMethodIcon.setVisibility(View.VISIBLE);
                // The icon falls back from the account image to the method image. If neither
                // exists it becomes INVISIBLE, which keeps the row layout stable.
                if (apiBankAccount.getImage() != null) {
                    Picasso.with(mContext).load(apiBankAccount.getImage()).resize(85, 45).centerInside().into(holder.binding.paymentMethodIcon);
                } else if (method.getImage() != null) {
                    Picasso.with(mContext).load(method.getImage()).resize(85, 45).centerInside().into(holder.binding.paymentMethodIcon);
                } else {
                    holder.binding.paymentMethodIcon.setVisibility(View.INVISIBLE);
                }

                // A spaced-out IBAN is preferred, and the plain account number is used only when
                // no IBAN exists.
                if (apiBankAccount.getIban() != null) {
                    holder.binding.paymentMethodTitle.setText(BankIbanFormat.getIbanWithSpaces(apiBankAccount.getIban()));
                } else {
                    holder.binding.paymentMethodTitle.setText(apiBankAccount.getBankAccount());
                }

                if (apiBankAccount.getBankName() != null) {
                    holder.binding.paymentMethodBankName.setVisibility(View.VISIBLE);
                    holder.binding.paymentMethodBankName.setText(apiBankAccount.getBankName());
                } else {
                    holder.binding.paymentMethodBankName.setVisibility(View.GONE);
                }
                // Withdrawal rows show the withdrawal fee percentage, while deposit rows use the
                // deposit fee.
                holder.binding.paymentMethodFee.setText(mContext.getResources().getString(R.string.wallet_deposit_fee) + ": " + method.getFeePercentageWithdrawal() + "%");
            }

            holder.setPosition(position);
            // Both branches set every selection widget because holders are recycled. Without the
            // else branch, a reused row could still show the check from a different position.
            if (selectedItems.get(position)) {
                holder.itemView.setSelected(true);
                holder.binding.paymentMethodRb.setChecked(true);

                holder.binding.paymentMethodSelectedImage.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setSelected(false);
                holder.binding.paymentMethodRb.setChecked(false);
                holder.binding.paymentMethodSelectedImage.setVisibility(View.INVISIBLE);
            }

            // The extra info block appears only for the method whose name matches the Skrill id.
            holder.binding.infoContainer.setVisibility(SKRILL_METHOD_ID.equals(method.getName()) ? View.VISIBLE : View.GONE);
        } else {
            // DEPOSIT
            method = this.mDataset.get(position);
            holder.binding.paymentMethodIcon.setVisibility(View.VISIBLE);
            if (method.getImage() != null) {
                Picasso.with(mContext).load(method.getImage()).resize(85, 45).centerInside().into(holder.binding.paymentMethodIcon);
            } else {
                holder.binding.paymentMethodIcon.setVisibility(View.INVISIBLE);
            }
            Timber.d("method payment : %s", method);
            holder.binding.paymentMethodTitle.setText(method.getTitle());
            holder.binding.paymentMethodDescription.setText(method.getDescription());
            holder.binding.paymentMethodFee.setText(
                    mContext.getResources().getString(R.string.wallet_deposit_fee) + ": " + method.getFeePercentageDeposit() + "%");
            holder.setPosition(position);

            // A stored card replaces the description with a stored-card notice and shows the
            // formatted card name along with a remove button.
            if (method.getPaymentMethodCardName() != null) {
                holder.binding.cardNumberContainer.setVisibility(View.VISIBLE);
                final String cardNumber = method.getPaymentMethodCardName();
                String text = CreditCardHelper.formatCreditCardNumber(cardNumber, false);
                holder.binding.cardNumberLabel.setText(text);
                holder.binding.paymentMethodDescription.setText(mContext.getText(R.string.deposit_card_stored_info));
                // Each bind replaces the click listener, so a recycled row unregisters the card of
                // the method it currently shows.
                holder.binding.removeCardImageView.setOnClickListener(v -> {
                    unregisterComfortPayListener.unregisterComfortPayCard(method.getPaymentMethodCardName());
                });
            } else {
                holder.binding.cardNumberContainer.setVisibility(View.GONE);
            }

            method.getPaymentMethodInfoDescription();

            // This sets the row's selection look on every bind, for the same recycling reason as
            // in the withdrawal branch.
            if (selectedItems.get(position)) {
                holder.itemView.setSelected(true);
                holder.binding.paymentMethodRb.setChecked(true);
                holder.binding.paymentMethodSelectedImage.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setSelected(false);
                holder.binding.paymentMethodRb.setChecked(false);
                holder.binding.paymentMethodSelectedImage.setVisibility(View.INVISIBLE);
            }
        }

        // Both modes show the method's min and max, converted to double and formatted as currency
        // by LocaleUtils.
        holder.binding.paymentMethodLimit.setText(mContext.getResources().getString(R.string.wallet_deposit_limit) + ": " +
                localeUtils.formatCurrency(Double.valueOf(method.getMin().doubleValue())) + " - " + localeUtils.formatCurrency(Double.valueOf(method.getMax().doubleValue())));

        // The mobile payments hint appears only for this payment method id, and the cards hint
        // only for the CreditCard type. Both are reset on every bind.
        if ("dxp_mobile_24pay".equals(method.getPaymentMethodID())) {
            holder.binding.mobilePaymentsInfo.setVisibility(View.VISIBLE);
        } else {
            holder.binding.mobilePaymentsInfo.setVisibility(View.GONE);
        }

        holder.binding.cardsPaymentsInfo.setVisibility(
                PaymentMethodType.CreditCard.name().equals(method.getPaymentMethodType()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // In withdrawal mode, an empty dataset or a method with null accounts gives zero rows.
        // Mobile payment counts dataset entries. Otherwise the count is the size of accounts after
        // the copy below, which is the side effect that binding depends on.
        if (isWithdrawal) {
            if (mDataset.size() == 0) {
                return 0;
            } else if (PaymentMethodType.mobilepayment_africa.name().equals(mDataset.get(0).getPaymentMethodType())) {
                return mDataset.size();
            } else {
                if (mDataset.get(0).getAccounts() == null) {
                    return 0;
                } else if (mDataset.get(0).getAccounts().size() > accounts.size()) {
                    accounts = mDataset.get(0).getAccounts();
                }

                return accounts.size();
            }
        } else {
            return mDataset.size();
        }
    }

    /**
     * In withdrawal mode the method passed here carries the account chosen through
     * setSelectedAccounts, except on the preselection path and for mobile payment.
     */
    public interface OnPaymentMethodListener {
        public void methodChange(ApiPaymentMethod method);
    }

    public interface UnregisterComfortPayListener {
        /**
         * Receives the stored card name of the method whose remove button was tapped.
         */
        public void unregisterComfortPayCard(final String cardNumber);
    }

}
