/*
 * Holds typed references to the ticket_editation_row layout: a RelativeLayout root, one ImageView
 * and three TextViews, found once so callers read them as fields instead of searching the tree.
 * inflate builds the views and passes the root to bind, or a caller binds an already inflated view
 * directly. bind checks each child id in turn and throws on the first one absent, so a built
 * instance has every field non-null.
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

public final class TicketEditationRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView colValue1;

    @NonNull
    public final TextView colValue2;

    @NonNull
    public final TextView colValue3;

    /**
     * Only bind calls this, after each reference has been checked non-null.
     */
    private TicketEditationRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIcon,
            @NonNull TextView colValue1, @NonNull TextView colValue2, @NonNull TextView colValue3) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.colValue1 = colValue1;
        this.colValue2 = colValue2;
        this.colValue3 = colValue3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketEditationRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketEditationRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build matching layout params, while attaching
        // is left to the lines below; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.ticket_editation_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketEditationRowBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.arrowIcon;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.colValue1;
            TextView colValue1 = ViewBindings.findChildViewById(rootView, id);
            if (colValue1 == null) {
                break missingId;
            }

            id = R.id.colValue2;
            TextView colValue2 = ViewBindings.findChildViewById(rootView, id);
            if (colValue2 == null) {
                break missingId;
            }

            id = R.id.colValue3;
            TextView colValue3 = ViewBindings.findChildViewById(rootView, id);
            if (colValue3 == null) {
                break missingId;
            }

            // The cast expects a RelativeLayout root; any other root type throws
            // ClassCastException here, not the missing-view error.
            return new TicketEditationRowBinding((RelativeLayout) rootView, arrowIcon, colValue1,
                    colValue2, colValue3);
        }
        // id still holds the failed lookup, so a root lacking colValue2 gives a name ending in
        // id/colValue2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
