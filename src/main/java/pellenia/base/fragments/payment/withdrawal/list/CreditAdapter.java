/*
 * RecyclerView adapter that lists credit tickets. Each row shows the amount, the currency symbol,
 * the issue date, a valid-to date 30 days later, and a status icon and text. A row tap first moves
 * the single highlighted selection, tracked in selectedItems and lastChecked, to that row. It then
 * passes the tapped ticket to the OnCreditTicketSelected listener.
 */
package pellenia.base.fragments.payment.withdrawal.list;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import pellenia.base.api.dto.history.credit.ApiHistoryCredit;
import pellenia.base.api.dto.history.credit.CreditStatus;
import pellenia.base.api.serializers.DateFormatConstant;
import pellenia.base.databinding.ListRowCreditTicketBinding;

import java.util.Calendar;
import java.util.List;

public class CreditAdapter extends RecyclerView.Adapter<CreditAdapter.ViewHolder> {
    private static final String CLASS_TAG = "CreditAdapter";
    /**
     * Number of days added to a ticket's date to get its valid-to date.
     */
    private static final Integer VALID_DAYS = 30;

    private List<ApiHistoryCredit> mDataset;

    private CreditAdapter.OnCreditTicketSelected methodChangeListener;
    /**
     * Called on a row tap with that row's ticket, after the highlight has moved.
     */
    public interface OnCreditTicketSelected {
        void  onCreditSelected(ApiHistoryCredit creditTicket);
    }

    /**
     * Holds at most one true entry, the highlighted row. lastChecked is -1 until the first tap.
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();
    private int lastChecked = -1;

    /**
     * Fixed at construction and applied to every row and every bound item.
     */
    private final String currencySymbol;

    // Provide a suitable constructor (depends on the kind of dataset)
    public CreditAdapter(List<ApiHistoryCredit> myDataset, CreditAdapter.OnCreditTicketSelected listener, String currencySymbol) {
        mDataset = myDataset;
        this.methodChangeListener = listener;
        this.currencySymbol = currencySymbol;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public CreditAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                       int viewType) {
        // create a new view
        ListRowCreditTicketBinding binding = ListRowCreditTicketBinding.inflate(
                LayoutInflater.from(parent.getContext()),parent,false
        );
        return new CreditAdapter.ViewHolder(binding);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(CreditAdapter.ViewHolder holder, int position) {
        // - get element from your dataset at this position
        ApiHistoryCredit item = mDataset.get(position);

        holder.binding.creditRowAmount.setText(item.getAmount());
        holder.binding.creditRowCurrencySymbol.setText(currencySymbol);
        // The symbol is also written back onto the item, so a ticket passed to the listener after
        // binding carries it.
        item.setCurrencySymbol(currencySymbol);

        holder.binding.creditRowDate.setText(DateFormatConstant.DATE_TIME_DMYHM.format(item.getDate()));

        // Calendar.DATE addition rolls across months, for example 15 Jan plus 30 days gives 14
        // Feb, formatted as day-month-year.
        Calendar c = Calendar.getInstance();
        c.setTime(item.getDate());
        c.add(Calendar.DATE, VALID_DAYS);
        holder.binding.creditRowDateValidTo.setText(DateFormatConstant.DT_FORMATER_DMY.format(c.getTime()));

        // Enum.valueOf throws if the status string matches no CreditStatus constant.
        CreditStatus creditStatus = CreditStatus.valueOf(item.getStatus());
        holder.binding.creditRowStatusImage.setImageResource(creditStatus.getIcon());
        holder.binding.creditRowStatusText.setText(creditStatus.getTextSource());

        // Both states are set explicitly because recycled holders keep the selected state of the
        // row they showed before.
        if (selectedItems.get(position)) {
            // Item is selected
            holder.itemView.setSelected(true);
        } else {
            // Item is not selected
            holder.itemView.setSelected(false);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Table row binding wrapper.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ListRowCreditTicketBinding binding;

        public ViewHolder(ListRowCreditTicketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        /**
         * Stores the row position as the item view tag.
         *
         * @param position row position
         */
        public void setPosition(int position) {
            itemView.setTag(position);
        }


        @Override
        public void onClick( View view ) {
            // NO_POSITION occurs when the row is removed or the data changes before layout.
            // Returning avoids mDataset.get(-1).
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ApiHistoryCredit item = mDataset.get(position);

            // The highlight is updated before the listener runs, so the list already shows the new
            // selection.
            handleEvent(view);
            methodChangeListener.onCreditSelected(item);
        }

        /**
         * Handle row event on whole row click
         *
         * @param v clicked inflated row view
         */
        protected void handleEvent(View v) {
            int pos = getAdapterPosition();

            // The first tap selects its row. A tap on a different row removes the old entry, marks
            // the new one and redraws every row. Tapping the already-selected row keeps it
            // selected rather than toggling it off.
            if(lastChecked == -1) {
                selectedItems.put(pos, true);
                lastChecked = pos;
                CreditAdapter.this.notifyDataSetChanged();
            } else {
                // update selected item
                if(lastChecked != pos) {
                    selectedItems.delete(lastChecked);
                    selectedItems.put(getAdapterPosition(), true);
                    CreditAdapter.this.notifyDataSetChanged();
                }

                lastChecked = pos;
            }

        }
    }

}
