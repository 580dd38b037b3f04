/*
 * Turns each HistoryCountDto into a list row with a type icon, a localized type label and the
 * count as text. getView inflates the count row layout only when no recycled view is passed,
 * storing the three child views in a holder set as the view's tag. For a recycled view it reads
 * the holder back from the tag instead. Icon and label ids are looked up in HistoryTicketType by
 * the item's type name.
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

public class TicketHistoryCountAdapter extends ArrayAdapter<HistoryCountDto> {

    private final Context context;
    private final List<HistoryCountDto> data;

    /**
     * Kept as a field rather than a local variable, so every getView call rewrites it, and it only
     * refers to the row being bound during that call.
     */
    private HistoryTicketCountView holder;

    public TicketHistoryCountAdapter(Context context, List<HistoryCountDto> data) {
        super(context, R.layout.list_row_ticket_history_count, data);
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // when creating we are creating new view with holder (sub views)
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.list_row_ticket_history_count, parent, false);
            holder = new HistoryTicketCountView();

            holder.icon = (ImageView) view.findViewById(R.id.ticket_history_count_image);
            holder.name = (TextView) view.findViewById(R.id.ticket_history_count_name);
            holder.count = (TextView) view.findViewById(R.id.ticket_history_count_number);

            view.setTag(holder);

            //  otherwise we set values on already created view holder
        } else {
            holder = (HistoryTicketCountView) view.getTag();
        }

        HistoryCountDto item = data.get(position);

        holder.icon.setImageResource(HistoryTicketType.getIcon(item.getType().name()));
        holder.name.setText(context.getResources().getString(HistoryTicketType.getName(item.getType().name())));
        // The count is turned into text with toString, so a null count throws
        // NullPointerException.
        holder.count.setText(item.getCount().toString());

        return view;
    }

    static class HistoryTicketCountView {
        protected ImageView icon;
        protected TextView name;
        protected TextView count;
    }
}
