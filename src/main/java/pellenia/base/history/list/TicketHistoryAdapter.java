/*
 * Binds a list of history tickets to rows of the ticket history layout. getView reuses a recycled
 * row when it is given one. A new row has its child views found once and cached in a holder stored
 * as the row's tag, and either way the holder is then filled from the ticket at that position.
 * Each row gets a status icon, a locale-formatted date, the rate, the currency-formatted bet and
 * the win. Rate and win are tinted green for won tickets and red otherwise.
 */
package pellenia.base.history.list;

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
import pellenia.base.utils.DateUtils;
import pellenia.base.utils.LocaleUtils;

import java.util.List;

import timber.log.Timber;

public class TicketHistoryAdapter extends ArrayAdapter<ApiHistoryTicket> {

    private Context context;
    private final List<ApiHistoryTicket> data;
    private final LocaleUtils localeUtils;
    /**
     * Holder of the row currently being bound; it is reassigned on every getView call, so it only
     * has meaning inside one call.
     */
    private HistoryTicketView viewHolder;

    static class HistoryTicketView {
        public ImageView icon;
        public TextView date;
        public TextView rate;
        public TextView bet;
        public TextView won;
    }

    public TicketHistoryAdapter(Context context, List<ApiHistoryTicket> li, LocaleUtils lu) {
        super(context, R.layout.ticket_history_row, li);
        this.context = context;
        this.data = li;
        this.localeUtils = lu;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater)
                    getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with the parent and false takes layout params from the parent without
            // attaching the row; the adapter view attaches it.
            view = inflater.inflate(R.layout.ticket_history_row, parent, false);
            viewHolder = new HistoryTicketView();
            viewHolder.icon = (ImageView) view.findViewById(R.id.ticket_type);
            viewHolder.date = (TextView) view.findViewById(R.id.ticket_row_date);
            viewHolder.rate= (TextView) view.findViewById(R.id.ticket_row_rate);
            viewHolder.bet = (TextView) view.findViewById(R.id.ticket_row_bet);
            viewHolder.won = (TextView) view.findViewById(R.id.ticket_row_won);
            view.setTag(viewHolder);
        } else {
            viewHolder = (HistoryTicketView) view.getTag();
        }


        // Reads from the same list handed to the superclass, so positions match getCount.
        ApiHistoryTicket item = data.get(position);
        Timber.d("item: %s", item);

        viewHolder.icon.setImageResource(HistoryTicketType.getIcon(item.status.name()));
        viewHolder.date.setText(DateUtils.getTicketDate(item.date, localeUtils));
        viewHolder.rate.setText(item.rate);
        viewHolder.bet.setText(localeUtils.formatCurrency(item.bet));
        viewHolder.won.setText(item.win);

        // Both branches set the colors because a recycled row keeps the colors of the ticket it
        // showed before.
        if (item.status == History.won) {
            viewHolder.won.setTextColor(getContext().getResources().getColor(R.color.md_green_800));
            viewHolder.rate.setTextColor(getContext().getResources().getColor(R.color.md_green_800));
        } else {
            viewHolder.won.setTextColor(getContext().getResources().getColor(R.color.md_red_800));
            viewHolder.rate.setTextColor(getContext().getResources().getColor(R.color.md_red_800));
        }

        return view;
    }
}
