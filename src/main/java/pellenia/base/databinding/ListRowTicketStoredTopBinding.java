/*
 * Wraps a row layout with no id-bearing children, so the binding carries only its RelativeLayout
 * root. inflate builds the layout and hands it to bind, which null-checks and casts the root.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellenia.base.R;

public final class ListRowTicketStoredTopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ListRowTicketStoredTopBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowTicketStoredTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowTicketStoredTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_row_ticket_stored_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowTicketStoredTopBinding bind(@NonNull View rootView) {
        // Explicit null guard: with no child lookups, a null root would otherwise pass the cast
        // and be stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout throws ClassCastException.
        return new ListRowTicketStoredTopBinding((RelativeLayout) rootView);
    }
}
