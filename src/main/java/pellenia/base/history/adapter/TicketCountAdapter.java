/*
 * Fills list rows with an icon, a localized label and a number for each HistoryCountDto. getView
 * inflates the count row layout only when no recycled view is passed in, and stores the three
 * child views in a holder set as the view's tag. Every call then rebinds the row from the list
 * entry at the given position. Icon and label ids come from HistoryTicketType lookups on the
 * item's type name.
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
import pellenia.base.history.enums.HistoryTicketType;

import java.util.List;

public class TicketCountAdapter extends ArrayAdapter<HistoryCountDto> {

    private final Context context;
    private final List<HistoryCountDto> data;

    public TicketCountAdapter(Context context,  List<HistoryCountDto> data) {
        super(context, R.layout.list_row_ticket_history_count, data);
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        HistoryTicketCountView holder;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.list_row_ticket_history_count, parent, false);
            holder = new HistoryTicketCountView();

            holder.icon = (ImageView) view.findViewById(R.id.ticket_history_count_image);
            holder.name = (TextView) view.findViewById(R.id.ticket_history_count_name);
            holder.count = (TextView) view.findViewById(R.id.ticket_history_count_number);

            view.setTag(holder);
        }

        HistoryCountDto item = data.get(position);
        // The holder is always read back from the tag, which covers both a freshly inflated row
        // and a recycled one.
        holder = (HistoryTicketCountView) view.getTag();

        // A type name missing from HistoryTicketType falls back to the Not_used entry, whose image
        // id is 0.
        holder.icon.setImageResource(HistoryTicketType.getIcon(item.getType().name()));
        holder.name.setText(context.getResources().getString(HistoryTicketType.getName(item.getType().name())));
        holder.count.setText(item.getCount().toString());

        return view;
    }

    static class HistoryTicketCountView {
        protected ImageView icon;
        protected TextView name;
        protected TextView count;
    }
}
