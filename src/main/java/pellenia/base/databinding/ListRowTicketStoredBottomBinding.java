/*
 * Wraps a row layout that has no id-bearing child views, so the binding holds only its
 * RelativeLayout root. inflate builds the layout and passes it to bind, which only checks the root
 * for null and casts it.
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

public final class ListRowTicketStoredBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ListRowTicketStoredBottomBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowTicketStoredBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowTicketStoredBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_row_ticket_stored_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowTicketStoredBottomBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, this check is the only guard on a null root;
        // without it, null would pass the cast and be stored as the root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than RelativeLayout throws ClassCastException here.
        return new ListRowTicketStoredBottomBinding((RelativeLayout) rootView);
    }
}
