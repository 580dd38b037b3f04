/*
 * Binds a row whose RelativeLayout root contains an included layout, and exposes that layout as
 * its own nested binding rather than as a plain view. bind finds the included view by id, then
 * delegates to TicketHistoryDetailOddRowBinding.bind to resolve that view's children. inflate
 * builds the row and routes it through the same path.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListRowTicketStoredOddBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding built over the view found under R.id.layoutOddRow.
     */
    @NonNull
    public final TicketHistoryDetailOddRowBinding layoutOddRow;

    private ListRowTicketStoredOddBinding(@NonNull RelativeLayout rootView,
            @NonNull TicketHistoryDetailOddRowBinding layoutOddRow) {
        this.rootView = rootView;
        this.layoutOddRow = layoutOddRow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowTicketStoredOddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowTicketStoredOddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_row_ticket_stored_odd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowTicketStoredOddBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.layoutOddRow;
            // Looked up as a plain View because the next step wraps it in a binding, so no
            // concrete widget type is required here.
            View layoutOddRow = ViewBindings.findChildViewById(rootView, id);
            if (layoutOddRow == null) {
                break missingId;
            }
            // Any exception from the nested bind passes straight up to the caller, because nothing
            // in this method catches it and the labelled block handles only a null lookup.
            TicketHistoryDetailOddRowBinding binding_layoutOddRow =
                    TicketHistoryDetailOddRowBinding.bind(layoutOddRow);

            return new ListRowTicketStoredOddBinding((RelativeLayout) rootView,
                    binding_layoutOddRow);
        }
        // Reached only when the included view itself is missing from the root's children.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
