/*
 * Binds ApiHistoryTicket items to list rows showing a status icon, a formatted date, the stake,
 * the rate and a result amount coloured by outcome. getView reuses recycled rows through a holder
 * kept in the view's tag. Dates and money are formatted through the LocaleUtils passed to the
 * constructor. The holder is kept in a field, so between calls it refers to whichever row was
 * bound last.
 */
package pellenia.base.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pellenia.base.R;
import pellenia.base.api.dto.history.ticket.ApiHistoryTicket;
import pellenia.base.api.dto.history.ticket.History;
import pellenia.base.history.enums.HistoryTicketType;
import pellenia.base.utils.LocaleUtils;

import java.util.List;

import timber.log.Timber;

public class TicketHistoryAdapter extends ArrayAdapter<ApiHistoryTicket> {

    private final Context context;
    private final List<ApiHistoryTicket> data;
    private LocaleUtils localeUtils;

    /**
     * Shared across calls: each getView overwrites it with the holder of the row being bound, so
     * it is only meaningful within one call.
     */
    private HistoryTicketView holder;

    public TicketHistoryAdapter(Context context, List<ApiHistoryTicket> data, LocaleUtils localeUtils) {
        super(context, R.layout.list_row_ticket_history, data);
        this.context = context;
        this.data = data;
        this.localeUtils = localeUtils;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // when creating we are creating new view with holder (sub views)
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.list_row_ticket_history, parent, false);
            holder = new HistoryTicketView();

            holder.imageStatus = (ImageView) view.findViewById(R.id.ticket_history_icon_status);
            holder.date = (TextView) view.findViewById(R.id.ticket_history_date);
            holder.bet = (TextView) view.findViewById(R.id.ticket_history_bet);
            holder.rate = (TextView) view.findViewById(R.id.ticket_history_rate);
            holder.result = (TextView) view.findViewById(R.id.ticket_history_won);

            view.setTag(holder);

        //  otherwise we set values on already created view holder
        } else {
            holder = (HistoryTicketView) view.getTag();
        }

        ApiHistoryTicket item = data.get(position);
        Timber.d("item: %s", item);

        // now we must set all created sub views (holder values)
        holder.imageStatus.setImageResource(HistoryTicketType.getIcon(item.status.name()));
        // The ticket id is kept on the row's holder next to the views, but no view displays it.
        holder.ticketId = item.ticketId;
        holder.date.setText(localeUtils.formatDate("dd.MM.yyyy HH:mm", item.date));
        holder.bet.setText(localeUtils.formatCurrency(item.bet));
        holder.rate.setText(item.rate);

        // The win text is split on single spaces, and its second token is formatted as the amount.
        // For example, "A 12.50" gives "12.50". The text must contain a space, or split[1] throws
        // ArrayIndexOutOfBoundsException.
        String [] split  =  item.win.split(" ");
        holder.result.setText(localeUtils.formatCurrency(split[1].trim()));
        // Only History.won shows green; every other status, pending included, shows red.
        holder.result.setTextColor(getContext().getResources().getColor(item.status == History.won ? R.color.md_green_700 : R.color.md_red_700));

        return view;
    }

    static class HistoryTicketView {
        protected Long ticketId;
        protected ImageView imageStatus;
        protected TextView date;
        protected TextView bet;
        protected TextView rate;
        protected TextView result;
    }
}
