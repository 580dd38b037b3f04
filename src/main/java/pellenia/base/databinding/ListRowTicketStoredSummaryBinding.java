/*
 * Gives typed access to the ten id-bearing views of a stored-ticket summary row: seven text
 * labels, two linear layouts and one relative layout, all under a LinearLayout root. inflate
 * builds the layout resource and passes the root to bind, and bind can also wrap a row inflated
 * elsewhere. bind resolves the children in the order of the fields and throws with the resource
 * name of the first one absent, so a returned instance has every field set.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListRowTicketStoredSummaryBinding implements ViewBinding {
    /**
     * Private root; callers reach it through getRoot, whose return type is narrowed to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView betLabel;

    @NonNull
    public final TextView betTitleLabel;

    @NonNull
    public final TextView dateLabel;

    /**
     * rateContainer, ticketCountContainer and rlTicketHistoryRate are layouts, not widgets; bind
     * assigns each to its declared type, so a layout file that puts a different view class under
     * one of these ids fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rateContainer;

    @NonNull
    public final TextView rateLabel;

    @NonNull
    public final RelativeLayout rlTicketHistoryRate;

    @NonNull
    public final LinearLayout ticketCountContainer;

    @NonNull
    public final TextView ticketTypeLabel;

    @NonNull
    public final TextView ticketsCountLabel;

    @NonNull
    public final TextView winLabel;

    /**
     * Private so that only bind can create an instance, and only after all ten lookups succeed.
     */
    private ListRowTicketStoredSummaryBinding(@NonNull LinearLayout rootView,
            @NonNull TextView betLabel, @NonNull TextView betTitleLabel, @NonNull TextView dateLabel,
            @NonNull LinearLayout rateContainer, @NonNull TextView rateLabel,
            @NonNull RelativeLayout rlTicketHistoryRate, @NonNull LinearLayout ticketCountContainer,
            @NonNull TextView ticketTypeLabel, @NonNull TextView ticketsCountLabel,
            @NonNull TextView winLabel) {
        this.rootView = rootView;
        this.betLabel = betLabel;
        this.betTitleLabel = betTitleLabel;
        this.dateLabel = dateLabel;
        this.rateContainer = rateContainer;
        this.rateLabel = rateLabel;
        this.rlTicketHistoryRate = rlTicketHistoryRate;
        this.ticketCountContainer = ticketCountContainer;
        this.ticketTypeLabel = ticketTypeLabel;
        this.ticketsCountLabel = ticketsCountLabel;
        this.winLabel = winLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the row gets no parent layout parameters and is left unattached.
     */
    @NonNull
    public static ListRowTicketStoredSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only for layout parameters and never attaches; when attachToParent
     * is true the row is added by addView, which needs a non-null parent, and the binding is
     * returned either way.
     */
    @NonNull
    public static ListRowTicketStoredSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_row_ticket_stored_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowTicketStoredSummaryBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the id whose lookup failed is still available
        // after the break.
        int id;
        missingId:
        {
            // Each step stores the id before its lookup. For example, if date_label is missing,
            // bet_label and bet_title_label have already been found, id equals R.id.date_label
            // when the break runs, and that name ends up in the exception.
            id = R.id.bet_label;
            TextView betLabel = ViewBindings.findChildViewById(rootView, id);
            if (betLabel == null) {
                break missingId;
            }

            id = R.id.bet_title_label;
            TextView betTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (betTitleLabel == null) {
                break missingId;
            }

            id = R.id.date_label;
            TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }

            id = R.id.rate_container;
            LinearLayout rateContainer = ViewBindings.findChildViewById(rootView, id);
            if (rateContainer == null) {
                break missingId;
            }

            id = R.id.rate_label;
            TextView rateLabel = ViewBindings.findChildViewById(rootView, id);
            if (rateLabel == null) {
                break missingId;
            }

            id = R.id.rl_ticket_history_rate;
            RelativeLayout rlTicketHistoryRate = ViewBindings.findChildViewById(rootView, id);
            if (rlTicketHistoryRate == null) {
                break missingId;
            }

            id = R.id.ticket_count_container;
            LinearLayout ticketCountContainer = ViewBindings.findChildViewById(rootView, id);
            if (ticketCountContainer == null) {
                break missingId;
            }

            id = R.id.ticket_type_label;
            TextView ticketTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (ticketTypeLabel == null) {
                break missingId;
            }

            id = R.id.tickets_count_label;
            TextView ticketsCountLabel = ViewBindings.findChildViewById(rootView, id);
            if (ticketsCountLabel == null) {
                break missingId;
            }

            id = R.id.win_label;
            TextView winLabel = ViewBindings.findChildViewById(rootView, id);
            if (winLabel == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; casting a root that is not a
            // LinearLayout throws ClassCastException.
            return new ListRowTicketStoredSummaryBinding((LinearLayout) rootView, betLabel,
                    betTitleLabel, dateLabel, rateContainer, rateLabel, rlTicketHistoryRate,
                    ticketCountContainer, ticketTypeLabel, ticketsCountLabel, winLabel);
        }
        // Converts the failing id into its package:type/entry resource name, so the message
        // identifies the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
