/*
 * Wraps one inflated row layout that holds an image and two text views, and gives typed access to
 * each so callers skip repeated lookups. An instance comes either from inflate, which builds the
 * row from its layout resource and hands the root to bind, or from bind on a view inflated
 * elsewhere. bind looks up the three children in a fixed order. It returns a fully filled instance
 * or throws, naming the first child it could not find, so no instance holds a null field.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListRowTicketHistoryCountBinding implements ViewBinding {
    /**
     * Root of the row, which is the view passed to bind cast to its concrete type; callers reach
     * it only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ticketHistoryCountImage;

    @NonNull
    public final TextView ticketHistoryCountName;

    @NonNull
    public final TextView ticketHistoryCountNumber;

    private ListRowTicketHistoryCountBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ticketHistoryCountImage, @NonNull TextView ticketHistoryCountName,
            @NonNull TextView ticketHistoryCountNumber) {
        this.rootView = rootView;
        this.ticketHistoryCountImage = ticketHistoryCountImage;
        this.ticketHistoryCountName = ticketHistoryCountName;
        this.ticketHistoryCountNumber = ticketHistoryCountNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowTicketHistoryCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only to supply layout parameters; attachToRoot is always
     * false there and attaching is done afterwards by hand, so parent must be non-null whenever
     * attachToParent is true or addView throws NullPointerException.
     */
    @NonNull
    public static ListRowTicketHistoryCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_row_ticket_history_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowTicketHistoryCountBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the resource id
        // whose lookup failed.
        int id;
        missingId:
        {
            id = R.id.ticket_history_count_image;
            ImageView ticketHistoryCountImage = ViewBindings.findChildViewById(rootView, id);
            if (ticketHistoryCountImage == null) {
                break missingId;
            }

            id = R.id.ticket_history_count_name;
            TextView ticketHistoryCountName = ViewBindings.findChildViewById(rootView, id);
            if (ticketHistoryCountName == null) {
                break missingId;
            }

            id = R.id.ticket_history_count_number;
            TextView ticketHistoryCountNumber = ViewBindings.findChildViewById(rootView, id);
            if (ticketHistoryCountNumber == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view's root is not a RelativeLayout.
            return new ListRowTicketHistoryCountBinding((RelativeLayout) rootView,
                    ticketHistoryCountImage, ticketHistoryCountName, ticketHistoryCountNumber);
        }
        // Turns the numeric id into its package:type/entry resource name, so the message names the
        // missing view instead of printing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
