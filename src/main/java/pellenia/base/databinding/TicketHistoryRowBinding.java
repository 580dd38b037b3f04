/*
 * Binds the ticket_history_row layout: a RelativeLayout root holding six TextViews, one ImageView
 * and one LinearLayout. inflate builds the views and passes the root to bind. bind checks each of
 * the eight child ids in turn and returns a binding only when all are present; otherwise it throws
 * a NullPointerException naming the first id it could not find. Fields are final and set once, so
 * a binding stays tied to the single view tree it was built from.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class TicketHistoryRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView rowTextBet;

    @NonNull
    public final TextView rowTextRate;

    @NonNull
    public final TextView ticketRowBet;

    @NonNull
    public final TextView ticketRowDate;

    @NonNull
    public final TextView ticketRowRate;

    @NonNull
    public final TextView ticketRowWon;

    @NonNull
    public final ImageView ticketType;

    @NonNull
    public final LinearLayout wrapBetLayout;

    /**
     * Only bind calls this. Six parameters in a row are TextView, so swapping two, such as
     * ticketRowBet and ticketRowRate, compiles but binds each field to the other's view.
     */
    private TicketHistoryRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView rowTextBet,
            @NonNull TextView rowTextRate, @NonNull TextView ticketRowBet,
            @NonNull TextView ticketRowDate, @NonNull TextView ticketRowRate,
            @NonNull TextView ticketRowWon, @NonNull ImageView ticketType,
            @NonNull LinearLayout wrapBetLayout) {
        this.rootView = rootView;
        this.rowTextBet = rowTextBet;
        this.rowTextRate = rowTextRate;
        this.ticketRowBet = ticketRowBet;
        this.ticketRowDate = ticketRowDate;
        this.ticketRowRate = ticketRowRate;
        this.ticketRowWon = ticketRowWon;
        this.ticketType = ticketType;
        this.wrapBetLayout = wrapBetLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params; the three-argument form with a parent keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params but attaches only when asked;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.ticket_history_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketHistoryRowBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Ids in this layout are snake_case and map to camelCase fields, e.g. row_text_bet to
            // rowTextBet. id is set before the lookup so that a break reports this name.
            id = R.id.row_text_bet;
            TextView rowTextBet = ViewBindings.findChildViewById(rootView, id);
            if (rowTextBet == null) {
                break missingId;
            }

            id = R.id.row_text_rate;
            TextView rowTextRate = ViewBindings.findChildViewById(rootView, id);
            if (rowTextRate == null) {
                break missingId;
            }

            id = R.id.ticket_row_bet;
            TextView ticketRowBet = ViewBindings.findChildViewById(rootView, id);
            if (ticketRowBet == null) {
                break missingId;
            }

            id = R.id.ticket_row_date;
            TextView ticketRowDate = ViewBindings.findChildViewById(rootView, id);
            if (ticketRowDate == null) {
                break missingId;
            }

            id = R.id.ticket_row_rate;
            TextView ticketRowRate = ViewBindings.findChildViewById(rootView, id);
            if (ticketRowRate == null) {
                break missingId;
            }

            id = R.id.ticket_row_won;
            TextView ticketRowWon = ViewBindings.findChildViewById(rootView, id);
            if (ticketRowWon == null) {
                break missingId;
            }

            id = R.id.ticket_type;
            ImageView ticketType = ViewBindings.findChildViewById(rootView, id);
            if (ticketType == null) {
                break missingId;
            }

            // A view of another class under any of these ids throws ClassCastException at its
            // assignment, not the missing-view error.
            id = R.id.wrap_bet_layout;
            LinearLayout wrapBetLayout = ViewBindings.findChildViewById(rootView, id);
            if (wrapBetLayout == null) {
                break missingId;
            }

            // The cast expects a RelativeLayout root; if all eight children are found but the root
            // is another type, binding fails here with ClassCastException.
            return new TicketHistoryRowBinding((RelativeLayout) rootView, rowTextBet, rowTextRate,
                    ticketRowBet, ticketRowDate, ticketRowRate, ticketRowWon, ticketType,
                    wrapBetLayout);
        }
        // For a row missing ticket_row_won, id still holds R.id.ticket_row_won, and the message
        // ends in id/ticket_row_won.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
