/*
 * Shows one RecyclerView row per ApiTicketOddCombi, using the generated binding for the
 * combination item layout. Each row shows the combination's id, rate and stake, plus the possible
 * win formatted as currency. The win colour is chosen in two steps. First it follows the ticket
 * status fixed at construction, then the combination's own state code can override it. The status
 * and LocaleUtils are supplied by the caller and read on every bind.
 */
package pellenia.base.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import pellenia.base.R;
import pellenia.base.api.dto.history.ticket.ApiTicketOddCombi;
import pellenia.base.api.dto.history.ticket.History;
import pellenia.base.api.dto.ticket.ct.CentralTicket;
import pellenia.base.databinding.ListItemCombinationBinding;
import pellenia.base.utils.LocaleUtils;

import java.util.List;

import timber.log.Timber;

public class TicketHistoryCombinationsAdapter extends RecyclerView.Adapter<TicketHistoryCombinationsAdapter.ViewHolder> {

    private static final String CLASS_TAG = "TicketHistoryCombinationsAdapter";

    private final Context context;
    private final List<ApiTicketOddCombi> list;

    private History ticketStatus;
    private LocaleUtils localeUtils;

    private CentralTicket centralTicket;

    public CentralTicket getCentralTicket() {
        return centralTicket;
    }

    public TicketHistoryCombinationsAdapter(Context context, List<ApiTicketOddCombi> list, History ticketStatus, LocaleUtils localeUtils) {
        this.context = context;
        this.list = list;
        this.ticketStatus = ticketStatus;
        this.localeUtils = localeUtils;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated from the parent's context, while colour lookups use the context
        // given to the constructor.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListItemCombinationBinding binding = ListItemCombinationBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ApiTicketOddCombi item = list.get(position);

        Timber.d("onBindViewHolder : %s", item);
        // Id, rate and stake are set exactly as returned; only the possible win passes through
        // formatCurrency.
        holder.binding.listCombinationsGroup.setText(item.getId());
        holder.binding.listCombinationsRate.setText(item.getTicketRate());
        holder.binding.listCombinationsStake.setText(item.getBet());
        holder.binding.listCombinationsWin.setText(localeUtils.formatCurrency(item.getPosibleWin()));

        // A pending ticket starts with the submitted colour, and any other status starts with the
        // dark text colour, before the combination's state is checked.
        if (History.pend.equals(ticketStatus)) {
            holder.binding.listCombinationsWin.setTextColor(context.getResources().getColor(R.color.ticketHistorySubmited));
        } else {
            holder.binding.listCombinationsWin.setTextColor(context.getResources().getColor(R.color.ticketHistoryTextDark));
        }
        // State "N" switches to the lose colour and "Y" to the win colour. Any other code keeps
        // the colour chosen above. A null state throws NullPointerException, because a switch on a
        // null String does.
        switch (item.getState()) {
            case "N":
                holder.binding.listCombinationsWin.setTextColor(context.getResources().getColor(R.color.ticketHistoryLose));
                break;

            case "Y":
                holder.binding.listCombinationsWin.setTextColor(context.getResources().getColor(R.color.ticketHistoryWin));
                break;

        }
        // The stake always gets the plain text colour, whatever the ticket or combination state.
        holder.binding.listCombinationsStake.setTextColor(context.getResources().getColor(R.color.colorText));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views directly; the binding's root
     * is the item view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ListItemCombinationBinding binding;

        public ViewHolder(ListItemCombinationBinding listItemCombinationBinding) {
            super(listItemCombinationBinding.getRoot());
            binding = listItemCombinationBinding;
        }
    }

}
