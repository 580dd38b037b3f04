/*
 * Binds transaction records to history rows, showing a logo, the date and time, a label derived
 * from the transaction type, and the amount. The amount is formatted by LocaleUtils and colored
 * from the type and status. Each holder keeps its generated binding and the overlay view, which it
 * passes to the color helper.
 */
package pellenia.base.fragments.payment.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import pellenia.base.R;
import pellenia.base.api.dto.payment.base.TransactionStatus;
import pellenia.base.api.dto.payment.transaction.ApiTransaction;
import pellenia.base.api.serializers.DateFormatConstant;
import pellenia.base.databinding.ListTransactionHistoryBinding;
import pellenia.base.fragments.payment.util.PaymentTransactionType;
import pellenia.base.utils.AppLabels;
import pellenia.base.utils.DateUtils;
import pellenia.base.utils.LocaleUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.TransactionView> {
    public static final String CLASS_TAG = "TransactionHistoryAdapter";

    private final Context context;
    private final List<ApiTransaction> data;
    private final LocaleUtils localeUtils;

    public TransactionHistoryAdapter(final Context context, final List<ApiTransaction> data, final LocaleUtils localeUtils) {
        this.context = context;
        this.data = data;
        this.localeUtils = localeUtils;
    }

    @Override
    public TransactionView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TransactionView(ListTransactionHistoryBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @Override
    public void onBindViewHolder(TransactionView holder, int position) {
        final ApiTransaction item = this.data.get(position);
        Timber.d("item: %s", item);
        // The separator line is hidden on the first row only, so lines appear only between rows.
        if (position == 0) {
            holder.binding.paymentMethodLine.setVisibility(View.GONE);
        } else {
            holder.binding.paymentMethodLine.setVisibility(View.VISIBLE);
        }

        // Without a logo, any pending Picasso load for this recycled image view is cancelled and
        // the image is cleared. Otherwise an earlier transaction's logo could arrive late and show
        // up here.
        if (item.getLogo() != null) {
            Picasso.with(this.context).load(item.getLogo()).into(holder.binding.listTransactionHistoryImage);
        } else {
            Picasso.with(this.context).cancelRequest(holder.binding.listTransactionHistoryImage);
            holder.binding.listTransactionHistoryImage.setImageDrawable(null);
        }
        String amount = item.getAmount();
        // Date
        try {
            // The created timestamp is parsed with the default locale and time zone. A null or
            // unparsable value falls into the catch block, and both the date and time fields then
            // show "---".
            Date date = new SimpleDateFormat("dd.MM.yyyy hh.mm.ss").parse(item.getCreatedSkFormat());
            holder.binding.transactionHistoryDate.setText(localeUtils.formatDate("dd.MM.yyyy", date));
            holder.binding.transactionHistoryTime.setText(", " + DateUtils.getTransactionDate(item.getCreatedSkFormat(), DateFormatConstant.DT_FORMATER_HM));
        } catch (Throwable throwable) {
            Timber.e(throwable);
            holder.binding.transactionHistoryDate.setText("---");
            holder.binding.transactionHistoryTime.setText("---");
        }

        // Only a withdrawal request whose status is canceled gets the canceled suffix after its
        // label. Every other combination shows just the label for its type.
        if (PaymentTransactionType.WITHDRAWAL_REQUEST.key.equals(item.getTransactionTypeID()) &&
                TransactionStatus.canceled.name().equals(item.getStatus())) {
            holder.binding.transactionHistoryMessage.setText(
                    AppLabels.INSTANCE.getLabel(PaymentTransactionType.getLabel(item.getTransactionTypeID())) + " - " + this.context.getString(R.string.canceled_withdrawal));
        } else {
            holder.binding.transactionHistoryMessage.setText(
                    AppLabels.INSTANCE.getLabel(PaymentTransactionType.getLabel(item.getTransactionTypeID())));
        }
        holder.binding.transactionHistoryAmountValue.setText(localeUtils.formatCurrency(amount));
        // The amount color depends on both the transaction type and the status, and the overlay
        // view is passed to the helper along with them.
        holder.binding.transactionHistoryAmountValue.setTextColor(PaymentTransactionType.getColor(this.context, item.getTransactionTypeID(), item.getStatus(), holder.overlayView));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The holder is static, so it holds no reference to the adapter. It only caches the binding
     * and the overlay view for use in onBindViewHolder.
     */
    static class TransactionView extends RecyclerView.ViewHolder {

        protected ListTransactionHistoryBinding binding;
        protected View overlayView;

        public TransactionView(ListTransactionHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            overlayView = binding.overlayView;
        }
    }
}
